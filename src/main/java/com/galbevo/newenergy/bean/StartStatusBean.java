/*
 * Wraps one string, set in the constructor and read through getData.
 */
package com.galbevo.newenergy.bean;

public class StartStatusBean {
    private String data;

    public StartStatusBean(String data) {
        this.data = data;
    }

    public String getData() {
        return data;
    }
}
