/*
 * Binds each popular brand item to a list row, putting its name into the text view and its icon
 * into the image view. An icon value of "more" picks a local drawable instead of being loaded as
 * an image source.
 */
package com.galbevo.newenergy.ui.steward.newcar.popular;

import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.galbevo.newenergy.R;
import com.galbevo.newenergy.utils.ImageLoaderUtil;

import java.util.List;

public class PopularAdapter extends BaseQuickAdapter<PopularBrandBean, BaseViewHolder> {

    public PopularAdapter(@Nullable List<PopularBrandBean> data) {
        super(R.layout.item_popular,data);
    }

    @Override
    protected void convert(BaseViewHolder helper, PopularBrandBean item) {

        helper.setText(R.id.tv_popular,item.getName());
        item.getIcon();
        // The literal "more" marks a placeholder entry, and any other icon value is passed to the
        // image loader unchanged.
        if (item.getIcon().equals("more")) {
            ImageLoaderUtil.getInstance().loadImage(mContext,mContext.getDrawable(R.mipmap.icon_more),(ImageView) helper.getView(R.id.iv_popular));
        } else {
            ImageLoaderUtil.getInstance().loadImage(mContext,item.getIcon(),(ImageView) helper.getView(R.id.iv_popular));
        }
    }
}
