/*
 * List row for a sectioned adapter: the two-argument constructor makes a header carrying its
 * title, and the other wraps one bill detail item.
 */
package com.galbevo.newenergy.bean;

import com.chad.library.adapter.base.entity.SectionEntity;

public class BillListSection extends SectionEntity<CustomerBillListBean.BillDataBean.DetailListBean> {
    public BillListSection(boolean isHeader, String header) {
        super(isHeader, header);
    }

    public BillListSection(CustomerBillListBean.BillDataBean.DetailListBean billDataBean) {
        super(billDataBean);
    }
}
