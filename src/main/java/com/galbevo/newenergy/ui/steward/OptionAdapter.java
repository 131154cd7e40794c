/*
 * Adapter for the horizontal option row. Each item_option row shows an ImageAndTextbean's name and
 * loads its drawable resource into the icon through ImageLoaderUtil.
 */
package com.galbevo.newenergy.ui.steward;

import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.galbevo.newenergy.R;
import com.galbevo.newenergy.utils.ImageLoaderUtil;

import java.util.List;

public class OptionAdapter extends BaseQuickAdapter<ImageAndTextbean, BaseViewHolder> {


    public OptionAdapter(@Nullable List<ImageAndTextbean> data) {
        super(R.layout.item_option, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ImageAndTextbean item) {
        helper.setText(R.id.tv_option_name,item.getName());

        // Context.getDrawable(int) needs API level 21 or higher. The id must be a valid drawable
        // resource, or the lookup throws before the loader is reached.
        ImageLoaderUtil.getInstance().loadImage(mContext,mContext.getDrawable(item.getDrawable()),
                (ImageView) helper.getView(R.id.iv_option));
    }
}
