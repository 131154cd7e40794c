/*
 * Models a wash-shop list response. Unlike the other list beans, it has no current field, only a
 * records list whose rows expose name, price, address text and two coordinate pairs through
 * getters.
 */
package com.galbevo.newenergy.ui.steward.wash;

import java.util.List;

public class WashCarBean {
    /**
     * Read through the getter as the same reference; null when never filled.
     */
    private List<RecordsBean> records;

    public List<RecordsBean> getRecords() {
        return records;
    }

    /**
     * Distance and washPrice are Strings, so ordering by either needs parsing by the caller.
     */
    public static class RecordsBean {
        private String id;
        private String name;
        private String distance;
        private String washPrice;
        private String img;
        private String position;
        private String introduction;
        private String scope;
        /**
         * The two coordinate pairs are separate fields that read 0.0 when unfilled.
         */
        private double latitude;
        private double longitude;
        private double latitudeTx;
        private double longitudeTx;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getDistance() {
            return distance;
        }

        public String getWashPrice() {
            return washPrice;
        }

        public String getImg() {
            return img;
        }

        public String getPosition() {
            return position;
        }

        public String getIntroduction() {
            return introduction;
        }

        public String getScope() {
            return scope;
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
