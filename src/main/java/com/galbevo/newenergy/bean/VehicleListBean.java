package com.galbevo.newenergy.bean;

import java.util.List;

/**
 * Parses a list of vehicle records, each giving an icon, a series name and a plate number as
 * strings. Without setters the values arrive only by reflection, and missing ones stay null.
 */
public class VehicleListBean {
    private List<RecordsBean> records;

    public List<RecordsBean> getRecords() {
        return records;
    }

    public static class RecordsBean {
        private String icon;
        private String vehicleSeriesName;
        private String plateNumber;

        public String getIcon() {
            return icon;
        }

        public String getVehicleSeriesName() {
            return vehicleSeriesName;
        }

        public String getPlateNumber() {
            return plateNumber;
        }
    }
}
