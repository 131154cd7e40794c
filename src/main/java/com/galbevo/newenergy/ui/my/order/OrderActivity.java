/*
 * Lists the user's orders in a pull-to-refresh list that gets its pages from the injected
 * presenter. Results come back through getOrderList and go to the base class's setLoadDataResult.
 * A refresh starts when the view is set up and again on every resume, and pausing ends any running
 * refresh or load-more animation. Tapping an order opens its details screen with the order id.
 * Orders whose status text marks them as still stopping or starting show a toast instead.
 */
package com.galbevo.newenergy.ui.my.order;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jaeger.library.StatusBarUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.galbevo.newenergy.R;
import com.galbevo.newenergy.base.activity.BaseActivity;
import com.galbevo.newenergy.bean.OrderListBean;

import io.reactivex.annotations.NonNull;

import java.util.ArrayList;
import java.util.List;

public class OrderActivity extends BaseActivity<OrderPresenter> implements OrderContract.View {
    @BindView(R.id.iv_back)
    ImageView mIvBack;
    @BindView(R.id.tv_common_title)
    TextView mTvCommonTitle;
    @BindView(R.id.order_recycler_view)
    RecyclerView mOrderRecyclerView;
    @BindView(R.id.order_smart_refresh)
    SmartRefreshLayout mOrderSmartRefresh;
    /**
     * Starts with an empty list, and setLoadDataResult fills it from presenter results.
     */
    private OrderListAdapter mOrderListAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_order;
    }

    @Override
    protected void initInjector() {
        // Sets mPresenter through OrderActivity_MembersInjector; the refresh listeners call into
        // it.
        mActivityComponent.inject(this);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        mTvCommonTitle.setText(R.string.my_indent);
        initRecycler();
        initRefresh();
        // initRefresh has to run before this, or the triggered refresh would have no listener to
        // reach the presenter.
        mOrderSmartRefresh.autoRefresh();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads each time the screen returns to the foreground, for example after coming back
        // from an order's details.
        mOrderSmartRefresh.autoRefresh();
    }

    private void initRefresh() {
        mOrderSmartRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
                // Passes false so no dialog is shown on top of the layout's own loading footer.
                mPresenter.loadMore(false);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                mPresenter.refresh(false);
            }
        });
    }

    private void initRecycler() {
        mOrderRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mOrderListAdapter = new OrderListAdapter(new ArrayList<>());
        mOrderRecyclerView.setAdapter(mOrderListAdapter);
        // The parent is passed only for layout params (attachToRoot is false), so the adapter owns
        // this view and shows it when its data is empty.
        View inflate = LayoutInflater.from(this)
                .inflate(R.layout.empty_view_bg,
                        (ViewGroup) mOrderRecyclerView.getParent(),
                        false);
        mOrderListAdapter.setEmptyView(inflate);
        mOrderListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Orders that are still stopping or starting cannot be opened yet
                OrderListBean.RecordsBean recordsBean = mOrderListAdapter.getData().get(position);
                if (recordsBean.getOrderStatusText().equals("停止中") || recordsBean.getOrderStatusText().equals("启动中")) {
                    ToastUtils.showShort("订单处理中,请稍后刷新重试");
                } else {
                    // Any status other than the two in-progress labels opens details, with the
                    // order id stored under the key "id".
                    Bundle bundle = new Bundle();
                    bundle.putString("id", mOrderListAdapter.getData().get(position).getId());
                    ActivityUtils.startActivity(bundle, OrderDetailsActivity.class);
                }
            }
        });
    }

    @Override
    protected void initEventAndData() {

    }

    @Override
    protected void setStatusBar() {
        super.setStatusBar();
        // An alpha of 0 paints the status bar in the plain primary color with no darkening
        // overlay.
        StatusBarUtil.setColor(this, getResources().getColor(R.color.colorPrimary), 0);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Ends a spinner still running when the screen leaves the foreground.
        if (mOrderSmartRefresh.getState() == RefreshState.Refreshing) {
            mOrderSmartRefresh.finishRefresh();
        }
        if (mOrderSmartRefresh.getState() == RefreshState.Loading) {
            mOrderSmartRefresh.finishLoadMore();
        }
    }

    @OnClick(R.id.iv_back)
    public void onClick() {
        // The second argument asks ActivityUtils to play the exit animation.
        ActivityUtils.finishActivity(OrderActivity.class, true);
    }

    @Override
    public void getOrderList(List<OrderListBean.RecordsBean> mServerList, int loadType) {
        // The adapter, the refresh layout, the page and its LoadType value all go to the base
        // class helper unchanged.
        setLoadDataResult(mOrderListAdapter, mOrderSmartRefresh, mServerList, loadType);
    }

}
