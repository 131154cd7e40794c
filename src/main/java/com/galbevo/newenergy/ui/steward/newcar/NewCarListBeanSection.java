/*
 * Wraps either one car record or a header title as a list entry, so the adapter can tell header
 * rows from content rows.
 */
package com.galbevo.newenergy.ui.steward.newcar;

import com.chad.library.adapter.base.entity.SectionEntity;

public class NewCarListBeanSection extends SectionEntity<NewCarListBean.RecordsBean> {

    public NewCarListBeanSection(boolean isHeader, String header) {
        super(isHeader, header);
    }

    public NewCarListBeanSection(NewCarListBean.RecordsBean recordsBean) {
        super(recordsBean);
    }
}
