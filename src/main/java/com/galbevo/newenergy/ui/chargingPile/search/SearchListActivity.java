/*
 * Runs a keyword search for charging stations. A city POI search goes first, and when its result
 * arrives the presenter is asked for the station list, which comes back through getSearchList. POI
 * hits that have an address become header rows above the station rows, built once per search under
 * the isFirst flag; tapping one posts a LatLngEvent and opens MainActivity. Station rows open the
 * detail screen, start external navigation, or toggle the collected state through a network call
 * whose subscription is held in mCollectDisposables until onDestroy. Pull-to-refresh and load-more
 * reuse the last keyword and the coordinates from the launch extras.
 */
package com.galbevo.newenergy.ui.chargingPile.search;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.baidu.mapapi.search.core.PoiInfo;
import com.baidu.mapapi.search.core.SearchResult;
import com.baidu.mapapi.search.poi.OnGetPoiSearchResultListener;
import com.baidu.mapapi.search.poi.PoiCitySearchOption;
import com.baidu.mapapi.search.poi.PoiDetailResult;
import com.baidu.mapapi.search.poi.PoiDetailSearchResult;
import com.baidu.mapapi.search.poi.PoiIndoorResult;
import com.baidu.mapapi.search.poi.PoiResult;
import com.baidu.mapapi.search.poi.PoiSearch;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jaeger.library.StatusBarUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.galbevo.newenergy.R;
import com.galbevo.newenergy.base.activity.BaseActivity;
import com.galbevo.newenergy.bean.BooleanData;
import com.galbevo.newenergy.bean.ChargeStationBean;
import com.galbevo.newenergy.bean.CollectBean;
import com.galbevo.newenergy.constant.LoadType;
import com.galbevo.newenergy.event.LatLngEvent;
import com.galbevo.newenergy.http.RetrofitManager;
import com.galbevo.newenergy.http.RxSchedulers;
import com.galbevo.newenergy.http.api.ApiService;
import com.galbevo.newenergy.ui.MainActivity;
import com.galbevo.newenergy.ui.chargingPile.details.ChargingStationActivity;
import com.galbevo.newenergy.ui.login.LoginActivity;
import com.galbevo.newenergy.utils.MapUtil;
import com.galbevo.newenergy.widget.loading.Gloading;

import io.reactivex.Observer;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * Implements the View side of SearchListContract; mPresenter is a base-class field filled through
 * initInjector.
 */
public class SearchListActivity extends BaseActivity<SearchListPresenter> implements SearchListContract.View {


    @BindView(R.id.iv_back)
    ImageView mIvBack;
    @BindView(R.id.tv_common_title)
    TextView mTvCommonTitle;
    @BindView(R.id.search_edt)
    EditText mSearchEdt;
    @BindView(R.id.iv_search_cancel)
    ImageView mIvSearchCancel;
    @BindView(R.id.tv_search)
    TextView mTvSearch;
    @BindView(R.id.search_recycler_view)
    RecyclerView mSearchRecyclerView;
    @BindView(R.id.search_smart_refresh)
    SmartRefreshLayout mSearchSmartRefresh;
    private SearchListAdapter mSearchListAdapter;
    /**
     * Keyword of the current search. It is set from the launch extras, overwritten on each new
     * search and on each POI result, and reused by refresh, load-more and retry.
     */
    private String                 mAddress;
    /**
     * These coordinates come from the launch extras and default to 0.0 when absent. They are sent
     * with every station query and passed to the detail screen and to navigation, and nothing here
     * changes them after initView.
     */
    private double                 mLatitude;
    private double                 mLongitude;
    /**
     * Holds the POI hits of the last non-empty POI result.
     */
    private List<PoiInfo> mAllPoi;
    /**
     * Created in initView and destroyed in onDestroy; its result listener is what starts each
     * station query.
     */
    private PoiSearch              mPoiSearch;
    /**
     * True while the header rows for the current search are still to be built. Each new search
     * sets it again, and getSearchList clears it only when it had POI hits to add.
     */
    private boolean                isFirst = true;
    /**
     * Holds the subscription of each collection request so that onDestroy can dispose all of them
     * at once.
     */
    private final CompositeDisposable mCollectDisposables = new CompositeDisposable();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_search_list;
    }

    @Override
    protected void initInjector() {
        mActivityComponent.inject(this);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        mTvCommonTitle.setText("搜索");
        // The launching code must supply extras, since getExtras is used without a check; missing
        // coordinates fall back to 0.0.
        Bundle extras = getIntent().getExtras();
        mAddress = extras.getString("address");
        mLatitude = extras.getDouble("latitude", 0.0);
        mLongitude = extras.getDouble("longitude", 0.0);
        mSearchEdt.setText(mAddress);
        // The adapter and the result listener must exist before searchInCity below, because the
        // reply reaches the adapter through the presenter and getSearchList.
        initRecycler();
        mPoiSearch = PoiSearch.newInstance();
        initSearchListener();
        // The city comes from the "_preferences" store. The POI search is limited to that city and
        // asks for 10 hits per page.
        String city = SPUtils.getInstance("_preferences").getString("city");
        mPoiSearch.searchInCity(new PoiCitySearchOption().city(city).keyword(mAddress).pageCapacity(10));
    }

    private void initSearchListener() {
        mPoiSearch.setOnGetPoiSearchResultListener(new OnGetPoiSearchResultListener() {

            @Override
            public void onGetPoiResult(PoiResult poiResult) {
                // A null result or a not-found error stops here with a toast, so the station list
                // is not queried at all. Any other error code goes on to the station query.
                if (poiResult == null || (SearchResult.ERRORNO.RESULT_NOT_FOUND == poiResult.error)) {
                    ToastUtils.showShort("未搜索到结果");
                    return;
                }
                // An empty hit list leaves mAllPoi as it was, so the hits of an earlier search
                // stay in place.
                if (poiResult != null && poiResult.getAllPoi() != null && poiResult.getAllPoi().size() > 0) {
                    mAllPoi = poiResult.getAllPoi();
                }
                // Keyword is read again from the box, so the station query uses the text shown at
                // the time the POI result arrives. A new search starts from the first page.
                mAddress = mSearchEdt.getText().toString();
                mPresenter.refresh(mAddress, mLatitude, mLongitude, true);
            }

            // Only city searches are started by this activity, so the detail and indoor callbacks
            // have nothing to handle.
            @Override
            public void onGetPoiDetailResult(PoiDetailResult poiDetailResult) {

            }

            @Override
            public void onGetPoiDetailResult(PoiDetailSearchResult poiDetailSearchResult) {

            }

            @Override
            public void onGetPoiIndoorResult(PoiIndoorResult poiIndoorResult) {

            }
        });

    }

    @Override
    protected void setStatusBar() {
        super.setStatusBar();
        // Colors the status bar with colorPrimary; the alpha of 0 adds no dark overlay on top.
        StatusBarUtil.setColor(this, getResources().getColor(R.color.colorPrimary), 0);
    }


    @Override
    protected void initLoadingStatusViewIfNeed() {
        // The loading and error holder wraps the refresh layout once. Its retry action reloads
        // through onLoadRetry.
        if (mHolder == null) {
            mHolder = Gloading.getDefault().wrap(mSearchSmartRefresh)
                    .withRetry(new Runnable() {
                        @Override
                        public void run() {
                            onLoadRetry();
                        }
                    });
        }
    }


    @Override
    public void onLoadRetry() {
        // Retry calls loadSearchList with the stored keyword rather than refresh, passing true as
        // the first-page flag.
        mPresenter.loadSearchList(mAddress, mLatitude, mLongitude, true);
    }

    @Override
    protected void initEventAndData() {
        // The pull and load-more listeners are registered before the text listeners.
        initRefresh();
        mSearchEdt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // The clear icon shows only while the box has text. INVISIBLE keeps its layout
                // space, so the box does not shift.
                if (!TextUtils.isEmpty(editable.toString())) {
                    mIvSearchCancel.setVisibility(View.VISIBLE);
                } else {
                    mIvSearchCancel.setVisibility(View.INVISIBLE);
                }
            }
        });
        mSearchEdt.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
                // Only the IME search action starts a search here. Returning false leaves the
                // action unconsumed, so the keyboard's default handling still runs.
                if (i == EditorInfo.IME_ACTION_SEARCH) {
                    if (!TextUtils.isEmpty(mSearchEdt.getText().toString())) {
                        // Old header rows are removed and isFirst is reset so that the next
                        // getSearchList adds headers for the new POI hits. Empty text is ignored.
                        mSearchListAdapter.removeAllHeaderView();
                        isFirst = true;
                        mAddress = mSearchEdt.getText().toString();
                        String city = SPUtils.getInstance("_preferences").getString("city");
                        mPoiSearch.searchInCity(new PoiCitySearchOption().city(city).keyword(mAddress).pageCapacity(10));
                    }
                }
                return false;
            }
        });
    }

    private void initRecycler() {
        mSearchRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        // Starts with an empty list; rows arrive only through setLoadDataResult in getSearchList.
        mSearchListAdapter = new SearchListAdapter(new ArrayList<ChargeStationBean.RecordsBean>());
        mSearchRecyclerView.setAdapter(mSearchListAdapter);
        mSearchListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Bundle bundle = new Bundle();
                // The detail screen gets the station id plus the user's coordinates under the keys
                // mLatitude and mLongitude.
                bundle.putString("id", mSearchListAdapter.getData().get(position).getId());
                bundle.putDouble("mLatitude", mLatitude);
                bundle.putDouble("mLongitude", mLongitude);
                ActivityUtils.startActivity(bundle, ChargingStationActivity.class);
            }
        });
        mSearchListAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.iv_item_pile_navigation:
                        ChargeStationBean.RecordsBean recordsBean = mSearchListAdapter.getData().get(position);
                        // Navigation uses the first installed app that MapUtil finds.
                        // openBaiDuNavi gets 0, 0 as origin with the station's latitude and
                        // longitude. openGaoDeNavi gets the user's coordinates as origin with the
                        // station's Tx coordinates.
                        if (MapUtil.isBaiduMapInstalled()) {
                            MapUtil.openBaiDuNavi(SearchListActivity.this,
                                    0, 0, null,
                                    recordsBean.getLatitude(), recordsBean.getLongitude(), recordsBean.getPosition()
                            );
                        } else if (MapUtil.isGdMapInstalled()) {
                            MapUtil.openGaoDeNavi(SearchListActivity.this,
                                    mLatitude, mLongitude, null,
                                    recordsBean.getLatitudeTx(), recordsBean.getLongitudeTx(), recordsBean.getPosition()
                            );
                        } else {
                            ToastUtils.showShort("尚未安装百度地图或高德地图");
                        }
                        break;
                    case R.id.iv_item_pile_collect:
                        // A non-empty access token counts as logged in. Without one, a toast asks
                        // the user to log in and the login screen opens.
                        String token = SPUtils.getInstance("_preferences").getString("access_token");
                        if (!TextUtils.isEmpty(token)) {
                            // The same request is sent whatever the current status. The row's
                            // status is flipped in onNext only after the server answers true.
                            if (mSearchListAdapter.getData().get(position).getCollectionStatus() == 0) {
                                addOrEditCustomerCollection(mSearchListAdapter.getData().get(position).getId(), position);
                            } else {
                                addOrEditCustomerCollection(mSearchListAdapter.getData().get(position).getId(), position);
                            }
                        } else {
                            ToastUtils.showShort("请登录");
                            ActivityUtils.startActivity(LoginActivity.class);
                        }
                        break;
                }
            }
        });

    }

    private void initRefresh() {
        mSearchSmartRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Load-more and pull-refresh reuse mAddress, the keyword of the last search or POI
                // result, not the box's current text. Both pass false as the last argument, unlike
                // the true passed after a new POI result.
                mPresenter.loadMore(mAddress, mLatitude, mLongitude, false);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                mPresenter.refresh(mAddress, mLatitude, mLongitude, false);

            }
        });
    }

    @Override
    @OnClick({R.id.iv_back, R.id.iv_search_cancel, R.id.tv_search})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                // Closes this screen through ActivityUtils with the animation flag set to true.
                ActivityUtils.finishActivity(SearchListActivity.class, true);
                break;
            case R.id.iv_search_cancel:
                // Clears only the box; the list shown and mAddress stay as they are until a new
                // search.
                mSearchEdt.setText("");
                mIvSearchCancel.setVisibility(View.INVISIBLE);
                break;
            case R.id.tv_search:
                // Same new-search steps as the keyboard search action; nothing happens when the
                // box is empty.
                if (!TextUtils.isEmpty(mSearchEdt.getText().toString())) {
                    mSearchListAdapter.removeAllHeaderView();
                    isFirst = true;
                    mAddress = mSearchEdt.getText().toString();
                    String city = SPUtils.getInstance("_preferences").getString("city");
                    mPoiSearch.searchInCity(new PoiCitySearchOption().city(city).keyword(mAddress).pageCapacity(10));
                }

                break;
            default:
                break;
        }
    }

    @Override
    public void getSearchList(List<ChargeStationBean.RecordsBean> list, @LoadType.checker int loadType) {
        // Headers are built on the first station reply after a POI search, and only if there were
        // POI hits. Later pages and refreshes skip this block once isFirst is cleared.
        if (isFirst) {
            if (mAllPoi != null && mAllPoi.size() > 0) {
                for (final PoiInfo poiInfo : mAllPoi) {
                    // A POI hit with an empty address gets no header row.
                    if (!TextUtils.isEmpty(poiInfo.getAddress())) {
                        // Inflated against the list's parent for its layout params, with
                        // attachToRoot false, because the adapter attaches the view itself.
                        View headResult = getLayoutInflater().inflate(R.layout.search_head_view, (ViewGroup) mSearchRecyclerView.getParent(), false);
                        ((TextView) headResult.findViewById(R.id.tv_title)).setText(poiInfo.getName());
                        ((TextView) headResult.findViewById(R.id.tv_address)).setText(poiInfo.getAddress());
                        headResult.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // The tapped POI's address and location are posted on the default
                                // EventBus for any subscriber, and then MainActivity opens.
                                LatLngEvent latLngEvent = new LatLngEvent(poiInfo.getAddress(), poiInfo.getLocation().latitude, poiInfo.getLocation().longitude);
                                EventBus.getDefault().post(latLngEvent);
                                ActivityUtils.startActivity(MainActivity.class);
                            }
                        });
                        mSearchListAdapter.addHeaderView(headResult);
                    }
                }
                // isFirst is cleared only after headers were added, so later replies do not add
                // the same headers again.
                isFirst = false;
            }
        }
        // Passes the adapter, the refresh layout, the records and loadType to the base class's
        // setLoadDataResult.
        setLoadDataResult(mSearchListAdapter, mSearchSmartRefresh, list, loadType);
    }
    @SuppressLint("CheckResult")
    private void addOrEditCustomerCollection(String chargingStationId, final int index) {
        // The stored token is sent as a Bearer authorization value. The body is a CollectBean
        // holding the station id and 1.
        String token = SPUtils.getInstance("_preferences").getString("access_token");
        token = "Bearer " + token;
        CollectBean collectBean = new CollectBean(chargingStationId, 1);
        ApiService apiService = RetrofitManager.createApi(ApiService.class);
        apiService.addOrEditCustomerCollection(token, collectBean)
                .compose(RxSchedulers.<BooleanData>SchedulerTransformer())
                .subscribe(new Observer<BooleanData>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Kept so that onDestroy can dispose it before a reply reaches a destroyed
                        // activity.
                        mCollectDisposables.add(d);
                    }

                    @Override
                    public void onNext(BooleanData booleanData) {
                        // A true reply flips status 0 to 1 or 1 to 0 for the row at index, and
                        // other values stay as they are. For example, a row at 0 becomes 1 and
                        // shows the selected icon after notifyDataSetChanged. index is the
                        // position at click time, so the row is looked up again when the reply
                        // arrives.
                        if (booleanData.isData()) {
                            ChargeStationBean.RecordsBean recordsBean = mSearchListAdapter.getData().get(index);
                            int collectionStatus = recordsBean.getCollectionStatus();
                            switch (collectionStatus) {
                                case 0:
                                    recordsBean.setCollectionStatus(1);
                                    mSearchListAdapter.notifyDataSetChanged();
                                    break;
                                case 1:
                                    recordsBean.setCollectionStatus(0);
                                    mSearchListAdapter.notifyDataSetChanged();
                                    break;
                                default:
                                    break;
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Only an error whose message is exactly "HTTP 401 Unauthorized" leads to
                        // login; all other errors show a short failure notice.
                        if ("HTTP 401 Unauthorized".equals(e.getMessage())) {
                            ActivityUtils.startActivity(LoginActivity.class);
                            ToastUtils.showShort("token失效，需要登录");
                        } else {
                            ToastUtils.showShort("操作失败，请稍后重试");
                        }
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    @Override
    protected void onDestroy() {
        // Pending collection replies are disposed first, then the POI search object is released
        // before the base teardown.
        mCollectDisposables.dispose();
        if (mPoiSearch != null) {
            mPoiSearch.destroy();
        }
        super.onDestroy();
    }
}
