/*
 * Immutable carrier for one searched place: an address with its latitude and longitude, all set in
 * the constructor.
 */
package com.galbevo.newenergy.event;

/**
 * 搜索选中地点事件
 */
public class LatLngEvent {

    private String address;
    private double latitude;
    private double longitude;

    public LatLngEvent(String address, double latitude, double longitude) {
        this.address = address;
        this.latitude = latitude;
        this.longitude = longitude;
    }

    public String getAddress() {
        return address;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    @Override
    public String toString() {
        // Formats as LatLngEvent{address='A', latitude=1.5, longitude=2.5}, with quotes around the
        // address only.
        return "LatLngEvent{" +
                "address='" + address + '\'' +
                ", latitude=" + latitude +
                ", longitude=" + longitude +
                '}';
    }
}
