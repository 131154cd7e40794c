/*
 * Shows a paged list of car-wash outlets for the user's saved city. initView reads the city and
 * coordinates from the "_preferences" store, sets up pull-to-refresh and the list, then asks the
 * presenter for the first page. The presenter answers through getStoreList, which passes the rows
 * and a load type to the base class's setLoadDataResult. Pulling down calls refresh and pulling up
 * calls loadMore, both with the same saved city and coordinates. Row buttons open a navigation app
 * or, for a logged-in user, the booking-time screen for that outlet.
 */
package com.galbevo.newenergy.ui.steward.wash;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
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
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.galbevo.newenergy.R;
import com.galbevo.newenergy.base.activity.BaseActivity;
import com.galbevo.newenergy.constant.LoadType;
import com.galbevo.newenergy.ui.login.LoginActivity;
import com.galbevo.newenergy.ui.steward.rental.SubscribeTimeActivity;
import com.galbevo.newenergy.utils.MapUtil;

import java.util.ArrayList;
import java.util.List;

public class WashCarActivity extends BaseActivity<WashCarPresenter> implements WashCarContract.View {

    @BindView(R.id.iv_back)
    ImageView mIvBack;
    @BindView(R.id.tv_common_title)
    TextView mTvCommonTitle;
    @BindView(R.id.tv_city)
    TextView mTvCity;
    @BindView(R.id.wash_recycler_view)
    RecyclerView mWashRecyclerView;
    @BindView(R.id.wash_smart_refresh)
    SmartRefreshLayout mWashSmartRefresh;

    /**
     * City label in the title bar. Which preference key supplies it depends on the is_change_city
     * flag.
     */
    private String mCityStr;
    /**
     * Sent as cityId with every list request.
     */
    private String mCityId;
    /**
     * mLatitude and mLongitude are read once in initView. They are sent with every request and
     * used as the navigation start point in the second map branch.
     */
    private float mLatitude;
    private float mLongitude;
    /**
     * Created in initRecycler. getStoreList relies on it, so it must exist before any result
     * arrives.
     */
    private WashCarAdapter mWashCarAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_wash_car;
    }

    @Override
    protected void initInjector() {
        mActivityComponent.inject(this);
    }

    @Override
    protected void initEventAndData() {

    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        mTvCommonTitle.setText("洗车");
        mCityId = SPUtils.getInstance("_preferences").getString("cityId");
        // When the flag is set, the "Location" value is shown; otherwise the "city" value is
        // shown.
        if (SPUtils.getInstance("_preferences").getBoolean("is_change_city", false)) {
            mCityStr = SPUtils.getInstance("_preferences").getString("Location");
        } else {
            mCityStr = SPUtils.getInstance("_preferences").getString("city");
        }
        mLatitude = SPUtils.getInstance("_preferences").getFloat("latitude ");
        mLongitude = SPUtils.getInstance("_preferences").getFloat("longitude");
        mTvCity.setText(mCityStr);
        // The refresh listener and adapter are set up before the first request, so a result
        // delivered through getStoreList finds mWashCarAdapter already created.
        initRefresh();
        initRecycler();
        // The first request passes true for isUserVisible, while refresh and loadMore always pass
        // false. The presenter forwards the flag to its BaseObserver.
        mPresenter.loadStoreList(mLatitude, mLongitude, mCityId, true);
    }

    /*
     *   初始化recyclerView
     * */
    private void initRecycler() {
        mWashRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mWashCarAdapter = new WashCarAdapter(new ArrayList<>());
        mWashRecyclerView.setAdapter(mWashCarAdapter);
        // Inflated against the list's parent without attaching it, so the adapter can show it in
        // place of rows while its data list is empty.
        View emptyView = LayoutInflater.from(this).inflate(R.layout.empty_view_bg, (ViewGroup) mWashRecyclerView.getParent(), false);
        mWashCarAdapter.setEmptyView(emptyView);
        mWashCarAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // The row is looked up by adapter position. This listener fires only for the two
                // child views that WashCarAdapter registers.
                WashCarBean.RecordsBean item = mWashCarAdapter.getData().get(position);
                switch (view.getId()) {
                    case R.id.tv_navigation: //地址导航
                        // The first installed app wins. The first branch passes 0, 0 and null as
                        // the start point; the second passes the saved coordinates and the
                        // outlet's Tx coordinates. With neither app installed, only a toast
                        // appears.
                        if (MapUtil.isBaiduMapInstalled()) {
                            MapUtil.openBaiDuNavi(WashCarActivity.this, 0, 0, null, item.getLatitude(), item.getLongitude(), item.getPosition());
                        } else if (MapUtil.isGdMapInstalled()) {
                            MapUtil.openGaoDeNavi(WashCarActivity.this, mLatitude, mLongitude, null, item.getLatitudeTx(), item.getLongitudeTx(), item.getPosition());
                        } else {
                            ToastUtils.showShort("尚未安装百度地图或高德地图");
                        }
                        break;
                    case R.id.tv_wash_apply_for: //立即预约
                        // An empty access_token counts as logged out. The user is sent to login
                        // and the booking screen is skipped.
                        if (TextUtils.isEmpty(SPUtils.getInstance("_preferences").getString("access_token"))) {
                            ActivityUtils.startActivity(LoginActivity.class);
                            return;
                        }
                        Bundle bundle = new Bundle();
                        // The outlet id travels to SubscribeTimeActivity under the "washId" key.
                        bundle.putString("washId", mWashCarAdapter.getData().get(position).getId());
                        ActivityUtils.startActivity(bundle,SubscribeTimeActivity.class);
                        break;
                    default:
                        break;
                }
            }
        });
    }

    /*
     *   刷新、加载监听
     * */
    private void initRefresh() {
        mWashSmartRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Both callbacks reuse the city and coordinates read in initView. loadMore moves
                // the presenter one page forward, and refresh resets it to page 1.
                mPresenter.loadMore(mLatitude, mLongitude, mCityId, false);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                mPresenter.refresh(mLatitude, mLongitude, mCityId, false);
            }
        });
    }

    @Override
    public void onPause() {
        super.onPause();
        // Ends a running refresh or load-more animation when the screen leaves the foreground, so
        // the indicator is not left spinning.
        if (mWashSmartRefresh.getState() == RefreshState.Refreshing) {
            mWashSmartRefresh.finishRefresh();
        }
        if (mWashSmartRefresh.getState() == RefreshState.Loading) {
            mWashSmartRefresh.finishLoadMore();
        }
    }

    @Override
    protected void setStatusBar() {
        super.setStatusBar();
        // Tints the status bar with the app's primary color. Alpha 0 adds no darker overlay.
        StatusBarUtil.setColor(this, getResources().getColor(R.color.colorPrimary), 0);
    }

    @OnClick(R.id.iv_back)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                // Closes this screen with ActivityUtils' animation flag set.
                ActivityUtils.finishActivity(this, true);
                break;
        }
    }

    @Override
    public void getStoreList(List<WashCarBean.RecordsBean> recordsBeans, @LoadType.checker int loadType) {
        // Called by the presenter with rows and a LoadType value. A page with no rows arrives as
        // an empty list paired with one of the ERROR types.
        setLoadDataResult(mWashCarAdapter, mWashSmartRefresh, recordsBeans, loadType);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
