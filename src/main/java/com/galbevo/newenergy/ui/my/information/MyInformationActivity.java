/*
 * Shows the user's collected information as a pull-to-refresh list. initView sets the title,
 * builds the adapter with an empty list and an empty-view placeholder, wires the refresh and
 * load-more gestures to the presenter, and then requests the first page. The presenter answers
 * through getCollectInformationList, which passes the records and the load type to the base
 * activity's setLoadDataResult together with the adapter and the refresh layout. Tapping a row
 * opens the detail screen with that record's id.
 */
package com.galbevo.newenergy.ui.my.information;

import android.os.Bundle;
import android.support.annotation.NonNull;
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
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jaeger.library.StatusBarUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.galbevo.newenergy.R;
import com.galbevo.newenergy.base.activity.BaseActivity;
import com.galbevo.newenergy.bean.InformationCommonBean;
import com.galbevo.newenergy.ui.information.commonfragment.InformationCommonAdapter;
import com.galbevo.newenergy.ui.information.commonfragment.InformationDetailsActivity;

import java.util.ArrayList;
import java.util.List;

public class MyInformationActivity extends BaseActivity<CollectInformationPresenter> implements CollectInformationContract.View {

    @BindView(R.id.iv_back)
    ImageView mIvBack;
    @BindView(R.id.tv_common_title)
    TextView mTvCommonTitle;
    @BindView(R.id.information_recycler)
    RecyclerView mInformationRecycler;
    @BindView(R.id.information_refresh)
    SmartRefreshLayout mInformationRefresh;
    /**
     * Created in initRecycler, so it is null until initView runs. getCollectInformationList
     * depends on it.
     */
    private InformationCommonAdapter mCommonAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_information;
    }

    @Override
    protected void initInjector() {
        // Fills mPresenter through the activity component. initView calls the presenter, so
        // injection must have happened by then.
        mActivityComponent.inject(this);
    }

    @Override
    protected void initEventAndData() {

    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        mTvCommonTitle.setText(R.string.my_information);
        initRecycler();
        initRefresh();
        // Only this first load asks for the loading indicator. Later refresh and load-more calls
        // pass false.
        mPresenter.loadCollectInformationList(true);
    }

    /*初始化RecyclerView*/
    private void initRecycler() {
        mInformationRecycler.setLayoutManager(new LinearLayoutManager(this));
        // Starts with an empty list. Pages arrive later through getCollectInformationList.
        mCommonAdapter = new InformationCommonAdapter(new ArrayList<InformationCommonBean.RecordsBean>());
        mInformationRecycler.setAdapter(mCommonAdapter);

        // Inflated against the recycler's parent with attachToRoot false. The parent's layout
        // params apply, but the adapter decides when the view is shown.
        View emptyView = LayoutInflater.from(this).inflate(R.layout.empty_view_bg,(ViewGroup) mInformationRecycler.getParent(),false);
        mCommonAdapter.setEmptyView(emptyView);

        mCommonAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Reads the tapped record from the adapter's data. Only its id is passed to the
                // detail screen, under the key id.
                InformationCommonBean.RecordsBean item = mCommonAdapter.getData().get(position);
                Bundle bundle = new Bundle();
                bundle.putString("id",item.getId());
                ActivityUtils.startActivity(bundle, InformationDetailsActivity.class);
            }
        });
    }

    /*设置刷新监听*/
    private void initRefresh() {
        mInformationRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Both gestures pass false, so neither later load asks the presenter for a loading
                // indicator.
                mPresenter.loadMore(false);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                mPresenter.refresh(false);
            }
        });
    }

    @Override
    protected void setStatusBar() {
        super.setStatusBar();
        // Runs after the base setup and colors the status bar with the primary color at alpha 0.
        StatusBarUtil.setColor(this, getResources().getColor(R.color.colorPrimary), 0);
    }


    @OnClick(R.id.iv_back)
    public void onViewClicked() {
        // Finishes by class, not by instance, which closes every open activity of this class with
        // the closing animation.
        ActivityUtils.finishActivity(MyInformationActivity.class,true);
    }

    @Override
    public void getCollectInformationList(List<InformationCommonBean.RecordsBean> informationCommenNetGoodsBean, int loadType) {
        // Hands the records, the adapter, the refresh layout and the load type to the base
        // activity's setLoadDataResult, which uses loadType to decide how to apply them.
        setLoadDataResult(mCommonAdapter, mInformationRefresh, informationCommenNetGoodsBean, loadType);
    }
}
