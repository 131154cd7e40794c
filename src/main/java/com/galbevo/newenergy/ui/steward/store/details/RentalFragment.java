/*
 * Lists a store's rental cars with pull-to-refresh and paging, passing the user's coordinates with
 * every request. initView reads the store id from the arguments and the latitude and longitude
 * from the "_preferences" store, then sets up the refresh listener and the adapter and asks the
 * presenter for the first page. Refresh and load-more reuse the same store id and coordinates.
 * Results come back through getRentalList. Taps on a row's address or subscribe child open the
 * store details screen or the booking-time screen.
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
import com.blankj.utilcode.util.SPUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.galbevo.newenergy.R;
import com.galbevo.newenergy.base.fragment.BaseFragment;
import com.galbevo.newenergy.ui.steward.rental.RentalCarAdapter;
import com.galbevo.newenergy.ui.steward.rental.RentalCarBean;
import com.galbevo.newenergy.ui.steward.rental.RentalCarContract;
import com.galbevo.newenergy.ui.steward.rental.RentalCarPresenter;
import com.galbevo.newenergy.ui.steward.rental.SubscribeTimeActivity;

import java.util.ArrayList;
import java.util.List;

public class RentalFragment extends BaseFragment<RentalCarPresenter> implements RentalCarContract.View {
    @BindView(R.id.common_recycler_view)
    RecyclerView mCommonRecyclerView;
    @BindView(R.id.common_refresh)
    SmartRefreshLayout mCommonRefresh;

    /**
     * Used as the Bundle key for the store id in newInstance and initView, as well as the
     * fragment's name.
     */
    public static final String TAG = "RentalFragment";


    private String mStoreId;
    private String mCityId;
    /**
     * mLatitude and mLongitude are read once in initView and passed to every load, refresh and
     * load-more, so a coordinate change in the preferences takes effect only when initView runs
     * again.
     */
    private float mLatitude;
    private float mLongitude;
    private RentalCarAdapter mRentalCarAdapter;

    /**
     * Callers should use this factory, because initView reads the store id only from the arguments
     * written here.
     */
    public static RentalFragment newInstance(String id) {
        Bundle bundle = new Bundle();
        bundle.putString(TAG, id);
        RentalFragment rentalFragment = new RentalFragment();
        rentalFragment.setArguments(bundle);
        return rentalFragment;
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
        // Without the arguments set by newInstance, getArguments() returns null and this line
        // throws.
        mStoreId = getArguments().getString(TAG);

        // The is_change_city flag picks which pair of preference keys supplies the coordinates; a
        // missing flag counts as false.
        if (SPUtils.getInstance("_preferences").getBoolean("is_change_city", false)) {  // 是否进入城市列表，则获取当前新选择城市的经纬度
            mLatitude = SPUtils.getInstance("_preferences").getFloat("location_latitude ");
            mLongitude = SPUtils.getInstance("_preferences").getFloat("location_longitude");
        } else {  // 未进入城市列表，则获取当前定位城市的经纬度
            mLatitude = SPUtils.getInstance("_preferences").getFloat("latitude ");
            mLongitude = SPUtils.getInstance("_preferences").getFloat("longitude");
        }

        // The listener and the adapter exist before the first request, so getRentalList can run at
        // once without meeting a null adapter.
        initRefresh();
        initRecycler();

        mPresenter.loadRentalListByStoreId(mStoreId, mLatitude, mLongitude, false);
    }

    private void initRecycler() {
        mCommonRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mRentalCarAdapter = new RentalCarAdapter(new ArrayList<>());
        mCommonRecyclerView.setAdapter(mRentalCarAdapter);
        // Inflated against the RecyclerView's parent with attachToRoot false, so it gets layout
        // params but is not added to that parent.
        View emptyView = LayoutInflater.from(getContext()).inflate(R.layout.empty_view_bg, (ViewGroup) mCommonRecyclerView.getParent(), false);
        mRentalCarAdapter.setEmptyView(emptyView);
        mRentalCarAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                Bundle bundle = new Bundle();
                // The clicked child's id chooses the target screen; any other id starts nothing,
                // and the Bundle is simply dropped.
                switch (view.getId()) {
                    case R.id.tv_address:
                        // Opens the store behind this rental record, which can differ from
                        // mStoreId, by passing the record's store id under the key "id".
                        bundle.putString("id", mRentalCarAdapter.getData().get(position).getStoreId());
                        ActivityUtils.startActivity(bundle, StoreDetailsActivity.class);
                        break;
                    case R.id.tv_subscribe:
                        // SubscribeTimeActivity receives the record's own id under the key
                        // "rentalId".
                        bundle.putString("rentalId", mRentalCarAdapter.getData().get(position).getId());
                        ActivityUtils.startActivity(bundle, SubscribeTimeActivity.class);
                        break;
                }
            }

        });

    }

    private void initRefresh() {
        mCommonRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
                mPresenter.loadMoreByStoreId(mStoreId, mLatitude, mLongitude, false);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                mPresenter.refreshByStoreId(mStoreId, mLatitude, mLongitude, false);
            }
        });
    }


    /**
     * The presenter calls this for the first load, refresh and load-more alike; the base class
     * receives the adapter, the refresh layout, the page and the total.
     */
    @Override
    public void getRentalList(List<RentalCarBean.RecordsBean> list, int total) {
        setLoadDataResult(mRentalCarAdapter, mCommonRefresh, list, total);
    }


    /**
     * Returning false keeps the base class's lazy-load option off for this fragment.
     */
    @Override
    protected boolean isLazyLoad() {
        return false;
    }
}
