/*
 * Carries a brand's id, name, icon and first letter as strings. The four-argument constructor sets
 * all of them, and the no-argument one leaves every field null.
 */
package com.galbevo.newenergy.ui.steward.newcar.popular;

public class PopularBrandBean {
    private String id;
    private String name;
    private String icon;
    private String firstLetter;

    public PopularBrandBean(String id, String name, String icon, String firstLetter) {
        this.id = id;
        this.name = name;
        this.icon = icon;
        this.firstLetter = firstLetter;
    }

    public PopularBrandBean() {
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getIcon() {
        return icon;
    }
}
