/*
 * Read-only status, message and int data of a response; it is not a BaseResponse subclass.
 */
package com.galbevo.newenergy.bean;

public class IntDataBean {
    private int status;
    private String msg;
    private int data;

    public int getStatus() {
        return status;
    }

    public String getMsg() {
        return msg;
    }

    public int getData() {
        return data;
    }
}
