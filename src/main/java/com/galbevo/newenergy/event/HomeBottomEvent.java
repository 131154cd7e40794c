/*
 * Event carrying one mutable flag, set by the constructor or setter, telling receivers whether the
 * home page bottom state holds.
 */
package com.galbevo.newenergy.event;

/**
 * 首页底部事件
 */
public class HomeBottomEvent {

    private boolean isBottom;

    public HomeBottomEvent(boolean isBottom) {
        this.isBottom = isBottom;
    }

    public boolean isBottom() {
        return isBottom;
    }

    public void setBottom(boolean bottom) {
        isBottom = bottom;
    }
}
