package com.galbevo.newenergy.ui.steward.oldcar;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.galbevo.newenergy.R;

import java.util.List;

/**
 * Chips of the active filters; a tap on one removes that filter.
 */
public class OldCarTagAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public OldCarTagAdapter(@Nullable List<String> data) {
        super(R.layout.item_old_car_tag, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        helper.setText(R.id.tv_tag, item);
    }
}
