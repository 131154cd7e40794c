/*
 * Models one response listing used-car applications: an int current plus a list of RecordsBean
 * rows, each a flat set of car, store, status and location values. Neither class declares a
 * constructor or a setter, and both expose their fields only through getters. Fields keep their
 * Java defaults (null, 0 or 0.0) unless filled by reflection or deserialization.
 */
package com.galbevo.newenergy.ui.my.apply.oldcar;

import java.io.Serializable;
import java.util.List;

public class ApplyOldBean {
    private int current;
    /**
     * The getter returns this reference as it is, so it reads null when nothing filled it; check
     * before iterating.
     */
    private List<RecordsBean> records;

    public int getCurrent() {
        return current;
    }

    public List<RecordsBean> getRecords() {
        return records;
    }

    /**
     * Only the rows are Serializable, not the outer class. With no explicit serialVersionUID, the
     * id is computed from the class shape, so adding, removing or renaming a field breaks reading
     * of instances serialized before the change.
     */
    public static class RecordsBean implements Serializable {
        private String id;
        private String storeId;
        private String seriesName;
        private String year;
        private String displacement;
        private String version;
        private String giftDescription;
        private String applyTime;
        private String img;
        private String applyStatus;
        private String storeName;
        private String position;
        private String brandName;
        private String cardDate;
        private String gearText;
        private String cityName;
        private String accidentText;
        /**
         * Price, mileage, year and transfers are Strings, so any sum or comparison needs parsing
         * by the caller, with null handled first.
         */
        private String salesPrice;
        private String mileage;
        private String transfers;
        /**
         * gear and gearText, like accident and accidentText, are stored separately; nothing here
         * derives one from the other, so the pair can disagree.
         */
        private String gear;
        private String accident;
        /**
         * The plain pair and the Tx pair are independent fields. An unset pair reads 0.0, which
         * looks like a real coordinate rather than a missing one.
         */
        private double latitude;
        private double longitude;
        private double latitudeTx;
        private double longitudeTx;

        public String getId() {
            return id;
        }

        public String getStoreId() {
            return storeId;
        }

        public String getSeriesName() {
            return seriesName;
        }

        public String getYear() {
            return year;
        }

        public String getDisplacement() {
            return displacement;
        }

        public String getVersion() {
            return version;
        }

        public String getGiftDescription() {
            return giftDescription;
        }

        public String getApplyTime() {
            return applyTime;
        }

        public String getImg() {
            return img;
        }

        public String getApplyStatus() {
            return applyStatus;
        }

        public String getStoreName() {
            return storeName;
        }

        public String getPosition() {
            return position;
        }

        public String getBrandName() {
            return brandName;
        }

        public String getCardDate() {
            return cardDate;
        }

        public String getGearText() {
            return gearText;
        }

        public String getCityName() {
            return cityName;
        }

        public String getAccidentText() {
            return accidentText;
        }

        public String getSalesPrice() {
            return salesPrice;
        }

        public String getMileage() {
            return mileage;
        }

        public String getTransfers() {
            return transfers;
        }

        public String getGear() {
            return gear;
        }

        public String getAccident() {
            return accident;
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
