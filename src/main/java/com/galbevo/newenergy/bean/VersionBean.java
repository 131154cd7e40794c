package com.galbevo.newenergy.bean;

/**
 * The latest app version; forced is 1 when the upgrade is required.
 */
public class VersionBean {
    private String version;
    private int forced;

    public String getVersion() {
        return version;
    }

    public int getForced() {
        return forced;
    }
}
