package com.galbevo.newenergy.http;

/**
 * The server's envelope: status 0 is success, anything else comes with msg.
 */
public class BaseResponse<T> {
    private int status;
    private String msg;
    private T data;

    public boolean isSuccess() {
        return status == 0;
    }

    public int getStatus() {
        return status;
    }

    public String getMsg() {
        return msg;
    }

    public T getData() {
        return data;
    }
}
