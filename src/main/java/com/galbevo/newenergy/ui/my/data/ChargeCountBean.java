/*
 * Wraps the monthly charge counts from BigDataBean in one Serializable object, so
 * ChargeCountFragment.newInstance can store them in its argument Bundle and initView can read them
 * back.
 */
package com.galbevo.newenergy.ui.my.data;

import java.io.Serializable;
import java.util.List;

public class ChargeCountBean implements Serializable {
    private List<BigDataBean.ChargeCountByMonthBean> mCountByMonthBeans;

    public ChargeCountBean(List<BigDataBean.ChargeCountByMonthBean> chargeCountByMonthBeans) {
        mCountByMonthBeans = chargeCountByMonthBeans;
    }

    public List<BigDataBean.ChargeCountByMonthBean> getCountByMonthBeans() {
        return mCountByMonthBeans;
    }

    public void setCountByMonthBeans(List<BigDataBean.ChargeCountByMonthBean> countByMonthBeans) {
        mCountByMonthBeans = countByMonthBeans;
    }
}
