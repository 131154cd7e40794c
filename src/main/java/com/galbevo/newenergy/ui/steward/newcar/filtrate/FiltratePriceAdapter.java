/*
 * Shows the price ranges as rows. The row at position mCurrent gets a visible check image and a
 * primary-colored underline, while every other row gets a grey underline.
 */
package com.galbevo.newenergy.ui.steward.newcar.filtrate;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.galbevo.newenergy.R;

import java.util.List;

/**
 * 描述：筛选价格adapter
 */

public class FiltratePriceAdapter extends BaseQuickAdapter<FiltratePriceBean,BaseViewHolder> {
    /**
     * Position of the marked row, set only in the constructor. It is compared with the holder's
     * layout position, so a value of 0 marks the first row.
     */
    private int mCurrent;

    public FiltratePriceAdapter(@Nullable List<FiltratePriceBean> data,int current) {
        super(R.layout.item_filtrate_price, data);
        mCurrent = current;
    }

    @Override
    protected void convert(BaseViewHolder helper, FiltratePriceBean item) {
        if (helper.getLayoutPosition() == mCurrent) {
            helper.setVisible(R.id.iv_selector,true);
            helper.setBackgroundColor(R.id.line,mContext.getResources().getColor(R.color.colorPrimary));
        }else {
            helper.setVisible(R.id.iv_selector, false);
            helper.setBackgroundColor(R.id.line,mContext.getResources().getColor(R.color.Grey200));
        }
        helper.setText(R.id.tv_price,item.getName());

    }
}
