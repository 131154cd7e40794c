/*
 * A tab entry with a fixed name, plus a selected flag and an int count that both change through
 * setters. Nothing here keeps selection exclusive across tabs, so callers must clear the others
 * themselves.
 */
package com.galbevo.newenergy.ui.steward.store;

public class StoreListTabBean {
    private String name;
    private boolean selected;
    private int num;

    public StoreListTabBean(String name, boolean selected, int num) {
        this.name = name;
        this.selected = selected;
        this.num = num;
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

    public int getNum() {
        return num;
    }

    public void setNum(int num) {
        this.num = num;
    }
}
