/*
 * Binds each vehicle record to an item_my_car row. It loads the record's icon into the logo view
 * and shows the series name and plate number.
 */
package com.galbevo.newenergy.ui.my.car;

import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.galbevo.newenergy.R;
import com.galbevo.newenergy.bean.VehicleListBean;
import com.galbevo.newenergy.utils.ImageLoaderUtil;

import java.util.List;

public class MyCarAdapter extends BaseQuickAdapter<VehicleListBean.RecordsBean, BaseViewHolder> {

    public MyCarAdapter(@Nullable List<VehicleListBean.RecordsBean> data) {
        super(R.layout.item_my_car, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, VehicleListBean.RecordsBean item) {

        ImageLoaderUtil.getInstance().loadImage(mContext, item.getIcon(), (ImageView) helper.getView(R.id.iv_car_logo));

        helper.setText(R.id.tv_car_series, item.getVehicleSeriesName());
        helper.setText(R.id.tv_license_plate_number, item.getPlateNumber());

        // Registering iv_remove as a child click view is what routes its taps to the
        // OnItemChildClickListener that CarActivity sets.
        helper.addOnClickListener(R.id.iv_remove);
    }
}
