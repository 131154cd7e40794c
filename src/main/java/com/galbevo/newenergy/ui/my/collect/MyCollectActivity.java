/*
 * Shows the user's favourite charging stations in a pull-to-refresh list. initView reads the
 * stored coordinates and asks the presenter for the first page; pull gestures go back to the
 * presenter, and its results arrive in getCollectStationList. Tapping a row opens the station's
 * details, and the navigation icon hands the station to an installed map app. The favourite icon
 * sends its request straight from the activity, and on success the row is removed. The
 * subscriptions for those requests are kept in mCollectDisposables and cleared in onDestroy.
 */
package com.galbevo.newenergy.ui.my.collect;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jaeger.library.StatusBarUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.galbevo.newenergy.R;
import com.galbevo.newenergy.base.activity.BaseActivity;
import com.galbevo.newenergy.bean.BooleanData;
import com.galbevo.newenergy.bean.ChargeStationBean;
import com.galbevo.newenergy.bean.CollectBean;
import com.galbevo.newenergy.constant.LoadType;
import com.galbevo.newenergy.http.RetrofitManager;
import com.galbevo.newenergy.http.RxSchedulers;
import com.galbevo.newenergy.http.api.ApiService;
import com.galbevo.newenergy.ui.chargingPile.details.ChargingStationActivity;
import com.galbevo.newenergy.ui.login.LoginActivity;
import com.galbevo.newenergy.utils.MapUtil;

import io.reactivex.Observer;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

/**
 * 收藏
 */
public class MyCollectActivity extends BaseActivity<CollectStationPresenter> implements CollectStationContract.View {

    @BindView(R.id.tv_common_title)
    TextView mTvCommonTitle;
    @BindView(R.id.charge_station_recycler)
    RecyclerView mChargeStationRecycler;
    @BindView(R.id.charge_station_refresh)
    SmartRefreshLayout mChargeStationRefresh;
    private CollectStationAdapter mCollectStationAdapter;
    /**
     * These coordinates are read once in initView and default to 0 when nothing is stored. They
     * are passed unchanged to every list request and to the details screen.
     */
    private double mLatitude;
    private double mLongitude;
    /**
     * Holds only the favourite-toggle subscriptions; list requests are tied to the activity's
     * lifecycle by the presenter instead.
     */
    private final CompositeDisposable mCollectDisposables = new CompositeDisposable();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_collect;
    }

    @Override
    protected void initEventAndData() {

    }

    @Override
    protected void initInjector() {
        // Fills mPresenter through the activity component; mPresenter stays null until this runs.
        mActivityComponent.inject(this);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        mTvCommonTitle.setText(R.string.my_collect);
        initRecycler();
        initRefresh();
        // getFloat returns a float, so the stored value is widened to double and keeps only float
        // precision.
        mLatitude = SPUtils.getInstance("_preferences").getFloat("latitude ", 0);
        mLongitude = SPUtils.getInstance("_preferences").getFloat("longitude", 0);
        // This first load relies on the presenter's starting state (mCurrent 1, mIsRefresh true),
        // so its result is treated as a refresh of page one. It is also the only call that passes
        // true for isShowLoading.
        mPresenter.loadCollectStationList(mLatitude, mLongitude,true);
    }

    @Override
    protected void setStatusBar() {
        super.setStatusBar();
        StatusBarUtil.setColor(this, getResources().getColor(R.color.colorPrimary), 0);
    }

    /**
     * 初始化Recycler和adapter
     */
    private void initRecycler() {

        mChargeStationRecycler.setLayoutManager(new LinearLayoutManager(this));
        mCollectStationAdapter = new CollectStationAdapter(new ArrayList<>());
        mChargeStationRecycler.setAdapter(mCollectStationAdapter);
        // The parent is passed only for layout parameters, with attachToRoot false; the adapter
        // shows this view while its data is empty.
        View emptyView = LayoutInflater.from(this)
                .inflate(R.layout.empty_view_bg, (ViewGroup) mChargeStationRecycler.getParent(), false);

        mCollectStationAdapter.setEmptyView(emptyView);

        //ITEM的点击事件
        mCollectStationAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Bundle bundle = new Bundle();
                // position indexes the adapter's current data, so the details screen receives that
                // station's id together with the user's coordinates.
                ChargeStationBean.RecordsBean station = mCollectStationAdapter.getData().get(position);
                String chargingPileId = station.getId();
                bundle.putString("id", chargingPileId);
                bundle.putDouble("mLatitude", mLatitude);
                bundle.putDouble("mLongitude", mLongitude);
                ActivityUtils.startActivity(bundle, ChargingStationActivity.class);
            }
        });
        mCollectStationAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.iv_item_pile_collect:
                        // A non-empty stored token counts as logged in; otherwise the user is sent
                        // to LoginActivity and no request is made.
                        if (!TextUtils.isEmpty(SPUtils.getInstance("_preferences").getString("access_token"))) {
                            if (mCollectStationAdapter.getData().get(position).getCollectionStatus() == 0) {
                                addOrEditCustomerCollection(mCollectStationAdapter.getData().get(position).getId(), position);
                            } else {
                                addOrEditCustomerCollection(mCollectStationAdapter.getData().get(position).getId(), position);
                            }
                        } else {
                            ToastUtils.showShort("请登录");
                            ActivityUtils.startActivity(LoginActivity.class);
                        }
                        break;
                    case R.id.iv_item_pile_navigation:
                        ChargeStationBean.RecordsBean recordsBean = mCollectStationAdapter.getData().get(position);
                        // If both map apps are installed, the first branch wins. It passes 0.0 as
                        // the origin and the station's latitude/longitude, while the second branch
                        // passes the user's coordinates and the station's Tx coordinate pair.
                        if (MapUtil.isBaiduMapInstalled()) {
                            MapUtil.openBaiDuNavi(MyCollectActivity.this, 0.0, 0.0, null, recordsBean.getLatitude(), recordsBean.getLongitude(), recordsBean.getPosition());
                        } else if (MapUtil.isGdMapInstalled()) {
                            MapUtil.openGaoDeNavi(MyCollectActivity.this, mLatitude, mLongitude, null, recordsBean.getLatitudeTx(), recordsBean.getLongitudeTx(), recordsBean.getPosition());
                        } else {
                            ToastUtils.showShort("尚未安装百度地图或高德地图");
                        }
                        break;
                }
            }
        });

    }

    /**
     * 初始化刷新
     */
    private void initRefresh() {
        // onRefresh fires on pull-down and onLoadMore on pull-up. Both reuse the coordinates read
        // in initView rather than reading preferences again.
        mChargeStationRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                mPresenter.loadMore(mLatitude, mLongitude, false);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                mPresenter.refresh(mLatitude, mLongitude, false);
            }
        });
    }

    /**
     * 获取到数据后
     *
     * @param collectStationList 数据集合
     * @param loadType           加载类型
     */
    @Override
    public void getCollectStationList(List<ChargeStationBean.RecordsBean> collectStationList, @LoadType.checker int loadType) {
        setLoadDataResult(mCollectStationAdapter,mChargeStationRefresh,collectStationList,loadType);
    }


    @OnClick(R.id.iv_back)
    public void onClick() {
        ActivityUtils.finishActivity(MyCollectActivity.class, true);
    }

    @Override
    protected void onDestroy() {
        // clear disposes every pending favourite request, so its callbacks cannot touch the
        // adapter after the activity is gone. It runs before super.onDestroy.
        mCollectDisposables.clear();
        super.onDestroy();
    }

    /**
     * Returns the index of the first row whose id equals id, or -1 if none does; TextUtils.equals
     * treats two null ids as equal. A fresh search is needed because rows may have been removed
     * while a request was in flight, which can make the clicked position stale.
     */
    private int indexOfStation(String id) {
        List<ChargeStationBean.RecordsBean> data = mCollectStationAdapter.getData();
        for (int i = 0; i < data.size(); i++) {
            if (TextUtils.equals(data.get(i).getId(), id)) {
                return i;
            }
        }
        return -1;
    }

    /**
     * 添加或编辑客户收藏夹的充电站
     * @param pileIds
     */
    @SuppressLint("CheckResult")
    private void addOrEditCustomerCollection(String pileIds, int position) {
        // The token is read again at request time and sent as a Bearer header.
        String access_token = SPUtils.getInstance("_preferences").getString("access_token");
        String token = "Bearer " + access_token;
        // The body always carries the station id and 1, whatever the row's current status.
        CollectBean collectBean = new CollectBean(pileIds,1);
        RetrofitManager.createApi(ApiService.class)
                .addOrEditCustomerCollection(token,collectBean)
                .compose(RxSchedulers.SchedulerTransformer())
                .subscribe(new Observer<BooleanData>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Adding the subscription here is what lets onDestroy's clear cancel the
                        // request.
                        mCollectDisposables.add(d);
                    }

                    @Override
                    public void onNext(BooleanData booleanData) {
                        // A false result leaves the list untouched.
                        if (booleanData.isData() == true){
                            // The row is looked up by station id in the current adapter data.
                            int index = indexOfStation(pileIds);
                            if (index < 0) {
                                return;
                            }
                            ChargeStationBean.RecordsBean recordsBean = mCollectStationAdapter.getData().get(index);
                            // Only a row still marked 1 changes: it is set to 0 and then dropped
                            // from the list, while a row already at 0 stays.
                            if (recordsBean.getCollectionStatus() == 1){
                                recordsBean.setCollectionStatus(0);
                                mCollectStationAdapter.notifyItemChanged(index);
                                // remove also notifies the adapter, so later rows shift up by one:
                                // removing index 2 of 5 moves the old index 3 to 2.
                                mCollectStationAdapter.remove(index);
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Only an exact "HTTP 401 Unauthorized" message sends the user to login.
                        // Every other error shows a short failure notice.
                        if ("HTTP 401 Unauthorized".equals(e.getMessage())) {
                            ActivityUtils.startActivity(LoginActivity.class);
                            ToastUtils.showShort("token失效，需要登录");
                        } else {
                            ToastUtils.showShort("操作失败，请稍后重试");
                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

}
