/*
 * Binds each points record to an item_integral row, showing its source text, creation time and
 * amount. The amount is shown with a "+" prefix, so an amount of 5 shows as "+5".
 */
package com.galbevo.newenergy.ui.my.integral;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.galbevo.newenergy.R;
import com.galbevo.newenergy.bean.IntegralBean;

import java.util.List;

/**
 * Describe:我的积分适配器。
 */
public class IntegralAdapter extends BaseQuickAdapter<IntegralBean.RecordsBean, BaseViewHolder> {


    /**
     * The list may be null or empty; the activity passes an empty list and fills it later.
     */
    public IntegralAdapter(@Nullable List<IntegralBean.RecordsBean> data) {
        super(R.layout.item_integral, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, IntegralBean.RecordsBean item) {
        helper.setText(R.id.tv_sign, item.getSourceText()).
                setText(R.id.tv_sign_time, item.getCreateTime()).
                setText(R.id.tv_integral, "+" + item.getAmount());
    }
}
