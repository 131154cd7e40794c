/*
 * Lists the user's maintenance applications in a pull-to-refresh list and opens the details screen
 * for a tapped row. initView reads the location from preferences, sets up the refresh listener and
 * the adapter, and only then starts an automatic refresh, so both are in place when the first page
 * arrives. The injected presenter fetches pages for the stored coordinates. Results come back
 * through getApplyListByMaintenance, which passes them and their load kind, together with the
 * adapter and the refresh layout, to the base fragment's setLoadDataResult.
 */
package com.galbevo.newenergy.ui.my.apply.maintenance;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.SPUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.galbevo.newenergy.R;
import com.galbevo.newenergy.base.fragment.BaseFragment;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 维修保养Fragment
 */
public class ApplyMaintenanceFragment extends BaseFragment<ApplyMaintenancePresenter>
        implements ApplyMaintenanceContract.View {

    /**
     * Also used as the argument key under which newInstance stores its parameter.
     */
    public static final String TAG = "MaintenanceFragment";
    @BindView(R.id.common_recycler_view)
    RecyclerView mCommonRecyclerView;
    @BindView(R.id.common_refresh)
    SmartRefreshLayout mCommonRefresh;
    private ApplyMaintenanceAdapter mMaintenanceAdapter;
    private String mCityId;
    /**
     * Coordinates are read once in initView and reused for every refresh and every load-more. Each
     * defaults to 0 when nothing is stored.
     */
    private float mLatitude;
    private float mLongitude;

    /**
     * 创建一个实例
     *
     * @param param 带过去的参数
     * @return MaintenanceFragment实例
     */
    public static ApplyMaintenanceFragment newInstance(String param) {
        Bundle bundle = new Bundle();
        bundle.putString(TAG, param);

        ApplyMaintenanceFragment fragment = new ApplyMaintenanceFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_store_common;
    }

    @Override
    protected void initInjector() {
        // Sets mPresenter from the fragment component before the refresh listener can use it.
        mFragmentComponent.inject(this);
    }

    @Override
    protected void initView(View view) {
        // All three values come from the preferences file named "_preferences".
        mCityId = SPUtils.getInstance("_preferences").getString("cityId");
        mLatitude = SPUtils.getInstance("_preferences").getFloat("latitude ", 0.00f);
        mLongitude = SPUtils.getInstance("_preferences").getFloat("longitude", 0.00f);
        //初始化刷新
        initRefresh();
        //初始化recycler
        initRecycler();
        //自动刷新开始加载数据
        mCommonRefresh.autoRefresh();
    }

    private void initRecycler() {
        mCommonRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // The adapter starts empty and receives its rows through setLoadDataResult.
        mMaintenanceAdapter = new ApplyMaintenanceAdapter(new ArrayList<>());
        mCommonRecyclerView.setAdapter(mMaintenanceAdapter);
        mMaintenanceAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Bundle bundle = new Bundle();
                // The tapped record is passed whole under the key "bean", which the details
                // activity reads back. The cast requires RecordsBean to be Serializable.
                bundle.putSerializable("bean", (Serializable) mMaintenanceAdapter.getData().get(position));
                ActivityUtils.startActivity(bundle, ApplyMaintenanceDetailsActivity.class);
            }
        });
    }

    private void initRefresh() {
        mCommonRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The float coordinates widen to double. false is the contract's silenceLoad flag,
                // so this load is not silent.
                mPresenter.loadMore(mLatitude, mLongitude, false);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                mPresenter.refresh(mLatitude, mLongitude, false);
            }
        });
    }

    @Override
    protected boolean isLazyLoad() {
        return false;
    }

    //维修保养
    @Override
    public void getApplyListByMaintenance(List<ApplyMaintenanceBean.RecordsBean> bean, int type) {
        // Hands the page and its load kind to the shared base logic, together with this list's
        // adapter and refresh layout.
        setLoadDataResult(mMaintenanceAdapter, mCommonRefresh, bean, type);
    }
}
