// Stand-in for the Baidu search SDK's DistrictSearchOption (written from the app's calls).
package com.baidu.mapapi.search.district;

public class DistrictSearchOption {
    String cityName;

    public DistrictSearchOption cityName(String cityName) {
        this.cityName = cityName;
        return this;
    }
}
