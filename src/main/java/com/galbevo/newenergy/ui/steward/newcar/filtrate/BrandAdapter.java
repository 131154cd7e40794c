/*
 * Binds a sectioned brand list to rows: header sections show their first letter, and content
 * sections show a brand's icon, name and a selection marker. Whether a row is selected is kept on
 * the section item itself, so callers flip that flag and refresh the row to change the marker.
 */
package com.galbevo.newenergy.ui.steward.newcar.filtrate;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseSectionQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.galbevo.newenergy.R;
import com.galbevo.newenergy.bean.VehicleBrandListBean;
import com.galbevo.newenergy.bean.VehicleBrandListSection;
import com.galbevo.newenergy.utils.ImageLoaderUtil;

import java.util.List;

public class BrandAdapter extends BaseSectionQuickAdapter<VehicleBrandListSection,BaseViewHolder> {
    public BrandAdapter(int layoutResId, int sectionHeadResId, List<VehicleBrandListSection> data) {
        super(layoutResId, sectionHeadResId, data);
    }

    @Override
    protected void convertHead(BaseViewHolder helper, VehicleBrandListSection item) {
        helper.setText(R.id.tv_firstletter,item.header);
    }

    @Override
    protected void convert(BaseViewHolder helper, VehicleBrandListSection item) {
        VehicleBrandListBean.BrandListBean brand = item.t;
        ImageLoaderUtil.getInstance().loadImage(mContext,brand.getIcon(), (ImageView) helper.getView(R.id.iv_icon));
        helper.setText(R.id.tv_name,brand.getName());
        // The marker is set in both branches because row views are recycled. A view last used for
        // a selected brand would otherwise keep the selected image.
        if (item.isSelect()) {
            helper.setBackgroundRes(R.id.iv_selector,R.mipmap.icon_brand_select);
        }else {
            helper.setBackgroundRes(R.id.iv_selector,R.mipmap.icon_brand_normal);
        }
    }
}
