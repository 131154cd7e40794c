/*
 * Screen listing the stores the user has collected, with pull-to-refresh and load-more. initView
 * reads the saved coordinates once, sets up the refresh layout and the list, and asks the
 * presenter for the first page. Later pulls call the presenter's refresh or loadMore with the same
 * coordinates. The presenter answers through getStoreList, which hands the records and a load type
 * to the base class's setLoadDataResult to update the adapter and the refresh layout. Tapping a
 * row opens the store details screen with that store's id.
 */
package com.galbevo.newenergy.ui.my.store;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.SPUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jaeger.library.StatusBarUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.galbevo.newenergy.R;
import com.galbevo.newenergy.base.activity.BaseActivity;
import com.galbevo.newenergy.ui.steward.store.details.StoreDetailsActivity;
import com.galbevo.newenergy.ui.steward.wash.WashCarBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的收藏汽车门店列表界面
 */
public class StoreCollectListActivity extends BaseActivity<StoreCollectListPresenter> implements StoreCollectListContract.View {


    @BindView(R.id.iv_back)
    ImageView mIvBack;
    @BindView(R.id.tv_common_title)
    TextView mTvCommonTitle;
    @BindView(R.id.common_recycler_view)
    RecyclerView mCommonRecyclerView;
    @BindView(R.id.common_refresh)
    SmartRefreshLayout mCommonRefresh;
    /**
     * Read from shared preferences in initView and reused unchanged for every later refresh and
     * load-more request.
     */
    private float mLatitude;
    private float mLongitude;


    private StoreCollectAdapter mStoreCollectAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_store_collect;
    }

    @Override
    protected void initInjector() {
        mActivityComponent.inject(this);
    }

    @Override
    protected void initEventAndData() {

    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        mTvCommonTitle.setText(getString(R.string.my_store));

        mLatitude = SPUtils.getInstance("_preferences").getFloat("latitude ");
        mLongitude = SPUtils.getInstance("_preferences").getFloat("longitude");

        // The listener and the adapter are set up before the first request, so getStoreList has an
        // adapter to fill when the result arrives.
        initRefresh();
        initStoreRecycler();

        // Only this first request passes isShow as true; the pull-driven loads in initRefresh pass
        // false.
        mPresenter.loadStoreList(mLatitude, mLongitude, true);
    }

    private void initStoreRecycler() {
        mCommonRecyclerView.setLayoutManager(new LinearLayoutManager(this));

        mStoreCollectAdapter = new StoreCollectAdapter(new ArrayList<>());
        mCommonRecyclerView.setAdapter(mStoreCollectAdapter);

        // The empty view is inflated against the list's parent without being attached, and the
        // adapter shows it whenever it holds no data.
        View emptyView = LayoutInflater.from(this).inflate(R.layout.empty_view_bg, (ViewGroup) mCommonRecyclerView.getParent(), false);
        mStoreCollectAdapter.setEmptyView(emptyView);

        mStoreCollectAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Bundle bundle = new Bundle();
                // The id is taken from the adapter's current data at the tapped position and
                // passed under the key "id".
                bundle.putString("id", mStoreCollectAdapter.getData().get(position).getId());
                ActivityUtils.startActivity(bundle, StoreDetailsActivity.class);
            }
        });
    }

    private void initRefresh() {

        mCommonRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                mPresenter.loadMore(mLatitude,mLongitude,false);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                mPresenter.refresh(mLatitude,mLongitude,false);
            }
        });
    }

    @OnClick(R.id.iv_back)
    public void onViewClicked() {

        ActivityUtils.finishActivity(this);
    }

    @Override
    protected void setStatusBar() {
        super.setStatusBar();
        // Runs after the base status bar setup. An alpha of 0 lets the primary color show with no
        // dark overlay.
        StatusBarUtil.setColor(this, getResources().getColor(R.color.colorPrimary), 0);
    }

    @Override
    public void getStoreList(List<WashCarBean.RecordsBean> data, int type) {
        // type tells setLoadDataResult whether this was a refresh or a load-more, and whether any
        // records came back.
        setLoadDataResult(mStoreCollectAdapter, mCommonRefresh, data, type);
    }
}
