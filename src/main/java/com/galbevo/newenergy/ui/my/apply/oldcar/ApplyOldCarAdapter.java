/*
 * Binds each old-car application record to a row of the item_apply_new_car layout. A row shows the
 * car's name line, gift text, price with a unit suffix, apply time, the first image from a JSON
 * image list, and an icon for confirmed or unconfirmed status.
 */
package com.galbevo.newenergy.ui.my.apply.oldcar;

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

public class ApplyOldCarAdapter extends BaseQuickAdapter<ApplyOldBean.RecordsBean, BaseViewHolder> {

    public ApplyOldCarAdapter(@Nullable List<ApplyOldBean.RecordsBean> data) {
        super(R.layout.item_apply_new_car, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ApplyOldBean.RecordsBean item) {
        // The name line joins series, year with its model-year suffix, displacement and version.
        // For example, series "A", year "2019", "1.5T" and "X" become "A 2019款 1.5T X".
        helper.setText(R.id.tv_car_name, item.getSeriesName() + " " + item.getYear() + "款 " + item.getDisplacement() + " " + item.getVersion());
        helper.setText(R.id.tv_car_discounts, item.getGiftDescription());
        helper.setText(R.id.tv_car_price, item.getSalesPrice() + "万");
        helper.setText(R.id.tv_apply_time,item.getApplyTime());
        // img holds a JSON array of ImageBean. Only the first entry is shown, and its URL is the
        // file domain followed by the path.
        java.util.List<ImageBean> imageBeans = GsonUtils.fromJson(item.getImg(), new TypeToken<List<ImageBean>>() {
        }.getType());
        if (imageBeans != null && !imageBeans.isEmpty()) {
            ImageLoaderUtil.getInstance().loadImage(mContext, imageBeans.get(0).getFiledomain() + imageBeans.get(0).getPath(), (ImageView) helper.getView(R.id.iv_car));
        }
        // Status "1" shows the unconfirmed icon, and every other value shows the confirmed icon.
        if (item.getApplyStatus().equals("1")) {
            helper.setImageResource(R.id.iv_confirm, R.mipmap.icon_unconfirmed);
        } else {
            helper.setImageResource(R.id.iv_confirm, R.mipmap.icon_confirmed);
        }

    }
}
