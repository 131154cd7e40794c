/*
 * Serializable event that carries a list of per-month amount sums between components; the
 * constructor and setter keep the given list reference rather than a copy.
 */
package com.galbevo.newenergy.event;

import com.galbevo.newenergy.ui.my.data.BigDataBean;

import java.io.Serializable;
import java.util.List;

public class AmountSumEvent implements Serializable {

    /**
     * Package-private, so classes in this package can read or replace the list without going
     * through the accessors.
     */
    List<BigDataBean.AmountSumByMonthBean>mAmountSumByMonthBeans;

    public AmountSumEvent(List<BigDataBean.AmountSumByMonthBean> amountSumByMonthBeans) {
        mAmountSumByMonthBeans = amountSumByMonthBeans;
    }

    public List<BigDataBean.AmountSumByMonthBean> getAmountSumByMonthBeans() {
        return mAmountSumByMonthBeans;
    }

    public void setAmountSumByMonthBeans(List<BigDataBean.AmountSumByMonthBean> amountSumByMonthBeans) {
        mAmountSumByMonthBeans = amountSumByMonthBeans;
    }
}
