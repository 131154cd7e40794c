/*
 * Pairs a district name with an int count, both filled from JSON; the count defaults to 0.
 */
package com.galbevo.newenergy.bean;

public class StationDistrictBean {
    private String districtName;
    private int districtCount;

    public String getDistrictName() {
        return districtName;
    }

    public int getDistrictCount() {
        return districtCount;
    }
}
