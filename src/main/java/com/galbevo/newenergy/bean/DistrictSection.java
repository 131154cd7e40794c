/*
 * Sectioned list row: the two-argument constructor makes a titled header, and the other wraps one
 * city entry.
 */
package com.galbevo.newenergy.bean;

import com.chad.library.adapter.base.entity.SectionEntity;

public class DistrictSection extends SectionEntity<DistrictBean.CityListBean> {
    public DistrictSection(boolean isHeader, String header) {
        super(isHeader, header);
    }

    public DistrictSection(DistrictBean.CityListBean cityListBean) {
        super(cityListBean);
    }


}
