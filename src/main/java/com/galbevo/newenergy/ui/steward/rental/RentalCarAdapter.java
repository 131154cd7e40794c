/*
 * Fills each rental car row of the list from one record. convert runs for every row bound: it
 * writes the name, spec and price text, loads the first photo parsed from the record's JSON image
 * list, and underlines the store address. Clicks on the address and booking views are registered
 * as child clicks for whoever listens to the adapter.
 */
package com.galbevo.newenergy.ui.steward.rental;

import android.support.annotation.Nullable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.UnderlineSpan;
import android.widget.ImageView;

import com.blankj.utilcode.util.GsonUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.gson.reflect.TypeToken;
import com.galbevo.newenergy.R;
import com.galbevo.newenergy.bean.ImageBean;
import com.galbevo.newenergy.utils.ImageLoaderUtil;

import java.util.List;

public class RentalCarAdapter extends BaseQuickAdapter<RentalCarBean.RecordsBean, BaseViewHolder> {
    public RentalCarAdapter(@Nullable List<RentalCarBean.RecordsBean> data) {
        super(R.layout.item_steward_car_rental_content, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, RentalCarBean.RecordsBean item) {

        // Registered on every bind because rows are recycled; these clicks reach the adapter's
        // child click listener.
        helper.addOnClickListener(R.id.tv_address);
        helper.addOnClickListener(R.id.tv_subscribe);

        helper.setText(R.id.tv_car_name, item.getBrand() + " " + item.getSeries());
        // With type 5, displacement 1.5L, gear text 自动 and 5 seats, this reads 5厢型|1.5L自动|乘坐5人.
        helper.setText(R.id.tv_car_discounts, item.getType() + "厢型|" + item.getDisplacement() + item.getGearText() + "|乘坐" + item.getSeats() + "人");
        helper.setText(R.id.tv_car_price, item.getPrice() + "元/日均");

        helper.setText(R.id.tv_distance, item.getDistance());

        List<ImageBean> images = GsonUtils.fromJson(item.getImg(), new TypeToken<List<ImageBean>>() {
        }.getType());

        if (images != null && !images.isEmpty()) {
            ImageLoaderUtil.getInstance().loadImage(mContext, images.get(0).getFiledomain() + images.get(0).getPath(), (ImageView) helper.getView(R.id.iv_car));
        } else {
            // Clearing the image keeps a recycled row from showing the previous car's photo.
            helper.setImageDrawable(R.id.iv_car, null);
        }

        SpannableString address = new SpannableString(item.getStoreName() + ",查看更多 ＞");
        UnderlineSpan underlineSpan = new UnderlineSpan();
        address.setSpan(underlineSpan, 0, address.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

        helper.setText(R.id.tv_address, address);
    }
}
