/*
 * Renders a month-sectioned bill list from BillListSection rows, which the caller flattens into a
 * header followed by its details. Header rows show the section's header text followed by "月份".
 * Item rows show one bill detail: an icon chosen by its type, the category plus "金额", the creation
 * time, and the type text, amount and "元".
 */
package com.galbevo.newenergy.ui.my.bill;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseSectionQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.galbevo.newenergy.R;
import com.galbevo.newenergy.bean.BillListSection;
import com.galbevo.newenergy.bean.CustomerBillListBean;
import com.galbevo.newenergy.utils.ImageLoaderUtil;

import java.util.List;

public class BillAdapter extends BaseSectionQuickAdapter<BillListSection, BaseViewHolder> {


    public BillAdapter(int layoutResId, int sectionHeadResId, List<BillListSection> data) {
        super(layoutResId,sectionHeadResId, data);
    }

    @Override
    protected void convertHead(BaseViewHolder helper, BillListSection item) {
        // The header is the raw string the section was built with, so any formatting of the period
        // has to be done before the section is created.
        helper.setText(R.id.tv_month, item.header+"月份");
    }


    @Override
    protected void convert(BaseViewHolder helper, BillListSection item) {
        CustomerBillListBean.BillDataBean.DetailListBean detailListBean = item.t;
        // Only type 1 gets the refund icon; every other type value, including unexpected ones,
        // falls through to the recharge icon.
        if (detailListBean.getType() == 1) {
            ImageLoaderUtil.getInstance().loadImage(mContext, mContext.getResources().getDrawable(R.mipmap.icon_refund), (ImageView) helper.getView(R.id.iv_statue));
        }else {
            ImageLoaderUtil.getInstance().loadImage(mContext, mContext.getResources().getDrawable(R.mipmap.icon_recharge), (ImageView) helper.getView(R.id.iv_statue));
        }
        helper.setText(R.id.tv_money,detailListBean.getCategory()+"金额");
        helper.setText(R.id.tv_date, detailListBean.getCreateTime());
        // Type text and amount are joined with no separator, so any sign or wording must come from
        // the type text itself.
        helper.setText(R.id.tv_sum, detailListBean.getTypeText()+detailListBean.getAmount()+"元");
    }
}
