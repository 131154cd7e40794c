/*
 * Binds each wash-car application record to a list row: apply time, name, distance and price per
 * wash as text, the first shop image from a JSON image list, and a confirmation icon chosen from
 * the apply status. The navigation label is registered as a child click, so the hosting fragment's
 * item-child listener receives taps on it.
 */
package com.galbevo.newenergy.ui.my.apply.wash;

import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.blankj.utilcode.util.GsonUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.gson.reflect.TypeToken;
import com.galbevo.newenergy.R;
import com.galbevo.newenergy.bean.ImageBean;
import com.galbevo.newenergy.utils.ImageLoaderUtil;

import java.util.List;

public class ApplyWashAdapter extends BaseQuickAdapter<ApplyWashBean.RecordsBean, BaseViewHolder> {

    public ApplyWashAdapter(@Nullable List<ApplyWashBean.RecordsBean> data) {
        super(R.layout.item_apply_wash_car, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ApplyWashBean.RecordsBean item) {
        helper.addOnClickListener(R.id.tv_navigation);
        // The price gets a per-wash suffix, so a wash price of 15 shows as "15元/次".
        helper.setText(R.id.tv_time,item.getApplyTime())
                .setText(R.id.tv_car_name,item.getName())
                .setText(R.id.tv_distance,item.getDistance())
                .setText(R.id.tv_car_options,item.getWashPrice() + "元/次");

        // getImg holds a JSON array of image objects, and the URL used is the first entry's domain
        // followed by its path.
        List<ImageBean> carImage = GsonUtils.fromJson(item.getImg(), new TypeToken<List<ImageBean>>() {
        }.getType());
        //加载店铺图片
        if (carImage != null && !carImage.isEmpty()) {
            ImageLoaderUtil.getInstance().loadImage(mContext
                    ,carImage.get(0).getFiledomain() + carImage.get(0).getPath()
                    , ((ImageView) helper.getView(R.id.iv_car)));
        } else {
            // Clearing the image stops a recycled row from showing the previous record's picture.
            helper.setImageDrawable(R.id.iv_car, null);
        }

        //有无确认
        if(item.getApplyStatus().equals("1") ){
            // Status "1" shows the unconfirmed icon, and any other value shows the confirmed one.
            helper.setImageResource(R.id.iv_confirm,R.mipmap.icon_unconfirmed);
        }else {
            helper.setImageResource(R.id.iv_confirm,R.mipmap.icon_confirmed);
        }
    }
}
