/*
 * Renders the sectioned brand list, in which header entries show a first letter and content
 * entries show a brand icon and name. The base section adapter picks the head or content layout
 * from the constructor according to each entry's isHeader flag. It then calls convertHead or
 * convert to match.
 */
package com.galbevo.newenergy.ui.my.car;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseSectionQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.galbevo.newenergy.R;
import com.galbevo.newenergy.bean.VehicleBrandListBean;
import com.galbevo.newenergy.bean.VehicleBrandListSection;
import com.galbevo.newenergy.utils.ImageLoaderUtil;

import java.util.List;

public class SortAdapter extends BaseSectionQuickAdapter<VehicleBrandListSection, BaseViewHolder> {

    public SortAdapter(int layoutResId, int sectionHeadResId, List<VehicleBrandListSection> data) {
        super(layoutResId, sectionHeadResId, data);
    }

    /**
     * 绑定标题信息
     */
    @Override
    protected void convertHead(BaseViewHolder helper, VehicleBrandListSection item) {
        helper.setText(R.id.tv_firstletter, item.header);
    }

    /**
     * 绑定子布局信息
     */
    @Override
    protected void convert(BaseViewHolder helper, VehicleBrandListSection item) {
        // For content entries, t holds the brand; header entries are routed to convertHead and do
        // not reach this method.
        VehicleBrandListBean.BrandListBean t = item.t;
        ImageView imageView = helper.getView(R.id.iv_icon);
        ImageLoaderUtil.getInstance().loadImage(mContext, t.getIcon(), imageView);
        helper.setText(R.id.tv_name, t.getName());
    }

    @Override
    protected int getDefItemViewType(int position) {
        return super.getDefItemViewType(position);
    }
}
