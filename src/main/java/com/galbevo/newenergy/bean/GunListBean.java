/*
 * Row data for a gun list: id and code, insert and gun status codes with their text, a meter
 * reading and a selection flag, all through plain getters and setters.
 */
package com.galbevo.newenergy.bean;

public class GunListBean {

    private String id;
    private String gunCode;
    /**
     * Each status code and its text are separate fields, and nothing keeps them in step.
     */
    private int insertStatus;
    private String insertStatusText;
    private int gunStatus;
    private String gunStatusText;
    /**
     * electricMeter is a double, so it reads 0.0 both when unset and when truly zero.
     */
    private double electricMeter;
    /**
     * isSelected starts false and is the only field with no text partner; its accessors are
     * isSelected and setSelected rather than get and set.
     */
    private boolean isSelected;

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getGunCode() {
        return gunCode;
    }

    public void setGunCode(String gunCode) {
        this.gunCode = gunCode;
    }

    public int getInsertStatus() {
        return insertStatus;
    }

    public void setInsertStatus(int insertStatus) {
        this.insertStatus = insertStatus;
    }

    public String getInsertStatusText() {
        return insertStatusText;
    }

    public void setInsertStatusText(String insertStatusText) {
        this.insertStatusText = insertStatusText;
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

    public double getElectricMeter() {
        return electricMeter;
    }

    public void setElectricMeter(double electricMeter) {
        this.electricMeter = electricMeter;
    }
}
