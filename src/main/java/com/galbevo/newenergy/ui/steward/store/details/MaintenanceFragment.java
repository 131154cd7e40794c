/*
 * Shows the maintenance offers of one store in a pull-to-refresh list. newInstance puts the store
 * id in the arguments. initView reads it, along with a coordinate pair from the "_preferences"
 * store, sets up the refresh listener and the adapter, then asks MaintenancePresenter for the
 * first page. Refresh and load more go back to the presenter with the same id and coordinates.
 * Each page returned through getMaintenanceList is handed to setLoadDataResult. Tapping an item's
 * apply button opens ApplyMaintenanceActivity, or the login screen when no access token is stored.
 */
package com.galbevo.newenergy.ui.steward.store.details;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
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
import com.galbevo.newenergy.bean.DescriptionBean;
import com.galbevo.newenergy.ui.login.LoginActivity;
import com.galbevo.newenergy.ui.steward.maintenance.ApplyMaintenanceActivity;
import com.galbevo.newenergy.ui.steward.maintenance.MaintenanceAdapter;
import com.galbevo.newenergy.ui.steward.maintenance.MaintenanceBean;
import com.galbevo.newenergy.ui.steward.maintenance.MaintenanceContract;
import com.galbevo.newenergy.ui.steward.maintenance.MaintenancePresenter;

import java.util.ArrayList;
import java.util.List;

public class MaintenanceFragment extends BaseFragment<MaintenancePresenter> implements MaintenanceContract.View {
    public static final String TAG = "MaintenanceFragment";

    /**
     * Argument key for the store id; it holds the same text as TAG.
     */
    private static final String MAINTENANCE = "MaintenanceFragment";

    private String mStoreId;
    private String mCityId;
    /**
     * The coordinates are read once in initView and reused for every later request, so a location
     * change after that does not reach this list.
     */
    private float mLatitude;
    private float mLongitude;

    private MaintenanceAdapter mMaintenanceAdapter;

    @BindView(R.id.common_refresh)
    SmartRefreshLayout mCommonRefresh;
    @BindView(R.id.common_recycler_view)
    RecyclerView mCommonRecyclerView;

    public static MaintenanceFragment newInstance(String storeId) {
        Bundle args = new Bundle();
        args.putString(MAINTENANCE, storeId);
        MaintenanceFragment fragment = new MaintenanceFragment();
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
        // Relies on the arguments set by newInstance.
        mStoreId = getArguments().getString(MAINTENANCE);
        mCityId = SPUtils.getInstance("_preferences").getString("cityId");
        // When is_change_city is set, the location_ keys are read; otherwise the plain latitude
        // and longitude keys are read.
        if (SPUtils.getInstance("_preferences").getBoolean("is_change_city", false)) {
            mLatitude = SPUtils.getInstance("_preferences").getFloat("location_latitude ");
            mLongitude = SPUtils.getInstance("_preferences").getFloat("location_longitude");
        } else {
            mLatitude = SPUtils.getInstance("_preferences").getFloat("latitude ");
            mLongitude = SPUtils.getInstance("_preferences").getFloat("longitude");
        }
        // The listener and the adapter are set up before the first request, so the reply has an
        // adapter to fill.
        initRefresh();
        initRecycler();
        // The first page is requested with the dialog flag false.
        mPresenter.loadMaintenanceListByStoreId(mStoreId, mLatitude, mLongitude, false);
    }

    private void initRecycler() {
        mCommonRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));

        mMaintenanceAdapter = new MaintenanceAdapter(new ArrayList<>());
        mCommonRecyclerView.setAdapter(mMaintenanceAdapter);

        mMaintenanceAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.tv_apply_for:
                        // TextUtils.isEmpty treats a missing token the same as an empty one.
                        // Either way the user is sent to login and no apply screen opens.
                        if (TextUtils.isEmpty(SPUtils.getInstance("_preferences").getString("access_token"))) {
                            ActivityUtils.startActivity(LoginActivity.class);
                            return;
                        }

                        Bundle bundle = new Bundle();
                        // The "storeId" extra holds the tapped record's getId(), not mStoreId; the
                        // record's maintenance text is sent with it.
                        bundle.putString("storeId", mMaintenanceAdapter.getData().get(position).getId());
                        bundle.putString("maintenanceText", mMaintenanceAdapter.getData().get(position).getMaintenanceText());
                        ActivityUtils.startActivity(bundle, ApplyMaintenanceActivity.class);
                        break;
                    default:
                        break;
                }
            }
        });
    }

    private void initRefresh() {
        mCommonRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Load more and refresh both reuse the store id and coordinates of the first load.
                mPresenter.loadMoreByStoreId(mStoreId, mLatitude, mLongitude, false);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                mPresenter.refreshByStoreId(mStoreId, mLatitude, mLongitude, false);
            }
        });
    }

    @Override
    public void getMaintenanceList(List<MaintenanceBean.RecordsBean> recordsBean, int loadType) {
        // Passes the page and its load type to BaseFragment's setLoadDataResult, together with
        // this fragment's adapter and refresh layout.
        setLoadDataResult(mMaintenanceAdapter, mCommonRefresh, recordsBean, loadType);
    }

    @Override
    public void getDictionaryByMaintenance(List<DescriptionBean> list) {

    }
}
