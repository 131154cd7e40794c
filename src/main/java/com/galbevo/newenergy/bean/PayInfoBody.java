/*
 * Request body for a payment: the only constructor takes the amount, payment type and type, and
 * the setters can change each one afterwards.
 */
package com.galbevo.newenergy.bean;

public class PayInfoBody {
    /**
     * amount is a double, so values like 0.1 are binary approximations, and formatting before
     * sending decides the digits shown.
     */
    private double amount;
    private int paymenttype;
    private int type;

    public PayInfoBody(double amount, int paymenttype, int type) {
        this.amount = amount;
        this.paymenttype = paymenttype;
        this.type = type;
    }

    public double getAmount() {
        return amount;
    }

    public void setAmount(double amount) {
        this.amount = amount;
    }

    public int getPaymenttype() {
        return paymenttype;
    }

    public void setPaymenttype(int paymenttype) {
        this.paymenttype = paymenttype;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
