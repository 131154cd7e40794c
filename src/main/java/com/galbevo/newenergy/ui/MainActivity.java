/*
 * Hosts the app's four bottom-tab pages and coordinates the startup work around them. On creation
 * it checks that location services are on, requests runtime permissions and starts a location
 * helper. Each usable fix is written to the "_preferences" store, posted as a LocationEvent and
 * resolved to a city id over the network. Tab changes all go through setSelectedFragment, which
 * shows and hides fragments found by their "fragment"+index tags and uses lastPosition as the
 * shared cursor; event-bus subscribers and the navigation listener both drive it. A version check
 * can force an update: a dialog leads to downloading an APK, checking that its signatures match
 * the installed app and installing it, with the unknown-sources permission handled through
 * activity results on Android 8.0 and later.
 */
package com.galbevo.newenergy.ui;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.PersistableBundle;
import android.provider.Settings;
import android.support.annotation.NonNull;
import android.support.design.widget.BottomNavigationView;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.content.FileProvider;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.View;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.baidu.location.BDLocation;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.baidu.mapapi.search.poi.PoiSearch;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.PathUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.jaeger.library.StatusBarUtil;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.galbevo.newenergy.R;
import com.galbevo.newenergy.base.App;
import com.galbevo.newenergy.base.activity.BaseActivity;
import com.galbevo.newenergy.bean.DistrictBean;
import com.galbevo.newenergy.bean.VersionBean;
import com.galbevo.newenergy.constant.Constant;
import com.galbevo.newenergy.event.HomeBottomEvent;
import com.galbevo.newenergy.event.HomeTypeEvent;
import com.galbevo.newenergy.event.LatLngEvent;
import com.galbevo.newenergy.event.LocationEvent;
import com.galbevo.newenergy.event.LockMeEvent;
import com.galbevo.newenergy.http.MVCObserver;
import com.galbevo.newenergy.http.RetrofitManager;
import com.galbevo.newenergy.http.RxSchedulers;
import com.galbevo.newenergy.http.api.ApiService;
import com.galbevo.newenergy.ui.chargingPile.pilemap.PileMapFragment;
import com.galbevo.newenergy.ui.home.HomeFragment;
import com.galbevo.newenergy.ui.information.InformationFragment;
import com.galbevo.newenergy.ui.login.LoginActivity;
import com.galbevo.newenergy.ui.my.MyFragment;
import com.galbevo.newenergy.utils.BMapLocationHelper;
import com.galbevo.newenergy.utils.DownloadUtils;
import com.galbevo.newenergy.utils.LocationClientOptionBuilder;
import com.galbevo.newenergy.widget.dialog.BaseNiceDialog;
import com.galbevo.newenergy.widget.dialog.NiceDialog;
import com.galbevo.newenergy.widget.dialog.ViewConvertListener;
import com.galbevo.newenergy.widget.dialog.ViewHolder;
import com.galbevo.newenergy.widget.zxing.android.CaptureActivity;

import io.reactivex.functions.Consumer;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;

import me.jessyan.progressmanager.ProgressListener;
import me.jessyan.progressmanager.ProgressManager;
import me.jessyan.progressmanager.body.ProgressInfo;

import okhttp3.OkHttpClient;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Desc: 主界面  底部导航栏
 */
public class MainActivity extends BaseActivity {

    private static final String TAG = "MainActivity";

    /**
     * Menu positions 0..3 match the fragment indices used by the selection listener; the event
     * handlers select items 1 and 3 by position, not by id.
     */
    @BindView(R.id.bottom_navigation_view)
            BottomNavigationView mBottomNavigationView;
    // 定位
    private BMapLocationHelper mHelper;
    /**
     * Filled by initFragment in a fixed order: home, pile map, information, my. The list index is
     * also the suffix of each fragment's tag.
     */
    private List<Fragment> mFragments;
    private boolean isFirstLocation = true;
    private int locationCount = 0;
    private PoiSearch mPoiSearch;
    /**
     * Coordinates and city of the latest usable fix, set in the location callback and read by
     * onLocationEvent and isChangerCity.
     */
    private double latitude;
    private double longitude;
    private String mCity;
    private Fragment currentFragment;
    private Fragment hideFragment;
    /**
     * Index of the tab on screen. It starts at 0, and onSaveInstanceState saves it under
     * "last_position".
     */
    private int lastPosition;
    /**
     * Time of the last back press that showed the exit toast, in milliseconds, used by onKeyDown's
     * 2000 ms window.
     */
    private long clickTime = 0;
    /**
     * Key under which the progress listener is registered in initView, and the argument passed to
     * HomeFragment; onDestroy sets it to null.
     */
    public String mDownloadUrl = "https://downloads.example/app-release.apk";
    private OkHttpClient mOkHttpClient;
    private Handler mHandler;

    /**
     * Newest progress record seen by MainProgressListener, chosen by the highest download id.
     */
    private ProgressInfo mLastDownloadingInfo;
    /**
     * Created only when the user confirms the update dialog; downloadApk and the progress
     * callbacks show, update and dismiss it.
     */
    private ProgressDialog mDialog;

    private RxPermissions mRxPermissions;
    private LocationClient mLocationClient;


    @Override
    protected int getLayoutId() {
        // Layout resource the base activity inflates for this screen.
        return R.layout.activity_main;
    }

    @Override
    protected void initInjector() {
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Lets onRestoreInstanceState bring back the same tab after the activity is recreated.
        outState.putInt("last_position", lastPosition);
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        // With position equal to the restored lastPosition, setSelectedFragment hides and shows
        // nothing. It adds a fragment only if the fragment manager holds none under that tag, so
        // fragments the system re-attached are not added twice.
        lastPosition = savedInstanceState.getInt("last_position");
        setSelectedFragment(lastPosition);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {

        // Translucent status bar with dark icons, the same style the listener applies to tabs 0
        // and 3.
        StatusBarUtil.setTranslucentForImageViewInFragment(this, 0, null);
        StatusBarUtil.setLightMode(this);
        EventBus.getDefault().register(this);
        mRxPermissions = new RxPermissions(this);
        // If location services are off, the dialog's OK button opens the system settings with
        // request code 211. onActivityResult then calls initPermissions.
        boolean open = BMapLocationHelper.isOPen(this);
        if (open) {
            initPermissions();
        } else {
            LocationDialog();
        }
        // Stores the WXAPI handle in the shared Constant field and registers the app id.
        Constant.wx_api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", true);
        Constant.wx_api.registerApp("YOUR_WECHAT_APP_ID");
        mPoiSearch = PoiSearch.newInstance();
        // The cast needs the application object to be an App instance.
        mOkHttpClient = ((App) getApplicationContext()).getOkHttpClient();
        mHandler = new Handler();
        // Registration is keyed by the URL string, so only responses for mDownloadUrl reach this
        // listener.
        ProgressManager.getInstance().addResponseListener(mDownloadUrl,
                new MainProgressListener() {
                    @Override
                    public void onProgress(ProgressInfo progressInfo) {
                    }

                    @Override
                    public void onError(long id, Exception e) {
                    }
                });
    }

    @Override
    protected void initEventAndData() {
        // fragments must exist before setSelectedFragment(0) reads mFragments. The listener is
        // attached afterwards, so this first selection leaves the status bar alone. The version
        // check runs last.
        initFragment();
        setSelectedFragment(0);
        initBottomNavigationView();
        getLatestVersion();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLocationEvent(LocationEvent locationEvent) {
        // Empty or null locations are ignored.
        if (!TextUtils.isEmpty(locationEvent.getLocation())) {
            String location = locationEvent.getLocation();
            String city = SPUtils.getInstance("_preferences").getString("city");
            // The location callback stores "city" and then posts its event, so its own events land
            // here and rewrite the same fix. A different name, such as one chosen elsewhere, is
            // kept apart under "Location" and read later by isChangerCity.
            if (location.equals(city)) {
                // Coordinates are narrowed to float. A value like 39.915123456 is kept as about
                // 39.915123, since a float holds roughly seven significant digits.
                SPUtils.getInstance("_preferences").put("latitude ", (float) latitude);
                SPUtils.getInstance("_preferences").put("longitude", (float) longitude);
                SPUtils.getInstance("_preferences").put("city", mCity);
            } else {
                SPUtils.getInstance("_preferences").put("Location", locationEvent.getLocation());
                SPUtils.getInstance("_preferences").put("location_latitude ", (float) locationEvent.getLatitude());
                SPUtils.getInstance("_preferences").put("location_longitude", (float) locationEvent.getLongitude());

            }

        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLockMeEventEvent(LockMeEvent event) {
        if (!TextUtils.isEmpty(event.getLocation())) {
            // This local shadows the mCity field, so only the preferences change here; the field
            // keeps its last located value.
            String mCity = event.getLocation();
            // Overwrites the main city and coordinates directly, unlike onLocationEvent, which
            // keeps a different city under separate keys.
            SPUtils.getInstance("_preferences").put("latitude ", (float) event.getLatitude());
            SPUtils.getInstance("_preferences").put("longitude", (float) event.getLongitude());
            SPUtils.getInstance("_preferences").put("city", mCity);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLatLngEvent(LatLngEvent latLngEvent) {
        // Selecting the item fires the navigation listener, which restyles the status bar and
        // shows tab 1.
        mBottomNavigationView.setSelectedItemId(mBottomNavigationView.getMenu().getItem(1).getItemId());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onHomeBottomEvent(HomeBottomEvent bottomEvent) {
        if (bottomEvent.isBottom()) {
            // Only a true flag switches to item 3; a false one leaves the tab as it is.
            mBottomNavigationView.setSelectedItemId(mBottomNavigationView.getMenu().getItem(3).getItemId());
        }
    }

    //跳转切换fragment
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onHomeTypeEvent(HomeTypeEvent typeEvent) {
        // Type 0 goes to item 1; every other type goes to item 3.
        if (typeEvent.getType() == 0) {
            mBottomNavigationView.setSelectedItemId(mBottomNavigationView.getMenu().getItem(1).getItemId());
        } else {
            mBottomNavigationView.setSelectedItemId(mBottomNavigationView.getMenu().getItem(3).getItemId());
        }
    }

    @SuppressLint("CheckResult")
    private void initPermissions() {

        // Replaces the instance made in initView. request emits one combined Boolean, true only
        // when every listed permission is granted.
        mRxPermissions = new RxPermissions(this);
        mRxPermissions.request(Manifest.permission.READ_PHONE_STATE,
                Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.ACCESS_FINE_LOCATION)
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean granted) throws Exception {
                        if (granted) {
                            // The helper is built once. Later calls, such as the return from
                            // location settings with code 211, reuse it and only restart it.
                            if (mHelper == null) {
                                LocationClientOption locationClientOption = LocationClientOptionBuilder.builder()
                                        .setCoorType()
                                        .bulid();
                                mHelper = BMapLocationHelper.create(MainActivity.this,
                                        locationClientOption, new BMapLocationHelper.LocationCallBack() {
                                            @Override
                                            public void onReceiveLocation(int errorCode, BDLocation bdLocation, String errorInfo) {
                                                // A null fix is dropped without touching any stored
                                                // value.
                                                if (bdLocation == null) {
                                                    return;
                                                }
                                                if (isFirstLocation) {
                                                    mCity = bdLocation.getCity();
                                                    // A fix without a city name does not overwrite the
                                                    // stored city, province or coordinates.
                                                    if (!TextUtils.isEmpty(mCity)) {
                                                        String province = bdLocation.getProvince();
                                                        SPUtils.getInstance("_preferences").put("province", province);
                                                        latitude = bdLocation.getLatitude();
                                                        longitude = bdLocation.getLongitude();
                                                        mCity = bdLocation.getCity();
                                                        SPUtils.getInstance("_preferences").put("latitude ", (float) latitude);
                                                        SPUtils.getInstance("_preferences").put("longitude", (float) longitude);
                                                        SPUtils.getInstance("_preferences").put("city", mCity);
                                                        // Posts the located city before isChangerCity runs.
                                                        // This activity's onLocationEvent sees that "city"
                                                        // already matches and rewrites the same values.
                                                        EventBus.getDefault().post(new LocationEvent(mCity, latitude, longitude));
                                                        isChangerCity();
                                                    }

                                                }
                                            }
                                        });
                            }
                            mHelper.locStart();
                        } else {
                            ToastUtils.showShort("您拒绝了该权限");
                            // Denying any permission closes this activity.
                            finish();
                        }
                    }
                });

    }

    /**
     * 设置显示fragment
     *
     * @param position 页卡位置索引
     */
    private void setSelectedFragment(int position) {
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction transaction = fm.beginTransaction();
        // Fragments are found by tag rather than taken from mFragments, so instances the system
        // restored after recreation are reused.
        currentFragment = fm.findFragmentByTag("fragment" + position);
        hideFragment = fm.findFragmentByTag("fragment" + lastPosition);
        // Example: on tab 0, selecting 2 hides "fragment0" and, if "fragment2" does not exist yet,
        // adds it from mFragments; selecting 0 again hides "fragment2" and shows "fragment0".
        if (position != lastPosition) {// 页面位置不重复
            if (hideFragment != null) {
                transaction.hide(hideFragment);
            }
            if (currentFragment == null) {
                currentFragment = mFragments.get(position);
                transaction.add(R.id.fl_container, currentFragment, "fragment" + position);
            } else {
                transaction.show(currentFragment);
            }
        }
        // On the very first call, position and lastPosition are both 0 and no fragment exists, so
        // this branch adds the home fragment.
        if (position == lastPosition && currentFragment == null) {// 页面位置重复，但在fragment被回收的情况下
            currentFragment = mFragments.get(position);
            transaction.add(R.id.fl_container, currentFragment, "fragment" + position);
        }
        // 使用commitAllowingStateLoss，避免在onSaveInstanceState之后提交时抛出IllegalStateException
        transaction.commitAllowingStateLoss();
        // Updated after the commit so the next call hides this tab.
        lastPosition = position;
    }

    /*
        初始化各页卡fragment
     */
    private void initFragment() {
        mFragments = new ArrayList<>();
        //首页
        mFragments.add(HomeFragment.newInstance(mDownloadUrl));
        //找桩
        mFragments.add(PileMapFragment.newInstance(getString(R.string.charging_pile)));
        //资讯
        mFragments.add(InformationFragment.newInstance(getString(R.string.advisory)));
        //我的
        mFragments.add(MyFragment.newInstance(getString(R.string.my)));
    }


    private void initBottomNavigationView() {

        // Tabs 0 and 3 use a translucent status bar with dark icons; tabs 1 and 2 use the primary
        // colour with light icons.
        mBottomNavigationView.setOnNavigationItemSelectedListener(
                new BottomNavigationView.OnNavigationItemSelectedListener() {
                    @Override
                    public boolean onNavigationItemSelected(@NonNull MenuItem item) {
                        switch (item.getItemId()) {
                            case R.id.item_home:
                                StatusBarUtil.setTranslucentForImageViewInFragment(MainActivity.this, 0, null);
                                StatusBarUtil.setLightMode(MainActivity.this);
                                setSelectedFragment(0);
                                break;
                            case R.id.item_pile:
                                StatusBarUtil.setColor(MainActivity.this, getResources().getColor(R.color.colorPrimary), 0);
                                StatusBarUtil.setDarkMode(MainActivity.this);
                                setSelectedFragment(1);
                                break;
                            case R.id.item_advisory:
                                StatusBarUtil.setColor(MainActivity.this, getResources().getColor(R.color.colorPrimary), 0);
                                StatusBarUtil.setDarkMode(MainActivity.this);
                                setSelectedFragment(2);
                                break;
                            case R.id.item_my:
                                StatusBarUtil.setTranslucentForImageViewInFragment(MainActivity.this, 0, null);
                                StatusBarUtil.setLightMode(MainActivity.this);
                                setSelectedFragment(3);
                                break;
                            default:
                                break;
                        }
                        // Returning true marks the item as selected, even for ids the switch does
                        // not handle.
                        return true;
                    }
                });

    }

    @Override
    @OnClick(R.id.iv_bottom_center)
    public void onClick(View view) {

        switch (view.getId()) {
            case R.id.iv_bottom_center:
                // Only the access token decides where to go, not the granted flag: an empty token
                // opens the login screen, otherwise the scanner opens.
                mRxPermissions.request(Manifest.permission.CAMERA, Manifest.permission.ACCESS_COARSE_LOCATION)
                        .subscribe(new Consumer<Boolean>() {
                            @Override
                            public void accept(Boolean granted) throws Exception {
                                String token = SPUtils.getInstance("_preferences").getString("access_token");
                                if (TextUtils.isEmpty(token)) {
                                    ActivityUtils.startActivity(LoginActivity.class);
                                } else {
                                    ActivityUtils.startActivity(CaptureActivity.class);
                                }
                            }
                        });

                break;
            default:
                break;
        }
    }

    @Override
    protected void setStatusBar() {
        super.setStatusBar();
        // Re-applies the tab-0 style after the base class sets its own.
        StatusBarUtil.setTranslucentForImageViewInFragment(this, 0, null);
        StatusBarUtil.setLightMode(this);
    }


    @Override
    protected void onStop() {
        super.onStop();
        // The helper is null when permissions were denied or location was never started, so the
        // check avoids a null call.
        if (mHelper != null) {
            mHelper.locStop();
        }

    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in initView, so events stop reaching this destroyed
        // instance.
        EventBus.getDefault().unregister(this);
        if (mPoiSearch != null) {
            mPoiSearch.destroy();
        }
        mDownloadUrl = null;
        LogUtils.d("main  onDestroy");

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Example: a press at 10000 ms shows the toast and stores 10000; a press at 11500 is
            // 1500 ms later, within 2000, so the app exits; a press at 12500 would show the toast
            // again. The back key is always consumed.
            if ((System.currentTimeMillis() - clickTime) > 2000) {
                Toast.makeText(this, "再按一次退出程序", Toast.LENGTH_SHORT).show();
                clickTime = System.currentTimeMillis();
            } else {
                AppUtils.exitApp();
            }
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    //根据是否切换过城市的标记 决定是否弹框提醒
    private void isChangerCity() {
        // When the flag is false, the located city is used straight away. When it is true, the
        // user chooses between the stored "Location" and the located city.
        boolean changeCity = SPUtils.getInstance("_preferences").getBoolean("is_change_city");
        if (changeCity) {
            // Read before the dialog opens, so the cancel button looks up the name stored at that
            // moment.
            final String locationStr = SPUtils.getInstance("_preferences").getString("Location");
            NiceDialog.init()
                    .setLayoutId(R.layout.confirm_no_title_layout)
                    .setConvertListener(new ViewConvertListener() {
                        @Override
                        public void convertView(ViewHolder holder, final BaseNiceDialog dialog) {
                            holder.setText(R.id.message, "您定位到" + mCity + ",确定切换城市吗？");
                            holder.setOnClickListener(R.id.cancel, new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // Cancel keeps the stored city, leaves the flag true and
                                    // resolves the stored city's id.
                                    SPUtils.getInstance("_preferences").put("is_change_city", true);
                                    dialog.dismiss();
                                    getCityId(locationStr);
                                }
                            });

                            holder.setOnClickListener(R.id.ok, new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // OK clears the flag, so later fixes are used without asking,
                                    // and republishes the located city.
                                    SPUtils.getInstance("_preferences").put("is_change_city", false);
                                    dialog.dismiss();
                                    //切换 定位的city
                                    EventBus.getDefault().post(new LocationEvent(mCity, latitude, longitude));
                                    getCityId(mCity);
                                }
                            });

                        }
                    }).setMargin(50)
                    .setOutCancel(false)
                    .show(getSupportFragmentManager());
        } else {
            getCityId(mCity);
        }

    }

    //定位
    private void LocationDialog() {
        // The dialog cannot be closed by touching outside it. Cancel exits the app; OK opens
        // location settings, and when the user comes back, request code 211 calls initPermissions
        // whatever they changed.
        NiceDialog.init()
                .setLayoutId(R.layout.confirm_layout)
                .setConvertListener(new ViewConvertListener() {
                    @Override
                    public void convertView(ViewHolder holder, final BaseNiceDialog dialog) {
                        holder.setOnClickListener(R.id.cancel, new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                Toast toast = Toast.makeText(getApplicationContext(), "程序即将退出!", Toast.LENGTH_SHORT);
                                // 居中显示
                                toast.setGravity(Gravity.CENTER, 0, 0);
                                toast.show();
                                dialog.dismiss();
                                AppUtils.exitApp();
                            }
                        });

                        holder.setOnClickListener(R.id.ok, new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                dialog.dismiss();
                                Intent gpsIntent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                                startActivityForResult(gpsIntent, 211);
                            }
                        });

                    }
                }).setMargin(50)
                .setOutCancel(false)
                .show(getSupportFragmentManager());

    }


    private void getCityId(String city) {

        // Looks up districts by city name and stores the first city's id under "cityId". Any
        // failure or empty result leaves the previous id in place.
        RetrofitManager.createApi(ApiService.class)
                .getCityList(city)
                .compose(RxSchedulers.SchedulerTransformer())
                .subscribe(new MVCObserver<List<DistrictBean>>(this, false) {
                    @Override
                    public void onSuccess(List<DistrictBean> data) {
                        if (null != data && data.size() > 0) {
                            List<DistrictBean.CityListBean> cityList = data.get(0).getCityList();
                            // Example: a response of one district with an empty city list gives a
                            // null id, so nothing is stored.
                            String id = (cityList == null || cityList.isEmpty()) ? null : cityList.get(0).getId();
                            if (!TextUtils.isEmpty(id)) {
                                SPUtils.getInstance("_preferences").put("cityId", id);
                            }
                        }
                    }
                });
    }

    private void getLatestVersion() {
        RetrofitManager.createApi(ApiService.class)
                .getLatestVersion("1")
                .compose(RxSchedulers.SchedulerTransformer())
                .subscribe(new MVCObserver<VersionBean>(this, false) {
                    @Override
                    public void onSuccess(VersionBean data) {
                        if (data != null) {
                            // An update dialog appears only when the version string is non-empty
                            // and forced equals 1. Any other value does nothing, and no comparison
                            // with the installed version is made here.
                            if (!TextUtils.isEmpty(data.getVersion())) {
                                int forced = data.getForced();
                                if (forced == 1) {
                                    showVersionDialog();
                                }
                            }

                        }
                    }
                });
    }


    //版本升级提示
    private void showVersionDialog() {
        // The dialog cannot be dismissed from outside, so the user must either update or leave.
        // Cancel exits the app.
        NiceDialog.init()
                .setLayoutId(R.layout.confirm_layout)
                .setConvertListener(new ViewConvertListener() {
                    @Override
                    public void convertView(ViewHolder holder, final BaseNiceDialog dialog) {
                        holder.setText(R.id.title, "版本升级");
                        holder.setText(R.id.message, "发现新版本，请更新后继续使用！");
                        holder.setOnClickListener(R.id.cancel, new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                Toast toast = Toast.makeText(getApplicationContext(), "程序即将退出!", Toast.LENGTH_SHORT);
                                // 居中显示
                                toast.setGravity(Gravity.CENTER, 0, 0);
                                toast.show();
                                dialog.dismiss();
                                AppUtils.exitApp();
                            }
                        });
                        holder.setText(R.id.ok, "确认");
                        holder.setOnClickListener(R.id.ok, new View.OnClickListener() {
                            @SuppressLint({"WrongConstant", "CheckResult"})
                            @Override
                            public void onClick(View v) {
                                // The progress dialog is created here, before the permission
                                // request, because downloadApk shows it as soon as it starts.
                                mDialog = new ProgressDialog(MainActivity.this);
                                mDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
                                mDialog.setMessage("正在下载新版本");
                                mDialog.setCancelable(false);
                                dialog.dismiss();
                                mRxPermissions.request(Manifest.permission.READ_EXTERNAL_STORAGE,
                                        Manifest.permission.WRITE_EXTERNAL_STORAGE)
                                        .subscribe(new Consumer<Boolean>() {
                                            @Override
                                            public void accept(Boolean granted) throws Exception {
                                                // Without storage permissions the download cannot go
                                                // ahead, so the app exits instead.
                                                if (granted) {
                                                    downloadApk(MainActivity.this, "https://downloads.example/app-release.apk");
                                                }else{
                                                    //拒绝权限  退出
                                                    AppUtils.exitApp();
                                                }
                                            }
                                        });
                            }
                        });

                    }
                }).setMargin(50)
                .setOutCancel(false)
                .show(getSupportFragmentManager());
    }

    /**
     * 下载apk文件
     *
     * @param activity
     * @param url      下载地址
     */
    public void downloadApk(final Activity activity, String url) {
        // Saves the file as "newenergy.apk" in the external downloads folder. Success requests
        // storage permissions again and then installs from that same path. Failure closes the
        // dialog and exits the app.
        mDialog.show();
        DownloadUtils.getInstance().download(url, PathUtils.getExternalDownloadsPath(), "newenergy.apk", new DownloadUtils.OnDownloadListener() {
            @SuppressLint("CheckResult")
            @Override
            public void onDownloadSuccess() {
                mDialog.dismiss();
                LogUtils.i("恭喜你下载成功，开始安装！==" + PathUtils.getExternalDownloadsPath() + File.separator + "newenergy.apk");
                ToastUtils.showShort("恭喜你下载成功，开始安装！");

                final String successDownloadApkPath = PathUtils.getExternalDownloadsPath() + File.separator + "newenergy.apk";
                mRxPermissions
                        .request(Manifest.permission.READ_EXTERNAL_STORAGE,
                                Manifest.permission.WRITE_EXTERNAL_STORAGE)
                        .subscribe(new Consumer<Boolean>() {
                            @Override
                            public void accept(Boolean granted) throws Exception {
                                // Runs whatever the grant result is; installApkO and installApk
                                // then do their own checks.
                                installApkO(MainActivity.this, successDownloadApkPath);
                            }
                        });

            }

            @Override
            public void onDownloading(ProgressInfo progressInfo) {
                // Percent from the progress record drives the horizontal bar; once the record
                // reports finished, the dialog is closed.
                mDialog.setProgress(progressInfo.getPercent());
                if (!progressInfo.isFinish()) {
                    progressInfo.getSpeed();
                } else {
                    mDialog.setTitle("下载完成！");
                    mDialog.dismiss();
                }
            }

            @Override
            public void onDownloadFailed() {
                mDialog.dismiss();
                ToastUtils.showShort("下载失败！");
                AppUtils.exitApp();
            }
        });
    }

    /**
     * 安装apk文件，8.0及以上先确认安装未知来源应用的权限
     *
     * @param context
     * @param downloadApkPath
     */
    @SuppressLint("CheckResult")
    private void installApkO(Context context, String downloadApkPath) {
        // From API 26 installing needs the unknown-sources permission. If it is missing and the
        // request is refused, the settings page for this package opens with code 19900.
        // onActivityResult then calls this method again, so the check repeats each time the user
        // returns.
        if (Build.VERSION.SDK_INT >= 26) {
            if (getPackageManager().canRequestPackageInstalls()) {
                LogUtils.i("8.0手机已经拥有安装未知来源应用的权限，直接安装！");
                installApk(context, downloadApkPath);//安装软件
            } else {
                mRxPermissions
                        .request(Manifest.permission.REQUEST_INSTALL_PACKAGES)
                        .subscribe(new Consumer<Boolean>() {
                            @Override
                            public void accept(Boolean granted) throws Exception {
                                if (granted) {//如果允许了
                                    installApk(context, downloadApkPath);//安装软件
                                } else {//如果拒绝了
                                    Uri packageURI = Uri.parse("package:" + getPackageName());
                                    Intent intent = new Intent(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES, packageURI);
                                    startActivityForResult(intent, 19900);
                                }
                            }
                        });
            }
        } else {
            // Below API 26 no extra permission is needed, so the install starts at once.
            installApk(context, downloadApkPath);//安装软件
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        LogUtils.i("回调。。。requestCode==" + requestCode + "  resultCode==" + resultCode);
        // 19900 returns from the unknown-sources settings, and 10086 takes the same install path.
        // Both rebuild the download path rather than keep it. 211 returns from the location
        // settings.
        switch (requestCode) {
            case 19900://设置了安装未知应用后的回调。。。
                LogUtils.i("设置了安装未知应用后的回调。。。");
                installApkO(this, PathUtils.getExternalDownloadsPath() + File.separator + "newenergy.apk");
                break;
            case 10086:
                installApkO(this, PathUtils.getExternalDownloadsPath() + File.separator + "newenergy.apk");
                break;
            case 211:
                initPermissions();
                break;

            default:
                break;
        }
    }

    /**
     * 安装apk文件
     *
     * @param context
     * @param downloadApkPath
     */
    public static void installApk(Context context, String downloadApkPath) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        File file = new File(downloadApkPath);
        LogUtils.i("安装路径==" + downloadApkPath);
        // The install is refused unless the downloaded package carries this app's own name and
        // signatures.
        if (!hasSameSignature(context, file)) {
            LogUtils.e("安装包签名与当前应用不一致==" + downloadApkPath);
            ToastUtils.showShort("安装包校验失败！");
            return;
        }
        // From API 24 a file URI cannot be passed to another app, so a FileProvider content URI is
        // used with a read grant. Its authority, package name plus ".fileprovider", must match the
        // provider declared for this app.
        if (Build.VERSION.SDK_INT >= 24) {
            Uri uriForFile = FileProvider.getUriForFile(context, AppUtils.getAppPackageName() + ".fileprovider", file);
            // NEW_TASK is set because the context may not be an activity when this static method
            // is called.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            String type = "application/vnd.android.package-archive";
            intent.setDataAndType(uriForFile, type);
        } else {
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.setDataAndType(Uri.fromFile(file), "application/vnd.android.package-archive");
        }
        context.startActivity(intent);
    }

    @SuppressWarnings("deprecation")
    @SuppressLint("PackageManagerGetSignatures")
    private static boolean hasSameSignature(Context context, File apk) {
        PackageManager pm = context.getPackageManager();
        try {
            // A null result means the archive could not be parsed. The check also fails when there
            // are no signatures or the package name differs from this app's.
            PackageInfo archive = pm.getPackageArchiveInfo(apk.getAbsolutePath(), PackageManager.GET_SIGNATURES);
            if (archive == null || archive.signatures == null || archive.signatures.length == 0
                    || !context.getPackageName().equals(archive.packageName)) {
                return false;
            }
            PackageInfo installed = pm.getPackageInfo(context.getPackageName(), PackageManager.GET_SIGNATURES);
            // Compared as sets, so order does not matter and duplicates collapse. Example:
            // installed {A} and archive {A} match; archive {A, B} does not.
            return installed.signatures != null && installed.signatures.length > 0
                    && new HashSet<>(Arrays.asList(installed.signatures))
                    .equals(new HashSet<>(Arrays.asList(archive.signatures)));
        } catch (PackageManager.NameNotFoundException e) {
            // If this app's own package info cannot be found, the check fails.
            return false;
        }
    }




    /**
     * Tracks only the newest download. Example: after id 7 has been seen, later updates for id 5
     * are ignored, and an update for id 9 takes over.
     */
    private class MainProgressListener implements ProgressListener {

        @Override
        public void onProgress(ProgressInfo progressInfo) {

            // The first callback seeds the tracked record, so the id comparison below always has
            // something to compare with.
            if (mLastDownloadingInfo == null) {
                mLastDownloadingInfo = progressInfo;
            }
            // 只跟踪 id 最大的那个下载, 即最新的下载
            if (progressInfo.getId() < mLastDownloadingInfo.getId()) {
                return;
            } else if (progressInfo.getId() > mLastDownloadingInfo.getId()) {
                mLastDownloadingInfo = progressInfo;
            }
            int percent = mLastDownloadingInfo.getPercent();
            mDialog.setProgress(percent);
            // Closes the dialog once the tracked download reports that it has finished.
            if (mLastDownloadingInfo.isFinish()) {
                mDialog.dismiss();
            }

        }

        @Override
        public void onError(long id, Exception e) {
            // Posted through the main-thread handler made in initView, so the dialog is changed on
            // the UI thread whichever thread reports the error.
            mHandler.post(new Runnable() {
                @Override
                public void run() {
                    mDialog.setProgress(0);
                }
            });
        }
    }
}
