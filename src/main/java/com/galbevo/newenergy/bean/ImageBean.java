package com.galbevo.newenergy.bean;

/**
 * A stored file; its URL is filedomain + path.
 */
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
