/*
 * Row model for a sectioned brand list: each instance is either a header row with a title or an
 * item row wrapping one brand bean, plus a selection flag.
 */
package com.galbevo.newenergy.bean;

import com.chad.library.adapter.base.entity.SectionEntity;

public class VehicleBrandListSection extends SectionEntity<VehicleBrandListBean.BrandListBean> {
    private boolean isSelect = false;
    public VehicleBrandListSection(boolean isHeader, String header) {
        super(isHeader, header);
    }

    public VehicleBrandListSection(VehicleBrandListBean.BrandListBean brandListBean) {
        super(brandListBean);
    }

    /**
     * Item row with its starting selection state; the other two constructors leave it false.
     */
    public VehicleBrandListSection(VehicleBrandListBean.BrandListBean brandListBean, boolean isSelect) {
        super(brandListBean);
        this.isSelect = isSelect;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }
}
