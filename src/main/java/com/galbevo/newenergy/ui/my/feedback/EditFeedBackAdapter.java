/*
 * Binds a list of image paths to grid cells. The string "add_image" marks the cell that shows the
 * add icon, and any other string is read as a local file path, shown with a visible delete icon.
 */
package com.galbevo.newenergy.ui.my.feedback;

import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.galbevo.newenergy.R;

import java.io.File;
import java.util.List;

public class EditFeedBackAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    public EditFeedBackAdapter(@Nullable List<String> data) {
        super(R.layout.item_edit_feed_back, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        final ImageView view = helper.getView(R.id.iv_delete);
        // Compared by value, so item must not be null.
        if (item.equals("add_image")) {
            Glide.with(mContext).load(R.mipmap.icon_add).into((ImageView) helper.getView(R.id.iv));
            view.setVisibility(View.INVISIBLE);
        } else {
            Glide.with(mContext).load(new File(item)).into((ImageView) helper.getView(R.id.iv));
            view.setVisibility(View.VISIBLE);
            // Only real images register the delete icon as a child-click target; the add cell
            // hides that icon instead.
            helper.addOnClickListener(R.id.iv_delete);
        }
    }
}
