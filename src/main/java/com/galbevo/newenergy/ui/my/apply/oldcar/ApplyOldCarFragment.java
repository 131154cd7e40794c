/*
 * Shows a pull-to-refresh, paged list of records that the presenter fetches for the saved
 * location. initView reads the coordinates, sets the refresh listener and the adapter, then starts
 * a refresh. Both refresh and load-more gestures call the injected presenter. Its replies come
 * back through getApplyListByOldCar and go, with the adapter and refresh layout, to the base
 * fragment's setLoadDataResult. Tapping a row opens the details activity with that row's record.
 */
package com.galbevo.newenergy.ui.my.apply.oldcar;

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

public class ApplyOldCarFragment extends BaseFragment<ApplyOldCarPresenter> implements ApplyOldCarContract.View {
    public static final String TAG = "NewCarFragment";

    @BindView(R.id.common_recycler_view)
    RecyclerView mCommonRecyclerView;
    @BindView(R.id.common_refresh)
    SmartRefreshLayout mCommonRefresh;

    private ApplyOldCarAdapter mApplyOldCarAdapter;
    private float mLatitude;
    private float mLongitude;

    /**
     * Builds the fragment with name stored in its arguments under this class's TAG key.
     */
    public static ApplyOldCarFragment newInstance(String name) {
        Bundle args = new Bundle();
        args.putString(ApplyOldCarFragment.TAG, name);
        ApplyOldCarFragment fragment = new ApplyOldCarFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initInjector() {
        mFragmentComponent.inject(this);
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
    protected void initView(View view) {
        // Both coordinates are read once here and default to 0 when absent. Every later refresh
        // and load more reuses them unchanged, and the float values widen to double on the way to
        // the presenter.
        mLatitude = SPUtils.getInstance("_preferences").getFloat("latitude ", 0);
        mLongitude = SPUtils.getInstance("_preferences").getFloat("longitude", 0);
        initRefresh();
        initRecycler();
        // Runs after the listener and adapter are in place, so the refresh it starts reaches the
        // presenter and the reply has an adapter to fill.
        mCommonRefresh.autoRefresh();
    }

    private void initRecycler() {
        mCommonRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mApplyOldCarAdapter = new ApplyOldCarAdapter(new ArrayList<ApplyOldBean.RecordsBean>());
        mCommonRecyclerView.setAdapter(mApplyOldCarAdapter);
        mApplyOldCarAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // position indexes the adapter's current data list. The whole record goes to the
                // details screen as a Serializable under the "bean" key.
                ApplyOldBean.RecordsBean bean = mApplyOldCarAdapter.getData().get(position);
                Bundle bundle = new Bundle();
                bundle.putSerializable("bean", bean);
                ActivityUtils.startActivity(bundle, ApplyOldCarDetailsActivity.class);
            }
        });
    }

    private void initRefresh() {
        mCommonRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Both gestures pass the coordinates read in initView and false for the dialog
                // flag.
                mPresenter.loadMore(mLatitude, mLongitude, false);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                mPresenter.refresh(mLatitude, mLongitude, false);
            }
        });
    }

    @Override
    public void getApplyListByOldCar(List<ApplyOldBean.RecordsBean> data, @LoadType.checker int load) {
        // Receives either the returned records with a success load type or an empty list with an
        // error load type; both cases go through the same base-fragment call.
        setLoadDataResult(mApplyOldCarAdapter, mCommonRefresh, data, load);
    }
}
