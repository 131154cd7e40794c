/*
 * Holds one page of charging stations as records. Each RecordsBean is Serializable, though the
 * page class itself is not. A station carries its price, gun counts, two coordinate pairs, text
 * fields and a collectionStatus. collectionStatus is the only field with a setter, so it is the
 * only field that can change after the object is built.
 */
package com.galbevo.newenergy.bean;

import java.io.Serializable;
import java.util.List;

public class ChargeStationBean {
    private List<RecordsBean> records;

    public List<RecordsBean> getRecords() {
        return records;
    }

    public static class RecordsBean implements Serializable {
        private String id;
        private String name;
        private String realMap;
        private double nowPrice;
        /**
         * Gun counts come in total and free pairs per kind: for example, gunFastNumber 4 with
         * gunFastFreeNumber 1 reads as one of four fast guns free.
         */
        private int gunFastNumber;
        private int gunFastFreeNumber;
        private int gunSlowNumber;
        private int gunSlowFreeNumber;
        private String position;
        /**
         * distance is a String, not a number, so sorting or comparing by it needs parsing first.
         */
        private String distance;
        private String operatorType;
        private String stationType;
        private int collectionStatus;
        private double latitude;
        private double longitude;
        /**
         * A second coordinate pair beside latitude and longitude; nothing in this class converts
         * between the two.
         */
        private double latitudeTx;
        private double longitudeTx;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getRealMap() {
            return realMap;
        }

        public double getNowPrice() {
            return nowPrice;
        }

        public int getGunFastNumber() {
            return gunFastNumber;
        }

        public int getGunFastFreeNumber() {
            return gunFastFreeNumber;
        }

        public int getGunSlowNumber() {
            return gunSlowNumber;
        }

        public int getGunSlowFreeNumber() {
            return gunSlowFreeNumber;
        }

        public String getPosition() {
            return position;
        }

        public String getDistance() {
            return distance;
        }

        public String getOperatorType() {
            return operatorType;
        }

        public String getStationType() {
            return stationType;
        }

        public int getCollectionStatus() {
            return collectionStatus;
        }

        /**
         * The bean's only setter, so it can change this one field in place without replacing the
         * record.
         */
        public void setCollectionStatus(int collectionStatus) {
            this.collectionStatus = collectionStatus;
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
