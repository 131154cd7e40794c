/*
 * Draws each district as a named row, and the selection flag stored in each DistrictListBean
 * decides the row's look. A selected item shows its name in the primary color with the bar
 * indicator visible, and any other item uses the normal item color with the bar hidden. Callers
 * change the flag on the bean and notify that position to redraw it.
 */
package com.galbevo.newenergy.ui.steward.store;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.galbevo.newenergy.R;
import com.galbevo.newenergy.bean.DistrictListBean;

import java.util.List;

public class RegionAdapter extends BaseQuickAdapter<DistrictListBean, BaseViewHolder> {
    public RegionAdapter(@Nullable List<DistrictListBean> data) {
        super(R.layout.item_look_region, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, DistrictListBean item) {
        helper.setText(R.id.tv_region_name, item.getName());
        // Both branches set color and bar visibility, because recycled rows would otherwise keep
        // the previous item's look.
        if (item.isSelected()) {
            helper.setTextColor(R.id.tv_region_name, mContext.getResources().getColor(R.color.colorPrimary));
            helper.setVisible(R.id.iv_bar,true);
        } else {
            helper.setTextColor(R.id.tv_region_name, mContext.getResources().getColor(R.color.item_text_color));
            helper.setVisible(R.id.iv_bar,false);
        }
    }
}
