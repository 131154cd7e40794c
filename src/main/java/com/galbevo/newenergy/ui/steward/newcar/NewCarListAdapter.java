/*
 * Binds the sectioned new-car list for a RecyclerView. Header rows show only their title. Content
 * rows fill the name, gift text, price and first image of the wrapped record. Rows of both kinds
 * come as NewCarListBeanSection items built by the presenter.
 */
package com.galbevo.newenergy.ui.steward.newcar;

import android.widget.ImageView;

import com.blankj.utilcode.util.GsonUtils;
import com.chad.library.adapter.base.BaseSectionQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.gson.reflect.TypeToken;
import com.galbevo.newenergy.R;
import com.galbevo.newenergy.bean.ImageBean;
import com.galbevo.newenergy.utils.ImageLoaderUtil;

import java.util.List;

public class NewCarListAdapter extends BaseSectionQuickAdapter<NewCarListBeanSection, BaseViewHolder> {

    /**
     * The first layout id is for content rows and the second for header rows; the data list may
     * start empty and be replaced later.
     */
    public NewCarListAdapter(int layoutResId, int sectionHeadResId, List<NewCarListBeanSection> data) {
        super(layoutResId, sectionHeadResId, data);
    }

    @Override
    protected void convertHead(BaseViewHolder helper, NewCarListBeanSection item) {
        helper.setText(R.id.tv_header, item.header);
    }

    @Override
    protected void convert(BaseViewHolder helper, NewCarListBeanSection item) {
        NewCarListBean.RecordsBean recordsBean = item.t;
        // Builds the title from four record fields separated by spaces, with "款" right after the
        // year.
        helper.setText(R.id.tv_car_name, recordsBean.getSeriesName() + " " + recordsBean.getYear() + "款 " + recordsBean.getDisplacement() + " " + recordsBean.getVersion());
        helper.setText(R.id.tv_car_discounts, recordsBean.getGiftDescription());
        // The price gets the unit "万" appended, so a salesPrice of 12.5 shows as "12.5万".
        helper.setText(R.id.tv_car_price, recordsBean.getSalesPrice() + "万");
        // getImg() holds a JSON array of image objects. Only the first image is loaded, as domain
        // plus path; with no image the view is cleared.
        List<ImageBean> images = GsonUtils.fromJson(recordsBean.getImg(), new TypeToken<List<ImageBean>>() {
        }.getType());
        if (images != null && !images.isEmpty()) {
            ImageLoaderUtil.getInstance().loadImage(mContext, images.get(0).getFiledomain() + images.get(0).getPath(), (ImageView) helper.getView(R.id.iv_car));
        } else {
            helper.setImageDrawable(R.id.iv_car, null);
        }
    }

}
