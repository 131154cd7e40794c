/*
 * Row model for a mixed list that holds, in one class, the fields of several row shapes (car,
 * store, rental and wash values) together with a title type and its label. It implements the
 * adapter library's MultiItemEntity, so a multi-item adapter calls getItemType to choose the
 * layout for each row. Only getters exist, so fields a row does not receive read null, 0 or 0.0.
 */
package com.galbevo.newenergy.ui.steward;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class CarStewardBean implements MultiItemEntity {
    /**
     * Serves as the view type through getItemType. An unset value reads 0, so such a row gets
     * whatever layout is registered for type 0.
     */
    private int titleType;
    /**
     * Kept apart from titleType; no code here links them, so the label and the type can disagree.
     */
    private String titleTypeText;
    private String id;
    private String storeId;
    private String storeName;
    private String position;
    /**
     * Two independent coordinate pairs; unset ones read 0.0.
     */
    private double latitude;
    private double longitude;
    private double latitudeTx;
    private double longitudeTx;
    private String brandName;
    private String seriesName;
    private String guidePrice;
    private String salesPrice;
    private String year;
    private String displacement;
    private String version;
    private String giftDescription;
    private String img;
    private String mileage;
    private String cardDate;
    private String cityName;
    private String transfers;
    private String accident;
    private String accidentText;
    private String gear;
    private String gearText;
    private String scope;
    private String brand;
    private String series;
    private String type;
    private String seats;
    private String price;
    private String distance;
    private String name;
    /**
     * Prices, distance and counts are all Strings, so sorting or summing them needs parsing by the
     * caller.
     */
    private String washPrice;

    public int getTitleType() {
        return titleType;
    }

    public String getTitleTypeText() {
        return titleTypeText;
    }

    public String getId() {
        return id;
    }

    public String getStoreId() {
        return storeId;
    }

    public String getStoreName() {
        return storeName;
    }

    public String getPosition() {
        return position;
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

    public String getBrandName() {
        return brandName;
    }

    public String getSeriesName() {
        return seriesName;
    }

    public String getGuidePrice() {
        return guidePrice;
    }

    public String getSalesPrice() {
        return salesPrice;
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

    public String getMileage() {
        return mileage;
    }

    public String getCardDate() {
        return cardDate;
    }

    public String getCityName() {
        return cityName;
    }

    public String getTransfers() {
        return transfers;
    }

    public String getAccident() {
        return accident;
    }

    public String getAccidentText() {
        return accidentText;
    }

    public String getGear() {
        return gear;
    }

    public String getGearText() {
        return gearText;
    }

    public String getScope() {
        return scope;
    }

    public String getBrand() {
        return brand;
    }

    public String getSeries() {
        return series;
    }

    public String getType() {
        return type;
    }

    public String getSeats() {
        return seats;
    }

    public String getPrice() {
        return price;
    }

    public String getDistance() {
        return distance;
    }

    public String getName() {
        return name;
    }

    public String getWashPrice() {
        return washPrice;
    }

    @Override
    public int getItemType() {
        // Returns titleType unchanged, so rows with equal titleType share a layout, and a new kind
        // needs its own int registered with the adapter.
        return titleType;
    }
}
