/*
 * Screen showing the user's current points and a paged, pull-to-refresh list of points records.
 * initView shows the score passed in the "score" extra, sets up the list with a header and empty
 * view, and starts the first load. Swipe gestures call refresh or loadMore on the injected
 * presenter, which reports back through getIntegralList. That method hands each page to
 * BaseActivity's setLoadDataResult along with the adapter and refresh layout. A loading-status
 * holder around the refresh layout offers a retry that reloads.
 */
package com.galbevo.newenergy.ui.my.integral;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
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
import com.galbevo.newenergy.bean.IntegralBean;
import com.galbevo.newenergy.constant.LoadType;
import com.galbevo.newenergy.widget.loading.Gloading;

import io.reactivex.annotations.NonNull;

import java.util.ArrayList;
import java.util.List;

/**
 * Describe:我的积分界面。
 */
public class MyIntegralActivity extends BaseActivity<IntegralPresenter> implements IntegralContract.View {
    @BindView(R.id.iv_back)
    ImageView mIvBack;
    @BindView(R.id.tv_common_title)
    TextView mTvCommonTitle;
    @BindView(R.id.integral_recycler_view)
    RecyclerView mIntegralRecyclerView;
    @BindView(R.id.integral_smart_refresh)
    SmartRefreshLayout mIntegralSmartRefresh;
    @BindView(R.id.fake_status_bar)
    View mFakeStatusBar;
    @BindView(R.id.tv_current_integral)
    TextView mTvCurrentIntegral;
    @BindView(R.id.ll_integral_header)
    RelativeLayout mLlIntegralHeader;
    private IntegralAdapter mIntegralAdapter;


    @Override
    protected void initInjector() {
        // The component sets mPresenter here, and initView relies on it being set.
        mActivityComponent.inject(this);
    }

    @Override
    protected void initEventAndData() {

    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        mTvCommonTitle.setText(R.string.my_integral);
        Bundle extras = getIntent().getExtras();
        // Defaults to 0 when the "score" key is absent.
        int currentIntegral = extras.getInt("score", 0);
        // Concatenation produces a string, so setText(CharSequence) is used; passing the int alone
        // would call setText(int) and treat the score as a resource id.
        mTvCurrentIntegral.setText(currentIntegral + "");
        initRecycler();
        initRefresh();
        // First load: the presenter is still on page 1 in refresh mode.
        mPresenter.loadIntegralList(true);
    }

    @Override
    protected void initLoadingStatusViewIfNeed() {
        // Wraps the refresh layout only once, even if this method is called again.
        if (mHolder == null) {
            mHolder = Gloading.getDefault().wrap(mIntegralSmartRefresh)
                    .withRetry(new Runnable() {
                        @Override
                        public void run() {
                            // Reloads the presenter's current page number in its current mode, so
                            // after a failed loadMore the retry asks for that same page again.
                            onLoadRetry();
                        }
                    });
        }
    }

    @Override
    public void onLoadRetry() {
        mPresenter.loadIntegralList(true);
    }

    private void initRecycler() {
        mIntegralRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        // Starts empty; rows arrive through getIntegralList.
        mIntegralAdapter = new IntegralAdapter(new ArrayList<IntegralBean.RecordsBean>());
        mIntegralRecyclerView.setAdapter(mIntegralAdapter);
        // The parent is passed only for layout parameters; attachToRoot is false because the
        // adapter attaches the empty view itself.
        View emptyView = LayoutInflater.from(this).inflate(R.layout.empty_view_bg, (ViewGroup) mIntegralRecyclerView.getParent(), false);
        mIntegralAdapter.setEmptyView(emptyView);
        View headerView = getHeaderView(mIntegralRecyclerView);
        // The header stays at the top of the adapter's list, above the records.
        mIntegralAdapter.addHeaderView(headerView);
    }

    private void initRefresh() {
        mIntegralSmartRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
                // A pull-up asks for the page after the last loaded one.
                mPresenter.loadMore(false);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                // A pull-down restarts from page 1.
                mPresenter.refresh(false);
            }
        });
    }

    private View getHeaderView(RecyclerView recyclerView) {
        return LayoutInflater.from(this).inflate(R.layout.include_integral_header, (ViewGroup) recyclerView.getParent(), false);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_integral;
    }

    @Override
    protected void setStatusBar() {
        super.setStatusBar();
        // Makes the status bar translucent so the screen's own header can draw behind it.
        StatusBarUtil.setTranslucentForImageView(this, 0, null);
    }

    @OnClick({R.id.iv_back, R.id.tv_rule})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                ActivityUtils.finishActivity(MyIntegralActivity.class, true);
                break;
            case R.id.tv_rule:
                ActivityUtils.startActivity(RuleActivity.class);
                break;
            default:
                break;
        }
    }

    @Override
    public void getIntegralList(List<IntegralBean.RecordsBean> recordsBeans, @LoadType.checker int loadType) {
        // The load type tells the base class whether the page came from a refresh or a next-page
        // load and whether it was empty.
        setLoadDataResult(mIntegralAdapter, mIntegralSmartRefresh, recordsBeans, loadType);
    }
}
