/*
 * Plain data holder for one gun's details, wider than ChargePileBean. It adds stationId, current
 * limits, a supplement type and four untyped status fields, all exposed through unchecked getters
 * and setters. Unlike ChargePileBean it does not implement Serializable, so as it stands it cannot
 * be put into a Bundle or Intent as a Serializable extra.
 */
package com.galbevo.newenergy.bean;

public class GunDetailsBean {

    /**
     * id, gunId, stationId, pileCode, pileSn and gunCode are separate Strings; nothing here checks
     * that they refer to the same gun.
     */
    private String id;
    private String gunId;
    private String stationId;
    private String pileCode;
    private String pileSn;
    private String pileName;
    private String deviceName;
    /**
     * chargePort is a String here but an int in ChargePileBean, so moving a value between the two
     * needs Integer.parseInt or String.valueOf. parseInt throws NumberFormatException on null or
     * non-digit text.
     */
    private String chargePort;
    private String chargePortText;
    /**
     * chargeMode stays an int, while its text is a separate String that the class does not derive
     * from it.
     */
    private int chargeMode;
    private String chargeModeText;
    /**
     * Power, voltage and current limits are Strings, so a range check such as minVoltage at most
     * maxVoltage needs parsing, and none is enforced here. Plain text ordering would rank "750"
     * above "1000".
     */
    private String ratedPower;
    private String minVoltage;
    private String maxVoltage;
    private String minCurrent;
    private String maxCurrent;
    /**
     * supplementType is free text with no check.
     */
    private String supplementType;
    private String gunCode;
    /**
     * gunStatus and gunStatusText are set independently and can disagree.
     */
    private int gunStatus;
    private String gunStatusText;
    /**
     * The four status fields are typed Object, so they hold whatever value is set, and an unset
     * one is null. Callers must check the runtime type before casting.
     */
    private Object workStatus;
    private Object insertStatus;
    private Object pileStatus;
    private Object stationStatus;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getGunId() {
        return gunId;
    }

    public void setGunId(String gunId) {
        this.gunId = gunId;
    }

    public String getStationId() {
        return stationId;
    }

    public void setStationId(String stationId) {
        this.stationId = stationId;
    }

    public String getPileCode() {
        return pileCode;
    }

    public void setPileCode(String pileCode) {
        this.pileCode = pileCode;
    }

    public String getPileSn() {
        return pileSn;
    }

    public void setPileSn(String pileSn) {
        this.pileSn = pileSn;
    }

    public String getPileName() {
        return pileName;
    }

    public void setPileName(String pileName) {
        this.pileName = pileName;
    }

    public String getDeviceName() {
        return deviceName;
    }

    public void setDeviceName(String deviceName) {
        this.deviceName = deviceName;
    }

    public String getChargePort() {
        return chargePort;
    }

    public void setChargePort(String chargePort) {
        this.chargePort = chargePort;
    }

    public String getChargePortText() {
        return chargePortText;
    }

    public void setChargePortText(String chargePortText) {
        this.chargePortText = chargePortText;
    }

    public int getChargeMode() {
        return chargeMode;
    }

    public void setChargeMode(int chargeMode) {
        this.chargeMode = chargeMode;
    }

    public String getChargeModeText() {
        return chargeModeText;
    }

    public void setChargeModeText(String chargeModeText) {
        this.chargeModeText = chargeModeText;
    }

    public String getRatedPower() {
        return ratedPower;
    }

    public void setRatedPower(String ratedPower) {
        this.ratedPower = ratedPower;
    }

    public String getMinVoltage() {
        return minVoltage;
    }

    public void setMinVoltage(String minVoltage) {
        this.minVoltage = minVoltage;
    }

    public String getMaxVoltage() {
        return maxVoltage;
    }

    public void setMaxVoltage(String maxVoltage) {
        this.maxVoltage = maxVoltage;
    }

    public String getMinCurrent() {
        return minCurrent;
    }

    public void setMinCurrent(String minCurrent) {
        this.minCurrent = minCurrent;
    }

    public String getMaxCurrent() {
        return maxCurrent;
    }

    public void setMaxCurrent(String maxCurrent) {
        this.maxCurrent = maxCurrent;
    }

    public String getSupplementType() {
        return supplementType;
    }

    public void setSupplementType(String supplementType) {
        this.supplementType = supplementType;
    }

    public String getGunCode() {
        return gunCode;
    }

    public void setGunCode(String gunCode) {
        this.gunCode = gunCode;
    }

    public int getGunStatus() {
        return gunStatus;
    }

    public void setGunStatus(int gunStatus) {
        this.gunStatus = gunStatus;
    }

    public String getGunStatusText() {
        return gunStatusText;
    }

    public void setGunStatusText(String gunStatusText) {
        this.gunStatusText = gunStatusText;
    }

    /**
     * Returns the raw Object, so a cast to the wrong type fails at runtime rather than at compile
     * time.
     */
    public Object getWorkStatus() {
        return workStatus;
    }

    public void setWorkStatus(Object workStatus) {
        this.workStatus = workStatus;
    }

    public Object getInsertStatus() {
        return insertStatus;
    }

    public void setInsertStatus(Object insertStatus) {
        this.insertStatus = insertStatus;
    }

    public Object getPileStatus() {
        return pileStatus;
    }

    public void setPileStatus(Object pileStatus) {
        this.pileStatus = pileStatus;
    }

    public Object getStationStatus() {
        return stationStatus;
    }

    public void setStationStatus(Object stationStatus) {
        this.stationStatus = stationStatus;
    }
}
