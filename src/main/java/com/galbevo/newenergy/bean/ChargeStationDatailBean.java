/*
 * Serializable data holder for a station's details: identity, operator and location, type and
 * booking codes, opening text, gun counts, prices, distance and a collection status, all exposed
 * through unchecked getters and setters. Several int codes sit beside a Txt String field that the
 * class never derives from the code, so both setters must be called to keep them in step. No
 * serialVersionUID is declared, so the runtime computes one from the class shape, and any field
 * change makes instances serialized earlier unreadable.
 */
package com.galbevo.newenergy.bean;

import java.io.Serializable;

/**
 * Description:充电站详情信息
 */

public class ChargeStationDatailBean  implements Serializable{

    /**
     * id and code are separate identifiers; nothing here ties them together or checks either for
     * null.
     */
    private String id;
    private String code;
    private String name;
    private String operatorName;
    private String cityName;
    private String position;
    private String positionDescription;
    /**
     * Two coordinate pairs are stored, longitude/latitude and longitudeTx/latitudeTx. They are
     * independent doubles that default to 0.0, so an unset value cannot be told apart from a real
     * 0.0.
     */
    private double longitude;
    private double longitudeTx;
    private double latitude;
    private double latitudeTx;
    /**
     * stationType, operatorType and subscribeCharge are int codes whose Txt fields are separate
     * Strings; an unset code reads as 0, not null.
     */
    private int stationType;
    private String stationTypeTxt;
    private int operatorType;
    private String operatorTypeTxt;
    private int subscribeCharge;
    private String subscribeChargeTxt;
    private String realMap;
    /**
     * servicePhone, parkingInfo, remark and shopHours are free-text Strings with no format checks.
     */
    private String servicePhone;
    private String parkingInfo;
    private String remark;
    private String shopHours;
    /**
     * The gun counts are independent ints. gunNumber is stored rather than summed from the fast
     * and slow counts, and nothing keeps a free count at or below its total, so gunFastNumber 4
     * with gunFastFreeNumber 6 is accepted.
     */
    private int gunFastNumber;
    private int gunFastFreeNumber;
    private int gunSlowNumber;
    private int gunSlowFreeNumber;
    private int gunNumber;
    /**
     * nowPrice is a double while nextPrice is a String, so comparing or formatting the two needs
     * different handling. A missing nextPrice is null, whereas a missing nowPrice reads as 0.0.
     */
    private double nowPrice;
    private String nextPrice;
    /**
     * upOrDown is an int stored as given; the class defines no constants for its values.
     */
    private int upOrDown;
    /**
     * distance is a String, so sorting by it needs parsing first; sorting the raw text would put
     * "10" before "9".
     */
    private String distance;
    /**
     * collectionStatus and isUnified are plain ints with no paired text, and both read 0 until
     * set.
     */
    private int collectionStatus;
    private int isUnified;

    /**
     * Getters return fields as stored, so a null String from an unset field reaches the caller
     * unchanged.
     */
    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getOperatorName() {
        return operatorName;
    }

    public void setOperatorName(String operatorName) {
        this.operatorName = operatorName;
    }

    public String getCityName() {
        return cityName;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public String getPosition() {
        return position;
    }

    public void setPosition(String position) {
        this.position = position;
    }

    public String getPositionDescription() {
        return positionDescription;
    }

    public void setPositionDescription(String positionDescription) {
        this.positionDescription = positionDescription;
    }

    public double getLongitude() {
        return longitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public double getLongitudeTx() {
        return longitudeTx;
    }

    public void setLongitudeTx(double longitudeTx) {
        this.longitudeTx = longitudeTx;
    }

    public double getLatitude() {
        return latitude;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public double getLatitudeTx() {
        return latitudeTx;
    }

    public void setLatitudeTx(double latitudeTx) {
        this.latitudeTx = latitudeTx;
    }

    public int getStationType() {
        return stationType;
    }

    public void setStationType(int stationType) {
        this.stationType = stationType;
    }

    public String getStationTypeTxt() {
        return stationTypeTxt;
    }

    public void setStationTypeTxt(String stationTypeTxt) {
        this.stationTypeTxt = stationTypeTxt;
    }

    public int getOperatorType() {
        return operatorType;
    }

    public void setOperatorType(int operatorType) {
        this.operatorType = operatorType;
    }

    public String getOperatorTypeTxt() {
        return operatorTypeTxt;
    }

    public void setOperatorTypeTxt(String operatorTypeTxt) {
        this.operatorTypeTxt = operatorTypeTxt;
    }

    public int getSubscribeCharge() {
        return subscribeCharge;
    }

    public void setSubscribeCharge(int subscribeCharge) {
        this.subscribeCharge = subscribeCharge;
    }

    public String getSubscribeChargeTxt() {
        return subscribeChargeTxt;
    }

    public void setSubscribeChargeTxt(String subscribeChargeTxt) {
        this.subscribeChargeTxt = subscribeChargeTxt;
    }

    public String getRealMap() {
        return realMap;
    }

    public void setRealMap(String realMap) {
        this.realMap = realMap;
    }

    public String getServicePhone() {
        return servicePhone;
    }

    public void setServicePhone(String servicePhone) {
        this.servicePhone = servicePhone;
    }

    public String getParkingInfo() {
        return parkingInfo;
    }

    public void setParkingInfo(String parkingInfo) {
        this.parkingInfo = parkingInfo;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getShopHours() {
        return shopHours;
    }

    public void setShopHours(String shopHours) {
        this.shopHours = shopHours;
    }

    public int getGunFastNumber() {
        return gunFastNumber;
    }

    public void setGunFastNumber(int gunFastNumber) {
        this.gunFastNumber = gunFastNumber;
    }

    public int getGunFastFreeNumber() {
        return gunFastFreeNumber;
    }

    public void setGunFastFreeNumber(int gunFastFreeNumber) {
        this.gunFastFreeNumber = gunFastFreeNumber;
    }

    public int getGunSlowNumber() {
        return gunSlowNumber;
    }

    public void setGunSlowNumber(int gunSlowNumber) {
        this.gunSlowNumber = gunSlowNumber;
    }

    public int getGunSlowFreeNumber() {
        return gunSlowFreeNumber;
    }

    public void setGunSlowFreeNumber(int gunSlowFreeNumber) {
        this.gunSlowFreeNumber = gunSlowFreeNumber;
    }

    public int getGunNumber() {
        return gunNumber;
    }

    public void setGunNumber(int gunNumber) {
        this.gunNumber = gunNumber;
    }

    public double getNowPrice() {
        return nowPrice;
    }

    public void setNowPrice(double nowPrice) {
        this.nowPrice = nowPrice;
    }

    public String getNextPrice() {
        return nextPrice;
    }

    public void setNextPrice(String nextPrice) {
        this.nextPrice = nextPrice;
    }

    public int getUpOrDown() {
        return upOrDown;
    }

    public void setUpOrDown(int upOrDown) {
        this.upOrDown = upOrDown;
    }

    public String getDistance() {
        return distance;
    }

    public void setDistance(String distance) {
        this.distance = distance;
    }

    public int getCollectionStatus() {
        return collectionStatus;
    }

    public void setCollectionStatus(int collectionStatus) {
        this.collectionStatus = collectionStatus;
    }

    public int getIsUnified() {
        return isUnified;
    }

    public void setIsUnified(int isUnified) {
        this.isUnified = isUnified;
    }
}
