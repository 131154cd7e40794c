/*
 * Immutable carrier for a location name with its latitude and longitude, all fixed in the
 * constructor. It has the same shape as LocationEvent but is a separate type, so EventBus
 * subscribers can tell the two apart.
 */
package com.galbevo.newenergy.event;

/**
 * 回到我的位置事件
 */
public class LockMeEvent {

    private String location;
    private double latitude;
    private double longitude;

    public LockMeEvent(String location, double latitude, double longitude) {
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
