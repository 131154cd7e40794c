package com.galbevo.newenergy.bean;

import java.io.Serializable;

/**
 * Serializable holder for five strings: an id, name and icon, plus a series id and a series name.
 * All are set once by the constructor and only read afterwards, so the holder can be passed whole
 * in a Bundle or an Intent extra.
 */
public class VehicleResult implements Serializable {
    private String id;
    private String name;
    private String icon;
    private String vehicleSeriesId;
    private String seriesName;

    /**
     * Any argument may be null; each one is stored as given.
     */
    public VehicleResult(String id, String name, String icon, String vehicleSeriesId, String seriesName) {
        this.id = id;
        this.name = name;
        this.icon = icon;
        this.vehicleSeriesId = vehicleSeriesId;
        this.seriesName = seriesName;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getIcon() {
        return icon;
    }

    public String getVehicleSeriesId() {
        return vehicleSeriesId;
    }

    public String getSeriesName() {
        return seriesName;
    }
}
