/*
 * Holds an int current and a list of maintenance application records. There are no setters or
 * constructor, so the fields can only be filled reflectively, such as by a JSON parser, and any
 * missing key leaves a String null, records null and current at 0.
 */
package com.galbevo.newenergy.ui.my.apply.maintenance;

import java.io.Serializable;
import java.util.List;

public class ApplyMaintenanceBean {
    private int current;
    private List<RecordsBean> records;

    public int getCurrent() {
        return current;
    }

    public List<RecordsBean> getRecords() {
        return records;
    }

    /**
     * Rows are Serializable, unlike the outer bean, so a single record can be passed on its own in
     * a Bundle or Intent extra.
     */
    public static class RecordsBean implements Serializable {
        private String name;
        private String maintenanceText;
        private String position;
        /**
         * distance and applyTime stay Strings as received; nothing here parses or formats them.
         */
        private String distance;
        private String img;
        private String applyStatus;
        private String phone;
        private String cityName;
        private String detailedAddress;
        private String seriesName;
        private String problemDescription;
        private String applyTime;

        public String getName() {
            return name;
        }

        public String getMaintenanceText() {
            return maintenanceText;
        }

        public String getPosition() {
            return position;
        }

        public String getDistance() {
            return distance;
        }

        public String getImg() {
            return img;
        }

        public String getApplyStatus() {
            return applyStatus;
        }

        public String getPhone() {
            return phone;
        }

        public String getCityName() {
            return cityName;
        }

        public String getDetailedAddress() {
            return detailedAddress;
        }

        public String getSeriesName() {
            return seriesName;
        }

        public String getProblemDescription() {
            return problemDescription;
        }

        public String getApplyTime() {
            return applyTime;
        }
    }
}
