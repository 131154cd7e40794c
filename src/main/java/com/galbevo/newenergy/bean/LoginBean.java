package com.galbevo.newenergy.bean;

/**
 * The token answer of a sign-in; access_token is sent back as "Bearer " + access_token.
 */
public class LoginBean {
    private String access_token;
    /** A test account: the My tab shows its extra entries. */
    private boolean test;

    public String getAccess_token() {
        return access_token;
    }

    public boolean isTest() {
        return test;
    }
}
