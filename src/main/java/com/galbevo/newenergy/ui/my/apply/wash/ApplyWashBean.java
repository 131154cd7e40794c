/*
 * Models one response listing wash applications: an int current and a list of RecordsBean rows.
 * Each row holds a name, status, price text and two coordinate pairs, all read-only through
 * getters.
 */
package com.galbevo.newenergy.ui.my.apply.wash;

import java.util.List;

public class ApplyWashBean {
    private int current;
    private List<RecordsBean> records;

    public int getCurrent() {
        return current;
    }

    public List<RecordsBean> getRecords() {
        return records;
    }

    /**
     * Not Serializable, so a row cannot be passed as a Serializable extra in the way the used-car
     * rows can.
     */
    public static class RecordsBean {
        private String applyTime;
        private String name;
        private String distance;
        private String img;
        private String applyStatus;
        private String position;
        private String washPrice;
        /**
         * The plain and Tx pairs are separate fields. An unset pair reads 0.0, which cannot be
         * told apart here from a real zero coordinate.
         */
        private double latitude;
        private double longitude;
        private double latitudeTx;
        private double longitudeTx;

        public String getApplyTime() {
            return applyTime;
        }

        public String getName() {
            return name;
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

        public String getPosition() {
            return position;
        }

        public String getWashPrice() {
            return washPrice;
        }

        public double getLatitude() {
            return latitude;
        }

        public double getLongitude() {
            return longitude;
        }

        public double getLatitudeTx() {
            return latitudeTx;
        }

        public double getLongitudeTx() {
            return longitudeTx;
        }
    }
}
