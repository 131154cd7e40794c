/*
 * Binds each ChargeStationPriceBean to an item_charge_price row. A row shows the total price, an
 * optional time-period label with a tier icon, an electricity and service fee breakdown, and a
 * marker for the period currently in effect. Rows are recycled, so any view that a branch does not
 * set keeps its previous state.
 */
package com.galbevo.newenergy.ui.chargingPile.chargeprice;

import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.galbevo.newenergy.R;
import com.galbevo.newenergy.bean.ChargeStationPriceBean;

import java.util.List;

public class ChargePriceAdapter extends BaseQuickAdapter<ChargeStationPriceBean, BaseViewHolder> {

    public ChargePriceAdapter(@Nullable List<ChargeStationPriceBean> data) {
        super(R.layout.item_charge_price, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ChargeStationPriceBean item) {
        helper.setText(R.id.tv_nowPrice, item.getTotalPrice() + "");
        ImageView ivState = helper.getView(R.id.iv_state);
        TextView tvPeriod = helper.getView(R.id.tv_time);
        // When isUnified is 1, the period text and tier icon are made INVISIBLE rather than GONE,
        // so the row keeps its layout space.
        if (item.getIsUnified() == 1) {
            //不分时段显示
            tvPeriod.setVisibility(View.INVISIBLE);
            ivState.setVisibility(View.INVISIBLE);
        } else {
            tvPeriod.setVisibility(View.VISIBLE);
            ivState.setVisibility(View.VISIBLE);
            // The tier is the first character of the level's decimal string. For example, level 23
            // gives "23", then 2, then the 峰 icon. Any first digit other than 1 to 4 leaves the
            // icon as last set, and a negative level yields "-", which parseInt rejects with an
            // exception.
            int period = Integer.parseInt(String.valueOf(item.getLevel()).substring(0, 1));
            switch (period) {
                case 1:
                    //尖峰
                    ivState.setImageDrawable(mContext.getResources().getDrawable(R.mipmap.icon_jian));
                    break;
                case 2:
                    //峰
                    ivState.setImageDrawable(mContext.getResources().getDrawable(R.mipmap.icon_feng));
                    break;
                case 3:
                    //平
                    ivState.setImageDrawable(mContext.getResources().getDrawable(R.mipmap.icon_ping));
                    break;
                case 4:
                    //谷
                    ivState.setImageDrawable(mContext.getResources().getDrawable(R.mipmap.icon_gu));
                    break;
            }
        }
        // A null period leaves whatever text the recycled row last showed.
        if (item.getPeriod() != null) {
            helper.setText(R.id.tv_time, (String) item.getPeriod());
        }
        helper.setText(R.id.tv_price_details, "电费" + item.getChargePrice() + "元/度," + "服务费" + item.getServicePrice() + "元/度");
        ImageView ivNowPeriod = helper.getView(R.id.iv_now_period);

        // Only a value of 1 shows the marker; any other value hides it with GONE, which removes
        // its space.
        if (item.getNowPeriod() == 1) {
            //该时段正在工作中
            ivNowPeriod.setVisibility(View.VISIBLE);

        } else {
            ivNowPeriod.setVisibility(View.GONE);
        }

    }
}
