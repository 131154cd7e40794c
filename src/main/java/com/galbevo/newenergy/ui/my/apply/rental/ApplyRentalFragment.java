/*
 * Shows a pull-to-refresh, paged list of rental records fetched for the saved coordinates.
 * initView reads the location, sets the refresh listener and the adapter, then starts a refresh.
 * Both gestures go to the injected presenter, whose replies come back through getApplyListByRental
 * and pass to the base fragment's setLoadDataResult. Tapping a row's address text opens the store
 * details screen for that row's store.
 */
package com.galbevo.newenergy.ui.my.apply.rental;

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
import com.galbevo.newenergy.ui.steward.store.details.StoreDetailsActivity;

import java.util.ArrayList;
import java.util.List;

public class ApplyRentalFragment extends BaseFragment<ApplyRentalPresenter> implements ApplyRentalContract.View {
    public static final String TAG = "RentalFragment";

    @BindView(R.id.common_recycler_view)
    RecyclerView mCommonRecyclerView;
    @BindView(R.id.common_refresh)
    SmartRefreshLayout mCommonRefresh;

    private ApplyRentalAdapter mApplyRentalAdapter;
    private float mLatitude;
    private float mLongitude;
    private String mCityId;

    /**
     * Builds the fragment with name stored in its arguments under this class's TAG key.
     */
    public static ApplyRentalFragment newInstance(String name) {
        Bundle args = new Bundle();
        args.putString(ApplyRentalFragment.TAG, name);
        ApplyRentalFragment fragment = new ApplyRentalFragment();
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
        mCityId = SPUtils.getInstance("_preferences").getString("cityId");
        // Coordinates default to 0 when absent and are read only here, so every later refresh and
        // load more sends the same values.
        mLatitude = SPUtils.getInstance("_preferences").getFloat("latitude ", 0);
        mLongitude = SPUtils.getInstance("_preferences").getFloat("longitude", 0);
        initRefresh();
        initRecycler();
        // Called last so that the listener set in initRefresh handles the refresh it triggers and
        // the adapter already exists for the reply.
        mCommonRefresh.autoRefresh();
    }

    private void initRecycler() {
        mCommonRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mApplyRentalAdapter = new ApplyRentalAdapter(new ArrayList<ApplyRentalBean.RecordsBean>());
        mCommonRecyclerView.setAdapter(mApplyRentalAdapter);
        // Child clicks fire only for views the adapter registers, which is tv_address alone, yet
        // the id is still checked here.
        mApplyRentalAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                int id = view.getId();
                if (id == R.id.tv_address) {
                    Bundle bundle = new Bundle();
                    // position indexes the adapter's current data. Only the store id is passed on,
                    // under the "id" key.
                    bundle.putString("id", mApplyRentalAdapter.getData().get(position).getStoreId());
                    ActivityUtils.startActivity(bundle, StoreDetailsActivity.class);
                }
            }
        });
    }

    private void initRefresh() {
        mCommonRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Both gestures pass the coordinates from initView and false for the dialog flag.
                mPresenter.loadMore(mLatitude, mLongitude, false);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                mPresenter.refresh(mLatitude, mLongitude, false);
            }
        });
    }

    @Override
    public void getApplyListByRental(List<ApplyRentalBean.RecordsBean> data, @LoadType.checker int load) {
        // Success load types carry the returned records; error load types arrive with an empty
        // list.
        setLoadDataResult(mApplyRentalAdapter, mCommonRefresh, data, load);
    }
}
