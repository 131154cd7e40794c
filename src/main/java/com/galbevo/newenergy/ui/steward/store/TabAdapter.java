/*
 * Binds StoreListTabBean items to the item_look_tab layout. Each row shows the tab's name and sets
 * its background and text colour from the item's selected flag.
 */
package com.galbevo.newenergy.ui.steward.store;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.galbevo.newenergy.R;

import java.util.List;

public class TabAdapter extends BaseQuickAdapter<StoreListTabBean, BaseViewHolder> {
    public TabAdapter(@Nullable List<StoreListTabBean> data) {
        super(R.layout.item_look_tab, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, StoreListTabBean item) {
        helper.setText(R.id.tv_tab_name, item.getName());
        // Selected tabs get the selected background with white text, and all others get the normal
        // background with colorPrimary text. Both branches set both values, so a recycled row
        // never keeps the style of its previous item.
        if (item.isSelected()) {
            helper.setBackgroundRes(R.id.tv_tab_name,R.drawable.look_tab_selected_bg);
            helper.setTextColor(R.id.tv_tab_name,mContext.getResources().getColor(R.color.white));
        } else {
            helper.setBackgroundRes(R.id.tv_tab_name,R.drawable.look_tab_normal_bg);
            helper.setTextColor(R.id.tv_tab_name,mContext.getResources().getColor(R.color.colorPrimary));
        }
    }
}
