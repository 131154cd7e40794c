package com.galbevo.newenergy.event;

public class NewCarPriceEvent {

    /**
     * Price band code of the tapped row: 0 no limit, then 1 to 5 from the cheapest band up.
     */
    private int price;

    public NewCarPriceEvent(int price) {
        this.price = price;
    }

    public int getPrice() {
        return price;
    }
}
