/*
 * Read-only model of one store's details: text fields, an int collection status and two coordinate
 * pairs. Only getters are declared, so unfilled values read null, 0 or 0.0.
 */
package com.galbevo.newenergy.ui.steward.store.details;

public class StoreDetailsBean {
    private String id;
    private String name;
    private String introduction;
    private String position;
    private String hotline;
    private String hours;
    private String img;
    private String scope;
    /**
     * Plain int, 0 when not filled; this class gives its values no meaning.
     */
    private int collectionStatus;
    /**
     * The plain and Tx pairs are independent. 0.0 means unfilled here, yet it is also a valid
     * coordinate, so callers cannot tell the two apart.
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

    public String getIntroduction() {
        return introduction;
    }

    public String getPosition() {
        return position;
    }

    public String getHotline() {
        return hotline;
    }

    public String getHours() {
        return hours;
    }

    public String getImg() {
        return img;
    }

    public String getScope() {
        return scope;
    }

    public int getCollectionStatus() {
        return collectionStatus;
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
