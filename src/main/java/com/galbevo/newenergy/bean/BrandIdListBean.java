/*
 * Serializable holder for one brand list. The constructor and setter keep the given list reference
 * rather than a copy, and serializing works only if that list and its elements can be serialized.
 */
package com.galbevo.newenergy.bean;

import java.io.Serializable;
import java.util.List;

public class BrandIdListBean implements Serializable{

    private List<VehicleBrandListBean.BrandListBean> mBrandListBeans;

    public BrandIdListBean(List<VehicleBrandListBean.BrandListBean> brandListBeans) {
        this.mBrandListBeans = brandListBeans;
    }

    public List<VehicleBrandListBean.BrandListBean> getBrandListBeans() {
        return mBrandListBeans;
    }

    public void setBrandListBeans(List<VehicleBrandListBean.BrandListBean> brandListBeans) {
        this.mBrandListBeans = brandListBeans;
    }
}
