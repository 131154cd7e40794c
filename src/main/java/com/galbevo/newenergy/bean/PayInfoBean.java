/*
 * Wraps a single string, payInfo, which has a getter and no setter.
 */
package com.galbevo.newenergy.bean;

public class PayInfoBean {
    private String payInfo;

    public String getPayInfo() {
        return payInfo;
    }
}
