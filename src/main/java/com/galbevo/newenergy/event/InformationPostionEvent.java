/*
 * Event carrying one int position for information items; the value is stored and returned
 * unchanged, with no range check.
 */
package com.galbevo.newenergy.event;

/**
 * 资讯位置事件
 */
public class InformationPostionEvent {

    private int postiont;

    public InformationPostionEvent(int postiont) {
        this.postiont = postiont;
    }

    public int getPostiont() {
        return postiont;
    }

    public void setPostiont(int postiont) {
        this.postiont = postiont;
    }
}
