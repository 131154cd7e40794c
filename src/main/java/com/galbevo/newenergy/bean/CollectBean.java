/*
 * Request body holding a sourceId and an int type, both fixed in the constructor.
 */
package com.galbevo.newenergy.bean;

public class CollectBean {
    private String sourceId;
    private int type;

    public CollectBean(String sourceId, int type) {
        this.sourceId = sourceId;
        this.type = type;
    }
}
