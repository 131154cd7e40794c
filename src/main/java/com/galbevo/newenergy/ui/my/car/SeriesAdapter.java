/*
 * Renders each vehicle series as an item_series row showing only its name. TrademarkActivity reads
 * the tapped item's id and name back through getData.
 */
package com.galbevo.newenergy.ui.my.car;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.galbevo.newenergy.R;
import com.galbevo.newenergy.bean.VehicleSeriesListBean;

import java.util.List;

public class SeriesAdapter extends BaseQuickAdapter<VehicleSeriesListBean, BaseViewHolder> {


    public SeriesAdapter(@Nullable List<VehicleSeriesListBean> data) {
        super(R.layout.item_series, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, VehicleSeriesListBean item) {
        helper.setText(R.id.tv_series, item.getName());
    }
}
