/*
 * Fills one row of the collected-store list for each record. The record's img field is parsed from
 * JSON into image entries, and the first entry's domain plus path is loaded into the row picture.
 * Then the name, introduction, distance and scope text are set.
 */
package com.galbevo.newenergy.ui.my.store;

import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.blankj.utilcode.util.GsonUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.gson.reflect.TypeToken;
import com.galbevo.newenergy.R;
import com.galbevo.newenergy.bean.ImageBean;
import com.galbevo.newenergy.ui.steward.wash.WashCarBean;
import com.galbevo.newenergy.utils.ImageLoaderUtil;

import java.util.List;

/**
 * 我的收藏门店Adapter
 */
public class StoreCollectAdapter extends BaseQuickAdapter<WashCarBean.RecordsBean, BaseViewHolder> {

    public StoreCollectAdapter(@Nullable List<WashCarBean.RecordsBean> data) {
        super(R.layout.item_store, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, WashCarBean.RecordsBean item) {
        // The TypeToken supplies the generic List<ImageBean> type that Gson needs in order to
        // build typed list elements from the img string.
        List<ImageBean> imageBeans = GsonUtils.fromJson(item.getImg(), new TypeToken<List<ImageBean>>() {
        }.getType());

        // A null or empty result skips the image load, and only the first entry is ever shown.
        if (imageBeans != null && !imageBeans.isEmpty()) {
            ImageLoaderUtil.getInstance().loadImage(mContext, imageBeans.get(0).getFiledomain() + imageBeans.get(0).getPath(), (ImageView) helper.getView(R.id.iv_car));
        }
        helper.setText(R.id.tv_car_name, item.getName());
        helper.setText(R.id.tv_car_discounts, item.getIntroduction());
        helper.setText(R.id.tv_distance, item.getDistance());
        helper.setText(R.id.tv_car_options, item.getScope());
    }
}
