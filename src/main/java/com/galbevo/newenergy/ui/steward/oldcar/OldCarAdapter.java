/*
 * Fills a used-car row from one record: a title built from series, year, displacement and version,
 * the price with its unit suffix, the first listed image and a mileage-and-card-date line. The
 * image list arrives as JSON text and is parsed with Gson on every bind.
 */
package com.galbevo.newenergy.ui.steward.oldcar;

import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.widget.ImageView;

import com.blankj.utilcode.util.GsonUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.gson.reflect.TypeToken;
import com.galbevo.newenergy.R;
import com.galbevo.newenergy.bean.ImageBean;
import com.galbevo.newenergy.utils.ImageLoaderUtil;

import java.util.List;

public class OldCarAdapter extends BaseQuickAdapter<OldCarBean.RecordsBean, BaseViewHolder> {
    public OldCarAdapter(@Nullable List<OldCarBean.RecordsBean> data) {
        super(R.layout.item_steward_user_car_content, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, OldCarBean.RecordsBean item) {
        // Fields are joined with spaces, and the year is followed by its model-year suffix.
        helper.setText(R.id.tv_car_name, item.getSeriesName() + " "+item.getYear() + "款 " + item.getDisplacement() + " "
                + item.getVersion());
        helper.setText(R.id.tv_car_price,item.getSalesPrice() + "万");
        // img is a JSON array of ImageBean; only the first one is shown, as filedomain + path.
        // With no image the view is cleared.
        List<ImageBean> strings = GsonUtils.fromJson(item.getImg(), new TypeToken<List<ImageBean>>() {}.getType());
        if (strings != null && !strings.isEmpty()) {
            ImageLoaderUtil.getInstance().loadImage(mContext, strings.get(0).getFiledomain()+strings.get(0).getPath(), (ImageView) helper.getView(R.id.iv_car));
        } else {
            helper.setImageDrawable(R.id.iv_car, null);
        }

        if (!TextUtils.isEmpty(item.getMileage())) {
            // The mileage must be numeric text. For example, "0.5" is below 1 and gives 5000
            // followed by the km suffix, while "2.5" is shown as-is with the 10,000-km unit. An
            // empty mileage leaves this text view untouched in this call.
            float mil = Float.parseFloat(item.getMileage());
            // mileage is given in units of 10,000 km; below 1 it is shown in km
            if (mil < 1) {
                helper.setText(R.id.tv_car_discounts,((int)(mil * 10000)) + "公里/" + item.getCardDate());
            } else {
                helper.setText(R.id.tv_car_discounts,item.getMileage() + "万公里/" + item.getCardDate());
            }
        }
    }
}
