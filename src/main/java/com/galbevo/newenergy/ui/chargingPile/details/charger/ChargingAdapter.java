/*
 * Renders one row per charge gun, showing its code, pile serial and name, device, port and mode
 * text, and the voltage range and rated power. It also sets a fast or slow badge from the charge
 * mode and a labelled status badge from the gun status. BaseQuickAdapter owns the list, and
 * ChargerFragment replaces it through setNewData.
 */
package com.galbevo.newenergy.ui.chargingPile.details.charger;

import android.support.annotation.Nullable;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.galbevo.newenergy.R;
import com.galbevo.newenergy.bean.ChargePileBean;

import java.util.List;

public class ChargingAdapter extends BaseQuickAdapter<ChargePileBean, BaseViewHolder> {
    public ChargingAdapter(@Nullable List<ChargePileBean> data) {
        // Every row uses the item_charging_details layout.
        super(R.layout.item_charging_details, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ChargePileBean item) {
        // These text fields are copied directly from the bean through chained setText calls.
        helper.setText(R.id.tv_gun_code, item.getGunCode())
                .setText(R.id.tv_pile_number_option, item.getPileSn())
                .setText(R.id.tv_pile_name_option, item.getPileName())
                .setText(R.id.tv_unit_type_option, item.getDeviceName())
                .setText(R.id.tv_usb_option, item.getChargePortText())
                .setText(R.id.tv_charge_mode_option, item.getChargeModeText());

        TextView tv = helper.getView(R.id.tv_charge);
        // Modes 1 and 2 both give the "快" badge with the fast background, and mode 3 gives "慢"
        // with the slow one. Any other mode leaves the badge as it was.
        switch (item.getChargeMode()) {
            case 1:
                tv.setText("快");
                tv.setBackground(mContext.getResources().getDrawable(R.drawable.fast));
                break;
            case 2:
                tv.setText("快");
                tv.setBackground(mContext.getResources().getDrawable(R.drawable.fast));
                break;
            case 3:
                tv.setText("慢");
                tv.setBackground(mContext.getResources().getDrawable(R.drawable.slow));
                break;
            default:
                break;
        }

        TextView tvGunStatus = helper.getView(R.id.tv_gun_status);
        // Statuses 0 to 5 map to idle, charging, finished, fault, offline and reserved labels.
        // Only finished (2) gets usable_bg and the rest get disabled_bg, while an unknown value
        // sets nothing.
        switch (item.getGunStatus()) {
            case 0:
                tvGunStatus.setText("空闲");
                tvGunStatus.setBackground(mContext.getResources().getDrawable(R.drawable.disabled_bg));
                break;
            case 1:
                tvGunStatus.setText("充电中");
                tvGunStatus.setBackground(mContext.getResources().getDrawable(R.drawable.disabled_bg));
                break;
            case 2:
                tvGunStatus.setText("充电完成");
                tvGunStatus.setBackground(mContext.getResources().getDrawable(R.drawable.usable_bg));
                break;
            case 3:
                tvGunStatus.setText("故障");
                tvGunStatus.setBackground(mContext.getResources().getDrawable(R.drawable.disabled_bg));
                break;
            case 4:
                tvGunStatus.setText("离线");
                tvGunStatus.setBackground(mContext.getResources().getDrawable(R.drawable.disabled_bg));
                break;
            case 5:
                tvGunStatus.setText("预占");
                tvGunStatus.setBackground(mContext.getResources().getDrawable(R.drawable.disabled_bg));
                break;
            default:

                break;
        }

        // For example, a minimum of 200 and a maximum of 750 give "200V~750V".
        helper.setText(R.id.tv_voltage_option,
                item.getMinVoltage() + "V~" + item.getMaxVoltage() + "V");

        // For example, a rated power of 60 gives "60kw".
        helper.setText(R.id.tv_rated_power_option, item.getRatedPower() + "kw");
    }
}
