/*
 * Carries one int, type, posted on EventBus to pick the home tab; HomeFragment posts it with 0.
 */
package com.galbevo.newenergy.event;

/**
 * 首页切换页卡事件：0 找桩，其他 我的
 */
public class HomeTypeEvent {

    private int type;

    public HomeTypeEvent(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }
}
