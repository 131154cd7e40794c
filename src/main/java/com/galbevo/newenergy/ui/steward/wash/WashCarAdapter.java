/*
 * Binds each outlet record to one row layout: name, distance, price per wash and first picture. It
 * also registers two buttons as child clicks, which WashCarActivity handles.
 */
package com.galbevo.newenergy.ui.steward.wash;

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

public class WashCarAdapter extends BaseQuickAdapter<WashCarBean.RecordsBean, BaseViewHolder>{

    public WashCarAdapter(@Nullable List<WashCarBean.RecordsBean> data) {
        super(R.layout.item_steward_car_wash_content, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, WashCarBean.RecordsBean item) {
        //设置点击事件
        helper.addOnClickListener(R.id.tv_navigation);
        // Registering these two ids is what makes BaseQuickAdapter route their taps to the
        // activity's OnItemChildClickListener.
        helper.addOnClickListener(R.id.tv_wash_apply_for);

        helper.setText(R.id.tv_car_name, item.getName());
        helper.setText(R.id.tv_distance, item.getDistance());
        // For example, a price of 25 shows as "25元/次".
        helper.setText(R.id.tv_car_options, item.getWashPrice() + "元/次");
        // img holds a JSON array of images. Only the first entry is shown, and its URL is its
        // filedomain followed by its path.
        List<ImageBean> imgList = GsonUtils.fromJson(item.getImg(), new TypeToken<List<ImageBean>>() {}.getType());
        if (imgList != null && !imgList.isEmpty()) {
            ImageLoaderUtil.getInstance().loadImage(mContext, imgList.get(0).getFiledomain() + imgList.get(0).getPath(), (ImageView) helper.getView(R.id.iv_car));
        } else {
            // Cleared when there is no image, so a recycled row does not keep a previous outlet's
            // picture.
            helper.setImageDrawable(R.id.iv_car, null);
        }
    }
}
