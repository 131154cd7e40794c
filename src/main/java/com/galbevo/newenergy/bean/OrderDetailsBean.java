/*
 * Detail of one charging order. It holds the order code, the station, pile and gun, start and down
 * times, the status as a String code and as text, electricity, amount, an int chargeMode and an
 * int currentSoc. Every field is read-only and is returned exactly as stored.
 */
package com.galbevo.newenergy.bean;

public class OrderDetailsBean {
    private String orderCode;
    private String stationName;
    private String pileName;
    private String gunCode;
    private String startTime;
    private String downTime;
    private String orderStatus;
    private String orderStatusText;
    private double electricity;
    private double amount;
    private int chargeMode;
    private int currentSoc;

    public String getOrderCode() {
        return orderCode;
    }

    public String getStationName() {
        return stationName;
    }

    public String getPileName() {
        return pileName;
    }

    public String getGunCode() {
        return gunCode;
    }

    public String getStartTime() {
        return startTime;
    }

    public String getDownTime() {
        return downTime;
    }

    public String getOrderStatus() {
        return orderStatus;
    }

    public String getOrderStatusText() {
        return orderStatusText;
    }

    public double getElectricity() {
        return electricity;
    }

    public double getAmount() {
        return amount;
    }

    public int getChargeMode() {
        return chargeMode;
    }

    public int getCurrentSoc() {
        return currentSoc;
    }
}
