/*
 * Shows a paged list of information records for one category, picked by the type string in the
 * launch extras. The type sets the title. On refresh or load-more it is mapped to a numeric
 * category code and passed to the shared InformationCommonPresenter. Results come back through
 * getListByTypeSuccess and go to the base class helper setLoadDataResult. Tapping a row opens
 * InformationDetailsActivity with that record's id and title, and the back button finishes the
 * activity.
 */
package com.galbevo.newenergy.ui.information;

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
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jaeger.library.StatusBarUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.galbevo.newenergy.R;
import com.galbevo.newenergy.base.activity.BaseActivity;
import com.galbevo.newenergy.bean.InformationCommonBean;
import com.galbevo.newenergy.ui.information.commonfragment.InformationCommonAdapter;
import com.galbevo.newenergy.ui.information.commonfragment.InformationCommonContract;
import com.galbevo.newenergy.ui.information.commonfragment.InformationCommonPresenter;
import com.galbevo.newenergy.ui.information.commonfragment.InformationDetailsActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 光伏，储能，水源，天然气，热能
 */
public class CommonInformationActivity extends BaseActivity<InformationCommonPresenter> implements InformationCommonContract.View {



    @BindView(R.id.iv_back)
    ImageView mIvBack;
    @BindView(R.id.tv_common_title)
    TextView mTvCommonTitle;
    @BindView(R.id.common_recycler_view)
    RecyclerView mCommonRecyclerView;
    @BindView(R.id.common_refresh)
    SmartRefreshLayout mCommonRefresh;

    /**
     * Category string from the launch extras; an empty or unknown value leaves the title unset and
     * makes refresh and load-more do nothing.
     */
    private String mType;
    private InformationCommonAdapter mCommonAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_common_information;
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
        // getExtras() is dereferenced directly, so the activity expects to be started with a
        // bundle.
        mType = getIntent().getExtras().getString("type");
        if (!TextUtils.isEmpty(mType)) {
            // Each of the five known types is shown unchanged as the title; any other string
            // matches no case and sets nothing.
            switch (mType) {
                case "光伏":
                    mTvCommonTitle.setText("光伏");
                    break;
                case "储能":
                    mTvCommonTitle.setText("储能");
                    break;
                case "水源":
                    mTvCommonTitle.setText("水源");
                    break;
                case "天然气":
                    mTvCommonTitle.setText("天然气");
                    break;
                case "热能":
                    mTvCommonTitle.setText("热能");
                    break;
            }
        }
        // The listener is set before autoRefresh below, so the refresh it starts reaches the
        // presenter.
        initRefresh();
        initRecycler();

        // The first load goes through the refresh path, so it uses the same type-to-code mapping
        // as a pull-down; there is no separate initial load call.
        mCommonRefresh.autoRefresh();
    }

    private void initRecycler() {
        mCommonRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        List<InformationCommonBean.RecordsBean> beans = new ArrayList<>();
        mCommonAdapter = new InformationCommonAdapter(beans);
        mCommonRecyclerView.setAdapter(mCommonAdapter);
        // Inflated against the list's parent for layout params only; the adapter shows it while
        // the data list is empty.
        View emptyView = LayoutInflater.from(this).inflate(R.layout.empty_view_bg,
                (ViewGroup) mCommonRecyclerView.getParent(), false);
        mCommonAdapter.setEmptyView(emptyView);

        mCommonAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Bundle bundle = new Bundle();
                // Only the id and the title go to the details screen, as string extras read from
                // the record at the tapped position.
                bundle.putString("id", mCommonAdapter.getData().get(position).getId());
                bundle.putString("title", mCommonAdapter.getData().get(position).getTitle());
                ActivityUtils.startActivity(bundle, InformationDetailsActivity.class);
            }
        });
    }

    private void initRefresh() {
        mCommonRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Uses the same type-to-code table as onRefresh: the five types map in order to 3,
                // 4, 6, 7 and 11, and the second argument is always an empty string, so the two
                // switches must be changed together.
                if (!TextUtils.isEmpty(mType)) {
                    switch (mType) {
                        case "光伏":
                            mPresenter.loadMore(3, "", false);
                            break;
                        case "储能":
                            mPresenter.loadMore(4, "", false);
                            break;
                        case "水源":
                            mPresenter.loadMore(6, "", false);
                            break;
                        case "天然气":
                            mPresenter.loadMore(7, "", false);
                            break;
                        case "热能":
                            mPresenter.loadMore(11, "", false);
                            break;
                    }
                }
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                if (!TextUtils.isEmpty(mType)) {
                    switch (mType) {
                        case "光伏":
                            // Example: a launch with the first type string calls refresh(3, "",
                            // false), and a later load-more calls loadMore(3, "", false), so both
                            // paths ask for the same category.
                            mPresenter.refresh(3, "", false);
                            break;
                        case "储能":
                            mPresenter.refresh(4, "", false);
                            break;
                        case "水源":
                            mPresenter.refresh(6, "", false);
                            break;
                        case "天然气":
                            mPresenter.refresh(7, "", false);
                            break;
                        case "热能":
                            mPresenter.refresh(11, "", false);
                            break;
                    }
                }
            }
        });
    }

    @Override
    protected void setStatusBar() {
        // Unlike the notice history screen, super.setStatusBar is not called here; only the
        // primary colour is applied, with a translucency of 0.
        StatusBarUtil.setColor(this, getResources().getColor(R.color.colorPrimary), 0);
    }

    @OnClick(R.id.iv_back)
    public void onViewClicked() {
        // Finishing by class ends every open CommonInformationActivity, not only this one; the
        // true flag asks for the finish animation.
        ActivityUtils.finishActivity(CommonInformationActivity.class, true);
    }

    @Override
    public void getListByTypeSuccess(List<InformationCommonBean.RecordsBean> records, int loadStatus) {
        // loadStatus comes from the presenter, and the base helper uses it with the records to
        // update the adapter and the refresh layout.
        setLoadDataResult(mCommonAdapter, mCommonRefresh, records, loadStatus);
    }


}
