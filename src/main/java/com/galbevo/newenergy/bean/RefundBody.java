/*
 * Built in code with all three values. It has no getters, so only reflection, as in JSON
 * serialization, reads them.
 */
package com.galbevo.newenergy.bean;

public class RefundBody {
    private double amount;
    private String id;
    private String outtradeno;

    public RefundBody(double amount, String id, String outtradeno) {
        this.amount = amount;
        this.id = id;
        this.outtradeno = outtradeno;
    }
}
