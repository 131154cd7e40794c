/*
 * Lists the new cars of one store, grouped under section headers, with pull to refresh and load
 * more. newInstance carries the store id in the arguments. initView sets up the refresh listener
 * and the sectioned adapter with its empty view, then asks NewCarSalesPresenter for the first
 * page. Pages come back through getCollectStationList and go to setLoadDataResult together with
 * the adapter and the refresh layout. Tapping a row that is not a header opens NewCarDetails with
 * that row's item.
 */
package com.galbevo.newenergy.ui.steward.store.details;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;

import com.blankj.utilcode.util.ActivityUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.galbevo.newenergy.R;
import com.galbevo.newenergy.base.fragment.BaseFragment;
import com.galbevo.newenergy.ui.steward.newcar.NewCarDetails;
import com.galbevo.newenergy.ui.steward.newcar.NewCarListAdapter;
import com.galbevo.newenergy.ui.steward.newcar.NewCarListBeanSection;
import com.galbevo.newenergy.ui.steward.newcar.NewCarSalesContract;
import com.galbevo.newenergy.ui.steward.newcar.NewCarSalesPresenter;

import java.util.ArrayList;
import java.util.List;

public class NewCarFragment extends BaseFragment<NewCarSalesPresenter> implements NewCarSalesContract.View {
    public static final String TAG = "NewCarFragment";

    /**
     * Argument key for the store id; it holds the same text as TAG.
     */
    private static final String NEW_CAR = "NewCarFragment";

    private String mStoreId;

    private NewCarListAdapter mNewCarListAdapter;

    @BindView(R.id.common_refresh)
    SmartRefreshLayout mCommonRefresh;
    @BindView(R.id.common_recycler_view)
    RecyclerView mCommonRecyclerView;

    public static NewCarFragment newInstance(String storeId) {
        Bundle args = new Bundle();
        args.putString(NEW_CAR, storeId);
        NewCarFragment fragment = new NewCarFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initInjector() {
        mFragmentComponent.inject(this);
    }

    @Override
    protected boolean isLazyLoad() {
        return false;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_store_common;
    }

    @Override
    protected void initView(View view) {
        mStoreId = getArguments().getString(NEW_CAR);
        initRefresh();
        initNewCarRecycler();
        // The first load passes true as the dialog flag, while refresh and load more pass false.
        mPresenter.loadNewCarListByStoreId(mStoreId, true);
    }

    private void initNewCarRecycler() {
        mCommonRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // Content rows and section headers use separate layouts. The adapter starts empty and is
        // filled page by page.
        mNewCarListAdapter = new NewCarListAdapter(R.layout.item_steward_new_car_content,
                R.layout.item_section_new_car_head, new ArrayList<>());
        mCommonRecyclerView.setAdapter(mNewCarListAdapter);
        // Inflated against the recycler view's parent without attaching to it, so the layout
        // params fit that parent while the adapter owns the view.
        View emptyView = LayoutInflater.from(getContext()).inflate(R.layout.empty_view_bg, (ViewGroup) mCommonRecyclerView.getParent(), false);
        mNewCarListAdapter.setEmptyView(emptyView);

        mNewCarListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Header rows are skipped. For other rows, the section's t value goes to
                // NewCarDetails as a Serializable under "bean".
                if (!mNewCarListAdapter.getData().get(position).isHeader) {
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("bean", mNewCarListAdapter.getData().get(position).t);
                    ActivityUtils.startActivity(bundle, NewCarDetails.class);
                }
            }
        });
    }

    private void initRefresh() {
        mCommonRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                mPresenter.loadMoreByStoreId(mStoreId, false);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                mPresenter.refreshByStoreId(mStoreId, false);
            }
        });

    }

    @Override
    public void getCollectStationList(List<NewCarListBeanSection> washCarBeanList, int loadType) {
        // The sectioned list is passed on unchanged, with its load type.
        setLoadDataResult(mNewCarListAdapter, mCommonRefresh, washCarBeanList, loadType);
    }
}
