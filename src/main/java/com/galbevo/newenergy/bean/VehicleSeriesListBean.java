/*
 * Parses one series entry: an id and a name, both strings.
 */
package com.galbevo.newenergy.bean;

public class VehicleSeriesListBean {
    private String id;
    private String name;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
