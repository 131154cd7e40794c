/*
 * Holds one page of feedback records. Each record has an int status with its text, the content, a
 * result, and create and update times.
 */
package com.galbevo.newenergy.bean;

import java.util.List;

public class CustomerFeedbackListBean {
    private List<RecordsBean> records;

    public List<RecordsBean> getRecords() {
        return records;
    }

    public static class RecordsBean {
        private int feedbackStatus;
        private String feedbackStatusTxt;
        private String content;
        /**
         * pics is a single String, not a list; any split into several images happens outside this
         * class.
         */
        private String pics;
        private String result;
        private String createTime;
        private String updateTime;

        public int getFeedbackStatus() {
            return feedbackStatus;
        }

        public String getFeedbackStatusTxt() {
            return feedbackStatusTxt;
        }

        public String getContent() {
            return content;
        }

        public String getPics() {
            return pics;
        }

        public String getResult() {
            return result;
        }

        public String getCreateTime() {
            return createTime;
        }

        public String getUpdateTime() {
            return updateTime;
        }
    }
}
