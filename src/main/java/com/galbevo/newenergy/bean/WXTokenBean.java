package com.galbevo.newenergy.bean;

/**
 * The WeChat user behind a WeChat sign-in code.
 */
public class WXTokenBean {
    private String access_token;
    private String openid;

    public String getAccess_token() {
        return access_token;
    }

    public String getOpenid() {
        return openid;
    }
}
