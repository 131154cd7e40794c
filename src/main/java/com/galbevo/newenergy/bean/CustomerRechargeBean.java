/*
 * One recharge record. It holds three double amounts (amount, refundAmount and retireAmount), two
 * trade numbers, the recharge time, the phone number and payType. Every field has only a getter,
 * and the class does no arithmetic between the amounts.
 */
package com.galbevo.newenergy.bean;

public class CustomerRechargeBean {
    private double retireAmount;
    private String tradeno;
    private String outtradeno;
    private String rechargeTime;
    private String telephone;
    private String payType;
    private double amount;
    private double refundAmount;

    public double getRetireAmount() {
        return retireAmount;
    }

    public String getTradeno() {
        return tradeno;
    }

    public String getOuttradeno() {
        return outtradeno;
    }

    public String getRechargeTime() {
        return rechargeTime;
    }

    public String getTelephone() {
        return telephone;
    }

    public String getPayType() {
        return payType;
    }

    public double getAmount() {
        return amount;
    }

    public double getRefundAmount() {
        return refundAmount;
    }
}
