/*
 * Hub screen for car services. It shows a horizontal row of six options, each opening its own list
 * screen, above a vertical list of items fetched from the server for the last stored latitude and
 * longitude. initView reads the coordinates, sets up both lists and pull-to-refresh, then makes
 * the first request, and each pull repeats it. onSuccess sorts the response by title type into a
 * combined list and per-type buckets, then puts the combined list in a new StewardAdapter. That
 * adapter's child-click handler routes each button to map navigation, a store page, a detail
 * screen or a booking screen, and booking buttons first check for a stored access token.
 */
package com.galbevo.newenergy.ui.steward;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jaeger.library.StatusBarUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.galbevo.newenergy.R;
import com.galbevo.newenergy.base.activity.BaseActivity;
import com.galbevo.newenergy.http.MVCObserver;
import com.galbevo.newenergy.http.RetrofitManager;
import com.galbevo.newenergy.http.RxSchedulers;
import com.galbevo.newenergy.http.api.ApiService;
import com.galbevo.newenergy.ui.login.LoginActivity;
import com.galbevo.newenergy.ui.steward.maintenance.ApplyMaintenanceActivity;
import com.galbevo.newenergy.ui.steward.maintenance.MaintenanceActivity;
import com.galbevo.newenergy.ui.steward.newcar.NewCarDetails;
import com.galbevo.newenergy.ui.steward.newcar.NewCarListBean;
import com.galbevo.newenergy.ui.steward.newcar.NewCarSalesActivity;
import com.galbevo.newenergy.ui.steward.oldcar.OldCarActivity;
import com.galbevo.newenergy.ui.steward.oldcar.OldCarBean;
import com.galbevo.newenergy.ui.steward.oldcar.OldCarDetailsActivity;
import com.galbevo.newenergy.ui.steward.rental.RentalCarActivity;
import com.galbevo.newenergy.ui.steward.rental.SubscribeTimeActivity;
import com.galbevo.newenergy.ui.steward.store.StoreListActivity;
import com.galbevo.newenergy.ui.steward.store.details.StoreDetailsActivity;
import com.galbevo.newenergy.ui.steward.wash.WashCarActivity;
import com.galbevo.newenergy.utils.MapUtil;

import java.util.ArrayList;
import java.util.List;

public class CarStewardActivity extends BaseActivity {
    @BindView(R.id.iv_back)
    ImageView mIvBack;
    @BindView(R.id.tv_common_title)
    TextView mTvCommonTitle;
    @BindView(R.id.option_recycler_view)
    RecyclerView mOptionRecyclerView;
    @BindView(R.id.car_recycler_view)
    RecyclerView mCarRecyclerView;
    @BindView(R.id.car_smart_refresh)
    SmartRefreshLayout mCarSmartRefresh;
    /**
     * Backing list for the option row, replaced with a new list each time getOptionData runs.
     */
    private List<ImageAndTextbean> mImageAndTextbeans;

    //经纬度
    private float mLatitude;
    private float mLongitude;
    /**
     * Combined list that feeds the car adapter. onSuccess creates a fresh one for every response.
     */
    private List<CarStewardBean> mCarStewardBeans;
    /**
     * Per-type buckets for title types 1 to 5. onSuccess appends to them, and nothing in this
     * class clears them.
     */
    private List<CarStewardBean> newCars = new ArrayList<>();
    private List<CarStewardBean> oldCars = new ArrayList<>();
    private List<CarStewardBean> rentals = new ArrayList<>();
    private List<CarStewardBean> maintenances = new ArrayList<>();
    private List<CarStewardBean> washcars = new ArrayList<>();
    /**
     * Created again on every non-empty response, so the child-click listener is attached again
     * each time.
     */
    private StewardAdapter mStewardAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_car_steward;
    }

    @Override
    protected void initInjector() {
    }

    @Override
    protected void initEventAndData() {

    }

    /**
     * Setup order matters here: both lists and the refresh layout must be ready before getCarIndex
     * runs, because its onSuccess reads the refresh state and sets the car list's adapter.
     */
    @Override
    protected void initView(Bundle savedInstanceState) {
        mTvCommonTitle.setText("汽车管家");

        // Both values come from the "_preferences" store. If nothing was saved, SPUtils returns
        // its default float, and that value is sent to the server as is.
        mLatitude = SPUtils.getInstance("_preferences").getFloat("latitude ");
        mLongitude = SPUtils.getInstance("_preferences").getFloat("longitude");

        //选项RecyclerView
        initOptionRecycler();

        //车辆信息RecyclerView
        initCarRecycler();
        //智能刷新初始化
        initRefresh();

        // First load happens here, without starting the refresh spinner. Later loads come only
        // from pulling down.
        getCarIndex();

    }

    /**
     * Only pull-down is enabled, because getCarIndex fetches the whole list in one request and
     * there is no paging to load more.
     */
    private void initRefresh() {
        //关闭加载更多
        mCarSmartRefresh.setEnableLoadMore(false);
        //刷新监听
        mCarSmartRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Each pull sends the same request with the same stored coordinates. onSuccess
                // stops the spinner.
                getCarIndex();
            }
        });
    }

    /**
     * 车辆信息数据获取
     */
    private void getCarIndex() {
        // The request runs through RxSchedulers' transformer, and MVCObserver, built with this
        // activity and false, hands the parsed list to onSuccess.
        RetrofitManager.createApi(ApiService.class).getCarIndex(mLatitude, mLongitude).compose(RxSchedulers.SchedulerTransformer())
                .subscribe(new MVCObserver<List<CarStewardBean>>(this, false) {
                    @Override
                    public void onSuccess(List<CarStewardBean> carStewardBeans) {
                        // A new combined list is built for every response, so rows from an earlier
                        // load are not carried into the new adapter.
                        mCarStewardBeans = new ArrayList<>();
                        // The spinner is stopped only when this response answers a pull. The first
                        // load from initView never starts one.
                        if (mCarSmartRefresh.getState() == RefreshState.Refreshing) {
                            mCarSmartRefresh.finishRefresh();
                        }
                        // On a null or empty response no new adapter is set, so the list keeps
                        // showing whatever the previous adapter held.
                        if (carStewardBeans != null && carStewardBeans.size() > 0) {
                            for (CarStewardBean carStewardBean : carStewardBeans) {
                                // Type 0 goes only to the combined list, types 1 to 5 go to the
                                // combined list and their own bucket, and any other type is
                                // dropped. For example, types [0, 2, 7] give a combined list of
                                // two rows and one entry in oldCars.
                                if (carStewardBean.getTitleType() == 0) {
                                    mCarStewardBeans.add(carStewardBean);
                                } else if (carStewardBean.getTitleType() == 1) {
                                    newCars.add(carStewardBean);
                                    mCarStewardBeans.add(carStewardBean);
                                } else if (carStewardBean.getTitleType() == 2) {
                                    oldCars.add(carStewardBean);
                                    mCarStewardBeans.add(carStewardBean);
                                } else if (carStewardBean.getTitleType() == 3) {
                                    rentals.add(carStewardBean);
                                    mCarStewardBeans.add(carStewardBean);
                                } else if (carStewardBean.getTitleType() == 4) {
                                    maintenances.add(carStewardBean);
                                    mCarStewardBeans.add(carStewardBean);
                                } else if (carStewardBean.getTitleType() == 5) {
                                    washcars.add(carStewardBean);
                                    mCarStewardBeans.add(carStewardBean);
                                }

                            }
                            // The adapter is replaced rather than refreshed, so the list shows
                            // exactly this response's rows.
                            mStewardAdapter = new StewardAdapter(mCarStewardBeans);
                            mCarRecyclerView.setAdapter(mStewardAdapter);


                            mStewardAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                                @Override
                                public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                                    Bundle bundle = new Bundle();
                                    CarStewardBean carStewardBean = mStewardAdapter.getData().get(position);
                                    switch (view.getId()) {
                                        case R.id.tv_navigation:
                                            // Baidu Map is preferred and gets 0, 0 and null ahead
                                            // of the item's latitude, longitude and position.
                                            // Gaode is tried only when Baidu is absent, and gets
                                            // the stored coordinates and the item's
                                            // LatitudeTx/LongitudeTx values instead. If neither
                                            // app is installed, a toast is shown.
                                            if (MapUtil.isBaiduMapInstalled()) {
                                                MapUtil.openBaiDuNavi(CarStewardActivity.this, 0, 0, null,
                                                        carStewardBean.getLatitude(), carStewardBean.getLongitude(), carStewardBean.getPosition());
                                            } else if (MapUtil.isGdMapInstalled()) {
                                                MapUtil.openGaoDeNavi(CarStewardActivity.this, mLatitude, mLongitude, null,
                                                        carStewardBean.getLatitudeTx(), carStewardBean.getLongitudeTx(), carStewardBean.getPosition());
                                            } else {
                                                ToastUtils.showShort("尚未安装百度地图或高德地图");
                                            }
                                            break;
                                        case R.id.tv_address:
                                            // The store page is opened with the item's storeId
                                            // under the key "id".
                                            bundle.putString("id",carStewardBean.getStoreId());
                                            ActivityUtils.startActivity(bundle,StoreDetailsActivity.class);
                                            break;
                                        case R.id.constraint_new_car:
                                            // The new-car detail screen takes a
                                            // NewCarListBean.RecordsBean, so the fields it needs
                                            // are copied one by one from the list item. Any field
                                            // not copied here stays at its default in the copy.
                                            NewCarListBean.RecordsBean newCarRecord =new NewCarListBean.RecordsBean();
                                            newCarRecord.setId(carStewardBean.getId());
                                            newCarRecord.setStoreId(carStewardBean.getStoreId());
                                            newCarRecord.setStoreName(carStewardBean.getStoreName());

                                            newCarRecord.setPosition(carStewardBean.getPosition());
                                            newCarRecord.setLatitude(carStewardBean.getLatitude());
                                            newCarRecord.setLatitudeTx(carStewardBean.getLatitudeTx());
                                            newCarRecord.setLongitude(carStewardBean.getLongitude());
                                            newCarRecord.setLongitudeTx(carStewardBean.getLongitudeTx());

                                            newCarRecord.setBrandName(carStewardBean.getBrandName());
                                            newCarRecord.setSeriesName(carStewardBean.getSeriesName());
                                            newCarRecord.setGuidePrice(carStewardBean.getGuidePrice());
                                            newCarRecord.setSalesPrice(carStewardBean.getSalesPrice());

                                            newCarRecord.setYear(carStewardBean.getYear());
                                            newCarRecord.setDisplacement(carStewardBean.getDisplacement());
                                            newCarRecord.setVersion(carStewardBean.getVersion());
                                            newCarRecord.setGiftDescription(carStewardBean.getGiftDescription());

                                            newCarRecord.setImg(carStewardBean.getImg());
                                            // topStatus is set to 1 for every record opened from
                                            // this list, whatever the item holds.
                                            newCarRecord.setTopStatus(1);
                                            // The record is passed as a Serializable under "bean",
                                            // so RecordsBean must stay Serializable.
                                            bundle.putSerializable("bean",newCarRecord);
                                            ActivityUtils.startActivity(bundle, NewCarDetails.class);
                                            break;

                                        case R.id.constraint_old_car:
                                            // The used-car detail screen is built the same way,
                                            // with extra used-car fields: mileage, card date,
                                            // city, transfers, accident and gear along with their
                                            // text forms.
                                            OldCarBean.RecordsBean oldCarRecord = new OldCarBean.RecordsBean();
                                            oldCarRecord.setId(carStewardBean.getId());
                                            oldCarRecord.setStoreId(carStewardBean.getStoreId());
                                            oldCarRecord.setStoreName(carStewardBean.getStoreName());

                                            oldCarRecord.setPosition(carStewardBean.getPosition());
                                            oldCarRecord.setLatitude(carStewardBean.getLatitude());
                                            oldCarRecord.setLatitudeTx(carStewardBean.getLatitudeTx());
                                            oldCarRecord.setLongitude(carStewardBean.getLongitude());
                                            oldCarRecord.setLongitudeTx(carStewardBean.getLongitudeTx());

                                            oldCarRecord.setBrandName(carStewardBean.getBrandName());
                                            oldCarRecord.setSeriesName(carStewardBean.getSeriesName());
                                            oldCarRecord.setSalesPrice(carStewardBean.getSalesPrice());

                                            oldCarRecord.setYear(carStewardBean.getYear());
                                            oldCarRecord.setDisplacement(carStewardBean.getDisplacement());
                                            oldCarRecord.setVersion(carStewardBean.getVersion());
                                            oldCarRecord.setGiftDescription(carStewardBean.getGiftDescription());

                                            oldCarRecord.setDisplacement(carStewardBean.getDisplacement());
                                            oldCarRecord.setImg(carStewardBean.getImg());
                                            oldCarRecord.setMileage(carStewardBean.getMileage());
                                            oldCarRecord.setCardDate(carStewardBean.getCardDate());
                                            oldCarRecord.setCityName(carStewardBean.getCityName());
                                            oldCarRecord.setTransfers(carStewardBean.getTransfers());
                                            oldCarRecord.setAccident(carStewardBean.getAccident());
                                            oldCarRecord.setAccidentText(carStewardBean.getAccidentText());
                                            oldCarRecord.setGear(carStewardBean.getGear());
                                            oldCarRecord.setGearText(carStewardBean.getGearText());

                                            bundle.putSerializable("bean",oldCarRecord);
                                            ActivityUtils.startActivity(bundle, OldCarDetailsActivity.class);
                                            break;
                                        case R.id.tv_subscribe://预约提车--租赁
                                            // Booking buttons need a non-empty stored access
                                            // token. Without one, the login screen opens and the
                                            // booking screen is not started.
                                            if (TextUtils.isEmpty(SPUtils.getInstance("_preferences").getString("access_token"))) {
                                                ActivityUtils.startActivity(LoginActivity.class);
                                                return;
                                            }
                                            // Rental and wash bookings open the same
                                            // SubscribeTimeActivity and differ only in the Bundle
                                            // key: "rentalId" here, "washId" below.
                                            bundle.putString("rentalId",carStewardBean.getId());
                                            ActivityUtils.startActivity(bundle, SubscribeTimeActivity.class);
                                            break;
                                        case R.id.tv_apply_for://申请保养
                                            if (TextUtils.isEmpty(SPUtils.getInstance("_preferences").getString("access_token"))) {
                                                ActivityUtils.startActivity(LoginActivity.class);
                                                return;
                                            }
                                            // The maintenance request gets the item's scope text
                                            // as "maintenanceText" and the item's id under
                                            // "storeId".
                                            bundle.putString("maintenanceText",carStewardBean.getScope());
                                            bundle.putString("storeId",carStewardBean.getId());
                                            ActivityUtils.startActivity(bundle, ApplyMaintenanceActivity.class);
                                            break;
                                        case R.id.tv_wash_apply_for://预约洗车
                                            if (TextUtils.isEmpty(SPUtils.getInstance("_preferences").getString("access_token"))) {
                                                ActivityUtils.startActivity(LoginActivity.class);
                                                return;
                                            }
                                            bundle.putString("washId",carStewardBean.getId());
                                            ActivityUtils.startActivity(bundle, SubscribeTimeActivity.class);
                                            break;



                                        default:
                                            break;
                                    }
                                }
                            });
                        }

                    }
                });

    }

    /**
     * 车辆信息recycler
     */
    private void initCarRecycler() {
        // Vertical list. Its adapter is set later, in getCarIndex's onSuccess, once data arrives.
        mCarRecyclerView.setLayoutManager(new LinearLayoutManager(this));
    }

    private void initOptionRecycler() {


        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        mOptionRecyclerView.setLayoutManager(manager);
        // The option adapter is built once and holds the six fixed entries from getOptionData.
        final OptionAdapter optionAdapter = new OptionAdapter(getOptionData());
        mOptionRecyclerView.setAdapter(optionAdapter);

        optionAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Clicks are matched by position, so this relies on the order of entries in
                // getOptionData: 0 new car sales, 1 used cars, 2 rental, 3 maintenance, 4 car
                // wash, 5 find a store. Reordering that list without changing this switch sends
                // taps to the wrong screen.
                switch (position){
                    case 0://新车销售
                        ActivityUtils.startActivity(NewCarSalesActivity.class);
                        break;
                    case 1://二手车
                        ActivityUtils.startActivity(OldCarActivity.class);
                        break;
                    case 2://汽车租赁
                        ActivityUtils.startActivity(RentalCarActivity.class);
                        break;
                    case 3://维修保养
                        ActivityUtils.startActivity(MaintenanceActivity.class);
                        break;
                    case 4://洗车
                        ActivityUtils.startActivity(WashCarActivity.class);
                        break;
                    case 5://找店
                        ActivityUtils.startActivity(StoreListActivity.class);
                        break;

                        default:
                            break;
                }
            }
        });



    }

    @Override
    protected void setStatusBar() {
        super.setStatusBar();
        StatusBarUtil.setColor(this, getResources().getColor(R.color.colorPrimary), 0);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Ends a running pull-to-refresh when the screen is paused, so the spinner is not left
        // running if the response comes late or not at all.
        if (mCarSmartRefresh.getState() == RefreshState.Refreshing) {
            mCarSmartRefresh.finishRefresh();
        }
    }

    @OnClick(R.id.iv_back)
    public void onViewClicked() {
        // Closes this instance only.
        ActivityUtils.finishActivity(this, true);
    }

    /**
     * Builds the six options in the fixed order that the click switch in initOptionRecycler
     * depends on. Each call replaces mImageAndTextbeans with a new list.
     */
    private List<ImageAndTextbean> getOptionData() {
        mImageAndTextbeans = new ArrayList<>();

        mImageAndTextbeans.add(new ImageAndTextbean(R.mipmap.icon_steward_new_car, "新车销售"));
        mImageAndTextbeans.add(new ImageAndTextbean(R.mipmap.icon_steward_used_car, "二手车"));
        mImageAndTextbeans.add(new ImageAndTextbean(R.mipmap.icon_steward_car_rental, "汽车租赁"));
        mImageAndTextbeans.add(new ImageAndTextbean(R.mipmap.icon_steward_maintenance, "维修保养"));
        mImageAndTextbeans.add(new ImageAndTextbean(R.mipmap.icon_steward_car_wash, "洗车"));
        mImageAndTextbeans.add(new ImageAndTextbean(R.mipmap.icon_steward_looking_shop, "找店"));

        return mImageAndTextbeans;
    }

}
