/*
 * Request body holding a type id, a key string and current, all set once in the constructor.
 */
package com.galbevo.newenergy.bean;

public class InformationTypeBody {
    private int typeId;
    private String key;
    private int current;

    public InformationTypeBody(int typeId, String key, int current) {
        this.typeId = typeId;
        this.key = key;
        this.current = current;
    }
}
