/*
 * Shows a paged list of maintenance stores for the saved city, lets the user filter it by district
 * and by store type, and opens the apply screen for a chosen store. initView reads the city and
 * the coordinates from the "_preferences" store, sets up pull-to-refresh and the list, and asks
 * the presenter for the first page. The presenter answers through getMaintenanceList and
 * getDictionaryByMaintenance. districtId, maintenanceType and the two selection indexes are shared
 * state: the popup callbacks change them, and every later refresh or load-more call reuses them.
 * The district list is fetched on its own in initEventAndData, and the district popup only opens
 * once that list holds entries.
 */
package com.galbevo.newenergy.ui.steward.maintenance;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jaeger.library.StatusBarUtil;
import com.lxj.xpopup.XPopup;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.galbevo.newenergy.R;
import com.galbevo.newenergy.base.activity.BaseActivity;
import com.galbevo.newenergy.bean.DescriptionBean;
import com.galbevo.newenergy.bean.DistrictListBean;
import com.galbevo.newenergy.http.MVCObserver;
import com.galbevo.newenergy.http.RetrofitManager;
import com.galbevo.newenergy.http.RxSchedulers;
import com.galbevo.newenergy.http.api.ApiService;
import com.galbevo.newenergy.ui.login.LoginActivity;
import com.galbevo.newenergy.widget.xpopup.MaintenanceShadowPopupView;
import com.galbevo.newenergy.widget.xpopup.RentalCarDistrictShadowPopupView;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class MaintenanceActivity extends BaseActivity<MaintenancePresenter> implements MaintenanceContract.View {
    @BindView(R.id.iv_back)
    ImageView mIvBack;
    @BindView(R.id.tv_common_title)
    TextView mTvCommonTitle;
    @BindView(R.id.tv_city)
    TextView mTvCity;
    @BindView(R.id.tv_location)
    TextView mTvLocation;
    @BindView(R.id.ll_location)
    LinearLayout mLlLocation;
    @BindView(R.id.ll_shop)
    LinearLayout mLlShop;
    @BindView(R.id.maintenance_recycler)
    RecyclerView mMaintenanceRecycler;
    @BindView(R.id.maintenance_smart_refresh)
    SmartRefreshLayout mMaintenanceSmartRefresh;
    @BindView(R.id.ll_filtrate)
    LinearLayout mLlFiltrate;
    @BindView(R.id.tv_store_type)
    TextView mTvStoreType;
    private MaintenanceAdapter mMaintenanceAdapter;
    /**
     * The coordinates are stored as floats and widen to double when passed to the presenter.
     */
    private float mLatitude, mLongitude;
    /**
     * 缓存地区ID
     */
    private String districtId = "";
    /**
     * 品类
     */
    private String maintenanceType = "";
    /**
     * 地址
     */
    private String mCityStr, mCityId;
    /**
     * 地区下标
     */
    private int districtCurrent = 0;
    /**
     * 门店类型
     */
    private int shopCurrent = 0;
    /**
     * getChargeStationDistrictCount fills this list. While it is empty, tapping the location
     * filter shows a toast instead of opening the popup.
     */
    private List<DistrictListBean> mDistrictListBeans = new ArrayList<>();
    @Override
    protected void initInjector() {
        // The injection sets mPresenter, which initView, the refresh listener and both popups all
        // call.
        mActivityComponent.inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_maintenance;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        mTvCommonTitle.setText("维修保养");
        // The same city id is used to request the district list and as the starting district
        // filter.
        mCityId = SPUtils.getInstance("_preferences").getString("cityId");
        if (SPUtils.getInstance("_preferences").getBoolean("is_change_city", false)) {//判断是否通过二级页面选择了地区
            mCityStr = SPUtils.getInstance("_preferences").getString("Location");
        } else {
            mCityStr = SPUtils.getInstance("_preferences").getString("city");
        }
        mLatitude = SPUtils.getInstance("_preferences").getFloat("latitude ");
        mLongitude = SPUtils.getInstance("_preferences").getFloat("longitude");
        // The list stays filtered by the city id until a district is picked from the popup.
        districtId = mCityId;
        mTvCity.setText(mCityStr);
        // The city label and the district label both start with the city name. Only the district
        // label changes when a district is chosen.
        mTvLocation.setText(mCityStr);
        initRefresh();
        initRecycler();
        // Only this first load passes isDialog true. Refresh, load-more and filter changes all
        // pass false.
        mPresenter.loadMaintenanceList(districtId, maintenanceType, mLatitude, mLongitude, true);
    }

    private void initRefresh() {
        // Both gestures send the current filter values, so pulling to refresh after picking a
        // district keeps that district filter.
        mMaintenanceSmartRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Load-more and refresh send identical arguments. The only difference between the
                // two gestures is which presenter method is called.
                mPresenter.loadMoreMaintenanceList(districtId, maintenanceType, mLatitude, mLongitude, false);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                mPresenter.refreshMaintenanceList(districtId, maintenanceType, mLatitude, mLongitude, false);
            }
        });
    }

    private void initRecycler() {
        mMaintenanceRecycler.setLayoutManager(new LinearLayoutManager(this));
        mMaintenanceAdapter = new MaintenanceAdapter(new ArrayList<>());
        mMaintenanceRecycler.setAdapter(mMaintenanceAdapter);
        // Inflating with the recycler's parent but with attachToRoot false gives the empty view
        // layout params without adding it to the view tree. The adapter shows it when its data is
        // empty.
        View emptyView = LayoutInflater.from(MaintenanceActivity.this).inflate(R.layout.empty_view_bg, (ViewGroup) mMaintenanceRecycler.getParent(), false);
        mMaintenanceAdapter.setEmptyView(emptyView);
        // Taps on tv_apply_for arrive here because MaintenanceAdapter registers that child view
        // with addOnClickListener.
        mMaintenanceAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.tv_apply_for:
                        // An empty access token is treated as logged out, and it sends the user to
                        // the login screen instead of the apply screen.
                        if (TextUtils.isEmpty(SPUtils.getInstance("_preferences").getString("access_token"))) {
                            ActivityUtils.startActivity(LoginActivity.class);
                        } else {
                            Bundle bundle = new Bundle();
                            // position indexes the adapter's data list. The store's id and
                            // maintenance text are passed under the keys "storeId" and
                            // "maintenanceText".
                            bundle.putString("storeId", mMaintenanceAdapter.getData().get(position).getId());
                            bundle.putString("maintenanceText", mMaintenanceAdapter.getData().get(position).getMaintenanceText());
                            ActivityUtils.startActivity(bundle, ApplyMaintenanceActivity.class);
                        }
                        break;
                }
            }
        });
    }

    @Override
    protected void initEventAndData() {
        // The district list loads here, separately from the store list that initView requests.
        getChargeStationDistrictCount();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields and the @OnClick method to this activity's window.
        ButterKnife.bind(this);
    }

    /**
     * ll_location opens the district popup at once from the cached list. ll_shop first asks the
     * presenter for the store-type dictionary, and that popup only appears when
     * getDictionaryByMaintenance is called back.
     */
    @OnClick({R.id.iv_back, R.id.ll_location, R.id.ll_shop})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                ActivityUtils.finishActivity(this, true);

                break;
            case R.id.ll_location:
                initDistrictShadowPopup();
                break;
            case R.id.ll_shop:
                mPresenter.loadDictionaryByMaintenance();
                break;
        }
    }

    @Override
    protected void setStatusBar() {
        super.setStatusBar();
        // An alpha of 0 draws the status bar in colorPrimary with no darkened overlay.
        StatusBarUtil.setColor(this, getResources().getColor(R.color.colorPrimary), 0);
    }

    @Override
    public void getMaintenanceList(List<MaintenanceBean.RecordsBean> maintenanceBean, int loadType) {
        // The page of records, the adapter, the refresh layout and loadType are all handed to the
        // base class helper.
        setLoadDataResult(mMaintenanceAdapter, mMaintenanceSmartRefresh, maintenanceBean, loadType);
    }

    @Override
    public void getDictionaryByMaintenance(List<DescriptionBean> descriptionBeans) {
        // shopCurrent starts at 0 and is passed in so the popup opens on the last chosen type.
        MaintenanceShadowPopupView maintenanceShadowPopupView = new MaintenanceShadowPopupView(this, shopCurrent, descriptionBeans);
        maintenanceShadowPopupView.setListener(new MaintenanceShadowPopupView.onListener() {
            @Override
            public void OnListener(String storeName, String type, int i) {
                mTvStoreType.setText(storeName);
                shopCurrent = i;
                maintenanceType = type;
                // Changing the type refreshes with the current districtId, so both filters apply
                // together.
                mPresenter.refreshMaintenanceList(districtId, maintenanceType, mLatitude, mLongitude, false);
            }
        });
        // Both popups are anchored to mLlFiltrate, so they open at the filter bar.
        new XPopup.Builder(this)
                .atView(mLlFiltrate)
                .asCustom(maintenanceShadowPopupView)
                .show();
    }

    /**
     * 获取地区
     */
    private void getChargeStationDistrictCount() {

        // throttleFirst passes the first emission and drops any further ones within two seconds of
        // it.
        RetrofitManager.createApi(ApiService.class)
                .getDistrictListByCityId(mCityId)
                .throttleFirst(2, TimeUnit.SECONDS)
                .compose(RxSchedulers.SchedulerTransformer())
                .subscribe(new MVCObserver<List<DistrictListBean>>(this, false) {
                    @Override
                    public void onSuccess(List<DistrictListBean> districtListBeans) {
                        // Only a successful response replaces the cached list.
                        mDistrictListBeans = districtListBeans;
                    }

                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    private void initDistrictShadowPopup() {
        // The null check is there because the list is stored exactly as the response delivered it.
        if (mDistrictListBeans != null && mDistrictListBeans.size() > 0) {
            RentalCarDistrictShadowPopupView districtShadowPopupView = new RentalCarDistrictShadowPopupView(this, mDistrictListBeans, districtCurrent);
            districtShadowPopupView.setListener(new RentalCarDistrictShadowPopupView.onListener() {
                @Override
                public void OnListener(String name, int i) {
                    districtCurrent = i;
                    mTvLocation.setText(name);
                    districtId = mDistrictListBeans.get(i).getId();
                    mPresenter.refreshMaintenanceList(districtId, maintenanceType, mLatitude, mLongitude, false);
                }
            });
            new XPopup.Builder(this)
                    .atView(mLlFiltrate)
                    .asCustom(districtShadowPopupView)
                    .show();
        } else {
            ToastUtils.showShort("该地区没有数据");
        }


    }
}
