/*
 * Serializable event that carries a list of per-month charge order counts between components.
 */
package com.galbevo.newenergy.event;

import com.galbevo.newenergy.ui.my.data.BigDataBean;

import java.io.Serializable;
import java.util.List;

public class ChargeCountEvent  implements Serializable {


    /**
     * 	充电大数据月消费订单数
     */
    private List<BigDataBean.ChargeCountByMonthBean> mCountByMonthBeans;

    /**
     * Stores the caller's list reference as is, so later changes to that list show through the
     * getter.
     */
    public ChargeCountEvent( List<BigDataBean.ChargeCountByMonthBean> countByMonthBeans) {
        mCountByMonthBeans = countByMonthBeans;
    }

    public List<BigDataBean.ChargeCountByMonthBean> getCountByMonthBeans() {
        return mCountByMonthBeans;
    }

    public void setCountByMonthBeans(List<BigDataBean.ChargeCountByMonthBean> countByMonthBeans) {
        mCountByMonthBeans = countByMonthBeans;
    }
}
