/*
 * Shows a refreshable, pageable list of information records with a search entry. initView wires
 * pull-to-refresh and load-more to the presenter, sets up the list with an empty adapter and an
 * empty-state view, and then starts an automatic refresh. Results come back through
 * getListByTypeSuccess, which hands the list and page index to the base class's setLoadDataResult.
 * Tapping a row opens the details screen with that row's id and title. Tapping the search text
 * opens the search screen.
 */
package com.galbevo.newenergy.ui.information;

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
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.galbevo.newenergy.R;
import com.galbevo.newenergy.base.fragment.BaseFragment;
import com.galbevo.newenergy.bean.InformationCommonBean;
import com.galbevo.newenergy.ui.information.commonfragment.InformationCommonAdapter;
import com.galbevo.newenergy.ui.information.commonfragment.InformationCommonContract;
import com.galbevo.newenergy.ui.information.commonfragment.InformationCommonPresenter;
import com.galbevo.newenergy.ui.information.commonfragment.InformationDetailsActivity;
import com.galbevo.newenergy.ui.my.information.search.InformationSearchActivity;

import java.util.ArrayList;
import java.util.List;

public class InformationFragment extends BaseFragment<InformationCommonPresenter> implements InformationCommonContract.View {
    /**
     * Also serves as the argument key in newInstance.
     */
    public static final String TAG = "InformationFragment";
    @BindView(R.id.fake_status_bar)
    View mFakeStatusBar;
    @BindView(R.id.common_recycler_view)
    RecyclerView mCommonRecyclerView;
    @BindView(R.id.common_refresh)
    SmartRefreshLayout mCommonRefresh;
    @BindView(R.id.tv_information_search)
    TextView mEdtInformationSearch;

    private InformationCommonAdapter mCommonAdapter;

    /**
     * Stores tag in the arguments under the TAG key; nothing in this class reads it back.
     */
    public static InformationFragment newInstance(String tag) {
        Bundle args = new Bundle();
        args.putString(TAG,tag);
        InformationFragment fragment = new InformationFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Answers false; the first load is started directly by initView through autoRefresh.
     */
    protected boolean isLazyLoad() {
        return false;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_advisory;
    }

    @Override
    protected void initInjector() {
        // Through the component, InformationFragment_MembersInjector sets mPresenter, so this must
        // run before any refresh reaches mPresenter.
        mFragmentComponent.inject(this);
    }

    @Override
    protected void initView(View rootView) {
        // Order matters: the listener must be in place before autoRefresh so the first refresh
        // reaches the presenter, and the adapter must exist before results arrive.
        initRefresh();
        initRecycler();
        mCommonRefresh.autoRefresh();
    }

    private void initRecycler() {
        mCommonRecyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
        // Starts with an empty list; rows arrive only through setLoadDataResult.
        mCommonAdapter = new InformationCommonAdapter(new ArrayList<InformationCommonBean.RecordsBean>());
        mCommonRecyclerView.setAdapter(mCommonAdapter);
        // Inflated with the recycler's parent for layout parameters but not attached (false); the
        // adapter shows it while its data is empty.
        View view = LayoutInflater.from(mActivity).inflate(R.layout.empty_view_bg, (ViewGroup) mCommonRecyclerView.getParent(), false);
        mCommonAdapter.setEmptyView(view);
        mCommonAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Bundle bundle = new Bundle();
                // position indexes the adapter's current data, so id and title come from the row
                // that was tapped.
                bundle.putString("id", mCommonAdapter.getData().get(position).getId());
                bundle.putString("title", mCommonAdapter.getData().get(position).getTitle());
                ActivityUtils.startActivity(bundle,InformationDetailsActivity.class);
            }
        });
    }

    private void initRefresh() {
        mCommonRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Uses the same arguments as refresh; the page actually fetched is reported back
                // as pageIndex in getListByTypeSuccess.
                mPresenter.loadMore(13, "", false);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                mPresenter.refresh(13, "", false);
            }
        });
    }

    @Override
    public void getListByTypeSuccess(List<InformationCommonBean.RecordsBean> list, int pageIndex) {
        // The base class decides from pageIndex how the adapter and refresh layout are updated.
        setLoadDataResult(mCommonAdapter, mCommonRefresh, list, pageIndex);
    }

    @OnClick(R.id.tv_information_search)
    public void onViewClicked(View view) {
        // Only tv_information_search is bound to this handler, but the id check keeps other views
        // from opening the search screen.
        if (view.getId() == R.id.tv_information_search) {
            ActivityUtils.startActivity(InformationSearchActivity.class);
        }
    }
}
