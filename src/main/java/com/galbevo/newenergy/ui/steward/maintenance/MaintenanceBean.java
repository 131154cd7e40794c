/*
 * Models one response: an int current and a list of RecordsBean rows, each a handful of String
 * values read through getters. Nothing is settable, so unfilled values read null or 0.
 */
package com.galbevo.newenergy.ui.steward.maintenance;

import java.util.List;

public class MaintenanceBean {
    private int current;
    private List<RecordsBean> records;

    public int getCurrent() {
        return current;
    }

    public List<RecordsBean> getRecords() {
        return records;
    }

    /**
     * Every field is a String, distance included, so ordering rows by distance needs parsing by
     * the caller.
     */
    public static class RecordsBean {
        private String id;
        private String name;
        private String maintenanceText;
        private String position;
        private String distance;
        private String img;

        public String getId() {
            return id;
        }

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
    }
}
