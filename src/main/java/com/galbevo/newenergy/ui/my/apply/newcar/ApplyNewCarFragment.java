/*
 * List of the user's new-car applications. initView reads the stored coordinates and sets up the
 * refresh listener and the recycler with its adapter. It then calls autoRefresh, which leads to
 * presenter.refresh; a pull-up calls loadMore. Each page comes back through getApplyListByNewCar
 * and is passed to setLoadDataResult together with the adapter and refresh layout. Tapping a row
 * opens ApplyNewCarDetailsActivity with that record under "bean".
 */
package com.galbevo.newenergy.ui.my.apply.newcar;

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
import com.galbevo.newenergy.constant.LoadType;

import java.util.ArrayList;
import java.util.List;

public class ApplyNewCarFragment extends BaseFragment<ApplyNewCarPresenter> implements ApplyNewCarContract.View {

    /**
     * Also used as the argument key under which newInstance stores the title.
     */
    public static final String TAG = "NewCarFragment";

    @BindView(R.id.common_recycler_view)
    RecyclerView mCommonRecyclerView;
    @BindView(R.id.common_refresh)
    SmartRefreshLayout mCommonRefresh;

    private ApplyNewCarAdapter mApplyNewCarAdapter;
    private float mLatitude, mLongitude;

    /**
     * The title goes into the arguments bundle; this class does not read it back.
     */
    public static ApplyNewCarFragment newInstance(String title) {
        Bundle bundle = new Bundle();
        bundle.putString(TAG, title);
        ApplyNewCarFragment sampleFragment = new ApplyNewCarFragment();
        sampleFragment.setArguments(bundle);
        return sampleFragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_store_common;
    }

    @Override
    protected boolean isLazyLoad() {
        return false;
    }

    @Override
    protected void initInjector() {
        // Injection supplies mPresenter, which both refresh listeners call.
        mFragmentComponent.inject(this);
    }

    @Override
    protected void initView(View view) {
        // Coordinates default to 0 when absent and are read once, so later changes to the stored
        // values are not picked up until the view is recreated.
        mLatitude = SPUtils.getInstance("_preferences").getFloat("latitude ", 0);
        mLongitude = SPUtils.getInstance("_preferences").getFloat("longitude", 0);

        // The listener and adapter are set up before autoRefresh, which fires onRefresh and whose
        // result is delivered into the adapter.
        initRefresh();
        initNewCarRecycler();

        mCommonRefresh.autoRefresh();
    }

    private void initNewCarRecycler() {
        mCommonRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // Starts with an empty list; pages are added through setLoadDataResult.
        mApplyNewCarAdapter = new ApplyNewCarAdapter(new ArrayList<>());
        mCommonRecyclerView.setAdapter(mApplyNewCarAdapter);
        mApplyNewCarAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // position indexes the adapter's current data, and the record travels to the
                // details screen as a Serializable.
                ApplyNewBean.RecordsBean recordsBean = mApplyNewCarAdapter.getData().get(position);
                Bundle bundle = new Bundle();
                bundle.putSerializable("bean", recordsBean);
                ActivityUtils.startActivity(bundle, ApplyNewCarDetailsActivity.class);
            }
        });
    }

    private void initRefresh() {
        mCommonRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The stored coordinates are sent with every page, with false as the flag.
                mPresenter.loadMore(mLatitude, mLongitude, false);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                mPresenter.refresh(mLatitude, mLongitude, false);
            }
        });
    }

    @Override
    public void getApplyListByNewCar(List<ApplyNewBean.RecordsBean> data, @LoadType.checker int loadType) {
        // All replace, append and finish-loading handling is delegated to
        // BaseFragment.setLoadDataResult.
        setLoadDataResult(mApplyNewCarAdapter, mCommonRefresh, data, loadType);
    }

}
