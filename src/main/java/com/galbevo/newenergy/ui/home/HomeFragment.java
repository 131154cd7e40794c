/*
 * Builds the home screen. A pull-to-refresh triggers mPresenter.loadHomeData, and
 * getHomeDataSuccess receives the result. It sorts the items by type into two columns of up to two
 * rows, fills the banner with covers and fills the marquee with all titles. The city label comes
 * from shared preferences at start and again on each LocationEvent. Taps open other screens,
 * switch the bottom tab or post a HomeTypeEvent. EventBus registration in initView is undone in
 * onDestroy, and the hideLoading and showLoadFailed overrides stop the refresh spinner.
 */
package com.galbevo.newenergy.ui.home;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.design.widget.BottomNavigationView;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.AppCompatImageView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.SPUtils;
import com.galbevo.newenergy.R;
import com.galbevo.newenergy.base.fragment.BaseFragment;
import com.galbevo.newenergy.bean.ImageBean;
import com.galbevo.newenergy.bean.InformationHomeBean;
import com.galbevo.newenergy.event.HomeTypeEvent;
import com.galbevo.newenergy.event.LocationEvent;
import com.galbevo.newenergy.ui.chargingPile.search.SearchActivity;
import com.galbevo.newenergy.ui.home.district.DistrictActivity;
import com.galbevo.newenergy.ui.home.notice.NoticeHistoryActivity;
import com.galbevo.newenergy.ui.information.CommonInformationActivity;
import com.galbevo.newenergy.ui.information.ElectricityInformationActivity;
import com.galbevo.newenergy.ui.information.commonfragment.InformationDetailsActivity;
import com.galbevo.newenergy.ui.steward.CarStewardActivity;
import com.galbevo.newenergy.utils.BannerImageLoader;
import com.galbevo.newenergy.utils.ImageLoaderUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.sunfusheng.marqueeview.MarqueeView;
import com.google.gson.reflect.TypeToken;
import com.youth.banner.Banner;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.ArrayList;
import java.util.List;

import butterknife.BindView;
import butterknife.OnClick;

/**
 * Desc: 首页
 */
public class HomeFragment extends BaseFragment<HomePresenter> implements HomeContract.View {

    /**
     * Also serves as the argument key under which newInstance stores its parameter; nothing in
     * this class reads that argument back.
     */
    private static final String TAG = "HomeFragment";

    @BindView(R.id.home_scroll_view)
    NestedScrollView mHomeScrollView;
    @BindView(R.id.banner)
    Banner mBanner;
    @BindView(R.id.ll_charging_pile)
    LinearLayout mTvChargingPile;
    @BindView(R.id.ll_car_steward)
    LinearLayout mTvCarSteward;
    @BindView(R.id.tv_photovoltaic)
    TextView mTvPhotovoltaic;
    @BindView(R.id.tv_stored_energy)
    TextView mTvStoredEnergy;
    @BindView(R.id.tv_power_grid)
    TextView mTvPowerGrid;
    @BindView(R.id.tv_headwaters)
    TextView mTvHeadwaters;
    @BindView(R.id.tv_natural_gas)
    TextView mTvNaturalGas;
    @BindView(R.id.tv_even_more)
    TextView mTvEvenMore;
    @BindView(R.id.marqueeView)
    MarqueeView mMarqueeView;
    @BindView(R.id.iv_advertising_one)
    ImageView mIvAdvertisingOne;
    @BindView(R.id.iv_pile_icon_one)
    ImageView mIvPileIconOne;
    @BindView(R.id.tv_pile_title_one)
    TextView mTvPileTitleOne;
    @BindView(R.id.tv_pile_source_one)
    TextView mTvPileSourceOne;
    @BindView(R.id.tv_pile_clickNum_one)
    TextView mTvPileClickNumOne;
    @BindView(R.id.ll_home_pile_one)
    LinearLayout mLlHomePileOne;
    @BindView(R.id.iv_pile_icon_two)
    ImageView mIvPileIconTwo;
    @BindView(R.id.tv_pile_title_two)
    TextView mTvPileTitleTwo;
    @BindView(R.id.tv_pile_source_two)
    TextView mTvPileSourceTwo;
    @BindView(R.id.tv_pile_clickNum_two)
    TextView mTvPileClickNumTwo;
    @BindView(R.id.ll_home_pile_two)
    LinearLayout mLlHomePileTwo;
    @BindView(R.id.ll_home_pile_more)
    LinearLayout mLlHomePileMore;
    @BindView(R.id.iv_advertising_two)
    ImageView mIvAdvertisingTwo;
    @BindView(R.id.iv_electricity_icon_one)
    ImageView mIvElectricityIconOne;
    @BindView(R.id.tv_electricity_title_one)
    TextView mTvElectricityTitleOne;
    @BindView(R.id.tv_electricity_source_one)
    TextView mTvElectricitySourceOne;
    @BindView(R.id.tv_electricity_clickNum_one)
    TextView mTvElectricityClickNumOne;
    @BindView(R.id.ll_home_electricity_one)
    LinearLayout mLlHomeElectricityOne;
    @BindView(R.id.iv_electricity_icon_two)
    ImageView mIvElectricityIconTwo;
    @BindView(R.id.tv_electricity_title_two)
    TextView mTvElectricityTitleTwo;
    @BindView(R.id.tv_electricity_source_two)
    TextView mTvElectricitySourceTwo;
    @BindView(R.id.tv_electricity_clickNum_two)
    TextView mTvElectricityClickNumTwo;
    @BindView(R.id.ll_home_electricity_two)
    LinearLayout mLlHomeElectricityTwo;
    @BindView(R.id.ll_home_electricity_more)
    LinearLayout mLlHomeElectricityMore;
    @BindView(R.id.fake_status_bar)
    View mFakeStatusBar;
    @BindView(R.id.tv_address)
    TextView mTvAddress;
    @BindView(R.id.app_home_title_ll_news)
    LinearLayout mAppHomeTitleLlNews;
    @BindView(R.id.app_home_title_tv_news)
    LinearLayout mAppHomeTitleTvNews;
    @BindView(R.id.app_home_title_ll_search)
    LinearLayout mAppHomeTitleLlSearch;
    @BindView(R.id.toolbar)
    LinearLayout mToolbar;
    @BindView(R.id.home_refresh_view)
    SmartRefreshLayout mHomeRefreshView;
    @BindView(R.id.iv_message)
    AppCompatImageView mIvMessage;

    /**
     * 两个资讯栏目各显示的前两条
     */
    private final List<InformationHomeBean> mPileList = new ArrayList<>();
    /**
     * Like mPileList, this holds every matching item from the last load (types 14 to 17 here),
     * though only indices 0 and 1 are shown and opened. Both lists are rebuilt on each success and
     * read later by the click handlers.
     */
    private final List<InformationHomeBean> mElectricityList = new ArrayList<>();

    public static HomeFragment newInstance(String param) {
        Bundle args = new Bundle();
        args.putString(TAG, param);
        HomeFragment fragment = new HomeFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected boolean isLazyLoad() {
        return false;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_home;
    }

    @Override
    protected void initInjector() {
        mFragmentComponent.inject(this);
    }

    @Override
    protected void initView(View rootView) {
        // Registration must come before any LocationEvent post this fragment should receive. It is
        // paired with unregister in onDestroy, and EventBus throws if the same subscriber
        // registers twice.
        EventBus.getDefault().register(this);
        // Shows the stored city at once, before any location event arrives.
        showCity();
        mTvAddress.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ActivityUtils.startActivity(DistrictActivity.class);
            }
        });
        // The loader must be set before setImages and start, since the banner uses it to load each
        // cover string.
        mBanner.setImageLoader(new BannerImageLoader());
        // Only pull-down refresh is used; load-more is turned off.
        mHomeRefreshView.setEnableLoadMore(false);
        mHomeRefreshView.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                mPresenter.loadHomeData();
            }
        });
        // autoRefresh fires the listener above, so the first loadHomeData call comes from here and
        // no separate initial request is needed.
        mHomeRefreshView.autoRefresh();
    }

    /**
     * 切换过城市显示所选城市，否则显示定位城市
     */
    private void showCity() {
        // Reads the _preferences file. When is_change_city is true the Location key wins,
        // otherwise city; a missing flag reads as false. For example, flag true with Location X
        // shows X even if city holds another name.
        String city = SPUtils.getInstance("_preferences").getBoolean("is_change_city")
                ? SPUtils.getInstance("_preferences").getString("Location")
                : SPUtils.getInstance("_preferences").getString("city");
        // An empty or null value leaves the label's current text unchanged instead of blanking it.
        if (city != null && !city.isEmpty()) {
            mTvAddress.setText(city);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLocationEvent(LocationEvent locationEvent) {
        // MainActivity stores the event first (it registered earlier), so the preferences are current
        showCity();
    }

    /**
     * 类型13为充电桩资讯，14~17为电力资讯；轮播图为资讯封面，滚动公告为资讯标题
     */
    @Override
    public void getHomeDataSuccess(List<InformationHomeBean> list) {
        // Clearing first keeps repeated refreshes from appending to the previous results.
        mPileList.clear();
        mElectricityList.clear();
        List<String> covers = new ArrayList<>();
        List<String> titles = new ArrayList<>();
        // Example: types 13, 15, 13, 20 put two items in mPileList and one in mElectricityList,
        // while all four titles reach the marquee. The type 20 item shows only in the banner and
        // the marquee.
        for (InformationHomeBean bean : list) {
            if (bean.getType() == 13) {
                mPileList.add(bean);
            } else if (bean.getType() >= 14 && bean.getType() <= 17) {
                mElectricityList.add(bean);
            }
            // Items without a usable cover are skipped here, so banner positions need not match
            // list positions.
            String cover = cover(bean);
            if (cover != null) {
                covers.add(cover);
            }
            titles.add(bean.getTitle());
        }
        // With no covers the banner is left as it was, keeping images from an earlier load.
        if (!covers.isEmpty()) {
            mBanner.setImages(covers).start();
        }
        // The marquee is restarted even when titles is empty.
        mMarqueeView.startWithList(titles);
        // Each call binds one fixed row: the list and index come first, then that row's container
        // and views.
        showInformation(mPileList, 0, mLlHomePileOne, mIvPileIconOne, mTvPileTitleOne, mTvPileSourceOne, mTvPileClickNumOne);
        showInformation(mPileList, 1, mLlHomePileTwo, mIvPileIconTwo, mTvPileTitleTwo, mTvPileSourceTwo, mTvPileClickNumTwo);
        showInformation(mElectricityList, 0, mLlHomeElectricityOne, mIvElectricityIconOne, mTvElectricityTitleOne,
                mTvElectricitySourceOne, mTvElectricityClickNumOne);
        showInformation(mElectricityList, 1, mLlHomeElectricityTwo, mIvElectricityIconTwo, mTvElectricityTitleTwo,
                mTvElectricitySourceTwo, mTvElectricityClickNumTwo);
    }

    /**
     * cover 为图片的JSON数组，取第一张（域名+路径），没有则为null
     */
    private static String cover(InformationHomeBean bean) {
        // Null or empty cover text returns null before any parsing.
        if (TextUtils.isEmpty(bean.getCover())) {
            return null;
        }
        // The anonymous TypeToken subclass keeps the List<ImageBean> element type, which a plain
        // List class would lose.
        List<ImageBean> images = GsonUtils.fromJson(bean.getCover(), new TypeToken<List<ImageBean>>() {
        }.getType());
        // images is null when the text is the JSON literal null. Otherwise the first image's
        // filedomain and path are joined with no separator added, so filedomain D and path /p.png
        // give D/p.png.
        return images == null || images.isEmpty() ? null : images.get(0).getFiledomain() + images.get(0).getPath();
    }

    private void showInformation(List<InformationHomeBean> list, int position, LinearLayout item, ImageView icon,
                                 TextView title, TextView source, TextView clickNum) {
        // A missing item hides its row. With one pile item, for example, index 1 hides the second
        // pile row.
        if (position >= list.size()) {
            item.setVisibility(View.GONE);
            return;
        }
        InformationHomeBean bean = list.get(position);
        // Made visible again because an earlier load with fewer items may have hidden this row.
        item.setVisibility(View.VISIBLE);
        String cover = cover(bean);
        // Without a cover, the icon keeps whatever image it showed before.
        if (cover != null) {
            ImageLoaderUtil.getInstance().loadImage(mActivity, cover, icon);
        }
        title.setText(bean.getTitle());
        source.setText(bean.getSource());
        // String.valueOf turns the count into text; a bare int passed to setText would be taken as
        // a string resource id.
        clickNum.setText(String.valueOf(bean.getClickNum()));
    }

    /**
     * 加载结束（有无数据）都收起下拉刷新
     */
    @Override
    public void hideLoading() {
        // When BaseObserver shows loading, it calls hideLoading after a response or a 401, so the
        // spinner stops whether or not data came back.
        super.hideLoading();
        mHomeRefreshView.finishRefresh();
    }

    @Override
    public void showLoadFailed() {
        // Other request errors arrive here instead, and the spinner must stop on this path as
        // well.
        super.showLoadFailed();
        mHomeRefreshView.finishRefresh();
    }

    /**
     * ll_thermal_energy has no bound field above but still gets this click handler through the id
     * list.
     */
    @OnClick({R.id.ll_charging_pile, R.id.ll_car_steward, R.id.tv_photovoltaic, R.id.tv_stored_energy, R.id.tv_power_grid,
            R.id.tv_headwaters, R.id.tv_natural_gas, R.id.tv_even_more, R.id.iv_advertising_one, R.id.ll_home_pile_one,
            R.id.ll_home_pile_two, R.id.ll_home_pile_more, R.id.iv_advertising_two, R.id.ll_home_electricity_one,
            R.id.ll_home_electricity_two, R.id.ll_home_electricity_more, R.id.app_home_title_ll_news,
            R.id.app_home_title_tv_news, R.id.app_home_title_ll_search, R.id.ll_thermal_energy})
    public void onViewClicked(View view) {
        // Created on each tap; only the category branches fill it.
        Bundle bundle = new Bundle();
        switch (view.getId()) {
            case R.id.ll_charging_pile:
            case R.id.iv_advertising_one:
                // MainActivity 切换到找桩页卡
                EventBus.getDefault().post(new HomeTypeEvent(0));
                break;
            case R.id.ll_car_steward:
            case R.id.iv_advertising_two:
                ActivityUtils.startActivity(CarStewardActivity.class);
                break;
            case R.id.tv_photovoltaic:
                // Five categories reuse CommonInformationActivity and differ only in the type
                // string put in the bundle.
                bundle.putString("type", "光伏");
                ActivityUtils.startActivity(bundle, CommonInformationActivity.class);
                break;
            case R.id.tv_stored_energy:
                bundle.putString("type", "储能");
                ActivityUtils.startActivity(bundle, CommonInformationActivity.class);
                break;
            case R.id.tv_headwaters:
                bundle.putString("type", "水源");
                ActivityUtils.startActivity(bundle, CommonInformationActivity.class);
                break;
            case R.id.tv_natural_gas:
                bundle.putString("type", "天然气");
                ActivityUtils.startActivity(bundle, CommonInformationActivity.class);
                break;
            case R.id.ll_thermal_energy:
                bundle.putString("type", "热能");
                ActivityUtils.startActivity(bundle, CommonInformationActivity.class);
                break;
            // Both the grid text and the more row under the electricity column open the same
            // activity.
            case R.id.tv_power_grid:
            case R.id.ll_home_electricity_more:
                ActivityUtils.startActivity(ElectricityInformationActivity.class);
                break;
            case R.id.tv_even_more:
                ActivityUtils.startActivity(MoreFunctionActivity.class);
                break;
            case R.id.ll_home_pile_one:
                // Opens the item shown in that row, taken from the list built by the last
                // successful load.
                openInformation(mPileList, 0);
                break;
            case R.id.ll_home_pile_two:
                openInformation(mPileList, 1);
                break;
            case R.id.ll_home_pile_more:
                // 充电桩资讯即资讯页卡（类型13）
                ((BottomNavigationView) mActivity.findViewById(R.id.bottom_navigation_view)).setSelectedItemId(R.id.item_advisory);
                break;
            case R.id.ll_home_electricity_one:
                openInformation(mElectricityList, 0);
                break;
            case R.id.ll_home_electricity_two:
                openInformation(mElectricityList, 1);
                break;
            case R.id.app_home_title_ll_news:
            case R.id.app_home_title_tv_news:
                ActivityUtils.startActivity(NoticeHistoryActivity.class);
                break;
            case R.id.app_home_title_ll_search:
                ActivityUtils.startActivity(SearchActivity.class);
                break;
            default:
                break;
        }
    }

    /**
     * Does nothing when the index is past the end of the list, as after a reload that returned
     * fewer items; otherwise it passes the item's id and title as extras.
     */
    private void openInformation(List<InformationHomeBean> list, int position) {
        if (position < list.size()) {
            Bundle bundle = new Bundle();
            bundle.putString("id", list.get(position).getId());
            bundle.putString("title", list.get(position).getTitle());
            ActivityUtils.startActivity(bundle, InformationDetailsActivity.class);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregistering pairs with register in initView, so a destroyed fragment no longer
        // receives LocationEvent.
        EventBus.getDefault().unregister(this);
    }
}
