/*
 * Holds a rental application's start time, end time and rental id. All three are set once in the
 * constructor, and the class exposes no getters.
 */
package com.galbevo.newenergy.bean;

public class CarRentalApplyBody {
    private String startTime;
    private String endTime;
    private String rentalId;

    public CarRentalApplyBody(String startTime, String endTime, String rentalId) {
        this.startTime = startTime;
        this.endTime = endTime;
        this.rentalId = rentalId;
    }
}
