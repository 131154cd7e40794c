/*
 * Draws each refund record into item_refund_record: a payment-type icon, the creation time as the
 * date, the amount with a yuan suffix, and the server's status text colored by status code.
 */
package com.galbevo.newenergy.ui.my.wallet.refundrecord;

import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.galbevo.newenergy.R;
import com.galbevo.newenergy.bean.CustomerRefundListBean;

import java.util.List;

public class RefundRecordAdapter extends BaseQuickAdapter<CustomerRefundListBean.RecordsBean,BaseViewHolder> {


    public RefundRecordAdapter(@Nullable List<CustomerRefundListBean.RecordsBean> data) {
        super(R.layout.item_refund_record, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CustomerRefundListBean.RecordsBean item) {

        //支付类型的图标  1支付宝，2微信
        ImageView iv_pay_type = helper.getView(R.id.iv_pay_type);
        // A payType other than 1 or 2 sets no image, so the view keeps whatever it already showed.
        switch (item.getPayType()){
            case 1:
                iv_pay_type.setImageResource(R.mipmap.icon_zfb);
                break;
            case 2:
                iv_pay_type.setImageResource(R.mipmap.icon_wx);
                break;
        }
        //退款日期
        helper.setText(R.id.tv_date,item.getCreateTime());
        //退款金额
        helper.setText(R.id.tv_refund_money,item.getAmount() + "元");
        //退款状态
        switch (item.getRefundStatus()){
            // In all three cases the text comes from getRefundStatusText and only the color
            // differs; a status outside 1 to 3 leaves both the text and the color untouched.
            case 1:
                helper.setTextColor(R.id.tv_refund,mContext.getResources().getColor(R.color.To_audit));
                helper.setText(R.id.tv_refund,item.getRefundStatusText());
                break;
            case 2:
                helper.setTextColor(R.id.tv_refund,mContext.getResources().getColor(R.color.leisure));
                helper.setText(R.id.tv_refund,item.getRefundStatusText());
                break;
            case 3:
                helper.setTextColor(R.id.tv_refund,mContext.getResources().getColor(R.color.colorPrimary));
                helper.setText(R.id.tv_refund,item.getRefundStatusText());
                break;
        }
    }
}
