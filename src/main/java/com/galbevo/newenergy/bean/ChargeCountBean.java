/*
 * Mutable pair of a count as an int and a sum as a double; a new instance holds 0 and 0.0 until
 * they are set.
 */
package com.galbevo.newenergy.bean;

public class ChargeCountBean {
    private int chargeCount;
    private double chargeSum;

    public int getChargeCount() {
        return chargeCount;
    }

    public void setChargeCount(int chargeCount) {
        this.chargeCount = chargeCount;
    }

    public double getChargeSum() {
        return chargeSum;
    }

    public void setChargeSum(double chargeSum) {
        this.chargeSum = chargeSum;
    }
}
