/*
 * Holds seven String values, all set once by the constructor. With no getters, the fields can only
 * be reached through reflection.
 */
package com.galbevo.newenergy.ui.steward.maintenance;

public class MaintenanceApplyBody {
    private String cityId;
    private String address;
    private String maintenanceNature;
    private String phone;
    private String description;
    private String storeId;
    private String seriesId;

    /**
     * Every parameter is a String, so two swapped arguments at a call site still compile and are
     * stored in the wrong fields.
     */
    public MaintenanceApplyBody(String cityId, String address, String maintenanceNature, String phone, String description, String storeId, String seriesId) {
        this.cityId = cityId;
        this.address = address;
        this.maintenanceNature = maintenanceNature;
        this.phone = phone;
        this.description = description;
        this.storeId = storeId;
        this.seriesId = seriesId;
    }
}
