/*
 * Each record holds only its content and createTime, both Strings. getRecords returns the page's
 * list itself, with no copy.
 */
package com.galbevo.newenergy.bean;

import java.util.List;

/**
 * One page of notices.
 */
public class NoticeListBean {
    private List<RecordsBean> records;

    public List<RecordsBean> getRecords() {
        return records;
    }

    public static class RecordsBean {
        private String content;
        private String createTime;

        public String getContent() {
            return content;
        }

        public String getCreateTime() {
            return createTime;
        }
    }
}
