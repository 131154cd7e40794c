/*
 * Handles each location fix from the Baidu SDK by building one debug log line: time, type code,
 * coordinates and radius, then fields that depend on the fix type, the semantic description and
 * any POIs. Only when the fix succeeded by GPS, network or offline lookup does it also store
 * latitude, longitude and city in the "_preferences" store. Other code can read that store as the
 * last known position. Failed fixes are logged but leave the stored values as they were.
 */
package com.galbevo.newenergy.utils;

import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.baidu.location.Poi;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPUtils;

import java.util.List;

/**
 * @描述: 百度定位结果监听，记录定位信息并保存经纬度和城市
 */
public class MyLocationListener implements BDLocationListener {

    @Override
    public void onReceiveLocation(BDLocation bdLocation) {
        // 256 is only the starting capacity; the buffer grows if a long POI list pushes the text
        // past it. Labels and values are joined with no separators, so the log line is one run of
        // text.
        StringBuffer sb = new StringBuffer(256);
        sb.append("time : ");
        sb.append(bdLocation.getTime());
        sb.append("error code : ");
        sb.append(bdLocation.getLocType());
        sb.append("latitude : ");
        sb.append(bdLocation.getLatitude());
        sb.append("lontitude : ");
        sb.append(bdLocation.getLongitude());
        sb.append("radius : ");
        sb.append(bdLocation.getRadius());
        // Each branch adds only the details that make sense for that result type. Any type code
        // not listed here adds nothing extra but is still logged with the common fields.
        if (bdLocation.getLocType() == BDLocation.TypeGpsLocation) {
            sb.append("speed : ");
            sb.append(bdLocation.getSpeed());// 单位：公里每小时
            sb.append("satellite : ");
            sb.append(bdLocation.getSatelliteNumber());
            sb.append("height : ");
            sb.append(bdLocation.getAltitude());// 单位：米
            sb.append("direction : ");
            sb.append(bdLocation.getDirection());// 单位度
            sb.append("addr : ");
            sb.append(bdLocation.getAddrStr());
            sb.append("describe : ");
            sb.append("gps定位成功");
        } else if (bdLocation.getLocType() == BDLocation.TypeNetWorkLocation) {
            sb.append("addr : ");
            sb.append(bdLocation.getAddrStr());
            sb.append("operationers : ");
            sb.append(bdLocation.getOperators());
            sb.append("describe : ");
            sb.append("网络定位成功");
        } else if (bdLocation.getLocType() == BDLocation.TypeOffLineLocation) {
            sb.append("describe : ");
            sb.append("离线定位成功，离线定位结果也是有效的");
        } else if (bdLocation.getLocType() == BDLocation.TypeServerError) {
            sb.append("describe : ");
            sb.append("服务端网络定位失败，可以反馈IMEI号和大体定位时间到loc-bugs@baidu" +
                    ".com，会有人追查原因");
        } else if (bdLocation.getLocType() == BDLocation.TypeNetWorkException) {
            sb.append("describe : ");
            sb.append("网络不同导致定位失败，请检查网络是否通畅");
        } else if (bdLocation.getLocType() == BDLocation.TypeCriteriaException) {
            sb.append("describe : ");
            sb.append("无法获取有效定位依据导致定位失败，一般是由于手机的原因，处于飞行模式下一般会造成这种结果，可以试着重启手机");
        }
        // Appended for every result type, including failures.
        sb.append("locationdescribe : ");
        sb.append(bdLocation.getLocationDescribe());// 位置语义化信息
        List<Poi> list = bdLocation.getPoiList();// POI数据
        // A null POI list skips this whole section, while an empty list still logs a size of 0.
        if (list != null) {
            sb.append("poilist size = : ");
            sb.append(list.size());
            for (Poi p : list) {
                sb.append("poi= : ");
                sb.append(p.getId() + " " + p.getName() + " " + p.getRank());
            }
        }
        LogUtils.d("BaiduLocationApiDem", sb.toString());

        // The saved values are overwritten only for GPS, network and offline results.
        int locType = bdLocation.getLocType();
        if (locType == BDLocation.TypeGpsLocation || locType == BDLocation.TypeNetWorkLocation
                || locType == BDLocation.TypeOffLineLocation) {
            // The cast narrows double to float. Near 31 degrees a float step is about 0.0000019
            // degrees, so stored coordinates lose precision past about six decimal places.
            SPUtils.getInstance("_preferences").put("latitude ",
                    (float) bdLocation.getLatitude());

            SPUtils.getInstance("_preferences").put("longitude",
                    (float) bdLocation.getLongitude());
            SPUtils.getInstance("_preferences").put("city", (bdLocation.getCity()));
        }

    }
}
