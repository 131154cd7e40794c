/*
 * Parses a list of payment records, each with an id, a pay type, an amount, a recharge time kept
 * as a string, and a retireAmount. All values come from JSON by reflection, since there are no
 * setters.
 */
package com.galbevo.newenergy.bean;

import java.util.List;

public class RefundBean {
    private List<RecordsBean> records;

    public List<RecordsBean> getRecords() {
        return records;
    }

    public static class RecordsBean {
        private String id;
        private String payType;
        /**
         * amount and retireAmount are separate doubles, and each is 0.0 when absent.
         */
        private double amount;
        private String rechargeTime;
        private double retireAmount;

        public String getId() {
            return id;
        }

        public String getPayType() {
            return payType;
        }

        public double getAmount() {
            return amount;
        }

        public String getRechargeTime() {
            return rechargeTime;
        }

        public double getRetireAmount() {
            return retireAmount;
        }
    }
}
