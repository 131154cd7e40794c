/*
 * Binds one charging-station record to each row of the item_pile_list layout. For each row,
 * convert builds a photo URL from the record's realMap JSON, loads it with Glide using the
 * adapter's context, and fills in the name, price, free/total fast and slow gun counts, position
 * and distance. It then sets the favourite icon and registers the navigation and favourite icons
 * as child-click targets, so the hosting activity's child-click listener receives taps on them.
 */
package com.galbevo.newenergy.ui.my.collect;

import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.gson.JsonArray;
import com.google.gson.JsonParser;
import com.galbevo.newenergy.R;
import com.galbevo.newenergy.bean.ChargeStationBean;

import java.util.List;

public class CollectStationAdapter extends BaseQuickAdapter<ChargeStationBean.RecordsBean, BaseViewHolder> {
    public CollectStationAdapter(@Nullable List<ChargeStationBean.RecordsBean> data) {
        super(R.layout.item_pile_list, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ChargeStationBean.RecordsBean item) {

        // An empty realMap or empty array clears the image. Otherwise only the first array entry is
        // used, and it must have both filedomain and path.
        String imageUrl = null;
        if (!TextUtils.isEmpty(item.getRealMap())){
            JsonParser jsonParser = new JsonParser();
            JsonArray jsonElements = jsonParser.parse(item.getRealMap()).getAsJsonArray();
            if (jsonElements.size() > 0) {
                String filedomain = jsonElements.get(0).getAsJsonObject().get("filedomain").getAsString();
                String path = jsonElements.get(0).getAsJsonObject().get("path").getAsString();
                imageUrl = filedomain + path;
            }
        }
        // Glide runs on every bind, even with a null URL, so it replaces this view's earlier
        // request instead of leaving a reused row showing another station's picture.
        Glide.with(mContext).load(imageUrl).into((ImageView) helper.getView(R.id.iv_item_pile_list));

        helper.setText(R.id.tv_item_pile_list_name,item.getName());
        // Appending "" turns the number into text, because passing a bare int to setText would be
        // read as a string resource id.
        helper.setText(R.id.tv_new_price,item.getNowPrice() + "");
        // The counts read free/total: 3 free of 8 fast guns shows 快充3/8.
        helper.setText(R.id.tv_item_pile_list_fast,"快充"+item.getGunFastFreeNumber()+"/"+item.getGunFastNumber());
        helper.setText(R.id.tv_item_pile_list_slow,"慢充"+item.getGunSlowFreeNumber()+"/"+item.getGunSlowNumber());

        helper.setText(R.id.tv_item_pile_list_position,item.getPosition()+"");
        helper.setText(R.id.tv_item_pile_list_distance,item.getDistance()+"");

        ImageView iv_item_pile_collect = (ImageView) helper.getView(R.id.iv_item_pile_collect);
        //根据充电站的收藏状态设置收藏图标
        int collectionStatus = item.getCollectionStatus();
        // Statuses other than 0 and 1 change nothing, so the icon keeps whatever this view showed
        // last.
        if (collectionStatus == 0) {
            iv_item_pile_collect.setImageResource(R.mipmap.icon_collect_normal);
        } else if (collectionStatus == 1) {
            iv_item_pile_collect.setImageResource(R.mipmap.icon_collect_select);
        }

        helper.addOnClickListener(R.id.iv_item_pile_navigation);
        helper.addOnClickListener(R.id.iv_item_pile_collect);
    }
}
