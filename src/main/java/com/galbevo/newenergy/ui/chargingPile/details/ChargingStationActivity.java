/*
 * Shows one charging station's details. initView reads the station id and the user's coordinates
 * from the launching intent. getChargeStationDatail fetches the station, sending a Bearer header
 * only when an access token is stored, and fills the header views. loadChargeList then fetches the
 * pile list, and its count labels the second tab built by initTab. The detail response sets
 * mDatailBean, mId, flag and mImageBeans, which the click handlers read later; those handlers do
 * nothing until the response has arrived, and onDestroy disposes the favourite requests.
 */
package com.galbevo.newenergy.ui.chargingPile.details;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.AppCompatImageView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.google.gson.reflect.TypeToken;
import com.jaeger.library.StatusBarUtil;
import com.galbevo.newenergy.R;
import com.galbevo.newenergy.base.activity.BaseActivity;
import com.galbevo.newenergy.bean.BooleanData;
import com.galbevo.newenergy.bean.ChargePileBean;
import com.galbevo.newenergy.bean.ChargeStationDatailBean;
import com.galbevo.newenergy.bean.CollectBean;
import com.galbevo.newenergy.bean.ImageBean;
import com.galbevo.newenergy.http.BaseResponse;
import com.galbevo.newenergy.http.MVCObserver;
import com.galbevo.newenergy.http.RetrofitManager;
import com.galbevo.newenergy.http.RxSchedulers;
import com.galbevo.newenergy.http.api.ApiService;
import com.galbevo.newenergy.ui.chargingPile.details.charger.ChargerFragment;
import com.galbevo.newenergy.ui.login.LoginActivity;
import com.galbevo.newenergy.ui.my.feedback.PhotoImageActivity;
import com.galbevo.newenergy.utils.MapUtil;

import io.reactivex.Observer;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 充电桩详情页
 **/

public class ChargingStationActivity extends BaseActivity {
    @BindView(R.id.iv_item_pile_list)
    ImageView                 mIvItemPileList;                 //电站大图
    @BindView(R.id.tv_item_pile_list_name)
    TextView                  mTvItemPileListName;             //电站名称
    @BindView(R.id.tv_item_pile_list_nowPrice)
    TextView                  mTvItemPileListNowPrice;         //价格
    @BindView(R.id.tv_new_price)
    TextView                  mTvNewPrice;                      //电站价格
    @BindView(R.id.tv_item_pile_list_fast)
    TextView                  mTvItemPileListFast;             //快充可用个数
    @BindView(R.id.tv_item_pile_list_slow)
    TextView                  mTvItemPileListSlow;             //慢充可用个数
    @BindView(R.id.tv_item_pile_operator_type)
    TextView                  mTvItemPileListType;             //所属运营商
    @BindView(R.id.iv_item_pile_collect)
    AppCompatImageView        mIvItemPileCollect;              //收藏
    @BindView(R.id.iv_item_pile_navigation)
    AppCompatImageView        mIvItemPileNavigation;           //导航
    @BindView(R.id.tv_item_pile_list_position)
    TextView                  mTvItemPileListPosition;         //充电桩位置
    @BindView(R.id.tv_item_pile_list_distance)
    TextView                  mTvItemPileListDistance;         //充电桩距离
    @BindView(R.id.tab_layout)
    TabLayout                 mTabLayout;                      //导航
    @BindView(R.id.view_page)
    ViewPager mViewPage;                                       //内容
    @BindView(R.id.tv_common_title)
    TextView                  mTvCommonTitle;                  //标题
    @BindView(R.id.tv_dot)
    TextView                  mTvDot;                          //图片总数
    @BindView(R.id.tv_item_pile_station_type)
    TextView                  mTvItemPileStationType;          //电站类型
    private List<Fragment>        mFragments;                      //碎片视图
    private ChargeStationDatailBean mDatailBean;                   //电站信息
    private String                mId;                             //电站ID
    private int                  chargePileSize = 0;              //充电桩数量
    /**
     * Copied from the detail response's collection status. Toggling a favourite flips it between 0
     * and 1; any other value is never changed by the toggle.
     */
    private int                  flag           = 0;              //收藏状态，0未收藏 1已收藏
    /**
     * Reused on every tap on the big image, so it is cleared and rebuilt each time instead of
     * growing.
     */
    private ArrayList<String>     imageList      = new ArrayList<>(); //图片列表
    /**
     * Stays null until the detail response arrives, which is how onClick tells the image viewer is
     * not ready yet.
     */
    private List<ImageBean>       mImageBeans;                     //电站照片
    /**
     * Set to 0 when the intent carries no coordinates, because of the default passed to getDouble.
     * These are also used as the route start for Gaode navigation.
     */
    private double                mLatitude;                       //用户经纬度
    private double                mLongitude;
    /**
     * Holds only the subscriptions made by addOrEditCustomerCollection; the detail and pile-list
     * requests are not added here.
     */
    private final CompositeDisposable mCollectDisposables = new CompositeDisposable();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_pile_details;  //返回xml的layout id。注意：一定是id
    }

    @Override
    protected void initInjector() {

    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        mTvCommonTitle.setText("电站详情");
        // Launchers must put extras on the intent, because the next line reads from this bundle
        // without a null check.
        Bundle extras = getIntent().getExtras();
        String id = extras.getString("id");
        mLatitude = extras.getDouble("mLatitude", 0);
        mLongitude = extras.getDouble("mLongitude", 0);
        // The count view is shown before the data arrives; it gets the image count in onSuccess.
        mTvDot.setVisibility(View.VISIBLE);
        if (!TextUtils.isEmpty(id)) {
            HashMap<String, Object> map = new HashMap<>();
            map.put("id", id);
            map.put("latitude", mLatitude);
            map.put("longitude", mLongitude);
            getChargeStationDatail(map);
        }
    }

    /**
     * 获取电站详情
     *
     * @param map
     */
    @SuppressLint("CheckResult")
    private void getChargeStationDatail(HashMap<String, Object> map) {
        // Without a stored token the else branch calls the overload that takes no Authorization,
        // so users who are not logged in still see the details.
        String Authorization = "Bearer " + SPUtils.getInstance("_preferences").getString("access_token");
        if (!TextUtils.isEmpty(SPUtils.getInstance("_preferences").getString("access_token"))) {
            RetrofitManager.createApi(ApiService.class)
                    .getChargeStationDetail(Authorization, map)
                    .compose(RxSchedulers.SchedulerTransformer())
                    .subscribe(new MVCObserver<ChargeStationDatailBean>(this, true) {
                        @Override
                        public void onSuccess(ChargeStationDatailBean response) {
                            // Both branches handle the response in the same way, so any change to
                            // how the detail is shown must be made in both.
                            mDatailBean = response;
                            //图片数
                            String realMap = mDatailBean.getRealMap();
                            // realMap is a JSON array of image entries. Each picture's URL is its
                            // getFiledomain() followed directly by getPath(), with no separator
                            // added.
                            mImageBeans = GsonUtils.fromJson(realMap, new TypeToken<List<ImageBean>>() {
                            }.getType());
                            int size = mImageBeans.size();
                            mTvDot.setText(size + "");
                            //电站大图
                            if (!mImageBeans.isEmpty()) {
                                // Only the first picture is shown as the large image; the rest are
                                // reached through the viewer opened by tapping it.
                                Glide.with(ChargingStationActivity.this).load(mImageBeans.get(0).getFiledomain() + mImageBeans.get(0).getPath())
                                        .into(mIvItemPileList);
                            }
                            //电站名称
                            mTvItemPileListName.setText(mDatailBean.getName());
                            //价格
                            mTvNewPrice.setText(mDatailBean.getNowPrice() + "");
                            //快充可用个数
                            mTvItemPileListFast.setText("快充" + mDatailBean.getGunFastFreeNumber() + "/" + mDatailBean.getGunFastNumber());
                            //慢充可用个数
                            mTvItemPileListSlow.setText("慢充" + mDatailBean.getGunSlowFreeNumber() + "/" + mDatailBean.getGunSlowNumber());
                            //电站地址
                            mTvItemPileListPosition.setText(mDatailBean.getPosition());
                            //电站距离
                            mTvItemPileListDistance.setText(mDatailBean.getDistance());
                            //所属运营商
                            mTvItemPileListType.setText(mDatailBean.getOperatorTypeTxt());
                            //电站类型
                            mTvItemPileStationType.setText(mDatailBean.getStationTypeTxt());
                            //收藏状态
                            if (mDatailBean.getCollectionStatus() == 0) {
                                mIvItemPileCollect.setImageResource(R.mipmap.icon_collect_normal);
                            } else if (mDatailBean.getCollectionStatus() == 1) {
                                mIvItemPileCollect.setImageResource(R.mipmap.icon_collect_select);
                            }
                            // mId must be set before loadChargeList, which passes it to
                            // getChargeList and later to ChargerFragment.
                            mId = mDatailBean.getId();
                            flag = mDatailBean.getCollectionStatus();
                            // The pile list is requested only after the detail has arrived, so the
                            // tabs never exist before mDatailBean is set.
                            loadChargeList();
                        }
                    });
        } else {
            RetrofitManager.createApi(ApiService.class)
                    .getChargeStationDetail(map)
                    .compose(RxSchedulers.SchedulerTransformer())
                    .subscribe(new MVCObserver<ChargeStationDatailBean>(this, true) {
                        @Override
                        public void onSuccess(ChargeStationDatailBean response) {
                            // Same handling as the logged-in branch above.
                            mDatailBean = response;
                            //图片数
                            String realMap = mDatailBean.getRealMap();
                            mImageBeans = GsonUtils.fromJson(realMap, new TypeToken<List<ImageBean>>() {
                            }.getType());
                            int size = mImageBeans.size();
                            mTvDot.setText(size + "");
                            //电站大图
                            if (!mImageBeans.isEmpty()) {
                                Glide.with(ChargingStationActivity.this).load(mImageBeans.get(0).getFiledomain() + mImageBeans.get(0).getPath())
                                        .into(mIvItemPileList);
                            }
                            //电站名称
                            mTvItemPileListName.setText(mDatailBean.getName());
                            //价格
                            mTvNewPrice.setText(mDatailBean.getNowPrice() + "");
                            //快充可用个数
                            mTvItemPileListFast.setText("快充" + mDatailBean.getGunFastFreeNumber() + "/" + mDatailBean.getGunFastNumber());
                            //慢充可用个数
                            mTvItemPileListSlow.setText("慢充" + mDatailBean.getGunSlowFreeNumber() + "/" + mDatailBean.getGunSlowNumber());
                            //电站地址
                            mTvItemPileListPosition.setText(mDatailBean.getPosition());
                            //电站距离
                            mTvItemPileListDistance.setText(mDatailBean.getDistance());
                            //所属运营商
                            mTvItemPileListType.setText(mDatailBean.getOperatorTypeTxt());
                            //电站类型
                            mTvItemPileStationType.setText(mDatailBean.getStationTypeTxt());
                            //收藏状态
                            if (mDatailBean.getCollectionStatus() == 0) {
                                mIvItemPileCollect.setImageResource(R.mipmap.icon_collect_normal);
                            } else if (mDatailBean.getCollectionStatus() == 1) {
                                mIvItemPileCollect.setImageResource(R.mipmap.icon_collect_select);
                            }
                            mId = mDatailBean.getId();
                            flag = mDatailBean.getCollectionStatus();
                            loadChargeList();
                        }
                    });
        }
    }

    /**
     * 充电桩列表
     */
    private void loadChargeList() {
        // Counts the station's piles to label the second tab. Every successful response, even an
        // empty one, ends in initTab.
        RetrofitManager.createApi(ApiService.class)
                .getChargeList(mId)
                .compose(RxSchedulers.SchedulerTransformer()).subscribe(new Consumer<BaseResponse<List<ChargePileBean>>>() {
            @Override
            public void accept(BaseResponse<List<ChargePileBean>> listBaseResponse) throws Exception {
                // A null list and an empty list both give a count of 0.
                if (listBaseResponse.getData() != null && listBaseResponse.getData().size() > 0) {
                    chargePileSize = listBaseResponse.getData().size();
                } else {
                    chargePileSize = 0;
                }
                initTab();
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                // 请求失败时不建立选项卡
            }
        });
    }

    /**
     * 初始化选项卡
     */
    private void initTab() {
        // Builds the two pages: the station details from mDatailBean, and the charger list for
        // mId.
        mFragments = new ArrayList<>();
        mFragments.add(PileDetailsFragment.newInstance(mDatailBean));
        mFragments.add(ChargerFragment.newInstance(mId));
        //充电终端数
        String charging_terminal = String.format(getResources().getString(R.string.charging_terminal), chargePileSize);
        // The titles are in the same order as mFragments: index 0 is the details page and index 1
        // is the terminals page.
        ChargingFragmentAdapter chargingFragmentPagerAdapter = new ChargingFragmentAdapter(getSupportFragmentManager(), mFragments, new String[]{"电站详情", charging_terminal});
        mViewPage.setAdapter(chargingFragmentPagerAdapter);
        mTabLayout.setupWithViewPager(mViewPage);
        // Unselected tab text uses item_text_color, and the selected tab uses colorPrimary.
        mTabLayout.setTabTextColors(getResources().getColor(R.color.item_text_color),
                getResources().getColor(R.color.colorPrimary));
        mTabLayout.setSelectedTabIndicatorColor(getResources().getColor(R.color.colorPrimary));
    }


    @Override
    protected void initEventAndData() {

    }

    @Override
    @OnClick({R.id.iv_back, R.id.iv_item_pile_navigation, R.id.iv_item_pile_list, R.id.iv_item_pile_collect})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_item_pile_collect:
                //收藏或取消收藏
                if (mDatailBean == null) {
                    break;
                }
                // With no stored token, a toast asks the user to log in and LoginActivity opens;
                // no request is sent.
                if (!TextUtils.isEmpty(SPUtils.getInstance("_preferences").getString("access_token"))) {
                    addOrEditCustomerCollection(mDatailBean.getId());
                } else {
                    ToastUtils.showShort("请登录");
                    ActivityUtils.startActivity(LoginActivity.class);
                }
                break;
            case R.id.iv_item_pile_list:
                if (mImageBeans == null) {
                    break;
                }
                imageList.clear();
                for (ImageBean imageBean : mImageBeans) {
                    imageList.add(imageBean.getFiledomain() + imageBean.getPath());
                }
                Bundle bundle = new Bundle();
                // The viewer always opens at the first picture, whichever one is shown.
                bundle.putInt("position", 0);
                bundle.putStringArrayList("imageList", imageList);
                ActivityUtils.startActivity(bundle, PhotoImageActivity.class);
                break;
            case R.id.iv_item_pile_navigation:
                //导航
                if (mDatailBean == null) {
                    break;
                }
                // Baidu wins when both apps are installed. Baidu gets a 0,0 start and the
                // station's getLatitude/getLongitude. Gaode gets the user's coordinates as the
                // start and the station's Tx coordinates.
                if (MapUtil.isBaiduMapInstalled()) {
                    MapUtil.openBaiDuNavi(ChargingStationActivity.this, 0, 0, null, mDatailBean.getLatitude(), mDatailBean.getLongitude(), mDatailBean.getPosition());
                } else if (MapUtil.isGdMapInstalled()) {
                    MapUtil.openGaoDeNavi(ChargingStationActivity.this, mLatitude, mLongitude, null, mDatailBean.getLatitudeTx(), mDatailBean.getLongitudeTx(), mDatailBean.getPosition());
                } else {
                    ToastUtils.showShort("尚未安装百度地图或高德地图");
                }
                break;
            case R.id.iv_back:
                ActivityUtils.finishActivity(ChargingStationActivity.class, true);
                break;
        }
    }

    @Override
    protected void setStatusBar() {
        super.setStatusBar();
        // Tints the status bar with colorPrimary after the base class has done its own setup.
        StatusBarUtil.setColor(this, getResources().getColor(R.color.colorPrimary), 0);
    }

    /**
     * 添加或取消收藏
     *
     * @param id 电站id
     */
    @SuppressLint("CheckResult")
    private void addOrEditCustomerCollection(String id) {
        // The same request is sent whether or not the station is already a favourite. The icon and
        // flag change only when the response's isData() is true.
        String Authorization = "Bearer " + SPUtils.getInstance("_preferences").getString("access_token");
        CollectBean collectBean = new CollectBean(id,1);
        RetrofitManager.createApi(ApiService.class).addOrEditCustomerCollection(
                Authorization, collectBean)
                .compose(RxSchedulers.SchedulerTransformer())
                .subscribe(new Observer<BooleanData>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Registered so that onDestroy can dispose a request that is still in
                        // flight.
                        mCollectDisposables.add(d);
                    }

                    @Override
                    public void onNext(BooleanData collectBooleanData) {
                        // A false result leaves both the icon and flag unchanged and shows no
                        // message.
                        if (collectBooleanData.isData()) {
                            if (flag == 0) {
                                mIvItemPileCollect.setImageResource(R.mipmap.icon_collect_select);
                                flag = 1;
                            } else if (flag == 1) {
                                mIvItemPileCollect.setImageResource(R.mipmap.icon_collect_normal);
                                flag = 0;
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A 401 is recognised only by this exact exception message. Every other
                        // error shows a short failure notice.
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
        // Disposing before super stops a late onNext or onError from touching the views of a
        // destroyed activity.
        mCollectDisposables.dispose();
        super.onDestroy();
    }

}
