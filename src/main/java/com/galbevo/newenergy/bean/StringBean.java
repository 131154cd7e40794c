/*
 * Has the same status, msg and data shape as BaseResponse with data as a String, but no isSuccess
 * check.
 */
package com.galbevo.newenergy.bean;

public class StringBean {
    private int status;
    private String msg;
    private String data;

    public int getStatus() {
        return status;
    }

    public String getMsg() {
        return msg;
    }

    public String getData() {
        return data;
    }
}
