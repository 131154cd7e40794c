/*
 * Renders each maintenance store record as a list row. The name, maintenance text, position and
 * distance are set as text, and the first image from the record's JSON image list is loaded into
 * the picture view. The apply view is registered as a child click target, so taps on it reach the
 * activity's item child click listener.
 */
package com.galbevo.newenergy.ui.steward.maintenance;

import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.blankj.utilcode.util.GsonUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.gson.reflect.TypeToken;
import com.galbevo.newenergy.R;
import com.galbevo.newenergy.bean.ImageBean;
import com.galbevo.newenergy.utils.ImageLoaderUtil;

import java.util.List;

public class MaintenanceAdapter extends BaseQuickAdapter<MaintenanceBean.RecordsBean, BaseViewHolder> {
    public MaintenanceAdapter(@Nullable List<MaintenanceBean.RecordsBean> data) {
        super(R.layout.item_steward_maintenance_content, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MaintenanceBean.RecordsBean item) {
        // Without this registration, onItemChildClick in MaintenanceActivity would never receive
        // taps on tv_apply_for.
        helper.addOnClickListener(R.id.tv_apply_for);
        helper.setText(R.id.tv_car_name, item.getName());
        helper.setText(R.id.tv_car_options, item.getMaintenanceText());
        helper.setText(R.id.tv_address, item.getPosition());
        helper.setText(R.id.tv_distance, item.getDistance());
        // getImg holds a JSON array string, and it is parsed again on every bind.
        List<ImageBean> images = GsonUtils.fromJson(item.getImg(), new TypeToken<List<ImageBean>>() {
        }.getType());
        if (images != null && !images.isEmpty()) {
            // Only the first image is shown. Its address is the file domain followed directly by
            // the path, with nothing between them.
            ImageLoaderUtil.getInstance().loadImage(mContext, images.get(0).getFiledomain() + images.get(0).getPath(), (ImageView) helper.getView(R.id.iv_car));
        } else {
            // Clearing the drawable stops a recycled row from showing an earlier store's picture
            // when this record has no image.
            helper.setImageDrawable(R.id.iv_car, null);
        }
    }
}
