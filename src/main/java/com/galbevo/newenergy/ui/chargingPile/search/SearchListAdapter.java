/*
 * Draws one charging station per item_pile_list row: an image taken from the first entry of the
 * realMap JSON, then the name, price, free and total counts for fast and slow guns, position,
 * distance and the collect icon. The navigation and collect icons are registered as child click
 * views, so taps on them reach the activity's OnItemChildClickListener.
 */
package com.galbevo.newenergy.ui.chargingPile.search;

import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.galbevo.newenergy.R;
import com.galbevo.newenergy.bean.ChargeStationBean;

import java.util.List;

public class SearchListAdapter extends BaseQuickAdapter<ChargeStationBean.RecordsBean, BaseViewHolder> {
    public SearchListAdapter(@Nullable List<ChargeStationBean.RecordsBean> data) {
        super(R.layout.item_pile_list, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ChargeStationBean.RecordsBean item) {
        // realMap must parse as a JSON array. The image loads only if the first element is an
        // object with both filedomain and path, and the URL is those two strings joined as they
        // are.
        if (!TextUtils.isEmpty(item.getRealMap())) {
            JsonElement jsonElement = new JsonParser().parse(item.getRealMap());
            JsonArray jsonArray = jsonElement.getAsJsonArray();
            if (jsonArray.size() > 0 && jsonArray.get(0).getAsJsonObject().has("filedomain")
                    && jsonArray.get(0).getAsJsonObject().has("path")) {
                String filedomain = jsonArray.get(0).getAsJsonObject().get("filedomain").getAsString();
                String path = jsonArray.get(0).getAsJsonObject().get("path").getAsString();
                Glide.with(mContext).load(filedomain + path).into((ImageView) helper.getView(R.id.iv_item_pile_list));
            }
        }
        helper.setText(R.id.tv_item_pile_list_name, item.getName());
        helper.setText(R.id.tv_new_price, "" + item.getNowPrice());
        // Counts are shown as free over total; for example, 2 free fast guns out of 5 give 快充2/5.
        helper.setText(R.id.tv_item_pile_list_fast, "快充" + item.getGunFastFreeNumber() + "/" + item.getGunFastNumber());
        helper.setText(R.id.tv_item_pile_list_slow, "慢充" + item.getGunSlowFreeNumber() + "/" + item.getGunSlowNumber());
        helper.setText(R.id.tv_item_pile_list_position, item.getPosition() + "");
        helper.setText(R.id.tv_item_pile_list_distance, item.getDistance() + "");
        ImageView imageView = helper.getView(R.id.iv_item_pile_collect);
        // Only status 0 or 1 sets an icon; any other value leaves the image as it was.
        if (item.getCollectionStatus() == 0) {
            imageView.setImageResource(R.mipmap.icon_collect_normal);
        } else if (item.getCollectionStatus() == 1) {
            imageView.setImageResource(R.mipmap.icon_collect_select);
        }
        // These children must be registered on every bind for their taps to reach
        // OnItemChildClickListener.
        helper.addOnClickListener(R.id.iv_item_pile_navigation);
        helper.addOnClickListener(R.id.iv_item_pile_collect);
    }

}
