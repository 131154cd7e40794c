/*
 * Models one response listing rental applications: an int current and a list of RecordsBean rows,
 * each twelve String values read through getters. No setters or constructors are declared, so
 * unfilled values read null and current reads 0.
 */
package com.galbevo.newenergy.ui.my.apply.rental;

import java.util.List;

public class ApplyRentalBean {
    private int current;
    private List<RecordsBean> records;

    public int getCurrent() {
        return current;
    }

    public List<RecordsBean> getRecords() {
        return records;
    }

    /**
     * Unlike the used-car rows, this row is not Serializable and carries no coordinates. Distance
     * is a String, so nothing here computes it from a position.
     */
    public static class RecordsBean {
        private String brand;
        private String series;
        private String gearText;
        private String distance;
        private String img;
        private String storeName;
        private String storeId;
        private String applyTime;
        private String applyStatus;
        private String type;
        /**
         * Seats and price are Strings too; a caller doing arithmetic must parse them and handle
         * null.
         */
        private String seats;
        private String price;

        public String getBrand() {
            return brand;
        }

        public String getSeries() {
            return series;
        }

        public String getGearText() {
            return gearText;
        }

        public String getDistance() {
            return distance;
        }

        public String getImg() {
            return img;
        }

        public String getStoreName() {
            return storeName;
        }

        public String getStoreId() {
            return storeId;
        }

        public String getApplyTime() {
            return applyTime;
        }

        public String getApplyStatus() {
            return applyStatus;
        }

        public String getType() {
            return type;
        }

        public String getSeats() {
            return seats;
        }

        public String getPrice() {
            return price;
        }
    }
}
