/*
 * Shows one store's used-car records in a pull-to-refresh list and opens a detail screen when a
 * row is tapped. The store id travels from newInstance through the fragment arguments into
 * mStoreId, and every presenter call uses it. initView wires the refresh listener and the adapter
 * before it asks the presenter for the first page. The presenter's results come back through
 * getOldCarList, which hands the records and total to the base class with this fragment's adapter
 * and refresh layout.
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
import com.galbevo.newenergy.ui.steward.oldcar.OldCarAdapter;
import com.galbevo.newenergy.ui.steward.oldcar.OldCarBean;
import com.galbevo.newenergy.ui.steward.oldcar.OldCarContract;
import com.galbevo.newenergy.ui.steward.oldcar.OldCarDetailsActivity;
import com.galbevo.newenergy.ui.steward.oldcar.OldCarPresenter;

import java.util.ArrayList;
import java.util.List;

public class OldCarFragment extends BaseFragment<OldCarPresenter> implements OldCarContract.View {

    @BindView(R.id.common_recycler_view)
    RecyclerView mCommonRecyclerView;
    @BindView(R.id.common_refresh)
    SmartRefreshLayout mCommonRefresh;

    /**
     * Besides naming the fragment, this string is the Bundle key under which newInstance stores
     * the store id and initView reads it back.
     */
    public static final String TAG = "OldCarFragment";


    /**
     * Set once in initView from the arguments and reused for the first load, every refresh and
     * every load-more request.
     */
    private String mStoreId;
    private OldCarAdapter mOldCarAdapter;

    /**
     * Use this factory rather than the constructor, because initView reads the store id only from
     * the arguments Bundle written here.
     */
    public static OldCarFragment newInstance(String id) {
        Bundle bundle = new Bundle();
        bundle.putString(TAG, id);
        OldCarFragment oldCarFragment = new OldCarFragment();
        oldCarFragment.setArguments(bundle);
        return oldCarFragment;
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
    protected void initView(View view) {
        // getArguments() is null for a fragment built without newInstance, so this line would
        // throw a NullPointerException in that case.
        mStoreId = getArguments().getString(TAG);
        // The listener and the adapter are set up before the first request, so mOldCarAdapter is
        // already non-null if the presenter answers through getOldCarList straight away.
        initRefresh();
        initRecycler();
        mPresenter.loadOldCarListByStoreId(mStoreId, true);
    }

    private void initRecycler() {
        mCommonRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mOldCarAdapter = new OldCarAdapter(new ArrayList<>());
        mCommonRecyclerView.setAdapter(mOldCarAdapter);
        // Inflating against the RecyclerView's parent with attachToRoot false gives the empty view
        // correct layout params without adding it to that parent.
        View emptyView = LayoutInflater.from(getContext()).inflate(R.layout.empty_view_bg, (ViewGroup) mCommonRecyclerView.getParent(), false);
        mOldCarAdapter.setEmptyView(emptyView);
        mOldCarAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The adapter position indexes straight into the adapter's data list, and the
                // record is passed whole as a Serializable under the key "bean" for
                // OldCarDetailsActivity.
                OldCarBean.RecordsBean bean = mOldCarAdapter.getData().get(position);
                Bundle bundle = new Bundle();
                bundle.putSerializable("bean", bean);
                ActivityUtils.startActivity(bundle, OldCarDetailsActivity.class);
            }
        });
    }

    private void initRefresh() {
        mCommonRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
                mPresenter.loadMoreByStoreId(mStoreId, false);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                mPresenter.refreshByStoreId(mStoreId, false);
            }
        });
    }

    /**
     * Called by the presenter for the first load, refresh and load-more alike; total goes to the
     * base class along with the page's records.
     */
    @Override
    public void getOldCarList(List<OldCarBean.RecordsBean> list, int total) {
        setLoadDataResult(mOldCarAdapter, mCommonRefresh, list, total);
    }

    /**
     * Returning false keeps the base class's lazy-load option off for this fragment.
     */
    @Override
    protected boolean isLazyLoad() {
        return false;
    }


}
