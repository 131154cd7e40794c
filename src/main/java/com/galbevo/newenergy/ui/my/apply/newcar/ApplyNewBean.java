/*
 * Same shape as ApplyMaintenanceBean, an int current plus a list of records, here for new-car
 * applications. Values only arrive by reflection since there are no setters, so absent keys leave
 * Strings and the list null and numbers at 0.
 */
package com.galbevo.newenergy.ui.my.apply.newcar;

import java.io.Serializable;
import java.util.List;

public class ApplyNewBean {
    private int current;
    private List<RecordsBean> records;

    public int getCurrent() {
        return current;
    }

    public List<RecordsBean> getRecords() {
        return records;
    }

    /**
     * Serializable so one record can travel alone in an Intent or Bundle.
     */
    public static class RecordsBean implements Serializable {
        private String seriesName;
        private String year;
        private String displacement;
        private String version;
        private String giftDescription;
        private String img;
        private String applyTime;
        private String applyStatus;
        private String storeName;
        private String position;
        private String brandName;
        private String payTypeText;
        /**
         * Both prices are kept as text, so any arithmetic or comparison on them needs parsing
         * first.
         */
        private String salesPrice;
        private String guidePrice;
        /**
         * Two coordinate pairs are held, the plain pair and the Tx pair; they are separate fields
         * and nothing here converts one into the other.
         */
        private double latitude;
        private double longitude;
        /**
         * A missing coordinate reads as 0.0, which cannot be told apart from a real zero.
         */
        private double latitudeTx;
        private double longitudeTx;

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

        public String getImg() {
            return img;
        }

        public String getApplyTime() {
            return applyTime;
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

        public String getPayTypeText() {
            return payTypeText;
        }

        public String getSalesPrice() {
            return salesPrice;
        }

        public String getGuidePrice() {
            return guidePrice;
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
