/*
 * Shows one store's detail screen. On creation it requests the store by the intent's "id" extra,
 * sending a Bearer token only when one is saved in preferences. The response fills the banner, the
 * text views and a tab pager whose pages come from the comma-separated scope codes. The fetched
 * bean, the store id and the collection status are kept in fields that the click handlers read
 * later. Navigation and dialing do nothing until the bean has arrived. The collect button swaps
 * the status and its icon only after the server confirms, and those requests are disposed in
 * onDestroy.
 */
package com.galbevo.newenergy.ui.steward.store.details;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.PhoneUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.reflect.TypeToken;
import com.jaeger.library.StatusBarUtil;
import com.youth.banner.Banner;
import com.galbevo.newenergy.R;
import com.galbevo.newenergy.base.activity.BaseActivity;
import com.galbevo.newenergy.bean.BooleanData;
import com.galbevo.newenergy.bean.CollectBean;
import com.galbevo.newenergy.bean.ImageBean;
import com.galbevo.newenergy.http.MVCObserver;
import com.galbevo.newenergy.http.RetrofitManager;
import com.galbevo.newenergy.http.RxSchedulers;
import com.galbevo.newenergy.http.api.ApiService;
import com.galbevo.newenergy.ui.login.LoginActivity;
import com.galbevo.newenergy.utils.BannerImageLoader;
import com.galbevo.newenergy.utils.MapUtil;
import com.galbevo.newenergy.utils.ShareUtils;
import com.galbevo.newenergy.widget.dialog.BaseNiceDialog;
import com.galbevo.newenergy.widget.dialog.NiceDialog;
import com.galbevo.newenergy.widget.dialog.ViewConvertListener;
import com.galbevo.newenergy.widget.dialog.ViewHolder;

import io.reactivex.Observer;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Implements the tab listener so that a selected tab moves the pager; the annotated view fields
 * are filled by StoreDetailsActivity_ViewBinding before they are used.
 */
public class StoreDetailsActivity extends BaseActivity implements TabLayout.BaseOnTabSelectedListener {
    @BindView(R.id.banner)
    Banner mBanner;
    @BindView(R.id.iv_back)
    ImageView mIvBack;
    @BindView(R.id.iv_share)
    ImageView mIvShare;
    @BindView(R.id.tv_store_name)
    TextView mTvStoreName;
    @BindView(R.id.iv_store_collect)
    ImageView mIvStoreCollect;
    @BindView(R.id.tv_location)
    TextView mTvLocation;
    @BindView(R.id.ll_navigation)
    LinearLayout mLlNavigation;
    @BindView(R.id.store_tab_layout)
    TabLayout mStoreTabLayout;
    @BindView(R.id.store_view_pager)
    ViewPager mStoreViewPager;
    @BindView(R.id.tv_introduction)
    TextView mTvIntroduction;
    @BindView(R.id.tv_hot_line)
    TextView mTvHotLine;
    @BindView(R.id.tv_hours)
    TextView mTvHours;
    @BindView(R.id.coordinator)
    CoordinatorLayout mCoordinator;
    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.collapsingToolbarLayout)
    CollapsingToolbarLayout mCollapsingToolbarLayout;
    /**
     * mTitles and mFragments are parallel lists: index i of each describes the same pager page,
     * and initFragment rebuilds both together.
     */
    private List<String> mTitles;
    private List<Fragment> mFragments;
    /**
     * Null until a detail response arrives; it is then passed to every page fragment and to the
     * collection request.
     */
    private String sourceId;
    /**
     * Collection status from the server: 0 shows the normal icon and 1 the selected icon; onNext
     * swaps between the two.
     */
    private int flag = 0;
    /**
     * Null until a successful response, which is why the navigation and hotline handlers check it
     * first.
     */
    private StoreDetailsBean mStoreDetailsBean;

    /**
     * Banner URLs accumulate here; each successful response appends to this list, and the list is
     * not cleared in this class.
     */
    List<String> imageUrl = new ArrayList<>();
    /**
     * Read from preferences in initView and used only as the start point for the Gaode navigation
     * call.
     */
    private float mLatitude;
    private float mLongitude;
    /**
     * Holds only the collection-request subscriptions, so onDestroy can cancel any that are still
     * pending.
     */
    private final CompositeDisposable mCollectDisposables = new CompositeDisposable();

    @Override
    protected void initEventAndData() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_store_details;
    }

    @Override
    protected void initInjector() {

    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // The extras bundle must carry an "id" string; the request starts here, and its callback
        // fills the views set up below.
        getStoreDetail(getIntent().getExtras().getString("id"));
        mLatitude = SPUtils.getInstance("_preferences").getFloat("latitude ");
        mLongitude = SPUtils.getInstance("_preferences").getFloat("longitude");
        setSupportActionBar(mToolbar);

        // The collapsing toolbar shows this scrim color once it is collapsed.
        mCollapsingToolbarLayout.setContentScrimColor(getResources().getColor(R.color.colorPrimary));
        mToolbar.setTitle("门店详情");

    }


    @Override
    protected void setStatusBar() {
        super.setStatusBar();
        // The third argument is the status bar alpha, so 0 applies the primary color with no added
        // shading.
        StatusBarUtil.setColor(StoreDetailsActivity.this, getResources().getColor
                (R.color.colorPrimary), 0);
    }

    /**
     * 根据id 获得门店详情
     */
    private void getStoreDetail(String id) {
        // The saved token picks the request form: an empty token calls the one-argument endpoint,
        // and any other value sends it as a Bearer header.
        String access_token = SPUtils.getInstance("_preferences").getString("access_token");
        if (TextUtils.isEmpty(access_token)) {
            RetrofitManager.createApi(ApiService.class)
                    .getStoreDetail(id)
                    .compose(RxSchedulers.SchedulerTransformer())
                    .subscribe(new MVCObserver<StoreDetailsBean>(this, true) {
                        @Override
                        public void onSuccess(StoreDetailsBean storeDetailsBean) {
                            if (storeDetailsBean != null) {
                                mStoreDetailsBean = storeDetailsBean;
                                //加载轮播图
                                if (!TextUtils.isEmpty(storeDetailsBean.getImg())) {
                                    // The TypeToken keeps the generic List<ImageBean> type so Gson
                                    // can parse the img JSON array into image beans.
                                    Type listType = new TypeToken<List<ImageBean>>() {
                                    }.getType();
                                    List<ImageBean> imgList = GsonUtils.fromJson(storeDetailsBean.getImg(),
                                            listType);
                                    for (ImageBean image : imgList) {
                                        // Each banner URL is the domain and path joined directly,
                                        // e.g. filedomain "files/" and path "a.jpg" give
                                        // "files/a.jpg".
                                        imageUrl.add(image.getFiledomain() + image.getPath());
                                    }
                                    //初始化轮播图
                                    initBanner();
                                }

                                //设置门店id
                                sourceId = storeDetailsBean.getId();
                                //门店名称
                                mTvStoreName.setText(storeDetailsBean.getName());
                                //商户描述
                                mTvIntroduction.setText(storeDetailsBean.getIntroduction());
                                //门店位置
                                mTvLocation.setText(storeDetailsBean.getPosition());
                                //咨询热线
                                mTvHotLine.setText("门店电话:" + storeDetailsBean.getHotline());
                                //营业时间
                                mTvHours.setText("营业时间:" + storeDetailsBean.getHours());
                                // This branch records the status but leaves the collect icon as
                                // the layout sets it.
                                flag = storeDetailsBean.getCollectionStatus();
                                // With an empty scope no adapter is set, so the pager has no
                                // pages.
                                if (!TextUtils.isEmpty(storeDetailsBean.getScope()))
                                    initFragment(storeDetailsBean.getScope());
                            }
                        }
                    });
        } else {
            String token = "Bearer " + access_token; //拼接token
            RetrofitManager.createApi(ApiService.class)
                    .getStoreDetail(token, id)
                    .compose(RxSchedulers.SchedulerTransformer())
                    .subscribe(new MVCObserver<StoreDetailsBean>(this, true) {
                        @Override
                        public void onSuccess(StoreDetailsBean storeDetailsBean) {
                            if (storeDetailsBean != null) {
                                mStoreDetailsBean = storeDetailsBean;
                                //加载轮播图
                                if (!TextUtils.isEmpty(storeDetailsBean.getImg())) {
                                    Type listType = new TypeToken<List<ImageBean>>() {
                                    }.getType();
                                    List<ImageBean> imgList = GsonUtils.fromJson(storeDetailsBean.getImg(),
                                            listType);
                                    for (ImageBean image : imgList) {
                                        imageUrl.add(image.getFiledomain() + image.getPath());
                                    }
                                    //初始化轮播图
                                    initBanner();
                                }

                                //设置门店id
                                sourceId = storeDetailsBean.getId();
                                //门店名称
                                mTvStoreName.setText(storeDetailsBean.getName());
                                //商户描述
                                mTvIntroduction.setText(storeDetailsBean.getIntroduction());
                                //门店位置
                                mTvLocation.setText(storeDetailsBean.getPosition());
                                //咨询热线
                                mTvHotLine.setText("客服电话:" + storeDetailsBean.getHotline());
                                //营业时间
                                mTvHours.setText("营业时间:" + storeDetailsBean.getHours());
                                // Status 0 sets the normal icon and 1 the selected icon; any other
                                // value leaves the icon unchanged.
                                if (storeDetailsBean.getCollectionStatus() == 0) {

                                    mIvStoreCollect.setImageResource(R.mipmap.icon_store_collect_normal);

                                } else if (storeDetailsBean.getCollectionStatus() == 1) {

                                    mIvStoreCollect.setImageResource(R.mipmap.icon_store_collect_selected);
                                }
                                // sourceId is assigned above before this call, so each fragment is
                                // created with the store id.
                                if (!TextUtils.isEmpty(storeDetailsBean.getScope()))
                                    initFragment(storeDetailsBean.getScope());
                                flag = storeDetailsBean.getCollectionStatus();
                            }
                        }
                    });
        }
    }

    /**
     * Splits the scope on commas and adds one fragment and title for each code "1" to "5", in
     * scope order. Example: "1,4,9" gives two tabs, 新车销售 then 维修保养, and "9" is ignored. Matching
     * uses exact equals, so " 2" with a space adds nothing. A repeated code adds a repeated page.
     */
    private void initFragment(String scope) {
        List<String> stringList = Arrays.asList(scope.split(","));
        mFragments = new ArrayList<>();
        mTitles = new ArrayList<>();
        for (String str : stringList) {

            if (str.equals("1")) {
                //新车销售
                mFragments.add(NewCarFragment.newInstance(sourceId));
                mTitles.add("新车销售");
            }
            if (str.equals("2")) {
                //二手车
                mFragments.add(OldCarFragment.newInstance(sourceId));
                mTitles.add("二手车");
            }

            if (str.equals("3")) {
                //汽车租赁
                mFragments.add(RentalFragment.newInstance(sourceId));
                mTitles.add("汽车租赁");
            }
            if (str.equals("4")) {
                //维修保养
                mFragments.add(MaintenanceFragment.newInstance(sourceId));
                mTitles.add("维修保养");
            }

            if (str.equals("5")) {
                //洗车
                mFragments.add(WashCarFragment.newInstance(sourceId));
                mTitles.add("洗车");
            }
        }


        // The listener is registered before setupWithViewPager; onTabSelected then keeps the pager
        // on the chosen tab.
        mStoreTabLayout.addOnTabSelectedListener(this);
        // The adapter reads the two lists directly, so its count and titles match the order built
        // above.
        mStoreViewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return mFragments.get(position);
            }

            @Override
            public int getCount() {
                return mFragments.size();
            }

            @Nullable
            @Override
            public CharSequence getPageTitle(int position) {
                return mTitles.get(position);
            }
        });
        // Creates one tab for each adapter page, labelled by getPageTitle.
        mStoreTabLayout.setupWithViewPager(mStoreViewPager);
    }

    /**
     * 初始化轮播图
     */
    private void initBanner() {
        // The loader must be set before the images and start(); this runs again after every
        // successful parse.
        mBanner.setImageLoader(new BannerImageLoader());
        mBanner.setImages(imageUrl);
        mBanner.start();
    }

    @OnClick({R.id.iv_back, R.id.iv_share, R.id.iv_store_collect, R.id.ll_navigation, R.id.tv_hot_line})
    public void onViewClicked(View view) {
        // All five clickable views share this handler, and the view id selects the action.
        switch (view.getId()) {
            case R.id.iv_back:
                //返回键
                ActivityUtils.finishActivity(this);
                break;

            case R.id.iv_share:
                shareDialog();
                break;

            case R.id.iv_store_collect:
                //收藏
                String token = SPUtils.getInstance("_preferences").getString("access_token");
                if (!TextUtils.isEmpty(token)) {
                    addOrEditCustomerCollection(sourceId);
                } else {
                    ToastUtils.showShort("请登录");
                    ActivityUtils.startActivity(LoginActivity.class);
                }

                break;

            case R.id.ll_navigation:
                if (mStoreDetailsBean == null) {
                    break;
                }
                // Baidu is tried first. It gets a 0,0 start point with no name and the bean's
                // latitude/longitude. Gaode gets the stored location as its start and the bean's
                // Tx coordinate pair.
                if (MapUtil.isBaiduMapInstalled()) {
                    MapUtil.openBaiDuNavi(this, 0, 0, null,
                            mStoreDetailsBean.getLatitude(), mStoreDetailsBean.getLongitude(), mStoreDetailsBean.getPosition());
                } else if (MapUtil.isGdMapInstalled()) {
                    MapUtil.openGaoDeNavi(this, mLatitude, mLongitude, null,
                            mStoreDetailsBean.getLatitudeTx(), mStoreDetailsBean.getLongitudeTx(), mStoreDetailsBean.getPosition());
                } else {
                    ToastUtils.showShort("尚未安装百度地图或高德地图");
                }
                break;
            case R.id.tv_hot_line:
                if (mStoreDetailsBean != null) {
                    // Dials the raw hotline value, not the prefixed text shown in mTvHotLine.
                    PhoneUtils.dial(mStoreDetailsBean.getHotline());
                }
                break;
        }
    }

    /**
     * 收藏
     */
    private void addOrEditCustomerCollection(String sourceId) {

        // Sends CollectBean(sourceId, 3) to one endpoint for both collecting and uncollecting. The
        // direction shown to the user comes from the local flag. Example: flag 0 and a true reply
        // set the selected icon, set flag to 1 and show 收藏成功. A false reply changes nothing.
        String access_token = SPUtils.getInstance("_preferences").getString("access_token");
        String token = "Bearer " + access_token; //拼接token
        CollectBean collectBean = new CollectBean(sourceId, 3);
        RetrofitManager.createApi(ApiService.class)
                .addOrEditCustomerCollection(token, collectBean)
                .compose(RxSchedulers.SchedulerTransformer())
                .subscribe(new Observer<BooleanData>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Registering each subscription lets onDestroy stop a pending reply from
                        // touching the views.
                        mCollectDisposables.add(d);
                    }

                    @Override
                    public void onNext(BooleanData booleanData) {

                        if (booleanData.isData()) {
                            if (flag == 0) {
                                //收藏状态切换变色
                                mIvStoreCollect.setImageResource(R.mipmap.icon_store_collect_selected);
                                flag = 1;
                                ToastUtils.showShort("收藏成功");
                            } else if (flag == 1) {
                                mIvStoreCollect.setImageResource(R.mipmap.icon_store_collect_normal);
                                flag = 0;
                                ToastUtils.showShort("取消收藏");
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        String errMsg = e.getMessage();
                        // Only this exact message sends the user to login; any other error shows
                        // a short failure notice.
                        if ("HTTP 401 Unauthorized".equals(errMsg)) {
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
        // Disposed before super so that collection callbacks cannot run on a destroyed screen; the
        // detail requests are not in this container.
        mCollectDisposables.dispose();
        super.onDestroy();
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        // Switches the pager to the page at the tapped tab's index.
        mStoreViewPager.setCurrentItem(tab.getPosition());
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {

    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {

    }

    /**
     * 分享弹窗
     */
    private void shareDialog() {
        // Opens a bottom-aligned share dialog that dims the screen by 0.3. The two share buttons
        // leave it open, and only the cancel button dismisses it.
        NiceDialog.init()
                .setLayoutId(R.layout.share_layout)     //设置dialog布局文件
                .setConvertListener(new ViewConvertListener() {
                    @Override
                    public void convertView(ViewHolder holder, final BaseNiceDialog dialog) {
                        //分享到微信
                        holder.setOnClickListener(R.id.tv_share_wx, new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {

                                // The share helpers receive this activity as their context, not
                                // the dialog.
                                ShareUtils.ShareWx(StoreDetailsActivity.this);
                            }
                        });
                        //分享到朋友圈
                        holder.setOnClickListener(R.id.tv_share_friend, new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                ShareUtils.ShareFriend(StoreDetailsActivity.this);
                            }
                        });
                        holder.setOnClickListener(R.id.tv_cancel, new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                dialog.dismiss();
                            }
                        });
                    }
                })
                .setDimAmount(0.3f)
                .setShowBottom(true)                    //Dialog底部与屏幕底部对齐
                .show(getSupportFragmentManager());
    }
}
