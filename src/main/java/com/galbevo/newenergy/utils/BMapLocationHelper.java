/*
 * Wraps the Baidu location client for one caller. create builds the client on the application
 * context, applies the given option and registers itself as the only listener. locStart and
 * locStop then drive that client, and each fix arrives in onReceiveLocation. There it is reduced
 * to one callback holding the raw location type, the location, and an error text only on failure.
 * isOPen is a separate static check of the system GPS and network providers.
 */
package com.galbevo.newenergy.utils;

import android.content.Context;
import android.location.LocationManager;

import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;

/**
 * 百度定位封装
 */
public class BMapLocationHelper implements BDLocationListener {

    /**
     * One client per helper, already configured and listening once the constructor returns.
     */
    private final LocationClient mLocationClient;
    private final LocationCallBack mCallBack;

    private BMapLocationHelper(Context context, LocationClientOption option, LocationCallBack callBack) {
        mCallBack = callBack;
        // The application context keeps the client from holding on to the caller's activity.
        mLocationClient = new LocationClient(context.getApplicationContext());
        mLocationClient.setLocOption(option);
        mLocationClient.registerLocationListener(this);
    }

    public static BMapLocationHelper create(Context context, LocationClientOption option, LocationCallBack callBack) {
        return new BMapLocationHelper(context, option, callBack);
    }

    /**
     * 系统定位服务（GPS或网络）是否打开
     */
    public static boolean isOPen(Context context) {
        LocationManager locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        // True when either provider is enabled, so network-only positioning counts as open.
        return locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)
                || locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
    }

    public void locStart() {
        mLocationClient.start();
    }

    public void locStop() {
        mLocationClient.stop();
    }

    @Override
    public void onReceiveLocation(BDLocation location) {
        // A null location is reported as a server error, so the callback always gets a type to
        // check.
        int type = location == null ? BDLocation.TypeServerError : location.getLocType();
        // Only GPS, network and offline fixes count as success; every other type, including cache
        // results, is a failure.
        boolean success = type == BDLocation.TypeGpsLocation || type == BDLocation.TypeNetWorkLocation
                || type == BDLocation.TypeOffLineLocation;
        // The first argument is the location type itself; errorInfo is null exactly when the type
        // is one of the three success types.
        mCallBack.onReceiveLocation(type, location, success ? null : "定位失败");
    }

    public interface LocationCallBack {
        void onReceiveLocation(int errorCode, BDLocation location, String errorInfo);
    }
}
