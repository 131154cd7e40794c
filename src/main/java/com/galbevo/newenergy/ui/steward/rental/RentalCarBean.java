/*
 * Models one response listing rental cars: an int current plus a list of RecordsBean rows of
 * twelve String values, read through getters only. Unfilled values read null, and current reads 0.
 */
package com.galbevo.newenergy.ui.steward.rental;

import java.util.List;

public class RentalCarBean {
    private int current;
    private List<RecordsBean> records;

    public int getCurrent() {
        return current;
    }

    public List<RecordsBean> getRecords() {
        return records;
    }

    /**
     * Not Serializable and without coordinates; distance comes as a String, so nothing here
     * derives it.
     */
    public static class RecordsBean {
        private String id;
        private String storeId;
        private String storeName;
        private String brand;
        private String series;
        private String type;
        /**
         * Displacement, seats and price are Strings; any arithmetic on them needs parsing and null
         * handling.
         */
        private String displacement;
        private String gearText;
        private String seats;
        private String price;
        private String distance;
        private String img;

        public String getId() {
            return id;
        }

        public String getStoreId() {
            return storeId;
        }

        public String getStoreName() {
            return storeName;
        }

        public String getBrand() {
            return brand;
        }

        public String getSeries() {
            return series;
        }

        public String getType() {
            return type;
        }

        public String getDisplacement() {
            return displacement;
        }

        public String getGearText() {
            return gearText;
        }

        public String getSeats() {
            return seats;
        }

        public String getPrice() {
            return price;
        }

        public String getDistance() {
            return distance;
        }

        public String getImg() {
            return img;
        }
    }
}
