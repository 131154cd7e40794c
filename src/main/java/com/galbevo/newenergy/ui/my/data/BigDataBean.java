/*
 * Holds one year's charging statistics as plain fields with getters and setters and no logic:
 * totals for charge count, charge sum and amount, plus two month-by-month lists.
 * DataAnalyzeActivity receives it from the getBigData request and shows the three totals in text
 * views. It wraps each monthly list in AmountSumBean or ChargeCountBean and hands it to the chart
 * fragments. The outer class and both nested classes are Serializable, so the wrapped lists can be
 * put into a Bundle.
 */
package com.galbevo.newenergy.ui.my.data;

import java.io.Serializable;
import java.util.List;

public class BigDataBean implements Serializable {

    private int chargeCount;
    private double chargeSum;
    private double amountSum;
    /**
     * Either monthly list may be null in a response; DataAnalyzeActivity replaces a null list with
     * an empty one before wrapping or posting it.
     */
    private List<AmountSumByMonthBean> amountSumByMonth;
    private List<ChargeCountByMonthBean> chargeCountByMonth;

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

    public double getAmountSum() {
        return amountSum;
    }

    public void setAmountSum(double amountSum) {
        this.amountSum = amountSum;
    }

    public List<AmountSumByMonthBean> getAmountSumByMonth() {
        return amountSumByMonth;
    }

    public void setAmountSumByMonth(List<AmountSumByMonthBean> amountSumByMonth) {
        this.amountSumByMonth = amountSumByMonth;
    }

    public List<ChargeCountByMonthBean> getChargeCountByMonth() {
        return chargeCountByMonth;
    }

    public void setChargeCountByMonth(List<ChargeCountByMonthBean> chargeCountByMonth) {
        this.chargeCountByMonth = chargeCountByMonth;
    }

    /**
     * Pairs a month label with that month's amount; month is kept as a String and nothing here
     * parses it.
     */
    public static class AmountSumByMonthBean implements Serializable {

        private double amountSum;
        private String month;

        public String getMonth() {
            return month;
        }

        public void setMonth(String month) {
            this.month = month;
        }

        public double getAmountSum() {
            return amountSum;
        }

        public void setAmountSum(double amountSum) {
            this.amountSum = amountSum;
        }


    }

    /**
     * Pairs a month label with that month's charge count; ChargeCountFragment plots these in list
     * order, using month as the x-axis label and the count, cast to float, as the y value.
     */
    public static class ChargeCountByMonthBean implements Serializable {

        private int chargeCount;
        private String month;

        public String getMonth() {
            return month;
        }

        public void setMonth(String month) {
            this.month = month;
        }

        public int getChargeCount() {
            return chargeCount;
        }

        public void setChargeCount(int chargeCount) {
            this.chargeCount = chargeCount;
        }
    }
}
