/*
 * Shows a paged list of stores that match a search text. initView reads the first query from the
 * intent extras and the city id and coordinates from the "_preferences" store, then asks the
 * presenter for the first page. The presenter returns each page through getStoreList. The keyboard
 * search action, the search button and pull-to-refresh start a new search, and load-more fetches
 * further pages. mSearchText is the state these paths share: typing, the search button and the
 * intent all write it, and refresh and load-more read it. The adapter and refresh listener are set
 * up before the first request is made.
 */
package com.galbevo.newenergy.ui.steward.store.search;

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
import com.blankj.utilcode.util.SPUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jaeger.library.StatusBarUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.galbevo.newenergy.R;
import com.galbevo.newenergy.base.activity.BaseActivity;
import com.galbevo.newenergy.ui.steward.store.StoreAdapter;
import com.galbevo.newenergy.ui.steward.store.StoreListContract;
import com.galbevo.newenergy.ui.steward.store.StoreListPresenter;
import com.galbevo.newenergy.ui.steward.store.details.StoreDetailsActivity;
import com.galbevo.newenergy.ui.steward.wash.WashCarBean;
import com.galbevo.newenergy.widget.loading.Gloading;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements the store-list view contract so the injected StoreListPresenter can send result pages
 * back through getStoreList.
 */
public class StoreSearchListActivity extends BaseActivity<StoreListPresenter> implements StoreListContract.View {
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
     * The query that refresh and load-more send; it is set from the intent, from any non-empty
     * typed text and from the search button.
     */
    private String mSearchText;
    private StoreAdapter mStoreAdapter;
    /**
     * The city id and coordinates are read once in initView and passed unchanged to every
     * presenter request.
     */
    private String mCityId;
    private double mLatitude;
    private double mLongitude;

    @Override
    protected int getLayoutId() {
        // The layout must supply every view id bound above, because the view binding throws when a
        // required view is missing.
        return R.layout.activity_information_list;
    }

    @Override
    protected void initInjector() {
        // Fills mPresenter (see the members injector below), which every load and refresh call in
        // this class relies on.
        mActivityComponent.inject(this);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // Callers must start this activity with extras, since getExtras() is dereferenced
        // directly; the "text" entry becomes the first query.
        mSearchText = getIntent().getExtras().getString("text");
        mCityId = SPUtils.getInstance("_preferences").getString("cityId");
        mLatitude = SPUtils.getInstance("_preferences").getFloat("latitude ");
        mLongitude = SPUtils.getInstance("_preferences").getFloat("longitude");
        mTvCommonTitle.setText("搜索");
        mSearchEdt.setText(mSearchText);
        initRefresh();
        initRecycler();
        // The first request is the only one here that passes true as the last argument; refresh,
        // load-more and search all pass false.
        mPresenter.loadSearchStoreList(mCityId, mSearchText, mLatitude, mLongitude, true);
    }

    @Override
    protected void initLoadingStatusViewIfNeed() {
        // The loading-status holder is built only once and wraps the refresh layout; its retry
        // action runs onLoadRetry.
        if (mHolder == null) {
            mHolder = (Gloading.getDefault().wrap(mCommonRefresh)).withRetry(new Runnable() {
                @Override
                public void run() {
                    onLoadRetry();
                }
            });
        }
    }

    private void initRefresh() {
        mCommonRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
                // Paging uses mSearchText, which follows typing, so it continues the text last
                // typed even if that text was never submitted.
                mPresenter.loadMoreSearchStoreList(mCityId, mSearchText, mLatitude, mLongitude, false);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                // Pull-to-refresh reruns the stored mSearchText rather than reading the search
                // box.
                mPresenter.refreshSearchStoreList(mCityId, mSearchText, mLatitude, mLongitude, false);
            }
        });
    }

    private void initRecycler() {
        mCommonRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mStoreAdapter = new StoreAdapter(new ArrayList<>());
        mCommonRecyclerView.setAdapter(mStoreAdapter);
        // Inflating with the recycler's parent gives the empty view proper layout params, while
        // false keeps it detached so the adapter can show it when there is no data.
        View paryView = LayoutInflater.from(this).inflate(R.layout.empty_view_bg, (ViewGroup) mCommonRecyclerView.getParent(), false);
        mStoreAdapter.setEmptyView(paryView);
        mStoreAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Bundle bundle = new Bundle();
                // The position indexes the adapter's current data list, and the details screen
                // receives that store's id under "id".
                bundle.putString("id", mStoreAdapter.getData().get(position).getId());
                ActivityUtils.startActivity(bundle, StoreDetailsActivity.class);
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
                // Empty text leaves mSearchText unchanged, so refresh and load-more keep using the
                // last non-empty query.
                if (!TextUtils.isEmpty(s.toString())) {
                    if (!TextUtils.isEmpty(s.toString())) {
                        mIvSearchCancel.setVisibility(View.VISIBLE);
                    } else {
                        mIvSearchCancel.setVisibility(View.INVISIBLE);
                    }
                    mSearchText = s.toString();
                }
            }
        });
        mSearchEdt.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the IME search action with non-empty text searches. afterTextChanged has
                // already copied any non-empty text into mSearchText, so refresh and load-more
                // later continue this same query.
                if (actionId == EditorInfo.IME_ACTION_SEARCH && !TextUtils.isEmpty(mSearchEdt.getText().toString())) {
                    mPresenter.refreshSearchStoreList(mCityId, mSearchEdt.getText().toString(), mLatitude, mLongitude, false);
                }
                // Returning false leaves the event unconsumed, so the default editor-action
                // handling still runs.
                return false;
            }
        });
    }

    @Override
    protected void setStatusBar() {
        super.setStatusBar();
        // Runs after the base status-bar setup and tints the status bar with the primary color.
        StatusBarUtil.setColor(this, getResources().getColor(R.color.colorPrimary), 0);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Ends any refresh or load-more still running when the screen pauses, so the layout is not
        // left stuck in the Refreshing or Loading state.
        if (mCommonRefresh.getState() == RefreshState.Refreshing) {
            mCommonRefresh.finishRefresh();
        }
        if (mCommonRefresh.getState() == RefreshState.Loading) {
            mCommonRefresh.finishLoadMore();
        }
    }

    @OnClick({R.id.iv_back, R.id.iv_search_cancel, R.id.tv_search})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                ActivityUtils.finishActivity(StoreSearchListActivity.class, true);
                break;
            case R.id.iv_search_cancel:
                // Clearing the text triggers afterTextChanged, which leaves mSearchText as it was
                // for empty input.
                mSearchEdt.setText("");
                mIvSearchCancel.setVisibility(View.INVISIBLE);
                break;
            case R.id.tv_search:
                // Unlike the keyboard action, this button searches even when the box is empty; its
                // text becomes the one that load-more pages on.
                mSearchText = mSearchEdt.getText().toString();
                mPresenter.refreshSearchStoreList(mCityId, mSearchText, mLatitude, mLongitude, false);
                break;
        }
    }

    @Override
    public void getStoreList(List<WashCarBean.RecordsBean> recordsBeans, int allListSize) {
        // Passes the page, the total count, the adapter and the refresh layout to the base
        // activity's shared list-result handling.
        setLoadDataResult(mStoreAdapter, mCommonRefresh, recordsBeans, allListSize);
    }

}
