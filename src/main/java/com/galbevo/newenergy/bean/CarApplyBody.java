/*
 * Request body whose three constructors fill different subsets of fields. Fields a constructor
 * skips stay null or 0. The class has no getters, so its fields are readable only through
 * reflection.
 */
package com.galbevo.newenergy.bean;

public class CarApplyBody {


    private String storeId;
    private String giftDescription;
    private int payType;

    private String phone;
    private int type;
    private String appointmentStartTime;
    private String appointmentEndTime;
    private String carId;

    public CarApplyBody(String storeId, int type, String appointmentStartTime, String appointmentEndTime) {
        this.storeId = storeId;
        this.type = type;
        this.appointmentStartTime = appointmentStartTime;
        this.appointmentEndTime = appointmentEndTime;
    }

    public CarApplyBody(String carId, String giftDescription, int payType, String phone, String storeId, int type) {
        this.carId =carId;
        this.giftDescription = giftDescription;
        this.payType = payType;
        this.phone = phone;
        this.storeId = storeId;
        this.type = type;
    }

    /**
     * Same as the previous constructor without payType, which stays 0.
     */
    public CarApplyBody(String carId, String giftDescription, String phone, String storeId, int type) {
        this.carId = carId;
        this.giftDescription = giftDescription;
        this.phone = phone;
        this.storeId = storeId;
        this.type = type;
    }

    @Override
    public String toString() {
        // Delegates to Object, so the output is the class name and hash code, not the field
        // values.
        return super.toString();
    }
}
