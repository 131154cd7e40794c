/*
 * Builds the LocationClientOption passed to BMapLocationHelper.create.
 */
package com.galbevo.newenergy.utils;

import com.baidu.location.LocationClientOption;

/**
 * 百度定位参数
 */
public class LocationClientOptionBuilder {

    private final LocationClientOption mOption = new LocationClientOption();

    public static LocationClientOptionBuilder builder() {
        return new LocationClientOptionBuilder();
    }

    /**
     * 百度经纬度坐标，需要地址信息（城市、省份）
     */
    public LocationClientOptionBuilder setCoorType() {
        // bd09ll matches the coord_type that MapUtil sends to the Baidu map app.
        mOption.setCoorType("bd09ll");
        mOption.setIsNeedAddress(true);
        return this;
    }

    public LocationClientOption bulid() {
        // Returns the builder's own option object, not a copy, so calling it twice gives the same
        // instance.
        return mOption;
    }
}
