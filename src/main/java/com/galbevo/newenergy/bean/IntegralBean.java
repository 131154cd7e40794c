/*
 * Each record gives an int amount with its source text and create time. The class computes no
 * total over the records.
 */
package com.galbevo.newenergy.bean;

import java.util.List;

/**
 * One page of the customer's points records.
 */
public class IntegralBean {
    private List<RecordsBean> records;

    public List<RecordsBean> getRecords() {
        return records;
    }

    public static class RecordsBean {
        private String sourceText;
        private String createTime;
        private int amount;

        public String getSourceText() {
            return sourceText;
        }

        public String getCreateTime() {
            return createTime;
        }

        public int getAmount() {
            return amount;
        }
    }
}
