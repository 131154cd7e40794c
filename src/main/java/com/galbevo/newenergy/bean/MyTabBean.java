/*
 * A labelled entry holding a name and an int imageId, both fixed at construction and read through
 * getters.
 */
package com.galbevo.newenergy.bean;

public class MyTabBean {
    private String name;
    private int imageId;

    public MyTabBean(String name, int imageId) {
        this.name = name;
        this.imageId = imageId;
    }

    public String getName() {
        return name;
    }

    public int getImageId() {
        return imageId;
    }
}
