/*
 * Plain mutable holder for a set of price figures and an account balance, read and written only
 * through its getters and setters; nothing here computes, rounds or validates a value, so unset
 * numbers stay 0 and nextPrice stays null.
 */
package com.galbevo.newenergy.bean;

public class PriceBean {
    private double nowPrice ;
    private double servicePrice;
    private double chargePrice ;
    /**
     * Held as text rather than a double, so no numeric parsing or check happens here.
     */
    private String nextPrice;
    private int upOrDown;
    private double balance;

    public double getNowPrice() {
        return nowPrice;
    }

    public void setNowPrice(double nowPrice) {
        this.nowPrice = nowPrice;
    }

    public double getServicePrice() {
        return servicePrice;
    }

    public void setServicePrice(double servicePrice) {
        this.servicePrice = servicePrice;
    }

    public double getChargePrice() {
        return chargePrice;
    }

    public void setChargePrice(double chargePrice) {
        this.chargePrice = chargePrice;
    }

    public String getNextPrice() {
        return nextPrice;
    }

    public void setNextPrice(String nextPrice) {
        this.nextPrice = nextPrice;
    }

    public int getUpOrDown() {
        return upOrDown;
    }

    public void setUpOrDown(int upOrDown) {
        this.upOrDown = upOrDown;
    }

    public double getBalance() {
        return balance;
    }

    public void setBalance(double balance) {
        this.balance = balance;
    }
}
