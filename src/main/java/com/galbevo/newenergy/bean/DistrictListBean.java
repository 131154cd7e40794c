package com.galbevo.newenergy.bean;

/**
 * A district of a city; selected is the list's own choice state.
 */
public class DistrictListBean {
    private String id;
    private String name;
    private boolean selected;

    public DistrictListBean(String id, String name, boolean selected) {
        this.id = id;
        this.name = name;
        this.selected = selected;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
