package com.galbevo.newenergy.ui.chargingPile.pilelist;

import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.gson.JsonArray;
import com.google.gson.JsonParser;
import com.galbevo.newenergy.R;
import com.galbevo.newenergy.bean.ChargeStationBean;
import com.galbevo.newenergy.utils.ImageLoaderUtil;

import java.util.List;

/**
 * Each row shows one charging station record using item_pile_list.
 */
public class PileListAdapter extends BaseQuickAdapter<ChargeStationBean.RecordsBean,BaseViewHolder> {
    public PileListAdapter(@Nullable List<ChargeStationBean.RecordsBean> data) {
        super(R.layout.item_pile_list, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ChargeStationBean.RecordsBean item) {

        // realMap must be a JSON array whose first object has "filedomain" and "path". The image
        // URL is filedomain followed by path. A missing key throws while the row binds. A null or
        // empty realMap, or an empty array, loads no image.
        JsonArray realMap = TextUtils.isEmpty(item.getRealMap()) ? new JsonArray() : new JsonParser().parse(item.getRealMap()).getAsJsonArray();
        if (realMap.size() > 0){
            String url = realMap.get(0).getAsJsonObject().get("filedomain").getAsString();
            String path = realMap.get(0).getAsJsonObject().get("path").getAsString();
            ImageLoaderUtil.getInstance().loadImage(mContext, url + path, (ImageView) helper.getView(R.id.iv_item_pile_list));
        }

        helper.setText(R.id.tv_item_pile_list_name,item.getName());//充电站名称

        // Concatenating with "" passes text, so a numeric value is shown as-is rather than taken
        // as a string resource id. A null value shows "null".
        helper.setText(R.id.tv_new_price,""+item.getNowPrice());//单价

        //快充
        helper.setText(R.id.tv_item_pile_list_fast,"快充"+item.getGunFastFreeNumber()+"/"+item.getGunFastNumber());

        //慢充
        helper.setText(R.id.tv_item_pile_list_slow,"慢充"+item.getGunSlowFreeNumber()+"/"+item.getGunSlowNumber());

        helper.setText(R.id.tv_item_pile_list_position,""+item.getPosition());//具体位置

        helper.setText(R.id.tv_item_pile_list_distance,""+item.getDistance());//距离

        helper.setText(R.id.tv_item_pile_operator_type,item.getOperatorType());//运营商类型
        //充电站类型
        helper.setText(R.id.tv_item_pile_station_type,item.getStationType());


        ImageView imageView = helper.getView(R.id.iv_item_pile_collect);
        int collectionStatus = item.getCollectionStatus();
        // 是否收藏 0 ：没有收藏 1：已收藏
        if (collectionStatus == 0){
            imageView.setImageResource(R.mipmap.icon_collect_normal);
        }else if (collectionStatus == 1){
            imageView.setImageResource(R.mipmap.icon_collect_select);
        }
        // Taps on these children go to the adapter's item-child click listener, not the row click
        // listener.
        helper.addOnClickListener(R.id.iv_item_pile_navigation);//导航按钮
        helper.addOnClickListener(R.id.iv_item_pile_collect);//条目收藏按钮
    }

}
