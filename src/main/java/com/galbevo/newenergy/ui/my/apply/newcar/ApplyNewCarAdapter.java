/*
 * Fills one item_apply_new_car row per new-car application record. Each row shows a composed car
 * name, gift text, price, the first image parsed from the record's JSON img field, the apply time
 * and a confirmation icon.
 */
package com.galbevo.newenergy.ui.my.apply.newcar;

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

public class ApplyNewCarAdapter extends BaseQuickAdapter<ApplyNewBean.RecordsBean, BaseViewHolder> {

    public ApplyNewCarAdapter(@Nullable List<ApplyNewBean.RecordsBean> data) {
        super(R.layout.item_apply_new_car, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ApplyNewBean.RecordsBean item) {
        // Example: series "S", year 2020, displacement "1.5T", version "V" gives "S 2020款 1.5T V".
        // Null parts appear as "null".
        helper.setText(R.id.tv_car_name, item.getSeriesName() + " " + item.getYear() + "款 " + item.getDisplacement() + " " + item.getVersion());
        helper.setText(R.id.tv_car_discounts, item.getGiftDescription());
        // The price is shown as the raw value with 万 appended directly, e.g. 12.8 becomes "12.8万".
        helper.setText(R.id.tv_car_price, item.getSalesPrice() + "万");

        // img holds a JSON array of ImageBean, which is parsed again every time a row is bound.
        List<ImageBean> list = GsonUtils.fromJson(item.getImg(), new TypeToken<List<ImageBean>>(){}.getType());

        // Only the first image is loaded; its URL is filedomain and path joined with nothing
        // between them. A null or empty list starts no load.
        if (list != null && !list.isEmpty()) {
            ImageLoaderUtil.getInstance().loadImage(mContext, list.get(0).getFiledomain() + list.get(0).getPath(), (ImageView) helper.getView(R.id.iv_car));
        }
        helper.setText(R.id.tv_apply_time, item.getApplyTime());
        // Status "1" shows the unconfirmed icon; any other value shows the confirmed icon.
        if (item.getApplyStatus().equals("1")) {
            helper.setImageResource(R.id.iv_confirm, R.mipmap.icon_unconfirmed);
        } else {
            helper.setImageResource(R.id.iv_confirm, R.mipmap.icon_confirmed);
        }
    }
}
