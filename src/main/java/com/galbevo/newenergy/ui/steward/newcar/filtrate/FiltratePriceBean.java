/*
 * Pairs a name with an int price code; both are fixed by the constructor and only read afterwards.
 */
package com.galbevo.newenergy.ui.steward.newcar.filtrate;

public class FiltratePriceBean {
    private String name;
    private int price;

    public FiltratePriceBean(String name, int price) {
        this.name = name;
        this.price = price;
    }

    public String getName() {
        return name;
    }

    public int getPrice() {
        return price;
    }
}
