/*
 * Holds one page of order records parsed from a response. records is a list of RecordsBean, each
 * carrying an id, a station name, an amount, an electricity figure and the order status in two
 * string forms. Neither class has setters, so values arrive only by reflection, as with Gson. A
 * missing records key leaves getRecords returning null.
 */
package com.galbevo.newenergy.bean;

import java.util.List;

public class OrderListBean {
    private List<RecordsBean> records;

    public List<RecordsBean> getRecords() {
        return records;
    }

    /**
     * Numeric fields default to 0.0 and string fields to null when the JSON leaves them out.
     */
    public static class RecordsBean {
        private String id;
        private String stationName;
        private double amount;
        private double electricity;
        private String orderStatus;
        private String orderStatusText;

        public String getId() {
            return id;
        }

        public String getStationName() {
            return stationName;
        }

        public double getAmount() {
            return amount;
        }

        public double getElectricity() {
            return electricity;
        }

        public String getOrderStatus() {
            return orderStatus;
        }

        public String getOrderStatusText() {
            return orderStatusText;
        }
    }
}
