/*
 * Wraps the monthly amount entries from BigDataBean in one Serializable object, so the whole list
 * can travel as a single value such as a fragment argument; the list reference is stored exactly
 * as passed in.
 */
package com.galbevo.newenergy.ui.my.data;

import java.io.Serializable;
import java.util.List;

public class AmountSumBean implements Serializable {
    List<BigDataBean.AmountSumByMonthBean> mAmountSumByMonthBeans;

    public AmountSumBean(List<BigDataBean.AmountSumByMonthBean> amountSumByMonthBeans) {
        mAmountSumByMonthBeans = amountSumByMonthBeans;
    }

    public List<BigDataBean.AmountSumByMonthBean> getAmountSumByMonthBeans() {
        return mAmountSumByMonthBeans;
    }

    public void setAmountSumByMonthBeans(List<BigDataBean.AmountSumByMonthBean> amountSumByMonthBeans) {
        mAmountSumByMonthBeans = amountSumByMonthBeans;
    }
}
