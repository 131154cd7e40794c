/*
 * Payment parameters parsed from JSON, one string per key, exposed through getters only; the
 * timestamp also stays a string.
 */
package com.galbevo.newenergy.bean;

import com.google.gson.annotations.SerializedName;

public class PayInfo {
    private String appid;
    private String noncestr;
    /**
     * The JSON key is package, a reserved word in Java, so the field takes another name and this
     * annotation maps the key to it for Gson.
     */
    @SerializedName("package")
    private String packageX;
    private String sign;
    private String partnerid;
    private String prepayid;
    private String timestamp;

    public String getAppid() {
        return appid;
    }

    public String getNoncestr() {
        return noncestr;
    }

    public String getPackageX() {
        return packageX;
    }

    public String getSign() {
        return sign;
    }

    public String getPartnerid() {
        return partnerid;
    }

    public String getPrepayid() {
        return prepayid;
    }

    public String getTimestamp() {
        return timestamp;
    }
}
