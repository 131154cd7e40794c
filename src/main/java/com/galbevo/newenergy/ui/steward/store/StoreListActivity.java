/*
 * Drives a store search screen with five store-type toggle tabs, a district list and a paged,
 * pull-to-refresh store list. The filters live in fields: the district id and one 1/0 flag per
 * store type. Each tab click, district click, refresh and load-more sends all of them to the
 * presenter, with the city id and coordinates read from preferences. Pages come back through
 * getStoreList. The district list is fetched directly from the API service with a "推荐" entry put
 * first, while store loading goes through the injected presenter.
 */
package com.galbevo.newenergy.ui.steward.store;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jaeger.library.StatusBarUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.galbevo.newenergy.R;
import com.galbevo.newenergy.base.activity.BaseActivity;
import com.galbevo.newenergy.bean.DistrictListBean;
import com.galbevo.newenergy.http.MVCObserver;
import com.galbevo.newenergy.http.RetrofitManager;
import com.galbevo.newenergy.http.RxSchedulers;
import com.galbevo.newenergy.http.api.ApiService;
import com.galbevo.newenergy.ui.steward.store.details.StoreDetailsActivity;
import com.galbevo.newenergy.ui.steward.store.search.StoreSearchActivity;
import com.galbevo.newenergy.ui.steward.wash.WashCarBean;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * 门店查询界面
 */
public class StoreListActivity extends BaseActivity<StoreListPresenter> implements StoreListContract.View {


    @BindView(R.id.iv_back)
    ImageView mIvBack;
    @BindView(R.id.ll_search)
    LinearLayout mLlSearch;
    @BindView(R.id.tv_common_title)
    TextView mTvCommonTitle;

    @BindView(R.id.tab_recycler)
    RecyclerView mTabRecycler;
    @BindView(R.id.district_recycler)
    RecyclerView mDistrictRecycler;
    @BindView(R.id.shop_recycler)
    RecyclerView mShopRecycler;
    @BindView(R.id.store_smart_refresh)
    SmartRefreshLayout mStoreSmartRefresh;
    @BindView(R.id.tv_city)
    TextView mTvCity;

    /**
     * Tab, district and store list adapters, created in the init helpers and used by the click
     * handlers and callbacks below.
     */
    private TabAdapter mTabAdapter;
    private RegionAdapter mRegionAdapter;
    private StoreAdapter mStoreAdapter;

    /**
     * Set by getTabData; the same list backs mTabAdapter, so the tab click handler edits these
     * beans directly.
     */
    private List<StoreListTabBean> mTabBeans;

    /**
     * 经纬度
     */
    private float mLatitude;
    private float mLongitude;
    /**
     * City name shown in mTvCity; the preference it comes from depends on the is_change_city flag.
     */
    private String mCityStr;
    /**
     * Read from the "cityId" preference and sent with every district and store request.
     */
    private String mCityId;
    /**
     * 区域id
     */
    private String districtId = "";
    /**
     * 维修保养
     */
    private int maintenanceScope = 1;
    /**
     * 新车销售
     */
    private int newCarScope = 1;
    /**
     * 二手车
     */
    private int oldCarScope = 1;
    /**
     * 汽车租赁
     */
    private int rentalScope = 1;
    /**
     * 洗车
     */
    private int washCarScope = 1;
    /**
     * 选中的区域item索引
     */
    private int mSelectedPos = 0;
    /**
     * Reused on every district fetch: cleared first, then refilled and handed to the region
     * adapter. Index 0 is the "推荐" entry with an empty id, which matches districtId's initial ""
     * and mSelectedPos 0.
     */
    private List<DistrictListBean> mDistrictListBeans = new ArrayList<>();


    @Override
    protected void initInjector() {
        // Supplies mPresenter, which every store load below calls.
        mActivityComponent.inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_looking_shop;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        mTvCommonTitle.setText("门店查询");
        initTabRecycler();
        initDistrictRecycler();
        initStoreRecycler();
        initRefresh();
    }

    @Override
    protected void initEventAndData() {
        // All values come from the "_preferences" store. The city id is always "cityId", but the
        // displayed name comes from "Location" when is_change_city is true and from "city"
        // otherwise.
        mCityId = SPUtils.getInstance("_preferences").getString("cityId");
        if (SPUtils.getInstance("_preferences").getBoolean("is_change_city", false)) {
            mCityStr = SPUtils.getInstance("_preferences").getString("Location");
        } else {
            mCityStr = SPUtils.getInstance("_preferences").getString("city");
        }
        mLatitude = SPUtils.getInstance("_preferences").getFloat("latitude ");
        mLongitude = SPUtils.getInstance("_preferences").getFloat("longitude");
        mTvCity.setText(mCityStr);
        // The district request and the first store load are started one after the other without
        // waiting. The first load uses districtId "" and all five scope flags at 1.
        getChargeStationDistrictCount();
        // Only this first load passes true as the last argument; every refresh and load-more below
        // passes false.
        mPresenter.loadStoreList(mCityId, districtId, maintenanceScope, newCarScope, oldCarScope,
                rentalScope, washCarScope, mLatitude, mLongitude, true);

    }

    private void initStoreRecycler() {
        mShopRecycler.setLayoutManager(new LinearLayoutManager(this));
        mStoreAdapter = new StoreAdapter(new ArrayList<>());
        mShopRecycler.setAdapter(mStoreAdapter);
        // Inflated with the recycler's parent for layout params but not attached; the adapter
        // shows it while its data is empty.
        View view = LayoutInflater.from(this).inflate(R.layout.empty_view_bg, (ViewGroup) mShopRecycler.getParent(), false);
        mStoreAdapter.setEmptyView(view);
        mStoreAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Bundle bundle = new Bundle();
                // Reads the id from the adapter's current data at the clicked position and passes
                // it under the key "id" to StoreDetailsActivity.
                LogUtils.d("id:" + mStoreAdapter.getData().get(position).getId());
                bundle.putString("id", mStoreAdapter.getData().get(position).getId());
                ActivityUtils.startActivity(bundle, StoreDetailsActivity.class);
            }
        });


    }

    private void initRefresh() {
        // Both callbacks read the filter fields at the moment of the gesture, so a change made by
        // a tab or district click also applies to later pages.
        mStoreSmartRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                mPresenter.loadMore(mCityId, districtId, maintenanceScope, newCarScope, oldCarScope,
                        rentalScope, washCarScope, mLatitude, mLongitude, false);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                mPresenter.refresh(mCityId, districtId, maintenanceScope, newCarScope, oldCarScope,
                        rentalScope, washCarScope, mLatitude, mLongitude, false);
            }
        });
    }

    private void initDistrictRecycler() {
        mDistrictRecycler.setLayoutManager(new LinearLayoutManager(this));
        mRegionAdapter = new RegionAdapter(new ArrayList<>());
        mDistrictRecycler.setAdapter(mRegionAdapter);
        mRegionAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Tapping the already-selected district does nothing. Otherwise the old row is
                // cleared and redrawn, the new row is marked and redrawn, and the list reloads for
                // the new district. For example, tapping position 2 while mSelectedPos is 0
                // deselects row 0, selects row 2, sets districtId to item 2's id and refreshes.
                // Tapping "推荐" sets districtId back to "".
                if (mSelectedPos != position) {
                    mRegionAdapter.getData().get(mSelectedPos).setSelected(false);
                    mRegionAdapter.notifyItemChanged(mSelectedPos);
                    mSelectedPos = position;
                    mRegionAdapter.getData().get(mSelectedPos).setSelected(true);
                    mRegionAdapter.notifyItemChanged(mSelectedPos);
                    districtId = mRegionAdapter.getData().get(mSelectedPos).getId();
                    mPresenter.refresh(mCityId, districtId, maintenanceScope, newCarScope,
                            oldCarScope, rentalScope, washCarScope, mLatitude, mLongitude, false);

                }
            }
        });
    }

    @Override
    protected void setStatusBar() {
        super.setStatusBar();
        // Paints the status bar in the primary color; the 0 is passed as the alpha.
        StatusBarUtil.setColor(this, getResources().getColor(R.color.colorPrimary), 0);
    }

    /**
     * 界面UI点击事件
     *
     * @param view
     */
    @OnClick({R.id.iv_back, R.id.ll_search})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                ActivityUtils.finishActivity(this);
                break;
            case R.id.ll_search:
                ActivityUtils.startActivity(StoreSearchActivity.class);
                break;
        }
    }


    /**
     * 获取区域列表
     */

    private void getChargeStationDistrictCount() {
        // Cleared before the request so repeated calls don't add duplicates; the list is refilled
        // only in onSuccess.
        mDistrictListBeans.clear();
        // throttleFirst lets through only the first emission in each 2-second window, and the
        // scheduler transformer is applied before subscribing.
        RetrofitManager.createApi(ApiService.class)
                .getDistrictListByCityId(mCityId)
                .throttleFirst(2, TimeUnit.SECONDS)
                .compose(RxSchedulers.SchedulerTransformer())
                .subscribe(new MVCObserver<List<DistrictListBean>>(this, false) {
                    @Override
                    public void onSuccess(List<DistrictListBean> data) {
                        // The "推荐" entry has an empty id and starts selected, and the fetched
                        // districts are copied unselected, so row 0 is highlighted to match
                        // mSelectedPos 0.
                        mDistrictListBeans.add(new DistrictListBean("", "推荐", true));
                        for (DistrictListBean bean : data) {
                            mDistrictListBeans.add(new DistrictListBean(bean.getId(), bean.getName(), false));
                        }
                        // The adapter gets this same list, so the activity's field and the
                        // adapter's data are shared.
                        mRegionAdapter.setNewData(mDistrictListBeans);
                    }


                });

    }

    private void initTabRecycler() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        mTabRecycler.setLayoutManager(linearLayoutManager);
        mTabAdapter = new TabAdapter(getTabData());
        mTabRecycler.setAdapter(mTabAdapter);
        mTabAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Each tap flips the tab. A selected tab becomes unselected with num 0, and an
                // unselected one becomes selected with num 1. That num becomes the scope flag for
                // the tab's store type.
                StoreListTabBean storeListTabBean = mTabAdapter.getData().get(position);
                if (storeListTabBean.isSelected()) {
                    storeListTabBean.setSelected(false);
                    storeListTabBean.setNum(0);
                } else {
                    storeListTabBean.setSelected(true);
                    storeListTabBean.setNum(1);
                }
                mTabAdapter.notifyItemChanged(position);
                // Positions follow getTabData's order: 0 new car, 1 rental, 2 maintenance, 3 wash,
                // 4 used car. For example, tapping the selected tab 3 (洗车) sets washCarScope to 0
                // and refreshes with washing turned off.
                switch (position) {
                    case 0:
                        newCarScope = storeListTabBean.getNum();
                        break;
                    case 1:
                        rentalScope = storeListTabBean.getNum();
                        break;
                    case 2:
                        maintenanceScope = storeListTabBean.getNum();
                        break;
                    case 3:
                        washCarScope = storeListTabBean.getNum();
                        break;
                    case 4:
                        oldCarScope = storeListTabBean.getNum();
                        break;
                }
                mPresenter.refresh(mCityId, districtId, maintenanceScope, newCarScope, oldCarScope,
                        rentalScope, washCarScope, mLatitude, mLongitude, false);
            }
        });
    }

    /**
     * 门店类型标签数据
     */
    private List<StoreListTabBean> getTabData() {
        // The order here must match the position switch in the tab click handler. Each tab starts
        // selected with num 1, which matches the scope fields' initial value of 1.
        mTabBeans = new ArrayList<>();
        mTabBeans.add(new StoreListTabBean("新车销售", true, 1));
        mTabBeans.add(new StoreListTabBean("汽车租赁", true, 1));
        mTabBeans.add(new StoreListTabBean("维修保养", true, 1));
        mTabBeans.add(new StoreListTabBean("洗车", true, 1));
        mTabBeans.add(new StoreListTabBean("二手车", true, 1));
        return mTabBeans;
    }


    @Override
    public void getStoreList(List<WashCarBean.RecordsBean> records, int mPageIndex) {
        // Hands the records, adapter, refresh layout and the presenter's page index to the base
        // class's setLoadDataResult, which applies the page to the list.
        setLoadDataResult(mStoreAdapter, mStoreSmartRefresh, records, mPageIndex);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
