/*
 * Fills each store row from a WashCarBean.RecordsBean: name, introduction, distance and scope
 * text, plus a thumbnail. The thumbnail comes from the first entry of the record's image JSON, and
 * the image loader is given the row's ImageView.
 */
package com.galbevo.newenergy.ui.steward.store;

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

public class StoreAdapter extends BaseQuickAdapter<WashCarBean.RecordsBean, BaseViewHolder> {
    public StoreAdapter(@Nullable List<WashCarBean.RecordsBean> data) {
        super(R.layout.item_store, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, WashCarBean.RecordsBean item) {
        // The img field holds a JSON array of images. Only the first is shown; when there is none
        // the image view is cleared.
        List<ImageBean> img = GsonUtils.fromJson(item.getImg(), new TypeToken<List<ImageBean>>() {
        }.getType());
        // When the parsed list is null or empty the image is cleared. Rows are recycled, so
        // without the clear a store with no images would show the previous store's picture.
        if (img != null && !img.isEmpty()) {
            // The URL is the file domain and path joined with no separator added, so any slash
            // between them must already be in one of the two values.
            ImageLoaderUtil.getInstance().loadImage(mContext,img.get(0).getFiledomain()+img.get(0).getPath(),(ImageView) helper.getView(R.id.iv_car));
        } else {
            helper.setImageDrawable(R.id.iv_car, null);
        }
        helper.setText(R.id.tv_car_name, item.getName());
        helper.setText(R.id.tv_car_discounts, item.getIntroduction());
        helper.setText(R.id.tv_distance, item.getDistance());
        helper.setText(R.id.tv_car_options, item.getScope());
    }
}
