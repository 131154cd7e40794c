/*
 * Holds one page of refund records. Each record has an int payType, an amount, a create time, and
 * a refund status given both as an int code and as display text. The class only exposes what it
 * holds.
 */
package com.galbevo.newenergy.bean;

import java.util.List;

public class CustomerRefundListBean {
    private List<RecordsBean> records;

    public List<RecordsBean> getRecords() {
        return records;
    }

    public static class RecordsBean {
        private int payType;
        private String createTime;
        private double amount;
        private int refundStatus;
        private String refundStatusText;

        public int getPayType() {
            return payType;
        }

        public String getCreateTime() {
            return createTime;
        }

        public double getAmount() {
            return amount;
        }

        public int getRefundStatus() {
            return refundStatus;
        }

        public String getRefundStatusText() {
            return refundStatusText;
        }
    }
}
