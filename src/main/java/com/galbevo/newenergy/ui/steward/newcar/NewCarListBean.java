/*
 * Models one response listing new cars: an int current and a list of RecordsBean rows. The outer
 * class offers getters only, while the rows have a getter and a setter for every field, so a row
 * can be built or edited in place. Unfilled fields read null, 0 or 0.0.
 */
package com.galbevo.newenergy.ui.steward.newcar;

import java.io.Serializable;
import java.util.List;

public class NewCarListBean {
    private int current;
    /**
     * Returned as the same reference, not a copy, so changes made through it show up in this bean;
     * it reads null when never filled.
     */
    private List<RecordsBean> records;

    public int getCurrent() {
        return current;
    }

    public List<RecordsBean> getRecords() {
        return records;
    }

    /**
     * Only the rows are Serializable. With no explicit serialVersionUID, the id is computed from
     * the class shape, so any field change breaks reading of instances serialized before it.
     */
    public static class RecordsBean implements Serializable {
        private String id;
        private String storeId;
        private String storeName;
        private String position;
        /**
         * The plain and Tx pairs are separate; setting one pair leaves the other as it was, and an
         * unset pair reads 0.0.
         */
        private double latitude;
        private double longitude;
        private double latitudeTx;
        private double longitudeTx;
        private String brandName;
        private String seriesName;
        /**
         * Both prices are Strings, so comparing guide and sales price means parsing each and
         * handling null first.
         */
        private String guidePrice;
        private String salesPrice;
        private String year;
        private String displacement;
        private String version;
        private String giftDescription;
        private String img;
        /**
         * Plain int, 0 when not filled; nothing here gives its values a meaning.
         */
        private int topStatus;

        public String getId() {
            return id;
        }

        /**
         * The setters store exactly what they get, with no null or format checks.
         */
        public void setId(String id) {
            this.id = id;
        }

        public String getStoreId() {
            return storeId;
        }

        public void setStoreId(String storeId) {
            this.storeId = storeId;
        }

        public String getStoreName() {
            return storeName;
        }

        public void setStoreName(String storeName) {
            this.storeName = storeName;
        }

        public String getPosition() {
            return position;
        }

        public void setPosition(String position) {
            this.position = position;
        }

        public double getLatitude() {
            return latitude;
        }

        public void setLatitude(double latitude) {
            this.latitude = latitude;
        }

        public double getLongitude() {
            return longitude;
        }

        public void setLongitude(double longitude) {
            this.longitude = longitude;
        }

        public double getLatitudeTx() {
            return latitudeTx;
        }

        /**
         * Writes only latitudeTx; latitude keeps its own value.
         */
        public void setLatitudeTx(double latitudeTx) {
            this.latitudeTx = latitudeTx;
        }

        public double getLongitudeTx() {
            return longitudeTx;
        }

        public void setLongitudeTx(double longitudeTx) {
            this.longitudeTx = longitudeTx;
        }

        public String getBrandName() {
            return brandName;
        }

        public void setBrandName(String brandName) {
            this.brandName = brandName;
        }

        public String getSeriesName() {
            return seriesName;
        }

        public void setSeriesName(String seriesName) {
            this.seriesName = seriesName;
        }

        public String getGuidePrice() {
            return guidePrice;
        }

        public void setGuidePrice(String guidePrice) {
            this.guidePrice = guidePrice;
        }

        public String getSalesPrice() {
            return salesPrice;
        }

        public void setSalesPrice(String salesPrice) {
            this.salesPrice = salesPrice;
        }

        public String getYear() {
            return year;
        }

        public void setYear(String year) {
            this.year = year;
        }

        public String getDisplacement() {
            return displacement;
        }

        public void setDisplacement(String displacement) {
            this.displacement = displacement;
        }

        public String getVersion() {
            return version;
        }

        public void setVersion(String version) {
            this.version = version;
        }

        public String getGiftDescription() {
            return giftDescription;
        }

        public void setGiftDescription(String giftDescription) {
            this.giftDescription = giftDescription;
        }

        public String getImg() {
            return img;
        }

        public void setImg(String img) {
            this.img = img;
        }

        public int getTopStatus() {
            return topStatus;
        }

        /**
         * Accepts any int with no range check; getTopStatus returns the last value set.
         */
        public void setTopStatus(int topStatus) {
            this.topStatus = topStatus;
        }
    }
}
