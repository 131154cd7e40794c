/*
 * Renders the flattened city rows. The base sectioned adapter picks the header layout for rows
 * flagged as headers and the item layout for the rest. convertHead writes the initial letter into
 * tv_firstletter, and convert writes the city name into tv_name. getDefItemViewType only defers to
 * the base class.
 */
package com.galbevo.newenergy.ui.home.district;

import com.chad.library.adapter.base.BaseSectionQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.galbevo.newenergy.R;
import com.galbevo.newenergy.bean.DistrictSection;

import java.util.List;

public class DistrictAdapter extends BaseSectionQuickAdapter<DistrictSection, BaseViewHolder> {


    public DistrictAdapter(int layoutResId, int sectionHeadResId, List<DistrictSection> data) {
        super(layoutResId, sectionHeadResId, data);
    }

    @Override
    protected void convertHead(BaseViewHolder helper, DistrictSection item) {
        helper.setText(R.id.tv_firstletter, item.header);
    }

    @Override
    protected void convert(BaseViewHolder helper, DistrictSection item) {
        helper.setText(R.id.tv_name, item.t.getName());
    }

    @Override
    protected int getDefItemViewType(int position) {
        return super.getDefItemViewType(position);
    }
}
