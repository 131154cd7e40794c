/*
 * Shows the user's wash-car applications as a paged pull-to-refresh list and opens navigation to a
 * chosen shop. When the view is built it reads the stored location, wires the refresh layout to
 * the injected presenter, creates the adapter and then starts a refresh. The presenter's results
 * come back through getApplyListByWash, and the base fragment applies them to the adapter and
 * refresh layout.
 */
package com.galbevo.newenergy.ui.my.apply.wash;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.galbevo.newenergy.R;
import com.galbevo.newenergy.base.fragment.BaseFragment;
import com.galbevo.newenergy.constant.LoadType;
import com.galbevo.newenergy.utils.MapUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 点击申请中的洗车点， 显示的Fragment
 */
public class ApplyWashFragment extends BaseFragment<ApplyWashPresenter> implements ApplyWashContract.View {

    /**
     * Also used as the argument key under which newInstance stores the given name.
     */
    public static final String TAG = "WashCarFragment";
    @BindView(R.id.common_recycler_view)
    RecyclerView mCommonRecyclerView;
    @BindView(R.id.common_refresh)
    SmartRefreshLayout mCommonRefresh;

    private float mLatitude;
    private float mLongitude;
    private ApplyWashAdapter mApplyWashAdapter;

    public static ApplyWashFragment newInstance(String name) {
        Bundle args = new Bundle();
        args.putString(TAG, name);
        ApplyWashFragment fragment = new ApplyWashFragment();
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
        // Both coordinates default to 0 when nothing is stored; they are read once here and reused
        // for every page request and for the Amap start point.
        mLatitude = SPUtils.getInstance("_preferences").getFloat("latitude ", 0);
        mLongitude = SPUtils.getInstance("_preferences").getFloat("longitude", 0);
        // The listener and adapter must exist before autoRefresh runs, because its refresh
        // callback asks the presenter for page 1 and the result is written into the adapter.
        initRefresh();
        initRecycler();
        mCommonRefresh.autoRefresh();
    }

    private void initRecycler() {
        mCommonRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mApplyWashAdapter = new ApplyWashAdapter(new ArrayList<>());
        mCommonRecyclerView.setAdapter(mApplyWashAdapter);

        mApplyWashAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // position indexes the adapter's data, so this is the record whose navigation
                // label was tapped.
                ApplyWashBean.RecordsBean item = mApplyWashAdapter.getData().get(position);
                if(view.getId() == R.id.tv_navigation){
                    // Baidu Maps is tried first with the record's plain coordinates. Amap is used
                    // only when Baidu is absent, with the record's Tx coordinates and the stored
                    // location as the start point. With neither app installed, a toast is shown.
                    if(MapUtil.isBaiduMapInstalled()){
                        MapUtil.openBaiDuNavi(getContext()
                                ,0.0,0.0,null
                                ,item.getLatitude(),item.getLongitude(),item.getPosition());
                    }else if(MapUtil.isGdMapInstalled()){
                        MapUtil.openGaoDeNavi(getContext()
                                ,mLatitude,mLongitude,null
                                ,item.getLatitudeTx(),item.getLongitudeTx(),item.getPosition());
                    }else {
                        ToastUtils.showShort("尚未安装百度地图或高德地图");
                    }
                }
            }
        });
    }

    private void initRefresh() {
        mCommonRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The float coordinates widen to double, and false asks for no loading indicator.
                mPresenter.loadMore(mLatitude,mLongitude,false);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                mPresenter.refresh(mLatitude,mLongitude,false);
            }
        });
    }

    @Override
    public void getApplyListByWash(List<ApplyWashBean.RecordsBean> data, @LoadType.checker int loadType) {
        // The base fragment decides from loadType whether to replace or append the rows and how to
        // end the refresh or load-more state.
        setLoadDataResult(mApplyWashAdapter, mCommonRefresh, data, loadType);
    }
}
