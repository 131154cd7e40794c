/*
 * Binds each rental record to one item_rental_car row: name, features, daily price, distance,
 * first image, an underlined store link and a status icon. Only the address view is registered for
 * child clicks, so the fragment's child-click listener sees taps on that view alone.
 */
package com.galbevo.newenergy.ui.my.apply.rental;

import android.support.annotation.Nullable;
import android.text.SpannableString;
import android.text.Spanned;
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

public class ApplyRentalAdapter extends BaseQuickAdapter<ApplyRentalBean.RecordsBean, BaseViewHolder> {
    public ApplyRentalAdapter(@Nullable List<ApplyRentalBean.RecordsBean> data) {
        super(R.layout.item_rental_car, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ApplyRentalBean.RecordsBean item) {
        helper.addOnClickListener(R.id.tv_address);
        helper.setText(R.id.tv_car_name, item.getBrand() + " " + item.getSeries());
        // Combines type, gear text and seat count into one line, each with a fixed label and
        // separated by "|".
        helper.setText(R.id.tv_car_discounts, item.getType() + "厢型|" + item.getGearText() + "|乘坐"
                + item.getSeats() + "人");
        helper.setText(R.id.tv_car_price, String.valueOf(item.getPrice()) + "元/日均");
        helper.setText(R.id.tv_distance, item.getDistance());

        // img holds a JSON array of image objects; the TypeToken gives Gson the generic List type
        // so each element becomes an ImageBean.
        List<ImageBean> urlList = GsonUtils.fromJson(item.getImg(), new TypeToken<List<ImageBean>>() {
        }.getType());
        // Only the first image is shown, its URL formed by joining filedomain and path. With no
        // images, the image view is not set here.
        if (urlList != null && !urlList.isEmpty()) {
            ImageLoaderUtil.getInstance().loadImage(mContext, urlList.get(0).getFiledomain() + urlList.get(0).getPath(),
                    ((ImageView) helper.getView(R.id.iv_car)));
        }

        // 文字添加下划线
        SpannableString content = new SpannableString(item.getStoreName()+",查看更多 ＞");
        // The underline covers the whole text, store name and suffix alike, from index 0 to its
        // length.
        content.setSpan(new UnderlineSpan(), 0, content.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        helper.setText(R.id.tv_address, content);

        helper.setText(R.id.tv_time, item.getApplyTime());
        // Status "1" shows the unconfirmed icon; every other value shows the confirmed one.
        if (item.getApplyStatus().equals("1")){
            helper.setImageResource(R.id.iv_confirm,R.mipmap.icon_unconfirmed);
        }else {
            helper.setImageResource(R.id.iv_confirm,R.mipmap.icon_confirmed);
        }
    }
}
