/*
 * Serializable event carrying one boolean test flag related to login, set through the constructor
 * or the setter.
 */
package com.galbevo.newenergy.event;

import java.io.Serializable;

/**
 * 登录测试事件
 */
public class LoginTestEvent implements Serializable {

    private boolean isTest;

    public LoginTestEvent(boolean test) {
        isTest = test;
    }

    public boolean isTest() {
        return isTest;
    }

    public void setTest(boolean test) {
        isTest = test;
    }
}
