/*
 * An option in a choice list: money is kept as a String, and selected is the only field that can
 * change after construction.
 */
package com.galbevo.newenergy.bean;

public class MoneyBean {
    private String money;
    private boolean selected;

    public MoneyBean(String money, boolean selected) {
        this.money = money;
        this.selected = selected;
    }

    public String getMoney() {
        return money;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
