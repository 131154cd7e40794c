// Stand-in for the Baidu location SDK's LocationClientOption (written from the app's calls).
package com.baidu.location;

public class LocationClientOption {
    boolean isNeedAddress;

    public void setCoorType(String coorType) {
    }

    /** Only then does a fix carry city, province and address. */
    public void setIsNeedAddress(boolean isNeedAddress) {
        this.isNeedAddress = isNeedAddress;
    }
}
