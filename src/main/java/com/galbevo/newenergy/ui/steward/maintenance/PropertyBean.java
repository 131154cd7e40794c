/*
 * A name paired with a selected flag. The name is fixed at construction, and setSelectd is the
 * only way to change the flag.
 */
package com.galbevo.newenergy.ui.steward.maintenance;

public class PropertyBean {
    private String name;
    private boolean selectd;

    public PropertyBean(String name, boolean selectd) {
        this.name = name;
        this.selectd = selectd;
    }

    public String getName() {
        return name;
    }

    public boolean isSelectd() {
        return selectd;
    }

    public void setSelectd(boolean selectd) {
        this.selectd = selectd;
    }
}
