package com.galbevo.newenergy.ui.my.apply.maintenance;

import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.widget.ImageView;

import com.blankj.utilcode.util.GsonUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.gson.reflect.TypeToken;
import com.galbevo.newenergy.R;
import com.galbevo.newenergy.bean.ImageBean;
import com.galbevo.newenergy.utils.ImageLoaderUtil;

import java.util.List;

/**
 * 维修保养适配器
 */
public class ApplyMaintenanceAdapter extends BaseQuickAdapter<ApplyMaintenanceBean.RecordsBean, BaseViewHolder> {

    public ApplyMaintenanceAdapter(@Nullable List<ApplyMaintenanceBean.RecordsBean> data) {
        super(R.layout.item_apply_maintenance, data);
    }

    /**
     * Fills one list row from a maintenance record.
     */
    @Override
    protected void convert(BaseViewHolder helper, ApplyMaintenanceBean.RecordsBean item) {
        helper.setText(R.id.tv_car_name, item.getName());
        // Cleared when empty, so a recycled row does not keep text from another record.
        if(!TextUtils.isEmpty(item.getMaintenanceText())) {
            helper.setText(R.id.tv_car_options, item.getMaintenanceText());
        } else {
            helper.setText(R.id.tv_car_options, "");
        }
        helper.setText(R.id.tv_address, item.getPosition());
        helper.setText(R.id.tv_distance, item.getDistance());
        // img holds a JSON array of images. Only the first is shown, and its URL is filedomain
        // followed by path. With no image the default picture is shown.
        List<ImageBean> list = GsonUtils.fromJson(item.getImg(), new TypeToken<List<ImageBean>>() {}.getType());
        if (list != null && !list.isEmpty()) {
            ImageLoaderUtil.getInstance().loadImage(
                    mContext,
                    list.get(0).getFiledomain() + list.get(0).getPath(),
                    (ImageView) helper.getView(R.id.iv_car));
        } else {
            helper.setImageResource(R.id.iv_car, R.color.cars_image);
        }
        // Status "1" shows the unconfirmed icon and any other value shows confirmed. The status
        // must be non-null.
        if(item.getApplyStatus().equals("1")){
            helper.setImageResource(R.id.iv_confirm, R.mipmap.icon_unconfirmed);
        }else{
            helper.setImageResource(R.id.iv_confirm, R.mipmap.icon_confirmed);
        }
    }
}
