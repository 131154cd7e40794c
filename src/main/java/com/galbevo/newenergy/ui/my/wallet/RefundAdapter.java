/*
 * Renders each refundable recharge record as a row of the item_refund layout. A row shows a
 * pay-type icon, the recharged amount, the recharge time and the amount that can still be
 * refunded.
 */
package com.galbevo.newenergy.ui.my.wallet;

import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.galbevo.newenergy.R;
import com.galbevo.newenergy.bean.RefundBean;

import java.util.List;

public class RefundAdapter extends  BaseQuickAdapter<RefundBean.RecordsBean, BaseViewHolder> {
  public RefundAdapter( @Nullable List<RefundBean.RecordsBean> data) {
    // The row layout id is passed to the base adapter, which inflates it for each row and hands
    // the holder to convert.
    super(R.layout.item_refund, data);
  }

  @Override
  protected void convert(BaseViewHolder helper, RefundBean.RecordsBean refundBean) {
    ImageView imageView = helper.getView(R.id.iv_pay_type);
    // Only a pay type exactly equal to "1" shows the first icon; every other value shows the
    // second.
    if (refundBean.getPayType().equals("1")) {
      imageView.setImageResource(R.mipmap.icon_zfb);
    } else {
      imageView.setImageResource(R.mipmap.icon_wx);
    }
    //充值
    helper.setText(R.id.tv_money,"充值"+refundBean.getAmount()+"元");
    //充值时间
    helper.setText(R.id.tv_date,refundBean.getRechargeTime());
    //充值可退款
    helper.setText(R.id.tv_refund_money,refundBean.getRetireAmount()+"元");
  }
}
