/*
 * Shows charging stations on a Baidu map around a chosen point, and sends taps on the overlay
 * buttons to other screens. The point comes from saved preferences at start-up, from a
 * LocationEvent or LatLngEvent on the event bus, or from the locate-me button. Each path stores
 * the point in mLatitude and mLongitude and requests stations, though the locate-me path waits
 * until getCityId finds a city id. initChargeStation sends the request, and the reply is drawn by
 * addOverlay, or by a bare centre marker when no station comes back. The city id sent with each
 * request lives in mCityId. The fragment registers with the event bus in initView, unregisters in
 * onDestroy, and forwards resume, pause and destroy to the MapView.
 */
package com.galbevo.newenergy.ui.chargingPile.pilemap;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdate;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.map.OverlayOptions;
import com.baidu.mapapi.model.LatLng;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.galbevo.newenergy.R;
import com.galbevo.newenergy.base.fragment.BaseFragment;
import com.galbevo.newenergy.bean.ChargeStationBean;
import com.galbevo.newenergy.bean.DistrictBean;
import com.galbevo.newenergy.event.LatLngEvent;
import com.galbevo.newenergy.event.LocationEvent;
import com.galbevo.newenergy.event.LockMeEvent;
import com.galbevo.newenergy.http.MVCObserver;
import com.galbevo.newenergy.http.RetrofitManager;
import com.galbevo.newenergy.http.RxSchedulers;
import com.galbevo.newenergy.http.api.ApiService;
import com.galbevo.newenergy.ui.chargingPile.details.ChargingStationActivity;
import com.galbevo.newenergy.ui.chargingPile.pilelist.PileListActivity;
import com.galbevo.newenergy.ui.chargingPile.search.SearchActivity;
import com.galbevo.newenergy.ui.login.LoginActivity;
import com.galbevo.newenergy.ui.my.collect.MyCollectActivity;
import com.galbevo.newenergy.ui.my.feedback.EditFeedBackActivity;
import com.galbevo.newenergy.widget.loading.Gloading;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class PileMapFragment extends BaseFragment {
    public static final String TAG = "PileMapFragment";
    @BindView(R.id.mapView)
    MapView mMapView;
    @BindView(R.id.iv_look_me)
    ImageView mIvLookMe;
    @BindView(R.id.iv_go_collect)
    ImageView mIvGoCollect;
    @BindView(R.id.iv_go_feedback)
    ImageView mIvGoFeedback;
    @BindView(R.id.rel_pile_map)
    RelativeLayout mRelPileMap;
    @BindView(R.id.tv_location)
    TextView mTvLocation;
    @BindView(R.id.ll_search)
    LinearLayout mLlSearch;
    @BindView(R.id.pile_change_menu)
    LinearLayout mPileChangeMenu;
    /**
     * Map controller taken from mMapView; markers, camera moves and the marker click listener all
     * go through it. It is null until initView or onLatLngEvent fetches it.
     */
    private BaiduMap mMapViewMap;
    /**
     * Point used for the latest station request and handed to the detail and list screens. Values
     * read from preferences pass through float, so they carry only float precision.
     */
    private double mLatitude;
    private double mLongitude;
    private double mCurrentLat = 0.0;
    private double mCurrentLon = 0.0;
    private String mCity;
    private List<ChargeStationBean.RecordsBean> mRecordsBeans;
    /**
     * City id put into every station request. It is read from preferences and replaced when
     * getCityId resolves the located city.
     */
    private String mCityId;

    /**
     * Stores the given string in the fragment arguments under the key TAG.
     */
    public static PileMapFragment newInstance(String pileChange) {
        Bundle args = new Bundle();
        args.putString(TAG, pileChange);
        PileMapFragment fragment = new PileMapFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_pile_map;
    }

    @Override
    protected void initInjector() {

    }

    @Override
    protected void initView(View view) {
        EventBus.getDefault().register(this);
        // When is_change_city is set, the saved picked location keys are read; otherwise the
        // device location keys are used.
        mCityId = SPUtils.getInstance("_preferences").getString("cityId");
        if (SPUtils.getInstance("_preferences").getBoolean("is_change_city", false)) {
            mLatitude = (double) SPUtils.getInstance("_preferences").getFloat("location_latitude ");
            mLongitude = (double) SPUtils.getInstance("_preferences").getFloat("location_longitude");
            mCity = SPUtils.getInstance("_preferences").getString("Location");
        } else {
            mLatitude = (double) SPUtils.getInstance("_preferences").getFloat("latitude ");
            mLongitude = (double) SPUtils.getInstance("_preferences").getFloat("longitude");
            mCity = SPUtils.getInstance("_preferences").getString("city");
        }

        // Stations are requested only when both the city name and the city id are known. With
        // either missing, the map stays empty until an event or the locate-me button supplies
        // them.
        if (TextUtils.isEmpty(mCity) || TextUtils.isEmpty(mCityId)) {
        } else {
            mTvLocation.setText(mCity);
            initChargeStation(mLatitude, mLongitude);
        }
        mMapViewMap = mMapView.getMap();        //获得地图对象
        mMapView.showZoomControls(false);       //隐藏缩放按钮
        mMapView.removeViewAt(1);              //隐藏百度logo
        mMapViewMap.setMapType(BaiduMap.MAP_TYPE_NORMAL);
    }

    @Override
    protected boolean isLazyLoad() {
        return false;
    }

    /**
     * Wraps the map container once, and a retry reloads stations for the current point.
     */
    @Override
    protected void initLoadingStatusViewIfNeed() {
        if (mHolder == null) {
            mHolder = Gloading.getDefault().wrap(mRelPileMap).withRetry(new Runnable() {
                @Override
                public void run() {
                    PileMapFragment.this.onLoadRetry();
                }
            });
        }
    }

    @Override
    public void onLoadRetry() {
        // Repeats the request with the stored point and the current mCityId.
        initChargeStation(mLatitude, mLongitude);
    }

    /**
     * Re-reads the city, the id and the point from preferences and reloads. The two branches
     * differ only in which keys they read, and a missing coordinate reads as 0.0. Unlike initView,
     * this path requests stations even when the city or the id is empty.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLocationEvent(LocationEvent locationEvent) {
        mCityId = SPUtils.getInstance("_preferences").getString("cityId");
        if (SPUtils.getInstance("_preferences").getBoolean("is_change_city", false)) {
            mCity = SPUtils.getInstance("_preferences").getString("Location");
            mLatitude = (double) SPUtils.getInstance("_preferences").getFloat("location_latitude ", 0.0f);
            mLongitude = (double) SPUtils.getInstance("_preferences").getFloat("location_longitude", 0.0f);
            mTvLocation.setText(mCity);
            initChargeStation(mLatitude, mLongitude);
        } else {
            mCity = SPUtils.getInstance("_preferences").getString("city");
            mLatitude = (double) SPUtils.getInstance("_preferences").getFloat("latitude ", 0.0f);
            mLongitude = (double) SPUtils.getInstance("_preferences").getFloat("longitude", 0.0f);
            mTvLocation.setText(mCity);
            initChargeStation(mLatitude, mLongitude);
        }
    }

    /**
     * Shows the event's address as a toast and reloads stations around the event's point. If the
     * map controller has not been fetched yet, it first sets up the map the same way initView
     * does.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLatLngEvent(LatLngEvent event) {
        ToastUtils.showShort(event.getAddress());
        LogUtils.d(event.toString());
        mLatitude = event.getLatitude();
        mLongitude = event.getLongitude();
        if (mMapViewMap == null) {
            mMapViewMap = mMapView.getMap();
            mMapView.showZoomControls(false);
            mMapView.removeViewAt(1);
            mMapViewMap.setMapType(BaiduMap.MAP_TYPE_NORMAL);
            initChargeStation(mLatitude, mLongitude);
        } else {
            initChargeStation(mLatitude, mLongitude);
        }
    }

    /**
     * Adds the user marker at the given point. The marker carries no extra info, so the marker
     * click listener ignores it.
     */
    private void setCenterMarker(double latitude, double longitude) {
        LatLng point = new LatLng(latitude, longitude);
        BitmapDescriptor bitmap = BitmapDescriptorFactory
                .fromResource(R.mipmap.icon_location_me);
        OverlayOptions option = new MarkerOptions()
                .position(point)
                .icon(bitmap);
        mMapViewMap.addOverlay(option);
    }

    /**
     * Moves the camera straight to the point at zoom level 13.
     */
    private void setPositionMapCenter(double latitude, double longitude) {
        LatLng point = new LatLng(latitude, longitude);
        MapStatusUpdate mapStatusUpdate = MapStatusUpdateFactory.newMapStatus(new MapStatus.Builder()
                .target(point)
                .zoom(13)
                .build());
        mMapViewMap.setMapStatus(mapStatusUpdate);
    }

    /**
     * Asks the server for stations near the point in city mCityId, requesting a size of 10000. The
     * point passed in, not the fields, becomes the centre marker and the camera target when the
     * reply is drawn.
     */
    @SuppressLint("CheckResult")
    private void initChargeStation(double latitude, double longitude) {
        HashMap<String, Object> requestMap = new HashMap<>();
        requestMap.put("cityId", mCityId);
        requestMap.put("latitude", latitude);
        requestMap.put("longitude", longitude);
        requestMap.put("size", 10000);
        RetrofitManager.createApi(ApiService.class).getChargePileListByMap(requestMap)
                .compose(RxSchedulers.SchedulerTransformer())
                .subscribe(new MVCObserver<ChargeStationBean>(mActivity, true) {
                    @Override
                    public void onSuccess(ChargeStationBean chargeStationBean) {
                        // A null reply leaves the map untouched. An empty list clears earlier
                        // markers, adds a centre marker and moves the camera.
                        if (chargeStationBean != null) {
                            if (chargeStationBean.getRecords() != null && chargeStationBean.getRecords().size() > 0) {
                                addOverlay(chargeStationBean.getRecords(), latitude, longitude);
                            } else {
                                mMapViewMap.clear();
                                setCenterMarker(latitude, longitude);
                                setPositionMapCenter(latitude, longitude);
                            }
                        }
                    }
                });
    }

    /**
     * Replaces every overlay on the map with one marker per station, then adds the centre marker
     * and moves the camera. Clearing first stops repeated loads from stacking markers, and the
     * centre marker is added afterwards so the clear does not remove it.
     */
    private void addOverlay(List<ChargeStationBean.RecordsBean> records, double latitude, double longitude) {
        mMapViewMap.clear();
        List<OverlayOptions> options = new ArrayList<>();
        // One bitmap descriptor is shared by all the station markers.
        BitmapDescriptor bitmap = BitmapDescriptorFactory
                .fromResource(R.mipmap.icon_charging_pile_marker);
        //构建MarkerOption，用于在地图上添加Marker
        for (ChargeStationBean.RecordsBean recordsBean : records) {
            LatLng point = new LatLng(recordsBean.getLatitude(), recordsBean.getLongitude());
            OverlayOptions option = new MarkerOptions()
                    .position(point)
                    .icon(bitmap);
            options.add(option);
            // The returned overlay is cast to Marker so the station record can travel on it in a
            // Bundle under info, which the click listener reads back.
            Marker marker = (Marker) mMapViewMap.addOverlay(option);
            Bundle bundle = new Bundle();
            bundle.putSerializable("info", recordsBean);
            marker.setExtraInfo(bundle);
        }
        // Set on every load, replacing the previous listener. A tap opens the station detail
        // screen with the station id and the mLatitude and mLongitude current at tap time;
        // returning true marks the tap as handled.
        mMapViewMap.setOnMarkerClickListener(new BaiduMap.OnMarkerClickListener() {
            @Override
            public boolean onMarkerClick(Marker marker) {
                if (marker.getExtraInfo() != null) {
                    ChargeStationBean.RecordsBean recordBean = (ChargeStationBean.RecordsBean) marker.getExtraInfo().getSerializable("info");
                    Bundle bundle = new Bundle();
                    bundle.putString("id", recordBean.getId());
                    bundle.putDouble("mLatitude", mLatitude);
                    bundle.putDouble("mLongitude", mLongitude);
                    ActivityUtils.startActivity(bundle, ChargingStationActivity.class);
                }
                return true;
            }
        });
        setCenterMarker(latitude, longitude);
        setPositionMapCenter(latitude, longitude);
    }

    @OnClick({R.id.iv_look_me,      R.id.iv_go_collect,
            R.id.iv_go_feedback,    R.id.ll_search,
            R.id.pile_change_menu})
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_look_me:
                // Goes back to the device location keys whatever city was picked. The map reloads
                // only after getCityId finds an id for this city.
                mLatitude = (double) SPUtils.getInstance("_preferences").getFloat("latitude ");
                mLongitude = (double) SPUtils.getInstance("_preferences").getFloat("longitude");
                mCity = SPUtils.getInstance("_preferences").getString("city");
                mTvLocation.setText(mCity);
                getCityId(mCity,mLatitude,mLongitude);
                break;
            case R.id.iv_go_collect:
                ActivityUtils.startActivity(MyCollectActivity.class);
                break;
            case R.id.iv_go_feedback:
                // Feedback needs a saved access token; without one, the login screen opens
                // instead.
                if (!TextUtils.isEmpty(SPUtils.getInstance("_preferences").getString("access_token"))) {
                    ActivityUtils.startActivity(EditFeedBackActivity.class);
                } else {
                    ActivityUtils.startActivity(LoginActivity.class);
                }
                break;
            case R.id.ll_search:
                ActivityUtils.startActivity(SearchActivity.class);
                break;
            case R.id.pile_change_menu:
                Bundle bundle = new Bundle();
                // The list screen receives the point as floats under the same keys the preferences
                // use.
                bundle.putFloat("latitude ", (float) mLatitude);
                bundle.putFloat("longitude", (float) mLongitude);
                bundle.putString("city", mCity);
                ActivityUtils.startActivity(bundle, PileListActivity.class);
                break;
        }
    }

    @Override
    public void onResume() {
        // The map view resumes before the base fragment does.
        mMapView.onResume();
        super.onResume();
    }

    @Override
    public void onPause() {
        mMapView.onPause();
        super.onPause();
    }

    @Override
    public void onStop() {
        super.onStop();
        // Turns off the map's my-location layer once the fragment is stopped.
        mMapViewMap.setMyLocationEnabled(false);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // 在fragment执行onDestroy时执行mMapView.onDestroy()
        if (mMapView != null) {
            // The MapView is destroyed once and then nulled, so a later call skips it.
            mMapView.onDestroy();
            mMapView = null;
        }
        // Drops the bus registration made in initView.
        EventBus.getDefault().unregister(this);
    }

    /**
     * Looks up the city by name and takes the first city of the first district as mCityId. The
     * parameters shadow the fields of the same names, so the callback uses the values passed in.
     * On a non-empty id it clears the picked-city flag, saves the id, reloads stations, and posts
     * a LockMeEvent with the same city and point. An empty list or an empty id leaves all of this
     * undone.
     */
    private void getCityId(String mCity, double mLatitude, double mLongitude) {
        RetrofitManager.createApi(ApiService.class).getCityList(mCity)
                .compose(RxSchedulers.SchedulerTransformer()).subscribe(new MVCObserver<List<DistrictBean>>(mActivity, false) {
            @Override
            public void onSuccess(List<DistrictBean> districtBeans) {
                if (districtBeans != null && districtBeans.size() > 0 && districtBeans.get(0).getCityList() != null
                        && !districtBeans.get(0).getCityList().isEmpty()) {
                    mCityId = districtBeans.get(0).getCityList().get(0).getId();
                    if (!TextUtils.isEmpty(mCityId)) {
                        SPUtils.getInstance("_preferences").put("is_change_city", false);
                        SPUtils.getInstance("_preferences").put("cityId", mCityId);
                        initChargeStation(mLatitude, mLongitude);
                        EventBus.getDefault().post(new LockMeEvent(mCity,mLatitude,mLongitude));
                    }
                }
            }
        });
    }

}
