/*
 * Renders each charging gun as a list row: the status code picks a label, text color and selector
 * icon, and the gun code is shown as the gun number. Only status 0 rows reflect the item's
 * selected flag. Statuses 1 to 5 all show the same not-selectable icon and color, which matches
 * the activity's rule that only status 0 can be chosen.
 */
package com.galbevo.newenergy.ui.scan;

import android.support.annotation.Nullable;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.galbevo.newenergy.R;
import com.galbevo.newenergy.bean.GunListBean;

import java.util.List;

public class GunListAdapter  extends BaseQuickAdapter<GunListBean, BaseViewHolder>{
    public GunListAdapter(@Nullable List<GunListBean> data) {
        // Each row inflates item_gun_list; the activity passes an empty list here and later swaps
        // it through setNewData.
        super(R.layout.item_gun_list, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, GunListBean item) {
        ImageView ivSelector = helper.getView(R.id.iv_selector);
        TextView tvGunStatus = helper.getView(R.id.tv_gun_status);
        // A status outside 0 to 5 matches no case, so the row keeps whatever icon, label and color
        // its recycled views last showed.
        switch (item.getGunStatus()){
            case 0://空闲
                tvGunStatus.setText("空闲");
                tvGunStatus.setTextColor(mContext.getResources().getColor(R.color.leisure));
                // The selected flag is set by the activity's item click, which clears every other
                // row first and then calls notifyDataSetChanged, so this branch runs for all rows
                // again.
                if (!item.isSelected()){
                    ivSelector.setImageResource(R.drawable.icon_gun_normal);
                }else {
                    ivSelector.setImageResource(R.drawable.icon_gun_selected);
                }
                break;
            case 1://充电
                ivSelector.setImageResource(R.drawable.icon_gun_no_selected);
                tvGunStatus.setText("充电");
                tvGunStatus.setTextColor(mContext.getResources().getColor(R.color.no_selected));
                break;
            case 2://充电完成
                ivSelector.setImageResource(R.drawable.icon_gun_no_selected);
                tvGunStatus.setText("充电完成");
                tvGunStatus.setTextColor(mContext.getResources().getColor(R.color.no_selected));
                break;
            case 3://故障
                ivSelector.setImageResource(R.drawable.icon_gun_no_selected);
                tvGunStatus.setText("故障");
                tvGunStatus.setTextColor(mContext.getResources().getColor(R.color.no_selected));
                break;
            case 4://离线
                ivSelector.setImageResource(R.drawable.icon_gun_no_selected);
                tvGunStatus.setText("离线");
                tvGunStatus.setTextColor(mContext.getResources().getColor(R.color.no_selected));
                break;
            case 5://预占
                ivSelector.setImageResource(R.drawable.icon_gun_no_selected);
                tvGunStatus.setText("预占");
                tvGunStatus.setTextColor(mContext.getResources().getColor(R.color.no_selected));
                break;
        }
        helper.setText(R.id.tv_gun_number,item.getGunCode()+"号枪");
    }

}
