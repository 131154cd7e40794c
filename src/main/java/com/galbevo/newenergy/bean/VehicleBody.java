/*
 * Carries six vehicle identifiers fixed once at construction; with no getters or setters, the
 * values cannot be read or changed through this class's own methods afterwards.
 */
package com.galbevo.newenergy.bean;

public class VehicleBody {

    private String engineNumber;
    private String brandId;
    private String plateNumber;
    private String vehicleSeriesId;
    private String vehicleSeriesName;
    private String vin;

    /**
     * Stores each argument as given, without null or format checks.
     */
    public VehicleBody(String engineNumber, String brandId, String plateNumber, String vehicleSeriesId, String vehicleSeriesName, String vin) {
        this.engineNumber = engineNumber;
        this.brandId = brandId;
        this.plateNumber = plateNumber;
        this.vehicleSeriesId = vehicleSeriesId;
        this.vehicleSeriesName = vehicleSeriesName;
        this.vin = vin;
    }
}
