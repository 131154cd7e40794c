/*
 * Lists the customer's refund records with pull-to-refresh and load-more. initView builds the list
 * with an empty adapter and asks the injected presenter for the first page with loading shown. The
 * refresh and load-more gestures call the presenter without loading. The presenter answers through
 * getCustomerRefundList, which passes the records and a LoadType code to the base class's
 * setLoadDataResult together with the adapter and the refresh layout.
 */
package com.galbevo.newenergy.ui.my.wallet.refundrecord;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ActivityUtils;
import com.jaeger.library.StatusBarUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.galbevo.newenergy.R;
import com.galbevo.newenergy.base.activity.BaseActivity;
import com.galbevo.newenergy.bean.CustomerRefundListBean;

import java.util.ArrayList;
import java.util.List;

public class RefundRecordActivity extends BaseActivity<RefundRecordPresenter> implements RefundRecordContract.View {

    @BindView(R.id.iv_back)
    ImageView                mIvBack;
    @BindView(R.id.tv_common_title)
    TextView                 mTvCommonTitle;
    @BindView(R.id.record_recycler_view)
    RecyclerView             mRecordRecyclerView;
    @BindView(R.id.record_refresh_view)
    SmartRefreshLayout       mRecordRefreshView;
    private RefundRecordAdapter mRecordAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_refund_record;
    }

    @Override
    protected void initInjector() {
        // Supplies mPresenter, which initView and the refresh listener both call.
        mActivityComponent.inject(this);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        mTvCommonTitle.setText(R.string.refund_record);
        //初始化RecyclerView
        mRecordRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        // Starts empty; rows arrive only through getCustomerRefundList.
        mRecordAdapter = new RefundRecordAdapter(new ArrayList<>());
        mRecordRecyclerView.setAdapter(mRecordAdapter);
        //刷新加载
        initRefresh();
        //加载数据
        mPresenter.loadCustomerRefundList(true);
    }

    private void initRefresh() {
        // Both gestures pass false, unlike the first load in initView, so they ask for no loading
        // indicator; the presenter moves its page counter before it loads.
        mRecordRefreshView.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                mPresenter.loadMore(false);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                mPresenter.refresh(false);
            }
        });
    }

    @Override
    protected void initEventAndData() {
    }

    @Override
    public void getCustomerRefundList(List<CustomerRefundListBean.RecordsBean> beans, int type) {
        // type tells whether this was a refresh or a load-more and whether rows were found; an
        // empty page arrives as an empty list with an error type.
        setLoadDataResult(mRecordAdapter, mRecordRefreshView, beans, type);

    }

    @Override
    protected void setStatusBar() {
        super.setStatusBar();
        StatusBarUtil.setColor(this, getResources().getColor(R.color.colorPrimary), 0);
    }

    @OnClick(R.id.iv_back)
    public void onViewClicked() {
        // Finishes every open RefundRecordActivity by class, not only this instance, with the
        // animation flag set.
        ActivityUtils.finishActivity(RefundRecordActivity.class, true);
    }
}
