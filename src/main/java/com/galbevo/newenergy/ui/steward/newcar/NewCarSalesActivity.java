/*
 * Shows the new-car sales screen: a five-column grid of popular brands above a paged,
 * pull-to-refresh list of cars split into header sections. The current filter is held in mPrice
 * and mBandids and handed to the presenter on every load, refresh and load-more. Brand and price
 * changes arrive as EventBus events or as taps on the brand grid, and each one restarts the list
 * from page one. Results come back through getCollectStationList, and tapping a car opens its
 * detail screen with the record attached.
 */
package com.galbevo.newenergy.ui.steward.newcar;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jaeger.library.StatusBarUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.galbevo.newenergy.R;
import com.galbevo.newenergy.base.activity.BaseActivity;
import com.galbevo.newenergy.constant.LoadType;
import com.galbevo.newenergy.event.NewCarBrandEvent;
import com.galbevo.newenergy.event.NewCarPriceEvent;
import com.galbevo.newenergy.http.MVCObserver;
import com.galbevo.newenergy.http.RetrofitManager;
import com.galbevo.newenergy.http.RxSchedulers;
import com.galbevo.newenergy.http.api.ApiService;
import com.galbevo.newenergy.ui.steward.newcar.filtrate.NewCarFiltrateActivity;
import com.galbevo.newenergy.ui.steward.newcar.popular.PopularAdapter;
import com.galbevo.newenergy.ui.steward.newcar.popular.PopularBrandBean;
import com.galbevo.newenergy.widget.loading.Gloading;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 新车列表
 */
public class NewCarSalesActivity extends BaseActivity<NewCarSalesPresenter> implements NewCarSalesContract.View {

    @BindView(R.id.iv_back)
    ImageView mIvBack;
    @BindView(R.id.tv_common_title)
    TextView mTvCommonTitle;
    @BindView(R.id.new_car_recycler)
    RecyclerView mNewCarRecycler;
    @BindView(R.id.new_car_smart_refresh)
    SmartRefreshLayout mNewCarSmartRefresh;
    @BindView(R.id.popular_recycler_view)
    RecyclerView mPopularRecyclerView;
    private PopularAdapter mPopularAdapter;
    private NewCarListAdapter mNewCarListAdapter;
    /**
     * True while the brand filter came from a tap in the popular grid, so that a later price
     * change drops it; a brand event sets it back to false.
     */
    private boolean isPopular = false;
    /**
     * Price filter sent with each request; it stays 0 until a price event sets it.
     */
    private int mPrice = 0;
    /**
     * Brand filter sent as "brandId": empty means no brand, and a grid tap sets a JSON array
     * holding one id.
     */
    private String mBandids = "";

    @Override
    protected void initInjector() {
        mActivityComponent.inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_new_car_sales;
    }

    @Override
    protected void initEventAndData() {

    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        mTvCommonTitle.setText("新车销售");
        // Registered here and unregistered in onDestroy, so filter events reach the activity for
        // as long as it lives.
        EventBus.getDefault().register(this);
        initRefresh();
        initPopularRecycler();
        initNewCarRecycler();
        getPopularBrandList();
        // The first load asks for the presenter's current page, which starts at 1 in refresh mode,
        // with price 0 and no brand, and shows the loading state.
        mPresenter.loadNewCarList(mPrice, mBandids, true);
        mNewCarRecycler.setNestedScrollingEnabled(false);
    }

    private void initRefresh() {
        // Both gestures reuse the current filters without the loading view: load-more asks for the
        // next page, and refresh starts again at page 1.
        mNewCarSmartRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                mPresenter.loadMore(mPrice, mBandids, false);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                mPresenter.refresh(mPrice, mBandids, false);
            }
        });
    }

    private void initNewCarRecycler() {
        mNewCarRecycler.setLayoutManager(new LinearLayoutManager(this));
        mNewCarListAdapter = new NewCarListAdapter(R.layout.item_steward_new_car_content, R.layout.item_section_new_car_head, new ArrayList<>());
        mNewCarRecycler.setAdapter(mNewCarListAdapter);
        // The empty view is inflated against the recycler's parent without being attached, so its
        // layout params fit that parent while the adapter decides when to show it.
        View view = LayoutInflater.from(this).inflate(R.layout.empty_view_bg, (ViewGroup) mNewCarRecycler.getParent(), false);
        mNewCarListAdapter.setEmptyView(view);
        mNewCarListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Header rows are skipped; only a car row opens NewCarDetails, with its record
                // passed as the Serializable "bean" extra.
                if (!mNewCarListAdapter.getData().get(position).isHeader) {
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("bean", mNewCarListAdapter.getData().get(position).t);
                    ActivityUtils.startActivity(bundle, NewCarDetails.class);
                }
            }
        });
    }

    @Override
    protected void initLoadingStatusViewIfNeed() {
        // The loading wrapper is created once around the car list, and its retry action reloads
        // through onLoadRetry.
        if (mHolder == null) {
            mHolder = Gloading.getDefault().wrap(mNewCarRecycler).withRetry(new Runnable() {
                @Override
                public void run() {
                    onLoadRetry();
                }
            });
        }
    }

    @Override
    public void onLoadRetry() {
        mPresenter.loadNewCarList(mPrice, mBandids, true);
    }

    /**
     * A brand event replaces the brand filter, turning null or empty ids into "". It clears the
     * grid flag so later price changes keep this filter, then reloads from page one.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onNewCarBrandEvent(NewCarBrandEvent event) {
        //更新
        if (!TextUtils.isEmpty(event.getBandids())) {
            mBandids = event.getBandids();
        } else {
            mBandids = "";
        }
        isPopular = false;
        mPresenter.refresh(mPrice, mBandids, true);
    }

    /**
     * A price event always reloads from page one with the new price. If the brand came from a grid
     * tap, that brand is dropped first; otherwise the brand filter stays.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onNewCarPriceEvent(NewCarPriceEvent event) {
        //更新
        mPrice = event.getPrice();
        if (isPopular) {
            mBandids = "";
            mPresenter.refresh(mPrice, mBandids, true);
        } else {
            mPresenter.refresh(mPrice, mBandids, true);
        }
    }

    private void initPopularRecycler() {
        mPopularRecyclerView.setLayoutManager(new GridLayoutManager(this, 5));
        mPopularAdapter = new PopularAdapter(new ArrayList<>());
        mPopularRecyclerView.setAdapter(mPopularAdapter);
        mPopularAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Index 9 (or the last index when shorter) is the "更多" cell added in
                // getPopularBrandList. It opens the filter screen instead of filtering.
                if (position == Math.min(9, mPopularAdapter.getData().size() - 1)) {
                    ActivityUtils.startActivity(NewCarFiltrateActivity.class);
                } else {
                    // Picking a brand replaces any brand filter with just that brand's id as a
                    // one-element JSON array, for example id "12" gives ["12"], and marks the
                    // filter as coming from the grid.
                    isPopular = true;
                    List<String> bids = new ArrayList<>();
                    bids.add(mPopularAdapter.getData().get(position).getId());
                    mBandids = GsonUtils.toJson(bids);
                    mPresenter.refresh(mPrice, mBandids, true);
                }
            }
        });
    }

    @Override
    protected void setStatusBar() {
        super.setStatusBar();
        StatusBarUtil.setColor(this, getResources().getColor(R.color.colorPrimary), 0);
    }

    /**
     * 受欢迎的汽车品牌
     */
    private void getPopularBrandList() {
        // The grid is replaced only when at least one brand comes back; a null or empty reply
        // leaves it as it is.
        RetrofitManager.createApi(ApiService.class)
                .getPopularBrandList()
                .compose(RxSchedulers.SchedulerTransformer())
                .subscribe(new MVCObserver<List<PopularBrandBean>>(this, false) {
                    @Override
                    public void onSuccess(List<PopularBrandBean> details) {
                        if (details != null && details.size() > 0) {
                            // The "更多" cell is inserted at index 9, or last when there are fewer
                            // than nine brands. Any brands after it shift to later cells.
                            details.add(Math.min(9, details.size()), new PopularBrandBean("100", "更多", "more", "G"));
                            mPopularAdapter.setNewData(details);
                        }
                    }
                });
    }

    @OnClick(R.id.iv_back)
    public void onViewClicked() {
        ActivityUtils.finishActivity(this, true);
    }

    @Override
    public void getCollectStationList(List<NewCarListBeanSection> stationBeanList, @LoadType.checker int loadType) {
        // Hands the sections and load type, together with the car adapter and the refresh layout,
        // to setLoadDataResult from the base activity.
        setLoadDataResult(mNewCarListAdapter, mNewCarSmartRefresh, stationBeanList, loadType);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
