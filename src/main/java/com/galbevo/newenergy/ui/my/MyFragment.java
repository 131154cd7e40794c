/*
 * Builds the user-center screen: a profile header filled from the server, a paged grid of feature
 * tabs, a sign-in label and a logout dialog. initView picks one of two title/icon sets and
 * initViewPage splits it into GridView pages with a dot indicator; a LoginTestEvent repeats that
 * rebuild. curIndex, the page now shown, is written by the page listener and read by the grid
 * click handler to turn a cell into a tab index. Each onResume reloads the profile, then the
 * charge counts, or resets the header when no access token is stored.
 */
package com.galbevo.newenergy.ui.my;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v4.graphics.ColorUtils;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.AppCompatImageView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.PhoneUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.galbevo.newenergy.R;
import com.galbevo.newenergy.base.fragment.BaseFragment;
import com.galbevo.newenergy.bean.BooleanData;
import com.galbevo.newenergy.bean.ChargeCountBean;
import com.galbevo.newenergy.bean.CustomerInfoBean;
import com.galbevo.newenergy.bean.MyTabBean;
import com.galbevo.newenergy.event.LoginTestEvent;
import com.galbevo.newenergy.http.MVCObserver;
import com.galbevo.newenergy.http.RetrofitManager;
import com.galbevo.newenergy.http.RxSchedulers;
import com.galbevo.newenergy.http.api.ApiService;
import com.galbevo.newenergy.ui.login.LoginActivity;
import com.galbevo.newenergy.ui.my.about.AboutActivity;
import com.galbevo.newenergy.ui.my.apply.ApplyForListActivity;
import com.galbevo.newenergy.ui.my.bill.MyBillActivity;
import com.galbevo.newenergy.ui.my.car.CarActivity;
import com.galbevo.newenergy.ui.my.collect.MyCollectActivity;
import com.galbevo.newenergy.ui.my.data.DataAnalyzeActivity;
import com.galbevo.newenergy.ui.my.electric.ElectricChargeActivity;
import com.galbevo.newenergy.ui.my.feedback.feedlist.FeedbackActivity;
import com.galbevo.newenergy.ui.my.gasfee.GasFeeActivity;
import com.galbevo.newenergy.ui.my.information.MyInformationActivity;
import com.galbevo.newenergy.ui.my.integral.MyIntegralActivity;
import com.galbevo.newenergy.ui.my.order.OrderActivity;
import com.galbevo.newenergy.ui.my.store.StoreCollectListActivity;
import com.galbevo.newenergy.ui.my.user.UserInfoActivity;
import com.galbevo.newenergy.ui.my.wallet.MyWalletActivity;
import com.galbevo.newenergy.ui.my.waterrate.WaterRateActivity;
import com.galbevo.newenergy.utils.ImageLoaderUtil;
import com.galbevo.newenergy.widget.CustomScrollView;
import com.galbevo.newenergy.widget.dialog.BaseNiceDialog;
import com.galbevo.newenergy.widget.dialog.NiceDialog;
import com.galbevo.newenergy.widget.dialog.ViewConvertListener;
import com.galbevo.newenergy.widget.dialog.ViewHolder;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * @Purpose :  我的
 */
public class MyFragment extends BaseFragment {

    public static final String TAG = "MyFragment";

    @BindView(R.id.tv_common_title)
    TextView mTvCommonTitle;
    @BindView(R.id.iv_service)
    ImageView mIvService;
    @BindView(R.id.iv_user_photo)
    AppCompatImageView mIvUserPhoto;
    @BindView(R.id.tv_nickname)
    TextView mTvNickname;
    @BindView(R.id.tv_telephone)
    TextView mTvTelephone;
    @BindView(R.id.tv_user_info)
    TextView mTvUserInfo;
    @BindView(R.id.rl_user)
    RelativeLayout mRlUser;
    @BindView(R.id.ll_user_sign)
    LinearLayout mLlUserSign;
    @BindView(R.id.ll_login_exit)
    LinearLayout mLlLoginExit;
    @BindView(R.id.tv_data_analyze)
    TextView mTvDataAnalyze;
    @BindView(R.id.ll_about_me)
    LinearLayout mLlAboutMe;
    @BindView(R.id.tv_clean)
    TextView mTvClean;
    @BindView(R.id.scroll_view)
    CustomScrollView mScrollView;
    @BindView(R.id.tv_user_sign)
    TextView mTvUserSign;
    @BindView(R.id.ll_toolbar)
    LinearLayout mLlToolbar;
    @BindView(R.id.iv_login_bg)
    AppCompatImageView mIvLoginBg;
    @BindView(R.id.tv_charge_count)
    TextView mTvChargeCount;
    @BindView(R.id.tv_charge_sum)
    TextView mTvChargeSum;
    /**
     * Last profile returned by getCustomerInfo, handed whole to the user-info screen. It stays
     * null until a load succeeds.
     */
    CustomerInfoBean mCustomerInfoBean;
    @BindView(R.id.viewpager)
    ViewPager mViewpager;
    @BindView(R.id.ll_dot)
    LinearLayout mLlDot;
    private LayoutInflater mInflater;
    /**
     * Number of grid pages, ceil(tabs / pageSize), and also the number of indicator dots.
     */
    private int mPageCount;
    /**
     * Point total from the latest profile or sign-in reply. It is handed to the points screen
     * under "score".
     */
    private int mScore;

    /**
     * Stores title under TAG; nothing in this class reads it back.
     */
    public static MyFragment newInstance(String title) {
        Bundle args = new Bundle();
        args.putString(TAG, title);
        MyFragment fragment = new MyFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected boolean isLazyLoad() {
        return false;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_my;
    }

    @Override
    protected void initInjector() {

    }

    /**
     * Toolbar opacity from 0 to 255, derived from the scroll offset. Only the scroll listener
     * writes it.
     */
    int mAlpha = 0;

    private List<MyTabBean> mTabBeans = new ArrayList<>();
    /**
     * Full tab set, paired index by index with images. The click switch in initViewPage maps these
     * same indices 0 to 12 to screens, so reordering one array means reordering the other and the
     * switch.
     */
    private int[] titles = {R.string.my_wallet,R.string.my_bill,
            R.string.my_indent,R.string.my_car,R.string.my_apply_for,R.string.my_feedback,
            R.string.my_collect,R.string.my_information,R.string.my_integral,R.string.my_store,
            R.string.water_rate,R.string.electric_charge,R.string.gas_fee};

    /**
     * Shorter set made of the first ten entries of titles, paired with testImages. While it is
     * shown, cases 10 to 12 of the click switch can't be reached.
     */
    private int[] testTitles = {R.string.my_wallet,R.string.my_bill,
            R.string.my_indent,R.string.my_car,R.string.my_apply_for,R.string.my_feedback,
            R.string.my_collect,R.string.my_information,R.string.my_integral,R.string.my_store};

    private int[] images = {R.mipmap.my_wallet,R.mipmap.my_advisory,
            R.mipmap.my_indent,R.mipmap.my_car,R.mipmap.my_apply_for,R.mipmap.my_feedback,
            R.mipmap.my_collect,R.mipmap.my_bill,R.mipmap.my_integral,R.mipmap.icon_steward_looking_shop,
            R.mipmap.icon_water_rate,R.mipmap.icon_electric_charge,R.mipmap.icon_gas_fee};

    private int[] testImages = {R.mipmap.my_wallet,R.mipmap.my_advisory,
            R.mipmap.my_indent,R.mipmap.my_car,R.mipmap.my_apply_for,R.mipmap.my_feedback,
            R.mipmap.my_collect,R.mipmap.my_bill,R.mipmap.my_integral,R.mipmap.icon_steward_looking_shop};

    /**
     * Cells per page. It is passed to every GridViewAdapter and also used by the click handler, so
     * both agree on how positions map to tabs.
     */
    private int pageSize = 8;
    /**
     * Page the ViewPager currently shows. onPageSelected keeps it and initViewPage resets it to 0.
     */
    private int curIndex = 0;
    private List<View> mPagerList = new ArrayList<>();

    @Override
    protected void initView(View view) {
        // Paired with the unregister in onDestroy; without it onLoginTestEvent receives nothing.
        EventBus.getDefault().register(this);
        mTvCommonTitle.setText(R.string.user_center);
        mScrollView.setOnScrollChangeListener(new CustomScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChanged(int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // Maps the first 50 pixels of scroll linearly to 0-255 and clamps outside that
                // range. At scrollY 25 the alpha is 25 * 255 / 50 = 127 by integer division.
                if (mScrollView.getScrollY() <= 0) {
                    mAlpha = 0;
                } else if (mScrollView.getScrollY() > 50) {
                    mAlpha = 255;
                } else {
                    mAlpha = (mScrollView.getScrollY() - 0) * 255 / 50;
                }
                // The toolbar color is the primary color blended over transparent by alpha / 255,
                // so 127 gives a ratio of about 0.5, and the end cases pass exactly 0 and 1.
                if (mAlpha <= 0) {
                    mLlToolbar.setBackgroundColor(ColorUtils.blendARGB(Color.TRANSPARENT,
                            ContextCompat.getColor(getContext(), R.color.colorPrimary), 0.0f));
                } else if (mAlpha >= 255) {
                    mLlToolbar.setBackgroundColor(ColorUtils.blendARGB(Color.TRANSPARENT,
                            ContextCompat.getColor(getContext(), R.color.colorPrimary), 1.0f));
                } else {
                    mLlToolbar.setBackgroundColor(ColorUtils.blendARGB(Color.TRANSPARENT,
                            ContextCompat.getColor(getContext(), R.color.colorPrimary), mAlpha / 255f));
                }
            }

            @Override
            public void onScrollToStart() {

            }

            @Override
            public void onScrollToEnd() {

            }
        });


        // Placeholder and error both show icon_error, and the GIF's source data is cached on disk.
        RequestOptions requestOptions = new RequestOptions().placeholder(R.mipmap.icon_error)
                .error(R.mipmap.icon_error).diskCacheStrategy(DiskCacheStrategy.DATA);
        Glide.with(mActivity).asGif().apply(requestOptions).load(R.drawable.ic_logo_bg).into(mIvLoginBg);
        // When this stored flag is true the 13-tab set is used, otherwise the 10-tab set.
        // onLoginTestEvent makes the same choice from an event.
        boolean test = SPUtils.getInstance("_preferences").getBoolean("test_mobile");
        // Clearing first means a repeated initView replaces the tabs instead of appending
        // duplicates.
        mTabBeans.clear();
        if(test){
            for (int i=0; i < titles.length; i ++) {
                mTabBeans.add(new MyTabBean(getString(titles[i]), images[i]));
            }
        }else{
            for (int i=0; i < testTitles.length; i ++) {
                mTabBeans.add(new MyTabBean(getString(testTitles[i]), testImages[i]));
            }
        }

        initViewPage();
    }

    /**
     * Rebuilds all pages from mTabBeans. With 13 tabs, ceil(13 / 8.0) = 2 pages, each a GridView
     * with its own adapter over the same shared list. Old page views are dropped and curIndex
     * reset to 0 because a fresh ViewPagerAdapter starts on the first page.
     */
    private void initViewPage(){
        mInflater = LayoutInflater.from(getContext());
        mPageCount = (int)Math.ceil(mTabBeans.size()*1.0/pageSize);
        mPagerList.clear();
        curIndex = 0;
        for (int i=0;i<mPageCount;i++)
        {
            GridView gv = (GridView) mInflater.inflate(R.layout.gridview,mViewpager,false);
            gv.setAdapter(new GridViewAdapter(getContext(), mTabBeans, i, pageSize));
            mPagerList.add(gv);
            gv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> adapterView, View view, int i, long id) {
                    // Relies on curIndex, kept by onPageSelected, being the page this grid sits
                    // on. Cell 2 on page 1 gives 2 + 1 * 8 = 10, the water-rate entry of the full
                    // set.
                    int index = i + curIndex * pageSize;
                    // Every grid entry needs a stored token; without one the login screen opens
                    // instead.
                    String access_token = SPUtils.getInstance("_preferences").getString("access_token");
                    if(TextUtils.isEmpty(access_token)){
                        ActivityUtils.startActivity(LoginActivity.class);
                        return;
                    }
                    switch (index){
                        case 0: //"我的钱包"
                            ActivityUtils.startActivity(MyWalletActivity.class);
                            break;
                        case 1: //我的账单
                            ActivityUtils.startActivity(MyBillActivity.class);
                            break;
                        case 2: //"我的订单"
                            ActivityUtils.startActivity(OrderActivity.class);
                            break;
                        case 3: //"我的车辆"
                            ActivityUtils.startActivity(CarActivity.class);
                            break;
                        case 4: //"我的申请"
                            ActivityUtils.startActivity(ApplyForListActivity.class);
                            break;
                        case 5: //"我的反馈"
                            ActivityUtils.startActivity(FeedbackActivity.class);
                            break;
                        case 6: //"我的收藏"
                            ActivityUtils.startActivity(MyCollectActivity.class);
                            break;
                        case 7: //"我的信息"
                            ActivityUtils.startActivity(MyInformationActivity.class);
                            break;
                        case 8: //"我的积分"
                            // The points screen gets the last known total, which is 0 until a
                            // profile or sign-in reply has set it.
                            Bundle bundle = new Bundle();
                            bundle.putInt("score", mScore);
                            ActivityUtils.startActivity(bundle, MyIntegralActivity.class);
                            break;
                        case 9: //"门店收藏"
                            ActivityUtils.startActivity(StoreCollectListActivity.class);
                            break;
                        case 10: //"水费"
                            ActivityUtils.startActivity(WaterRateActivity.class);
                            break;
                        case 11: //"电费"
                            ActivityUtils.startActivity(ElectricChargeActivity.class);
                            break;
                        case 12: //"燃气费"
                            ActivityUtils.startActivity(GasFeeActivity.class);
                            break;
                    }
                }
            });
        }
        // A new adapter over the rebuilt list replaces the old pages at once.
        mViewpager.setAdapter(new ViewPagerAdapter(mPagerList));
        setOvalLayout();
    }

    /**
     * Adds one dot per page and marks the first, to match the page a new adapter shows. It then
     * keeps the highlight and curIndex in step with page changes.
     */
    private void setOvalLayout(){
        mLlDot.removeAllViews();
        for (int i=0;i<mPageCount;i++) {
            mLlDot.addView(mInflater.inflate(R.layout.dot, null));
        }
        mLlDot.getChildAt(0).findViewById(R.id.v_dot).setBackgroundResource(R.mipmap.dot_selected);
        mViewpager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i2) {
            }

            @Override
            public void onPageSelected(int i) {
                // The page being left is still in curIndex here, so its dot is cleared before
                // curIndex moves to i. Updating curIndex first would leave the old dot marked.
                mLlDot.getChildAt(curIndex).findViewById(R.id.v_dot).setBackgroundResource(R.mipmap.dot_normal);
                mLlDot.getChildAt(i).findViewById(R.id.v_dot).setBackgroundResource(R.mipmap.dot_selected);
                curIndex = i;
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
    }

    /**
     * Runs on the main thread because it touches views. It rebuilds the tab list from the event's
     * flag, as initView does from preferences, then rebuilds the pages and dots.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoginTestEvent(LoginTestEvent event){
        mTabBeans.clear();
        boolean test = event.isTest();
        if(test){
            for (int i=0; i < titles.length; i ++) {
                mTabBeans.add(new MyTabBean(getString(titles[i]), images[i]));
            }
        }else{
            for (int i=0; i < testTitles.length; i ++) {
                mTabBeans.add(new MyTabBean(getString(testTitles[i]), testImages[i]));
            }
        }
        initViewPage();
    }

    @Override
    public void onResume() {
        super.onResume();
        getCustomerInfo();
    }

    @Override
    @OnClick({R.id.tv_user_info, R.id.iv_user_photo, R.id.tv_nickname, R.id.ll_user_sign, R.id.tv_data_analyze,
            R.id.ll_about_me, R.id.ll_login_exit, R.id.iv_service, R.id.tv_clean})
    public void onClick(View view) {
        // Only the user-info branch fills this bundle.
        Bundle bundle = new Bundle();
        switch (view.getId()) {
            case R.id.iv_service:
                // Opens the dialer with a fixed service number; no token is needed.
                PhoneUtils.dial("010-55550100");
                break;
            case R.id.tv_user_info:
            case R.id.iv_user_photo:
                if(TextUtils.isEmpty(SPUtils.getInstance("_preferences").getString("access_token"))){
                    ActivityUtils.startActivity(LoginActivity.class);
                    return;
                }
                // Passes the last loaded profile, which is still null if no load has succeeded.
                bundle.putSerializable("user", mCustomerInfoBean);
                ActivityUtils.startActivity(bundle, UserInfoActivity.class);
                break;
            case R.id.tv_nickname:
                if(TextUtils.isEmpty(SPUtils.getInstance("_preferences").getString("access_token"))){
                    ActivityUtils.startActivity(LoginActivity.class);
                    return;
                }
                // A logged-in tap on the nickname does nothing further.
                break;
            case R.id.ll_user_sign:
                if(TextUtils.isEmpty(SPUtils.getInstance("_preferences").getString("access_token"))){
                    ActivityUtils.startActivity(LoginActivity.class);
                    return;
                }
                // The label doubles as sign-in state: getCustomerInfo writes this text when the
                // server's sign flag is non-zero, so no second request is sent.
                if (mTvUserSign.getText().toString().equals("已签到")) {
                    return;
                }
                userSign();
                break;
            case R.id.tv_data_analyze:
                if(TextUtils.isEmpty(SPUtils.getInstance("_preferences").getString("access_token"))){
                    ActivityUtils.startActivity(LoginActivity.class);
                    return;
                }
                ActivityUtils.startActivity(DataAnalyzeActivity.class);
                break;
            case R.id.ll_about_me:
                ActivityUtils.startActivity(AboutActivity.class);
                break;
            case R.id.ll_login_exit:
                if(TextUtils.isEmpty(SPUtils.getInstance("_preferences").getString("access_token"))){
                    ActivityUtils.startActivity(LoginActivity.class);
                    return;
                }
                // Asks for confirmation first. Only the confirm button calls Logout, after closing
                // the dialog.
                NiceDialog.init().setLayoutId(R.layout.confirm_no_title_layout)
                        .setConvertListener(new ViewConvertListener() {
                            @Override
                            public void convertView(ViewHolder holder, BaseNiceDialog dialog) {
                                holder.setText(R.id.message, "是否退出至联至通?");
                                holder.setOnClickListener(R.id.cancel, new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        dialog.dismiss();
                                    }
                                });
                                holder.setOnClickListener(R.id.ok, new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        dialog.dismiss();
                                        Logout();
                                    }
                                });
                            }
                        })
                        .setMargin(50)
                        .setOutCancel(false)
                        .show(getChildFragmentManager());
                break;
            case R.id.tv_clean:
                // Only shows a toast; nothing is removed here.
                ToastUtils.showShort("已清理！");
                break;
        }
    }

    @SuppressLint("CheckResult")
    private void userSign() {
        final String access_token = SPUtils.getInstance("_preferences").getString("access_token");
        final String auth = "Bearer " + access_token;
        RetrofitManager.createApi(ApiService.class)
                .userSign(auth)
                .compose(RxSchedulers.<CustomerInfoBean>SchedulerTransformer())
                .subscribe(new MVCObserver<CustomerInfoBean>(mActivity, false) {
                    @Override
                    public void onSuccess(CustomerInfoBean customerInfoBean) {
                        if (customerInfoBean != null) {
                            ToastUtils.showLong("已签到，积分+2！");
                            mTvUserSign.setText(R.string.user_signed);
                            mScore = customerInfoBean.getScore();
                        }
                    }
                });
    }

    @SuppressLint("CheckResult")
    private void Logout() {
        final String access_token = SPUtils.getInstance("_preferences").getString("access_token");
        final String auth = "Bearer " + access_token;
        RetrofitManager.createApi(ApiService.class)
                .logout(auth)
                .throttleFirst(2, TimeUnit.SECONDS)
                .compose(RxSchedulers.<BooleanData>SchedulerTransformer())
                .subscribe(new Consumer<BooleanData>() {
                    @Override
                    public void accept(BooleanData booleanData) throws Exception {
                        // The token is removed only when the server reports success. On an error a
                        // message is shown and the user stays signed in.
                        if(booleanData.isData()){
                            SPUtils.getInstance("_preferences").remove("access_token", true);
                            ActivityUtils.startActivity(LoginActivity.class);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        ToastUtils.showShort("退出失败，请重试");
                    }
                });
    }

    /**
     * With a token, loads the profile and fills the header. Empty nickname, phone and image values
     * are skipped, so the views keep what they showed. Without a token it resets every header
     * field to the logged-out state.
     */
    private void getCustomerInfo() {
        final String access_token = SPUtils.getInstance("_preferences").getString("access_token");
        if(!TextUtils.isEmpty(access_token)){
            final String auth = "Bearer " + access_token;
            RetrofitManager.createApi(ApiService.class)
                    .getCustomerInfo(auth)
                    .compose(RxSchedulers.<CustomerInfoBean>SchedulerTransformer())
                    .subscribe(new MVCObserver<CustomerInfoBean>(mActivity, true) {
                        @Override
                        public void onSuccess(CustomerInfoBean customerInfo) {
                            if (customerInfo != null) {
                                mCustomerInfoBean = customerInfo;
                                if (!TextUtils.isEmpty(customerInfo.getNickname())) {
                                    mTvNickname.setText(customerInfo.getNickname());
                                }
                                if (!TextUtils.isEmpty(customerInfo.getTelephone())) {
                                    mTvTelephone.setVisibility(View.VISIBLE);
                                    mTvTelephone.setText(customerInfo.getTelephone());
                                }
                                if (customerInfo.getImage() != null && !TextUtils.isEmpty(customerInfo.getImage())) {
                                    ImageLoaderUtil.getInstance().loadCircleImage(mActivity, customerInfo.getImage(), mIvUserPhoto);
                                }
                                // A sign flag of 0 shows the sign-in prompt. Any other value shows
                                // the label that onClick checks to block a second sign-in.
                                if (customerInfo.getSign() == 0) {
                                    mTvUserSign.setText("签到有礼");
                                } else {
                                    mTvUserSign.setText("已签到");
                                }
                                mScore = customerInfo.getScore();
                                // Charge counts load only after the profile succeeds, so a failed
                                // profile load leaves the counters as they were.
                                getCustomerChargeCount();
                                // Caches the balance as a float in the same preferences file that
                                // holds the token.
                                SPUtils.getInstance("_preferences").put("BALANCE_KEY", (float)customerInfo.getBalance());
                            }
                        }
                    });
        }else{
            mTvNickname.setText("请登录/注册");
            // INVISIBLE hides the number but keeps its space in the layout.
            mTvTelephone.setVisibility(View.INVISIBLE);
            mIvUserPhoto.setImageResource(R.mipmap.icon_user_default_photo);
            mTvChargeCount.setText("0");
            mTvChargeSum.setText("0");
            mTvUserSign.setText(getString(R.string.user_sign));
        }
    }

    /**
     * Fills the charge count and sum from the server. It is called only from getCustomerInfo's
     * success path, so a token is present.
     */
    private void getCustomerChargeCount() {
        final String access_token = SPUtils.getInstance("_preferences").getString("access_token");
        final String auth = "Bearer " + access_token;
        RetrofitManager.createApi(ApiService.class)
                .getCustomerChargeCount(auth)
                .compose(RxSchedulers.<ChargeCountBean>SchedulerTransformer())
                .subscribe(new MVCObserver<ChargeCountBean>(mActivity, false) {
                    @Override
                    public void onSuccess(ChargeCountBean chargeCountBean) {
                        // Concatenating with an empty string turns each value into text before it
                        // is shown.
                        mTvChargeCount.setText(""+chargeCountBean.getChargeCount());
                        mTvChargeSum.setText(""+chargeCountBean.getChargeSum());
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Matches the register call in initView, so the fragment no longer receives
        // LoginTestEvent.
        EventBus.getDefault().unregister(this);
    }
}
