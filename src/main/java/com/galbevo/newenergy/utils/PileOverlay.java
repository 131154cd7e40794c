/*
 * Turns the station records of a ChargeStationBean into map marker options for the inherited
 * OverlayManager. Each marker carries its record's list index in a Bundle. setData must run before
 * the options are requested, because getOverlayOptions reads mBean. onMarkerClick accepts only
 * markers held in mOverlayList and routes them to onPoiClick by that index, which a subclass
 * overrides to react.
 */
package com.galbevo.newenergy.utils;

import android.os.Bundle;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.map.OverlayOptions;
import com.baidu.mapapi.map.Polyline;
import com.baidu.mapapi.model.LatLng;
import com.galbevo.newenergy.R;
import com.galbevo.newenergy.bean.ChargeStationBean;

import java.util.ArrayList;
import java.util.List;

/**
 *
 * 充电桩覆盖物管理器
 */
public class PileOverlay extends OverlayManager {
    private ChargeStationBean mBean;

    private static final int MAX_POI_SIZE = 20;

    /**
     * 构造函数
     * @param  baiduMap 该图层覆盖物管理器所引用的 BaiduMap 对象
     */
    public PileOverlay(BaiduMap baiduMap) {
        super(baiduMap);
    }

    /**
     * Only stores the bean; drawing it is left to the inherited manager, which calls
     * getOverlayOptions.
     */
    public void setData(ChargeStationBean bean) {
        this.mBean = bean;
    }

    /**
     * 覆写此方法以改变默认点击行为
     * @param i 被点击的poi在列表中的索引
     * @return 是否处理了该点击事件
     */
    public boolean onPoiClick(int i) {
        // The default reports the click as not handled.
        return false;
    }

    @Override
    public List<OverlayOptions> getOverlayOptions() {
        // With no bean or no records, null is returned instead of an empty list.
        if (mBean == null ||mBean.getRecords() == null) {
            return null;
        }

        List<OverlayOptions> markerList = new ArrayList<OverlayOptions>();

        // Records whose id is null get no marker, but i still counts every record. With records
        // [A, B with null id, C], only A and C get markers, with indexes 0 and 2. The index
        // therefore always points into the full records list.
        for (int i = 0; i < mBean.getRecords().size(); i++) {
            if (mBean.getRecords().get(i).getId() != null) {
                Bundle bundle = new Bundle();
                // The key "index" must match the one read back in onMarkerClick.
                bundle.putInt("index", i);
                OverlayOptions option = new MarkerOptions()
                        .icon(BitmapDescriptorFactory.fromResource(R.mipmap.icon_charging_pile_marker))
                        .extraInfo(bundle)
                        .position(new LatLng(mBean.getRecords().get(i).getLatitude(), mBean.getRecords().get(i).getLongitude()));
                markerList.add(option);
            }
        }
        return markerList;
    }

    /**
     *
     * @return poi信息
     */
    public ChargeStationBean getPoiResult() {
        return mBean;
    }

    @Override
    public boolean onMarkerClick(Marker marker) {

        // Markers added by other overlays on the same map are passed over by returning false.
        if (!mOverlayList.contains(marker)) {
            return false;
        }

        Bundle bundle = marker.getExtraInfo();
        if (bundle != null) {
            // Bundle.getInt gives 0 when the key is absent, which would point to the first record.
            return onPoiClick(bundle.getInt("index"));
        } else {
            return false;
        }
    }

    @Override
    public boolean onPolylineClick(Polyline polyline) {
        return false;
    }
}
