/*
 * Immutable carrier for a location name and its coordinates. HomeFragment's subscriber takes it
 * only as a cue to re-read the stored city and does not read these fields.
 */
package com.galbevo.newenergy.event;

/**
 * 定位/切换城市事件
 */
public class LocationEvent {

    private String location;
    private double latitude;
    private double longitude;

    public LocationEvent(String location, double latitude, double longitude) {
        this.location = location;
        this.latitude = latitude;
        this.longitude = longitude;
    }

    public String getLocation() {
        return location;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }
}
