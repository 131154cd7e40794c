/*
 * Holds one gun id String; the only constructor requires it, and the setter replaces it.
 */
package com.galbevo.newenergy.bean;

public class GunIdBean {
    private String gunId;

    public GunIdBean(String gunId) {
        this.gunId = gunId;
    }

    public String getGunId() {
        return gunId;
    }

    public void setGunId(String gunId) {
        this.gunId = gunId;
    }
}
