/*
 * Shows one tab of information records as a pull-to-refresh, load-more list and opens a details
 * screen when a record is tapped. The tab title, stored in the arguments by newInstance, picks the
 * type id sent to the injected presenter on each refresh or load-more. initView wires the refresh
 * listener and the recycler, then starts an automatic refresh. The presenter's result comes back
 * through getListByTypeSuccess, which hands the adapter, the refresh layout and the records to the
 * base class, and onPause closes any refresh or load still showing.
 */
package com.galbevo.newenergy.ui.information.commonfragment;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;

import com.blankj.utilcode.util.ActivityUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.galbevo.newenergy.R;
import com.galbevo.newenergy.base.fragment.BaseFragment;
import com.galbevo.newenergy.bean.InformationCommonBean;

import java.util.ArrayList;
import java.util.List;

public class CommonFragment extends BaseFragment<InformationCommonPresenter> implements InformationCommonContract.View {
    public static final String TAG = "CommonFragment";
    @BindView(R.id.common_recycler_view)
    RecyclerView mCommonRecyclerView;
    @BindView(R.id.common_refresh)
    SmartRefreshLayout mCommonRefresh;
    private InformationCommonAdapter mCommonAdapter;

    /**
     * The title is stored under the TAG key and both refresh callbacks read it back from there, so
     * a title other than the four matched ones makes refresh and load-more send no request.
     */
    public static CommonFragment newInstance(String title) {
        Bundle bundle = new Bundle();
        bundle.putString(TAG, title);
        CommonFragment fragment = new CommonFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_common;
    }

    @Override
    protected void initInjector() {
        // Dagger fills mPresenter here through CommonFragment_MembersInjector; the refresh
        // callbacks below call it.
        mFragmentComponent.inject(this);
    }

    @Override
    protected void initView(View view) {
        // The listener is set before autoRefresh so the automatic refresh reaches onRefresh and
        // requests page 1, and the adapter exists before any result arrives.
        initRefresh();
        initRecycler();
        mCommonRefresh.autoRefresh();
    }

    private void initRecycler() {
        mCommonRecyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
        mCommonAdapter = new InformationCommonAdapter(new ArrayList<>());
        mCommonRecyclerView.setAdapter(mCommonAdapter);
        // The parent is passed only so the inflated view gets layout params; attachToRoot is false
        // because the adapter shows it itself when its data is empty.
        View emptyView = LayoutInflater.from(mActivity).inflate(R.layout.empty_view_bg, ((ViewGroup) mCommonRecyclerView.getParent()), false);
        mCommonAdapter.setEmptyView(emptyView);
        mCommonAdapter.setOnItemClickListener((adapter, view, position) -> {
            Bundle bundle = new Bundle();
            // Reads the tapped record's id and title by position from the adapter's current data
            // and passes them under the keys id and title.
            bundle.putString("id",mCommonAdapter.getData().get(position).getId());
            bundle.putString("title",mCommonAdapter.getData().get(position).getTitle());
            ActivityUtils.startActivity(bundle,
                    InformationDetailsActivity.class);
        });
    }

    private void initRefresh() {
        mCommonRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Runs when the list is pulled up past its end; the presenter asks for the page
                // after the last one it kept.
                String currentSecondType = getArguments().getString(TAG);
                // Map the tab title to the server-side information type id
                switch (currentSecondType) {
                    case "\u552e\u7535":
                        mPresenter.loadMore(14, "", false);
                        break;
                    case "\u7535\u529b\u8bbe\u8ba1":
                        mPresenter.loadMore(15, "", false);
                        break;
                    case "\u7535\u529b\u65bd\u5de5":
                        mPresenter.loadMore(16, "", false);
                        break;
                    case "\u8fd0\u884c\u7ef4\u62a4":
                        mPresenter.loadMore(17, "", false);
                        break;
                    default:
                        break;
                }
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Runs on pull-down and on the autoRefresh from initView; the presenter goes back
                // to page 1.
                String currentSecondType = getArguments().getString(TAG);
                // Map the tab title to the server-side information type id
                switch (currentSecondType) {
                    case "\u552e\u7535":
                        mPresenter.refresh(14, "", false);
                        break;
                    case "\u7535\u529b\u8bbe\u8ba1":
                        mPresenter.refresh(15, "", false);
                        break;
                    case "\u7535\u529b\u65bd\u5de5":
                        mPresenter.refresh(16, "", false);
                        break;
                    case "\u8fd0\u884c\u7ef4\u62a4":
                        mPresenter.refresh(17, "", false);
                        break;
                    default:
                        break;
                }
            }
        });
    }

    @Override
    public void onPause() {
        super.onPause();
        // Ends a refresh or load that is still in progress so the header or footer is not left
        // spinning once the fragment pauses.
        if (mCommonRefresh.getState() == RefreshState.Refreshing) {
            mCommonRefresh.finishRefresh();
        }
        if (mCommonRefresh.getState() == RefreshState.Loading) {
            mCommonRefresh.finishLoadMore();
        }
    }

    @Override
    protected boolean isLazyLoad() {
        return true;
    }

    @Override
    public void getListByTypeSuccess(List<InformationCommonBean.RecordsBean> list, int loadType) {
        // Called by the presenter with a list and a LoadType value; an empty result arrives as an
        // empty list with a no-data type, not as null.
        setLoadDataResult(mCommonAdapter, mCommonRefresh, list, loadType);
    }
}
