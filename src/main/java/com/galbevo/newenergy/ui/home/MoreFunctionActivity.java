/*
 * A menu screen of extra features: energy information, car services and the user's own account
 * pages, where each tapped entry opens another activity. ButterKnife fills the view fields in
 * onCreate, and a single click handler dispatches on the view id. Before opening an account page,
 * the handler checks for a stored access token in the "_preferences" store and sends the user to
 * login if it is empty. The points entry does not open its screen directly. It first fetches
 * customer info over Retrofit and RxJava, then opens the points screen with the score and caches
 * the balance.
 */
package com.galbevo.newenergy.ui.home;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.SPUtils;
import com.jaeger.library.StatusBarUtil;
import com.galbevo.newenergy.R;
import com.galbevo.newenergy.base.activity.BaseActivity;
import com.galbevo.newenergy.bean.CustomerInfoBean;
import com.galbevo.newenergy.event.HomeTypeEvent;
import com.galbevo.newenergy.http.MVCObserver;
import com.galbevo.newenergy.http.RetrofitManager;
import com.galbevo.newenergy.http.RxSchedulers;
import com.galbevo.newenergy.http.api.ApiService;
import com.galbevo.newenergy.ui.MainActivity;
import com.galbevo.newenergy.ui.information.CommonInformationActivity;
import com.galbevo.newenergy.ui.information.ElectricityInformationActivity;
import com.galbevo.newenergy.ui.login.LoginActivity;
import com.galbevo.newenergy.ui.my.bill.MyBillActivity;
import com.galbevo.newenergy.ui.my.car.CarActivity;
import com.galbevo.newenergy.ui.my.collect.MyCollectActivity;
import com.galbevo.newenergy.ui.my.feedback.feedlist.FeedbackActivity;
import com.galbevo.newenergy.ui.my.information.MyInformationActivity;
import com.galbevo.newenergy.ui.my.integral.MyIntegralActivity;
import com.galbevo.newenergy.ui.my.order.OrderActivity;
import com.galbevo.newenergy.ui.my.wallet.MyWalletActivity;
import com.galbevo.newenergy.ui.steward.CarStewardActivity;
import com.galbevo.newenergy.ui.steward.maintenance.MaintenanceActivity;
import com.galbevo.newenergy.ui.steward.newcar.NewCarSalesActivity;
import com.galbevo.newenergy.ui.steward.oldcar.OldCarActivity;
import com.galbevo.newenergy.ui.steward.rental.RentalCarActivity;
import com.galbevo.newenergy.ui.steward.store.StoreListActivity;
import com.galbevo.newenergy.ui.steward.wash.WashCarActivity;

import org.greenrobot.eventbus.EventBus;

public class MoreFunctionActivity extends BaseActivity {

    /**
     * These fields are filled by ButterKnife.bind in onCreate. Apart from the title view, nothing
     * here reads them, because clicks arrive through the id list on onViewClicked rather than
     * through the fields.
     */
    @BindView(R.id.iv_back)
    ImageView mIvBack;
    @BindView(R.id.tv_common_title)
    TextView mTvCommonTitle;
    @BindView(R.id.tv_charging_pile)
    TextView mTvChargingPile;
    @BindView(R.id.tv_financing_service)
    TextView mTvFinancingService;
    @BindView(R.id.tv_car_steward)
    TextView mTvCarSteward;
    @BindView(R.id.tv_power_grid)
    TextView mTvPowerGrid;
    @BindView(R.id.tv_natural_gas)
    TextView mTvNaturalGas;
    @BindView(R.id.tv_photovoltaic)
    TextView mTvPhotovoltaic;
    @BindView(R.id.tv_stored_energy)
    TextView mTvStoredEnergy;
    @BindView(R.id.tv_headwaters)
    TextView mTvHeadwaters;
    @BindView(R.id.tv_thermal_energy)
    TextView mTvThermalEnergy;
    @BindView(R.id.tv_charging_pile_two)
    TextView mTvChargingPileTwo;
    @BindView(R.id.tv_power_grid_two)
    TextView mTvPowerGridTwo;
    @BindView(R.id.tv_photovoltaic_two)
    TextView mTvPhotovoltaicTwo;
    @BindView(R.id.tv_stored_energy_two)
    TextView mTvStoredEnergyTwo;
    @BindView(R.id.new_car)
    TextView mNewCar;
    @BindView(R.id.used_car)
    TextView mUsedCar;
    @BindView(R.id.car_rental)
    TextView mCarRental;
    @BindView(R.id.car_wash)
    TextView mCarWash;
    @BindView(R.id.maintenance)
    TextView mMaintenance;
    @BindView(R.id.my_wallet)
    TextView mMyWallet;
    @BindView(R.id.my_bill)
    TextView mMyBill;
    @BindView(R.id.my_indent)
    TextView mMyIndent;
    @BindView(R.id.my_integral)
    TextView mMyIntegral;
    @BindView(R.id.my_collect)
    TextView mMyCollect;
    @BindView(R.id.my_car)
    TextView mMyCar;
    @BindView(R.id.my_information)
    TextView mMyInformation;
    @BindView(R.id.my_feedback)
    TextView mMyFeedback;
    @BindView(R.id.looking_shop)
    TextView mLookingShop;

    @Override
    protected void setStatusBar() {
        super.setStatusBar();
        // The last argument is the status bar alpha for StatusBarUtil; 0 draws no translucent dark
        // overlay on top of the primary color.
        StatusBarUtil.setColor(this, getResources().getColor(R.color.colorPrimary), 0);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_more_function;
    }

    @Override
    protected void initInjector() {

    }

    @Override
    protected void initEventAndData() {

    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        mTvCommonTitle.setText("更多应用");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // ButterKnife looks views up in the current content view, so this runs after
        // super.onCreate; until it returns, every bound field is null.
        ButterKnife.bind(this);
    }

    /**
     * Only ids listed in this annotation reach the switch, so a new entry in the layout needs its
     * id added here as well as a case below. Ids that share a case, such as the two charging pile
     * views, behave identically.
     */
    @OnClick({R.id.new_car, R.id.iv_back, R.id.used_car, R.id.car_rental, R.id.car_wash, R.id.maintenance, R.id.my_wallet, R.id.my_bill,
            R.id.my_indent, R.id.my_integral, R.id.my_collect, R.id.my_car, R.id.my_information, R.id.my_feedback,
            R.id.tv_charging_pile, R.id.tv_thermal_energy, R.id.tv_headwaters, R.id.tv_stored_energy, R.id.tv_photovoltaic,
            R.id.tv_natural_gas, R.id.tv_power_grid, R.id.tv_car_steward, R.id.tv_charging_pile_two, R.id.tv_stored_energy_two,
            R.id.tv_photovoltaic_two, R.id.tv_power_grid_two, R.id.tv_financing_service, R.id.looking_shop})
    public void onViewClicked(View view) {
        // A fresh bundle is built on every click, but only the information cases fill it. Every
        // other case starts its screen without extras, so the empty bundle is simply dropped.
        Bundle bundle = new Bundle();
        switch (view.getId()) {
            case R.id.iv_back:
                // finishActivity with a class closes every running instance of that class, and
                // true requests the exit transition animation.
                ActivityUtils.finishActivity(MoreFunctionActivity.class, true);
                break;
            case R.id.used_car:
                ActivityUtils.startActivity(OldCarActivity.class);
                break;
            case R.id.car_rental:
                ActivityUtils.startActivity(RentalCarActivity.class);
                break;
            case R.id.car_wash:
                ActivityUtils.startActivity(WashCarActivity.class);
                break;
            case R.id.maintenance:
                ActivityUtils.startActivity(MaintenanceActivity.class);
                break;
            case R.id.my_wallet:
                // An empty token counts as logged out. SPUtils returns an empty string for a
                // missing key, and TextUtils.isEmpty covers both that and null. The return leaves
                // the handler before the protected screen is started.
                if (TextUtils.isEmpty(SPUtils.getInstance("_preferences").getString("access_token"))) {
                    //未登录
                    ActivityUtils.startActivity(LoginActivity.class);
                    return;
                }
                ActivityUtils.startActivity(MyWalletActivity.class);
                break;
            case R.id.my_bill:
                if (TextUtils.isEmpty(SPUtils.getInstance("_preferences").getString("access_token"))) {
                    //未登录
                    ActivityUtils.startActivity(LoginActivity.class);
                    return;
                }
                ActivityUtils.startActivity(MyBillActivity.class);

                break;
            case R.id.my_indent:
                if (TextUtils.isEmpty(SPUtils.getInstance("_preferences").getString("access_token"))) {
                    //未登录
                    ActivityUtils.startActivity(LoginActivity.class);
                    return;
                }
                ActivityUtils.startActivity(OrderActivity.class);
                break;
            case R.id.my_integral:
                if (TextUtils.isEmpty(SPUtils.getInstance("_preferences").getString("access_token"))) {
                    //未登录
                    ActivityUtils.startActivity(LoginActivity.class);
                    return;
                }
                // The points screen opens asynchronously, only after the customer info request
                // succeeds, so a tap may show nothing until the response arrives.
                getCustomerInfo();
                break;
            case R.id.my_collect:
                if (TextUtils.isEmpty(SPUtils.getInstance("_preferences").getString("access_token"))) {
                    //未登录
                    ActivityUtils.startActivity(LoginActivity.class);
                    return;
                }
                ActivityUtils.startActivity(MyCollectActivity.class);
                break;
            case R.id.my_car:
                if (TextUtils.isEmpty(SPUtils.getInstance("_preferences").getString("access_token"))) {
                    //未登录
                    ActivityUtils.startActivity(LoginActivity.class);
                    return;
                }
                ActivityUtils.startActivity(CarActivity.class);
                break;
            case R.id.my_information:
                if (TextUtils.isEmpty(SPUtils.getInstance("_preferences").getString("access_token"))) {
                    //未登录
                    ActivityUtils.startActivity(LoginActivity.class);
                    return;
                }
                ActivityUtils.startActivity(MyInformationActivity.class);

                break;
            case R.id.my_feedback:
                if (TextUtils.isEmpty(SPUtils.getInstance("_preferences").getString("access_token"))) {
                    //未登录
                    ActivityUtils.startActivity(LoginActivity.class);
                    return;
                }
                ActivityUtils.startActivity(FeedbackActivity.class);

                break;
            case R.id.tv_charging_pile:
            case R.id.tv_charging_pile_two:
                ActivityUtils.startActivity(MainActivity.class);
                // The event is posted right after the start request and is not sticky, so only a
                // subscriber already registered at that moment receives it. Both charging pile
                // entries send type 0.
                EventBus.getDefault().post(new HomeTypeEvent(0));
                break;
            case R.id.tv_thermal_energy:
                // The "type" string tells the shared information screen which category to show.
                // Five different values reach this one activity from seven ids, because the stored
                // energy and photovoltaic entries each have two views.
                bundle.putString("type","热能");
                ActivityUtils.startActivity(bundle,CommonInformationActivity.class);
                break;
            case R.id.tv_headwaters:
                bundle.putString("type","水源");
                ActivityUtils.startActivity(bundle,CommonInformationActivity.class);
                break;
            case R.id.tv_stored_energy:
            case R.id.tv_stored_energy_two:
                bundle.putString("type","储能");
                ActivityUtils.startActivity(bundle,CommonInformationActivity.class);
                break;
            case R.id.tv_photovoltaic:
            case R.id.tv_photovoltaic_two:
                bundle.putString("type","光伏");
                ActivityUtils.startActivity(bundle,CommonInformationActivity.class);
                break;
            case R.id.tv_natural_gas:
                bundle.putString("type","天然气");
                ActivityUtils.startActivity(bundle,CommonInformationActivity.class);
                break;
            case R.id.tv_power_grid:
            case R.id.tv_power_grid_two:
                // Both power grid entries use a dedicated screen and pass no "type" extra.
                ActivityUtils.startActivity(ElectricityInformationActivity.class);
                break;
            case R.id.tv_car_steward:
                ActivityUtils.startActivity(CarStewardActivity.class);
                break;
            case R.id.new_car:
                ActivityUtils.startActivity(NewCarSalesActivity.class);
                break;
            case R.id.looking_shop:
                ActivityUtils.startActivity(StoreListActivity.class);
                break;
        }
    }

    private void getCustomerInfo() {
        // The stored token is sent as a Bearer authorization value. The caller has already checked
        // that it is not empty, so the header never reduces to "Bearer " alone through this path.
        String token = "Bearer " + SPUtils.getInstance("_preferences").getString("access_token");
        RetrofitManager.createApi(ApiService.class)
                .getCustomerInfo(token)
                .compose(RxSchedulers.SchedulerTransformer())
                .subscribe(new MVCObserver<CustomerInfoBean>(this, false) {
                    @Override
                    public void onSuccess(CustomerInfoBean response) {
                        // A null body is ignored silently: no navigation and no cache update.
                        if (response != null) {
                            int score = response.getScore();
                            Bundle bundle = new Bundle();
                            bundle.putInt("score", score);
                            // The score travels as an int extra named "score". For example, a
                            // response score of 120 reaches MyIntegralActivity as getInt("score")
                            // == 120.
                            ActivityUtils.startActivity(bundle, MyIntegralActivity.class);
                            // The balance is cast to float because it is stored with SPUtils'
                            // float put. Readers of "BALANCE_KEY" must therefore use getFloat, and
                            // it only holds the value from the last successful points request.
                            SPUtils.getInstance("_preferences").put("BALANCE_KEY", (float) response.getBalance());
                        }
                    }
                });
    }
}
