/*
 * Request body holding only an orderId, set in the constructor.
 */
package com.galbevo.newenergy.bean;

public class OrderIdBean {
    private String orderId;

    public OrderIdBean(String orderId) {
        this.orderId = orderId;
    }
}
