/*
 * Shows the wash-car records of one store inside the store details screen, keeping only records
 * whose id equals the store id given to newInstance. initView reads that id, a city id and a
 * latitude/longitude pair from the "_preferences" store, then asks the injected WashCarPresenter
 * for the first page; pull-to-refresh and load-more ask it again with the same values. The
 * presenter answers through getStoreList, which filters the page and passes it, with the adapter
 * and refresh layout, to setLoadDataResult. Row buttons start map navigation or, for a logged-in
 * user, the booking time screen.
 */
package com.galbevo.newenergy.ui.steward.store.details;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.galbevo.newenergy.R;
import com.galbevo.newenergy.base.fragment.BaseFragment;
import com.galbevo.newenergy.ui.login.LoginActivity;
import com.galbevo.newenergy.ui.steward.rental.SubscribeTimeActivity;
import com.galbevo.newenergy.ui.steward.wash.WashCarAdapter;
import com.galbevo.newenergy.ui.steward.wash.WashCarBean;
import com.galbevo.newenergy.ui.steward.wash.WashCarContract;
import com.galbevo.newenergy.ui.steward.wash.WashCarPresenter;
import com.galbevo.newenergy.utils.MapUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 用于加载门店详情洗车信息
 */

public class WashCarFragment extends BaseFragment<WashCarPresenter> implements WashCarContract.View {
    /**
     * Also the argument key under which newInstance stores the store id and initView reads it
     * back.
     */
    public static final String TAG = "WashCarFragment";

    @BindView(R.id.common_recycler_view)
    RecyclerView mCommonRecyclerView;
    @BindView(R.id.common_refresh)
    SmartRefreshLayout mCommonRefresh;

    private WashCarAdapter mWashCarAdapter;
    private float mLatitude;
    private float mLongitude;
    private String mCityId;
    private String mStoreId;
    private List<WashCarBean.RecordsBean> storeRecords = new ArrayList<>();

    /**
     * initView reads the id from the arguments, so the fragment should be created through this
     * method.
     */
    public static WashCarFragment newInstance(String id) {
        Bundle args = new Bundle();
        args.putString(TAG, id);
        WashCarFragment mFragment = new WashCarFragment();
        mFragment.setArguments(args);

        return mFragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_store_common;
    }

    @Override
    protected void initInjector() {
        // Fills mPresenter through the fragment component; initView and the refresh listeners call
        // the presenter, so this must happen first.
        mFragmentComponent.inject(this);
    }

    @Override
    protected boolean isLazyLoad() {
        return true;
    }

    @Override
    protected void initView(View view) {
        mStoreId = getArguments().getString(TAG);
        mCityId = SPUtils.getInstance("_preferences").getString("cityId");
        //定位纬度
        if (SPUtils.getInstance("_preferences").getBoolean("is_change_city", false)) {
            mLatitude = SPUtils.getInstance("_preferences").getFloat("location_latitude ");
        } else {
            mLatitude = SPUtils.getInstance("_preferences").getFloat("latitude ");
        }
        //定位经度
        if (SPUtils.getInstance("_preferences").getBoolean("is_change_city", false)) {
            mLongitude = SPUtils.getInstance("_preferences").getFloat("location_longitude");
        } else {
            mLongitude = SPUtils.getInstance("_preferences").getFloat("longitude");
        }

        // The adapter is created before the first request, since getStoreList passes
        // mWashCarAdapter on.
        initRefresh();
        initRecycler();
        //进入界面初始化数据
        mPresenter.loadStoreList(mLatitude, mLongitude, mCityId, true);
    }

    private void initRecycler() {
        mCommonRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mWashCarAdapter = new WashCarAdapter(new ArrayList<>());
        mCommonRecyclerView.setAdapter(mWashCarAdapter);
        // Inflated against the list's parent without attaching, so it gets that parent's layout
        // params; the adapter shows it while its data is empty.
        View emptyView = LayoutInflater.from(getContext()).inflate(R.layout.empty_view_bg, (ViewGroup) mCommonRecyclerView.getParent(), false);
        mWashCarAdapter.setEmptyView(emptyView);

        mWashCarAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                WashCarBean.RecordsBean mRecordsBean = mWashCarAdapter.getData().get(position);
                switch (view.getId()) {
                    case R.id.tv_navigation:
                        if (MapUtil.isBaiduMapInstalled()) {
                            // The openBaiDuNavi check comes first, with zeros and null as start
                            // and the record's latitude and longitude as destination;
                            // openGaoDeNavi is the fallback, starting from the stored coordinates
                            // and going to the record's Tx coordinates.
                            MapUtil.openBaiDuNavi(getContext(),
                                    0, 0, null, mRecordsBean.getLatitude(), mRecordsBean.getLongitude(), mRecordsBean.getPosition());
                        } else if (MapUtil.isGdMapInstalled()) {
                            MapUtil.openGaoDeNavi(getContext(),
                                    mLatitude, mLongitude, null, mRecordsBean.getLatitudeTx(), mRecordsBean.getLongitudeTx(), mRecordsBean.getPosition());
                        } else {
                            ToastUtils.showShort("尚未安装百度地图或高德地图");
                        }
                        break;
                    case R.id.tv_wash_apply_for:
                        //申请预定洗车
                        if (TextUtils.isEmpty(SPUtils.getInstance("_preferences").getString("access_token"))) {
                            ActivityUtils.startActivity(LoginActivity.class);
                            return;
                        }
                        Bundle bundle = new Bundle();
                        // The booking screen gets the tapped record's id under the washId key.
                        bundle.putString("washId", mWashCarAdapter.getData().get(position).getId());
                        ActivityUtils.startActivity(bundle, SubscribeTimeActivity.class);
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
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // The first load passes true and these pass false; what the flag does is up to the
                // presenter.
                mPresenter.refresh(mLatitude, mLongitude, mCityId, false);
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                mPresenter.loadMore(mLatitude, mLongitude, mCityId, false);
            }
        });
    }


    /**
     * Only records whose id equals mStoreId are kept, so a page usually yields zero or one item. A
     * null or empty page still ends the refresh or load more.
     */
    @Override
    public void getStoreList(List<WashCarBean.RecordsBean> mRecordsBeanList, int isMore) {
        if (mRecordsBeanList != null && mRecordsBeanList.size() > 0) {
            // A new list per page: the adapter keeps the one a refresh handed it.
            storeRecords = new ArrayList<>();
            // Keeps matching records in page order; with no match setLoadDataResult gets an empty
            // list.
            for (WashCarBean.RecordsBean recordsBean : mRecordsBeanList) {
                if (recordsBean.getId().equals(mStoreId)) {
                    storeRecords.add(recordsBean);
                }
            }
        }
        setLoadDataResult(mWashCarAdapter, mCommonRefresh, storeRecords, isMore);
    }

}
