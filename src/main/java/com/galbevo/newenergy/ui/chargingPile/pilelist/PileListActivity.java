/*
 * Shows a paged list of charging stations for a city and lets the user narrow it with sort, filter
 * and district modes. Launch extras supply the position and city, and the city id comes from
 * shared preferences. Setup runs only when a city is present: EventBus registration, the district
 * count request, the refresh listener and the adapter. Four boolean mode flags share state between
 * the pull-to-refresh listener, requestParames and the popup and event handlers, which together
 * pick one presenter query. The presenter then returns rows through getChargeStationListSuccess,
 * and the favourite and navigation buttons act on single rows.
 */
package com.galbevo.newenergy.ui.chargingPile.pilelist;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jaeger.library.StatusBarUtil;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.XPopupCallback;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.galbevo.newenergy.R;
import com.galbevo.newenergy.base.activity.BaseActivity;
import com.galbevo.newenergy.bean.BooleanData;
import com.galbevo.newenergy.bean.ChargeStationBean;
import com.galbevo.newenergy.bean.CollectBean;
import com.galbevo.newenergy.bean.StationDistrictBean;
import com.galbevo.newenergy.event.FiltrateEvent;
import com.galbevo.newenergy.event.LatLngEvent;
import com.galbevo.newenergy.http.MVCObserver;
import com.galbevo.newenergy.http.RetrofitManager;
import com.galbevo.newenergy.http.RxSchedulers;
import com.galbevo.newenergy.http.api.ApiService;
import com.galbevo.newenergy.ui.chargingPile.details.ChargingStationActivity;
import com.galbevo.newenergy.ui.chargingPile.search.SearchActivity;
import com.galbevo.newenergy.ui.login.LoginActivity;
import com.galbevo.newenergy.utils.MapUtil;
import com.galbevo.newenergy.widget.xpopup.CustomPartShadowPopupView;

import io.reactivex.Observer;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class PileListActivity extends BaseActivity<PileListPresenter> implements PileListContract.View {
    /**
     * LONGITUDE_KEY is the extras key read for longitude.
     */
    public static final String TAG = "latitude";
    public static final String LONGITUDE_KEY = "longitude";
    @BindView(R.id.iv_back)
    ImageView mIvBack;
    @BindView(R.id.ll_search)
    LinearLayout mLlSearch;
    @BindView(R.id.ll_pile_list_toolbar)
    LinearLayout mLlPileListToolbar;
    @BindView(R.id.ll_pile_list_title)
    LinearLayout mLlPileListTitle;
    @BindView(R.id.ll_default_filtrate)
    LinearLayout mLlNormalFiltrate;
    @BindView(R.id.tv_default_sort)
    TextView mTvDefaultSort;
    @BindView(R.id.iv_default_sort)
    ImageView mIvDefaultSort;
    @BindView(R.id.ll_options_filtrate)
    LinearLayout mLlDistanceFiltrate;
    @BindView(R.id.tv_filtrate)
    TextView mTvFiltrate;
    @BindView(R.id.iv_filtrate)
    ImageView mIvFiltrate;
    @BindView(R.id.pile_list_recycle)
    RecyclerView mPileListRecycle;
    @BindView(R.id.pile_smart_refresh)
    SmartRefreshLayout mPileSmartRefresh;
    @BindView(R.id.tv_go_top)
    ImageView mTvGoTop;
    @BindView(R.id.pile_change_menu)
    LinearLayout mPileChangeMenu;
    /**
     * Tracks popup visibility, but no code in this class reads or writes it.
     */
    private boolean isShowRegion = false;
    private boolean isShowDefault = false;
    private boolean isShowOptions = false;
    /**
     * Created on the first tap of the default-sort header and kept after that, so later taps only
     * toggle the same popup.
     */
    private CustomPartShadowPopupView popupView;
    private PileListAdapter mPileListAdapter;
    /**
     * Current position, used as the origin for every list query and for detail navigation. It is
     * replaced whenever a LatLngEvent arrives.
     */
    private double mLatitude;
    private double mLongitude;
    private String mCity;
    private String mCityId;
    /**
     * Mode flags read by the dispatch chains in onRefresh, onLoadMore and requestParames. isNormal
     * is tested first and overrides the other three. isFiltrate, isSortType and isDistrict then
     * select one of seven combined queries.
     */
    private boolean isFiltrate = false;
    private boolean isNormal = true;
    private boolean isSortType = false;
    private boolean isDistrict = false;
    /**
     * Sort key sent with sort queries: 1 when the distance row is chosen, 2 when the price row is
     * chosen. The default is 1.
     */
    private int sortType = 1;
    /**
     * Latest filter criteria from FiltrateEvent. It stays null until the first event, so filter
     * branches only run after isFiltrate has been set by that event.
     */
    private FiltrateEvent mFiltrateBean;
    private String mDistrictName;
    private String mDistrictId;
    /**
     * Holds the district list from getChargeStationDistrictCount. The callback replaces this
     * reference rather than filling the list.
     */
    List<StationDistrictBean> mCities = new ArrayList<>();
    private int mDistrictCurrent = -1;
    /**
     * Holds subscriptions of favourite-toggle requests so onDestroy can cancel any still running.
     */
    private final CompositeDisposable mCollectDisposables = new CompositeDisposable();


    @Override
    protected void initInjector() {
        mActivityComponent.inject(this);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // Reads the position and city passed by the launching screen. Coordinates are stored as
        // floats in the extras and widened to double here.
        Bundle bundle = this.getIntent().getExtras();
        mLatitude = bundle.getFloat("latitude ");
        mLongitude = bundle.getFloat(LONGITUDE_KEY);
        mCity = bundle.getString("city");
        mCityId = SPUtils.getInstance("_preferences").getString("cityId");

        // An empty or missing city skips every step below. The list, the refresh listener and
        // event delivery then stay inactive, and onResume applies the same check before
        // refreshing.
        if (!TextUtils.isEmpty(mCity)) {
            LogUtils.d("纬度:" + mLatitude + " 经度：" + mLongitude);
            EventBus.getDefault().register(this);
            getChargeStationDistrictCount();
            initRefresh();
            initRecycler();
        }
    }

    @Override
    protected void setStatusBar() {
        super.setStatusBar();
        StatusBarUtil.setColor(this, getResources().getColor(R.color.colorPrimary), 0);
    }

    private void getChargeStationDistrictCount() {
        RetrofitManager.createApi(ApiService.class).getChargeStationDistrictCount(mCityId)
                .compose(RxSchedulers.SchedulerTransformer())
                .subscribe(new MVCObserver<List<StationDistrictBean>>(this, false) {
                    @Override
                    public void onSuccess(List<StationDistrictBean> cities) {
                        // The list is cleared first, so an empty or null response leaves mCities
                        // empty. A non-empty response replaces the reference with the returned
                        // list.
                        mCities.clear();
                        if (cities != null && cities.size() > 0) {
                            mCities.clear();
                            mCities = cities;
                        }
                    }
                });
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLatLngEvent(LatLngEvent latLngEvent) {
        // Stores the new coordinates before refreshing, so the automatic refresh re-runs the
        // current mode's query from the updated position.
        mLatitude = latLngEvent.getLatitude();
        mLongitude = latLngEvent.getLongitude();
        mPileSmartRefresh.autoRefresh();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(FiltrateEvent filtrateBean) {
        LogUtils.d(filtrateBean.toString());
        // Entering filter mode clears isNormal, because isNormal would otherwise take priority in
        // requestParames and hide the filter. Any active sort or district flag stays set, so a
        // combined query follows.
        this.mFiltrateBean = filtrateBean;
        isFiltrate = true;
        isNormal = false;
        mIvFiltrate.setImageResource(R.mipmap.icon_up);
        mTvFiltrate.setTextColor(getResources().getColor(R.color.colorPrimary));
        // Requests the first page directly through requestParames rather than through the refresh
        // layout's animation.
        requestParames();


    }

    @Override
    public void onResume() {
        super.onResume();
        // Every return to the screen refreshes the list. The refresh triggers onRefresh, which
        // dispatches on the current mode flags, so sort and filter choices survive leaving and
        // returning.
        if (!TextUtils.isEmpty(mCity)) {
            mPileSmartRefresh.autoRefresh();
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_pile_list;
    }

    @Override
    protected void initEventAndData() {
    }

    private void initRecycler() {
        // The adapter starts with an empty list and gets rows only through
        // getChargeStationListSuccess. The empty view is inflated against the RecyclerView's
        // parent, without attaching, so its layout params resolve correctly.
        mPileListRecycle.setLayoutManager(new LinearLayoutManager(PileListActivity.this));
        mPileListAdapter = new PileListAdapter(new ArrayList<>());
        mPileListRecycle.setAdapter(mPileListAdapter);
        View emptyView = LayoutInflater.from(this).inflate(R.layout.empty_view_bg, (ViewGroup) mPileListRecycle.getParent(), false);
        mPileListAdapter.setEmptyView(emptyView);
        mPileListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Bundle bundle = new Bundle();
                // Opens the station details with the row's id and the current coordinates under
                // the keys "id", "mLatitude" and "mLongitude".
                bundle.putString("id", mPileListAdapter.getData().get(position).getId());
                bundle.putDouble("mLatitude", mLatitude);
                bundle.putDouble("mLongitude", mLongitude);
                ActivityUtils.startActivity(bundle, ChargingStationActivity.class);
            }
        });
        mPileListAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.iv_item_pile_collect:
                        // Toggling a favourite needs a stored access token. Without one the user
                        // is sent to the login screen and no request is made.
                        String token = SPUtils.getInstance("_preferences").getString("access_token");
                        if (!TextUtils.isEmpty(token)) {
                            if (mPileListAdapter.getData().get(position).getCollectionStatus() == 0) {
                                addOrEditCustomerCollection(mPileListAdapter.getData().get(position).getId(), position);
                            }else {
                                addOrEditCustomerCollection(mPileListAdapter.getData().get(position).getId(), position);
                            }
                        }else {
                            ToastUtils.showShort("请登录");
                            ActivityUtils.startActivity(LoginActivity.class);
                        }
                        break;
                    // Baidu navigation is tried first, with the row's latitude and longitude and a
                    // zero origin. Gaode is the fallback and gets the row's Tx coordinates plus
                    // the current position as origin. With neither app present, only a notice is
                    // shown.
                    case R.id.iv_item_pile_navigation:
                        ChargeStationBean.RecordsBean recordsBean = mPileListAdapter.getData().get(position);
                        if (MapUtil.isBaiduMapInstalled()) {
                            MapUtil.openBaiDuNavi(PileListActivity.this, 0, 0, null,
                                    recordsBean.getLatitude(), recordsBean.getLongitude(), recordsBean.getPosition());
                        } else if (MapUtil.isGdMapInstalled()) {
                            MapUtil.openGaoDeNavi(PileListActivity.this, mLatitude, mLongitude, null,
                                    recordsBean.getLatitudeTx(), recordsBean.getLongitudeTx(), recordsBean.getPosition());
                        } else {
                            ToastUtils.showShort("尚未安装百度地图或高德地图");
                        }
                        break;
                }
            }
        });

    }

    @SuppressLint("CheckResult")
    private void addOrEditCustomerCollection(String id, int position) {
        // Builds a bearer header from the stored token and sends one collection request for the
        // station id.
        String token = "Bearer " + SPUtils.getInstance("_preferences").getString("access_token");
        CollectBean collectBean = new CollectBean(id,1);
        RetrofitManager.createApi(ApiService.class).addOrEditCustomerCollection(token, collectBean)
                .compose(RxSchedulers.SchedulerTransformer())
                .subscribe(new Observer<BooleanData>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Adds the subscription to mCollectDisposables so onDestroy can cancel it
                        // and stop onNext from updating the adapter after the screen is gone.
                        mCollectDisposables.add(d);
                    }

                    @Override
                    public void onNext(BooleanData booleanData) {
                        // The local row changes only when the server reports success, and only the
                        // row at the given position is redrawn. A status of 0 becomes 1 and 1
                        // becomes 0. Any other value is left unchanged.
                        if (booleanData.isData()) {
                            // toggle the collected state of the item
                            ChargeStationBean.RecordsBean recordsBean = mPileListAdapter.getData().get(position);
                            int collectionStatus = recordsBean.getCollectionStatus();
                            if (collectionStatus == 0) {
                                recordsBean.setCollectionStatus(1);
                                mPileListAdapter.notifyItemChanged(position);
                            } else if (collectionStatus == 1) {
                                recordsBean.setCollectionStatus(0);
                                mPileListAdapter.notifyItemChanged(position);
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Only an error whose message is exactly "HTTP 401 Unauthorized" leads to
                        // login. All other errors show a short failure notice.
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


    private void initRefresh() {
        mPileSmartRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Picks the first-page query from the mode flags. Example: after the price sort
                // (sortType 2) and then a FiltrateEvent, isNormal is false, isSortType and
                // isFiltrate are true and isDistrict is false, so refreshSortAndFiltrate runs with
                // sortType 2. If isNormal and all three other flags are false, no branch matches
                // and nothing is requested.
                if (isNormal) {
                    mPresenter.refreshNormal(mCityId, mLatitude, mLongitude, false);
                } else if (isFiltrate && !isSortType && !isDistrict) {
                    mPresenter.refreshFiltrate(mCityId, mLatitude, mLongitude, mFiltrateBean, false);
                } else if (isSortType && !isFiltrate && !isDistrict) {
                    mPresenter.refreshSort(mCityId, mLatitude, mLongitude, sortType, false);
                } else if (isDistrict && !isFiltrate && !isSortType) {
                    mPresenter.refreshbyDistrictId(mCityId, mDistrictId, mLatitude, mLongitude, false);
                } else if (isSortType && isFiltrate && !isDistrict) {
                    mPresenter.refreshSortAndFiltrate(mCityId, mLatitude, mLongitude, sortType, mFiltrateBean, false);
                } else if (isDistrict && isFiltrate && !isSortType) {
                    mPresenter.refreshFiltrateAndDistrictId(mCityId, mDistrictId, mLatitude, mLongitude, mFiltrateBean, false);
                } else if (isSortType && isDistrict && !isFiltrate) {
                    mPresenter.refreshSortAndDistrictId(mCityId, mDistrictId, mLatitude, mLongitude, sortType, false);
                } else if (isFiltrate && isDistrict && isSortType) {
                    mPresenter.refreshAll(mCityId, mDistrictId, mLatitude, mLongitude, sortType, mFiltrateBean, false);
                }

            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Uses the same flag order as onRefresh, so the next page always comes from the
                // same query as the first page. Both chains must stay in step when a mode is
                // added.
                if (isNormal) {
                    mPresenter.loadMoreNormal(mCityId, mLatitude, mLongitude, false);
                } else if (isFiltrate && !isSortType && !isDistrict) {
                    mPresenter.loadMoreFiltrate(mCityId, mLatitude, mLongitude, mFiltrateBean, false);
                } else if (isSortType && !isFiltrate && !isDistrict) {
                    mPresenter.loadMoreSort(mCityId, mLatitude, mLongitude, sortType, false);
                } else if (isDistrict && !isFiltrate && !isSortType) {
                    mPresenter.loadMorebyDistrictId(mCityId, mDistrictId, mLatitude, mLongitude, false);
                } else if (isSortType && isFiltrate && !isDistrict) {
                    mPresenter.loadMoreSortAndFiltrate(mCityId, mLatitude, mLongitude, sortType, mFiltrateBean, false);
                } else if (isDistrict && isFiltrate && !isSortType) {
                    mPresenter.loadMoreFiltrateAndDistrictId(mCityId, mDistrictId, mLatitude, mLongitude, mFiltrateBean, false);
                } else if (isSortType && isDistrict && !isFiltrate) {
                    mPresenter.loadMoreSortAndDistrictId(mCityId, mDistrictId, mLatitude, mLongitude, sortType, false);
                } else if (isFiltrate && isDistrict  && isSortType) {
                    mPresenter.loadMoreAll(mCityId, mDistrictId, mLatitude, mLongitude,sortType, mFiltrateBean,false);
                }
            }
        });
    }

    @Override
    public void onPause() {
        super.onPause();
        // Ends a refresh or load-more still in progress when the screen leaves the foreground. The
        // two states are checked separately because only one can be active at a time.
        if (mPileSmartRefresh.getState() == RefreshState.Refreshing) {
            mPileSmartRefresh.finishRefresh();
        }
        if (mPileSmartRefresh.getState() == RefreshState.Loading) {
            mPileSmartRefresh.finishLoadMore();
        }
    }

    @OnClick({R.id.iv_back, R.id.ll_search, R.id.ll_options_filtrate, R.id.tv_go_top, R.id.pile_change_menu, R.id.ll_default_filtrate})
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_default_filtrate:
                if (popupView == null) {
                    // The popup is anchored below the title row. Its callback and item listener
                    // are attached once here and reused for every later toggle.
                    popupView = (CustomPartShadowPopupView) new XPopup.Builder(this)
                            .atView(mLlPileListTitle)
                            .setPopupCallback(new XPopupCallback() {
                                @Override
                                public void onShow() {
                                    Glide.with(PileListActivity.this).load(R.mipmap.icon_up).into(mIvDefaultSort);
                                    mTvDefaultSort.setTextColor(getResources().getColor(R.color.colorPrimary));

                                }

                                @Override
                                public void onDismiss() {

                                }
                            })
                            .asCustom(new CustomPartShadowPopupView(this, new CustomPartShadowPopupView.OnDefaultClickListener() {
                                @Override
                                public void onDefaultClick(View view, String currentItem) {
                                    // Any row choice first marks the sort header as active, then
                                    // sets the mode by which row was tapped.
                                    Glide.with(PileListActivity.this).load(R.mipmap.icon_up).into(mIvDefaultSort);
                                    mTvDefaultSort.setTextColor(getResources().getColor(R.color.colorPrimary));
                                    switch (view.getId()) {
                                        // Distance and price both switch to sort mode and differ
                                        // only in sortType (1 or 2). requestParames then combines
                                        // the sort with any active filter or district.
                                        case R.id.rl_distance:
                                            mTvDefaultSort.setText(currentItem);
                                            isNormal = false;
                                            isSortType = true;
                                            sortType = 1;
                                            requestParames();
                                            break;
                                        case R.id.rl_price:
                                            mTvDefaultSort.setText(currentItem);
                                            isNormal = false;
                                            isSortType = true;
                                            sortType = 2;
                                            requestParames();
                                            break;
                                        case R.id.rl_default:
                                            mTvDefaultSort.setText(currentItem);
                                            // isNormal and isSortType are reset. isFiltrate
                                            // keeps its value but is masked, because isNormal
                                            // wins in the dispatch.
                                            isNormal = true;
                                            isSortType = false;
                                            // Calls refreshNormal with true as the last argument.
                                            // It is the only call in this class that passes true
                                            // there; every other call passes false.
                                            mPresenter.refreshNormal(mCityId, mLatitude, mLongitude, true);
                                            break;
                                        default:
                                            break;
                                    }

                                }
                            }));
                }

                // Opens the popup when it is hidden and closes it when it is shown.
                popupView.toggle();
                break;
            case R.id.tv_go_top:
                // Jumps to the first row without smooth scrolling.
                mPileListRecycle.scrollToPosition(0);
                break;
            case R.id.pile_change_menu:
                // The menu button and the back button both close this activity through
                // ActivityUtils.
                ActivityUtils.finishActivity(PileListActivity.class, true);
                break;
            case R.id.ll_search:
                ActivityUtils.startActivity(SearchActivity.class);
                break;
            case R.id.ll_options_filtrate:
                // Filter criteria return from FiltrateActivity as a FiltrateEvent, which
                // onMessageEvent handles.
                ActivityUtils.startActivity(FiltrateActivity.class);
                break;
            case R.id.iv_back:
                ActivityUtils.finishActivity(PileListActivity.class, true);
                break;
            default:
                break;
        }
    }

    @Override
    public void onDestroy() {
        // Pending favourite requests are cancelled before teardown, so their callbacks no longer
        // touch the adapter.
        mCollectDisposables.dispose();
        super.onDestroy();
        // Unregisters this screen from EventBus so no location or filter events reach it after
        // destroy.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void getChargeStationListSuccess(List<ChargeStationBean.RecordsBean> chargeStationBeans, int loadType) {
        // Hands the presenter's page to the base class helper together with the adapter and
        // refresh layout. loadType tells that helper whether the page came from a refresh or a
        // load-more.
        setLoadDataResult(mPileListAdapter, mPileSmartRefresh, chargeStationBeans, loadType);
    }

    private void requestParames() {
        // Same flag order as onRefresh, but used when a mode changes outside the refresh gesture:
        // from a popup row or from a FiltrateEvent.
        if (isNormal) {
            mPresenter.refreshNormal(mCityId, mLatitude, mLongitude, false);
        } else if (isFiltrate && !isSortType && !isDistrict) {
            mPresenter.refreshFiltrate(mCityId, mLatitude, mLongitude, mFiltrateBean, false);
        } else if (isSortType && !isFiltrate && !isDistrict) {
            mPresenter.refreshSort(mCityId, mLatitude, mLongitude, sortType, false);
        } else if (isDistrict && !isFiltrate && !isSortType) {
            mPresenter.refreshbyDistrictId(mCityId, mDistrictId, mLatitude, mLongitude, false);
        } else if (isSortType && isFiltrate && !isDistrict) {
            mPresenter.refreshSortAndFiltrate(mCityId, mLatitude, mLongitude, sortType, mFiltrateBean, false);
        } else if (isDistrict && isFiltrate && !isSortType) {
            mPresenter.refreshFiltrateAndDistrictId(mCityId, mDistrictId, mLatitude, mLongitude, mFiltrateBean, false);
        } else if (isSortType && isDistrict && !isFiltrate) {
            mPresenter.refreshSortAndDistrictId(mCityId, mDistrictId, mLatitude, mLongitude, sortType, false);
        } else if (isFiltrate && isDistrict && isSortType) {
            mPresenter.refreshAll(mCityId, mDistrictId, mLatitude, mLongitude,sortType,mFiltrateBean, false);
        }
    }
}
