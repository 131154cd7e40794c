/*
 * Adapter for the recharge amount list that draws each MoneyBean into item_money and styles the
 * amount label by the bean's selected flag.
 */
package com.galbevo.newenergy.ui.my.wallet.charge;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.galbevo.newenergy.R;
import com.galbevo.newenergy.bean.MoneyBean;

import java.util.List;

public class MoneyAdapter extends BaseQuickAdapter<MoneyBean,BaseViewHolder> {


    public MoneyAdapter(@Nullable List<MoneyBean> data) {
        super(R.layout.item_money, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MoneyBean item) {

        // Both branches set the background and the text color, so a recycled row never keeps the
        // previous item's selection look.
        if (item.isSelected()){
            helper.setBackgroundRes(R.id.tv_money,R.drawable.money_selected_bg);
            helper.setTextColor(R.id.tv_money,mContext.getResources().getColor(R.color.colorPrimary));
        }else {
            helper.setBackgroundRes(R.id.tv_money,R.drawable.money_normal_bg);
            helper.setTextColor(R.id.tv_money,mContext.getResources().getColor(R.color.item_text_color));
        }
        // Appends the yuan unit, so an amount of 50 shows as "50元".
        helper.setText(R.id.tv_money,item.getMoney() + "元");
    }
}
