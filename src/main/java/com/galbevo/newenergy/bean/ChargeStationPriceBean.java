/*
 * Holds one price record for a station: charge, service and total amounts as doubles, plus untyped
 * period and level fields and two int fields.
 */
package com.galbevo.newenergy.bean;

/**
 * Description:充电站价格bean
 */

public class ChargeStationPriceBean {

    private double chargePrice;
    private double servicePrice;
    /**
     * totalPrice is stored, not computed. Setting chargePrice to 1.2 and servicePrice to 0.8
     * leaves totalPrice at whatever was last set rather than 2.0.
     */
    private double totalPrice;
    /**
     * period, level and levelText are typed Object, so callers must check the runtime type before
     * casting, or a ClassCastException follows.
     */
    private Object period;
    private Object level;
    private Object levelText;
    /**
     * nowPeriod and isUnified are plain ints that read 0 until set.
     */
    private int nowPeriod;
    private int isUnified;

    public double getChargePrice() {
        return chargePrice;
    }

    public void setChargePrice(double chargePrice) {
        this.chargePrice = chargePrice;
    }

    public double getServicePrice() {
        return servicePrice;
    }

    public void setServicePrice(double servicePrice) {
        this.servicePrice = servicePrice;
    }

    public double getTotalPrice() {
        return totalPrice;
    }

    public void setTotalPrice(double totalPrice) {
        this.totalPrice = totalPrice;
    }

    public Object getPeriod() {
        return period;
    }

    public void setPeriod(Object period) {
        this.period = period;
    }

    public Object getLevel() {
        return level;
    }

    public void setLevel(Object level) {
        this.level = level;
    }

    public Object getLevelText() {
        return levelText;
    }

    public void setLevelText(Object levelText) {
        this.levelText = levelText;
    }

    public int getNowPeriod() {
        return nowPeriod;
    }

    public void setNowPeriod(int nowPeriod) {
        this.nowPeriod = nowPeriod;
    }

    public int getIsUnified() {
        return isUnified;
    }

    public void setIsUnified(int isUnified) {
        this.isUnified = isUnified;
    }
}
