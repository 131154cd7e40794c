/*
 * Shows a paged, pull-to-refresh list of search results for a keyword passed in the starting
 * intent, and lets the user run new searches from the edit box. User actions reach the injected
 * presenter in four ways, each with type 13 and a keyword: initView loads the first page, the
 * refresh/load-more listener asks for more, and the keyboard search action and the search button
 * start new searches. The presenter answers through getListByTypeSuccess. mSearchText is the
 * shared keyword that refresh and load-more reuse, so the text watcher and the search button
 * decide which keyword later pages ask for.
 */
package com.galbevo.newenergy.ui.information.informationsearch;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ActivityUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jaeger.library.StatusBarUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.galbevo.newenergy.R;
import com.galbevo.newenergy.base.activity.BaseActivity;
import com.galbevo.newenergy.bean.InformationCommonBean;
import com.galbevo.newenergy.constant.LoadType;
import com.galbevo.newenergy.ui.information.commonfragment.InformationCommonAdapter;
import com.galbevo.newenergy.ui.information.commonfragment.InformationDetailsActivity;
import com.galbevo.newenergy.widget.loading.Gloading;

import java.util.ArrayList;
import java.util.List;

public class InformationSearchListActivity extends BaseActivity<InformationSearchListPresenter> implements InformationSearchListContract.View {


        @BindView(R.id.tv_common_title)
        TextView mTvCommonTitle;
        @BindView(R.id.common_recycler_view)
        RecyclerView mCommonRecyclerView;
        @BindView(R.id.common_refresh)
        SmartRefreshLayout mCommonRefresh;
        @BindView(R.id.iv_back)
        ImageView mIvBack;
        @BindView(R.id.search_edt)
        EditText mSearchEdt;
        @BindView(R.id.iv_search_cancel)
        ImageView mIvSearchCancel;
        @BindView(R.id.tv_search)
        TextView mTvSearch;
        /**
         * Backs the list; the item click listener reads records from its data by position.
         */
        private InformationCommonAdapter mCommonAdapter;
        /**
         * Current keyword: first taken from the intent, then replaced by non-empty typed text and
         * by the search button's text.
         */
        private String mSearchText;
    @Override
    protected void initInjector() {
        mActivityComponent.inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_information_list;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
            // The starting intent must carry extras, since getExtras() returns null otherwise and
            // this line throws; a missing "text" key leaves the keyword null.
            mSearchText = getIntent().getExtras().getString("text");
        mTvCommonTitle.setText("搜索");
        mSearchEdt.setText(mSearchText);
        // The listener and adapter are set up before the first request, so its result has an
        // adapter to fill.
        initRefresh();
        initRecycler();
        // The first page is loaded with isShow true, and the presenter starts at page 1 in refresh
        // mode.
        mPresenter.loadListByType(13,mSearchText,true);
    }

    @Override
    protected void initLoadingStatusViewIfNeed() {
        // Wraps the refresh layout only once, and later calls keep the same holder; its retry
        // action calls onLoadRetry.
        if (mHolder == null) {
            mHolder = Gloading.getDefault().wrap(mCommonRefresh).withRetry(new Runnable() {
                @Override
                public void run() {
                    onLoadRetry();
                }
            });
        }
    }

    private void initRefresh() {
        // Both callbacks use mSearchText, which afterTextChanged keeps equal to the last non-empty
        // text in the box.
        mCommonRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                mPresenter.loadMore(13,mSearchText,false);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                mPresenter.refresh(13,mSearchText,false);
            }
        });
    }

    private void initRecycler() {
        mCommonRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mCommonAdapter = new InformationCommonAdapter(new ArrayList<>());
        mCommonRecyclerView.setAdapter(mCommonAdapter);
        // The view is inflated against the RecyclerView's parent for layout params but not
        // attached; the adapter shows it when its data is empty.
        View emptyView = LayoutInflater.from(this).inflate(R.layout.empty_view_bg, (ViewGroup) mCommonRecyclerView.getParent(), false);
        mCommonAdapter.setEmptyView(emptyView);
        mCommonAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Bundle bundle = new Bundle();
                // Position indexes the adapter's current data, so the clicked record's id goes to
                // the details screen under the "id" key.
                bundle.putString("id", mCommonAdapter.getData().get(position).getId());
                ActivityUtils.startActivity(bundle,InformationDetailsActivity.class);
            }
        });
    }

    @Override
    protected void initEventAndData() {
        mSearchEdt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // mSearchText is overwritten only with non-empty text, so clearing the box keeps
                // the previous keyword for refresh and load-more.
                if (!TextUtils.isEmpty(s.toString())) {
                    if(!TextUtils.isEmpty(s.toString())){
                        mIvSearchCancel.setVisibility(View.VISIBLE);
                    }else {
                        mIvSearchCancel.setVisibility(View.INVISIBLE);
                    }
                    mSearchText = s.toString();
                }
            }
        });
        mSearchEdt.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's search action is handled, and empty text sends nothing;
                // mSearchText is not set here because afterTextChanged has already copied the same
                // non-empty text.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    if(!TextUtils.isEmpty(mSearchEdt.getText().toString())){
                        mPresenter.refresh(13,mSearchEdt.getText().toString(),true);
                    }
                }
                // Returning false lets the default editor action handling go on after the request.
                return false;
            }
        });
    }

    @Override
    protected void setStatusBar() {
        // The base status bar setup runs first, then the color is replaced with colorPrimary at
        // alpha 0, so no darkening overlay is added.
        super.setStatusBar();
        StatusBarUtil.setColor(this, getResources().getColor(R.color.colorPrimary),0);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Ends a pending refresh or load-more animation when the page is paused, so the layout is
        // not left in the Refreshing or Loading state; each state is checked separately.
        if(mCommonRefresh.getState() == RefreshState.Refreshing){
            mCommonRefresh.finishRefresh();
        }
        if(mCommonRefresh.getState() == RefreshState.Loading){
            mCommonRefresh.finishLoadMore();
        }
    }

    @Override
    public void getListByTypeSuccess(List<InformationCommonBean.RecordsBean> list, @LoadType.checker int loadType) {
        // The records and load type are passed unchanged to the base helper, together with the
        // adapter and refresh layout it updates.
        setLoadDataResult(mCommonAdapter,mCommonRefresh,list,loadType);
    }

    @OnClick({R.id.iv_back, R.id.iv_search_cancel, R.id.tv_search})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                // Finishes activities of this class with the exit animation.
                ActivityUtils.finishActivity(InformationSearchListActivity.class,true);
                break;
            case R.id.iv_search_cancel:
                // Setting empty text fires afterTextChanged, which ignores empty text, so the old
                // keyword stays and the icon has to be hidden here by hand.
                mSearchEdt.setText("");
                mIvSearchCancel.setVisibility(View.INVISIBLE);
                break;
            case R.id.tv_search:
                // Unlike the keyboard action, this button sends the request even when the box is
                // empty, and its text becomes the keyword that refresh and load-more page.
                mSearchText = mSearchEdt.getText().toString();
                mPresenter.refresh(13,mSearchText,true);
                break;
        }
    }
}
