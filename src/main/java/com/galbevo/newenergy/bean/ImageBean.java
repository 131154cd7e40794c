package com.galbevo.newenergy.bean;

public class ImageBean {
    private String filedomain;
    private String path;

    public String getFiledomain() {
        return filedomain;
    }

    public String getPath() {
        return path;
    }
}
