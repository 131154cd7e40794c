/*
 * Serializable data holder for one charging pile, exposed through plain getters and setters with
 * no validation. Several int codes sit beside a String text field, and the class keeps no link
 * between a code and its text. No serialVersionUID is declared, so the runtime derives one from
 * the class shape. Adding or removing a field therefore makes instances serialized before the
 * change unreadable.
 */
package com.galbevo.newenergy.bean;

import java.io.Serializable;

/**
 * Description:桩的实体类
 */

public class ChargePileBean implements Serializable {

    /**
     * The identifiers are all Strings; id, gunId, pileCode, pileSn and gunCode are separate
     * fields, and nothing here checks that they agree.
     */
    private String id;
    private String gunId;
    private String pileCode;

    private String pileSn;
    private String pileName;
    private String deviceName;
    /**
     * chargePort is an int here, while GunDetailsBean keeps the same-named field as a String, so
     * copying between the two needs a conversion.
     */
    private int chargePort;
    private String chargePortText;
    private int chargeMode;
    private String chargeModeText;
    /**
     * Power and voltage values are held as Strings, so any comparison or arithmetic needs parsing
     * first, and null means unset.
     */
    private String ratedPower;
    private String minVoltage;
    private String maxVoltage;
    private String gunCode;
    /**
     * gunStatus and gunStatusText are set independently, so updating one leaves the other stale
     * unless both setters are called.
     */
    private int gunStatus;
    private String gunStatusText;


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

    public int getChargePort() {
        return chargePort;
    }

    public void setChargePort(int chargePort) {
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
}
