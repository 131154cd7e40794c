/*
 * Binds one order record to one row of the order list. The station name, the amount and the
 * electricity (with a 度 suffix) are written as text, and the status view gets a color chosen from
 * the status code before its status text is set.
 */
package com.galbevo.newenergy.ui.my.order;

import android.support.annotation.Nullable;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.galbevo.newenergy.R;
import com.galbevo.newenergy.bean.OrderListBean;

import java.util.List;

/**
 * 我的订单Adapter
 */
public class OrderListAdapter extends BaseQuickAdapter<OrderListBean.RecordsBean, BaseViewHolder> {


    public OrderListAdapter(@Nullable List<OrderListBean.RecordsBean> data) {
        super(R.layout.item_order_list, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, OrderListBean.RecordsBean item) {
        // Appending an empty string turns the amount into text before it is set.
        helper.setText(R.id.tv_pile_name, item.getStationName())
                .setText(R.id.tv_amount, item.getAmount() + "")
                .setText(R.id.tv_electricity, item.getElectricity() + "度");

        String orderStatus = item.getOrderStatus();
        TextView tv_order_status = helper.getView(R.id.tv_order_status);
        // Code "10" gets the leisure color, and codes "20" through "60" get the main title color.
        // Any other code matches no case, so the status view keeps the color it already had.
        switch (orderStatus) {
            case "10":
                tv_order_status.setTextColor(mContext.getResources().getColor(R.color.leisure));
                break;
            case "20":
            case "30":
            case "40":
            case "50":
            case "60":
                tv_order_status.setTextColor(mContext.getResources().getColor(R.color.app_color_main_title_tv));
                break;
        }
        tv_order_status.setText(item.getOrderStatusText());
    }
}
