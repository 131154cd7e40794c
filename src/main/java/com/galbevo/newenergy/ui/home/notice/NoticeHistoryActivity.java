/*
 * Shows a paged list of notice records in a RecyclerView inside a SmartRefreshLayout, with a title
 * and a back button. On start it builds the list and the refresh listener, then asks the injected
 * presenter for the first page. Pull-down and load-more gestures go to the presenter, which tracks
 * the page number. Results come back through getNoticeList, which hands the records and a load
 * type to the base class helper setLoadDataResult to update the adapter and the refresh layout.
 */
package com.galbevo.newenergy.ui.home.notice;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import com.galbevo.newenergy.bean.NoticeListBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 公告历史
 */
public class NoticeHistoryActivity extends BaseActivity<NoticeHistoryPresenter> implements NoticeHistoryContract.View {


    @BindView(R.id.tv_common_title)
    TextView mTvCommonTitle;
    @BindView(R.id.notice_recycler_view)
    RecyclerView mNoticeRecyclerView;
    @BindView(R.id.notice_smart_refresh)
    SmartRefreshLayout mNoticeSmartRefresh;

    private NoticeHistoryAdapter mHistoryAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_notice_history;
    }

    @Override
    protected void initInjector() {
        // mPresenter is used by initView and by the refresh listener, so this injection must have
        // set it before either runs.
        mActivityComponent.inject(this);
    }

    @Override
    protected void initEventAndData() {

    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        mTvCommonTitle.setText("公告");
        // The adapter must exist before the first load, because the presenter's answer is passed
        // to it through getNoticeList.
        initRecycler();
        initRefresh();
        // The presenter's refresh flag starts true, so this first page is reported with the
        // refresh load types, the same as a pull-down.
        mPresenter.loadNoticeList(true);
    }

    private void initRefresh() {
        mNoticeSmartRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                mPresenter.loadMoreNoticeList(false);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                mPresenter.refreshNoticeList(false);
            }
        });
    }

    private void initRecycler() {
        mNoticeRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        // The list starts empty and rows arrive only through getNoticeList; while no rows exist,
        // the adapter shows the empty view set below.
        List<NoticeListBean.RecordsBean> beans = new ArrayList<>();
        mHistoryAdapter = new NoticeHistoryAdapter(beans);
        mNoticeRecyclerView.setAdapter(mHistoryAdapter);
        // The parent is passed only for layout params; attachToRoot false keeps the view out of
        // the hierarchy until the adapter places it.
        View emptyView = LayoutInflater.from(this).inflate(R.layout.empty_view_bg,
                (ViewGroup) mNoticeRecyclerView.getParent(), false);
        mHistoryAdapter.setEmptyView(emptyView);
    }

    @Override
    protected void setStatusBar() {
        super.setStatusBar();
        StatusBarUtil.setColor(this, getResources().getColor(R.color.colorPrimary), 0);
    }


    @OnClick(R.id.iv_back)
    public void onViewClicked() {
        ActivityUtils.finishActivity(this);
    }

    @Override
    public void getNoticeList(List<NoticeListBean.RecordsBean> records, int loadType) {
        // loadType is one of the LoadType values the presenter picks: refresh or load-more, each
        // with or without data.
        setLoadDataResult(mHistoryAdapter, mNoticeSmartRefresh, records, loadType);
    }
}
