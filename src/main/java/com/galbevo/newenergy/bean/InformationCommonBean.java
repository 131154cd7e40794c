/*
 * Holds one page of articles, each with an id, title, cover, source and int click count. It has
 * the same fields as InformationHomeBean without type, so a page of these cannot be sorted into
 * blocks by type.
 */
package com.galbevo.newenergy.bean;

import java.util.List;

public class InformationCommonBean {
    private List<RecordsBean> records;

    public List<RecordsBean> getRecords() {
        return records;
    }

    public static class RecordsBean {
        private String id;
        private String title;
        private String cover;
        private String source;
        private int clickNum;

        public String getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public String getCover() {
            return cover;
        }

        public String getSource() {
            return source;
        }

        public int getClickNum() {
            return clickNum;
        }
    }
}
