/*
 * Shows one charging gun's details and current price, and starts a charging session on it. On
 * creation it reads the gun and station ids from the launching intent and requests gun details and
 * pricing together, filling the views once both answers arrive. The start button sends a start
 * request with the stored access token. A returned request id then drives a status poll every 2
 * seconds for up to a minute, whose result is shown as a toast and, on success, opens the order
 * list. The poll's subscription is kept in a field, so a final result or destroying the screen
 * cancels it.
 */
package com.galbevo.newenergy.ui.chargingPile.terminal;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.support.v7.widget.AppCompatTextView;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.jaeger.library.StatusBarUtil;
import com.galbevo.newenergy.R;
import com.galbevo.newenergy.base.activity.BaseActivity;
import com.galbevo.newenergy.bean.GunDetailsBean;
import com.galbevo.newenergy.bean.GunIdBean;
import com.galbevo.newenergy.bean.PriceBean;
import com.galbevo.newenergy.bean.StartStatusBean;
import com.galbevo.newenergy.bean.StringBean;
import com.galbevo.newenergy.http.BaseResponse;
import com.galbevo.newenergy.http.RetrofitManager;
import com.galbevo.newenergy.http.RxSchedulers;
import com.galbevo.newenergy.http.api.ApiService;
import com.galbevo.newenergy.ui.chargingPile.chargeprice.ChargePriceActivity;
import com.galbevo.newenergy.ui.login.LoginActivity;
import com.galbevo.newenergy.ui.my.order.OrderActivity;
import com.galbevo.newenergy.ui.my.wallet.charge.ChargeActivity;
import com.galbevo.newenergy.widget.dialog.BaseNiceDialog;
import com.galbevo.newenergy.widget.dialog.NiceDialog;
import com.galbevo.newenergy.widget.dialog.ViewConvertListener;
import com.galbevo.newenergy.widget.dialog.ViewHolder;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.BiFunction;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.concurrent.TimeUnit;

public class TerminalDetailsActivity extends BaseActivity {
    @BindView(R.id.tv_common_title)
    TextView mTvCommonTitle;
    @BindView(R.id.iv_back)
    ImageView mIvBack;
    @BindView(R.id.tv_gun_status)
    AppCompatTextView mTvGunStatus;
    @BindView(R.id.tv_gun_code)
    AppCompatTextView mTvGunCode;
    @BindView(R.id.tv_charge_mode)
    AppCompatTextView mTvChargeMode;
    @BindView(R.id.tv_charge_mode_option)
    AppCompatTextView mTvChargeModeOption;
    @BindView(R.id.tv_charge)
    AppCompatTextView mTvCharge;
    @BindView(R.id.tv_pile_number)
    AppCompatTextView mTvPileNumber;
    @BindView(R.id.tv_pile_number_option)
    AppCompatTextView mTvPileNumberOption;
    @BindView(R.id.tv_pile_name)
    AppCompatTextView mTvPileName;
    @BindView(R.id.tv_pile_name_option)
    AppCompatTextView mTvPileNameOption;
    @BindView(R.id.tv_unit_type)
    AppCompatTextView mTvUnitType;
    @BindView(R.id.tv_unit_type_option)
    AppCompatTextView mTvUnitTypeOption;
    @BindView(R.id.tv_usb)
    AppCompatTextView mTvUsb;
    @BindView(R.id.tv_usb_option)
    AppCompatTextView mTvUsbOption;
    @BindView(R.id.tv_rated_power)
    AppCompatTextView mTvRatedPower;
    @BindView(R.id.tv_rated_power_option)
    AppCompatTextView mTvRatedPowerOption;
    @BindView(R.id.tv_electricity)
    AppCompatTextView mTvElectricity;
    @BindView(R.id.tv_electricity_option)
    AppCompatTextView mTvElectricityOption;
    @BindView(R.id.tv_voltage)
    AppCompatTextView mTvVoltage;
    @BindView(R.id.tv_voltage_option)
    AppCompatTextView mTvVoltageOption;
    @BindView(R.id.tv_auxiliary_source)
    AppCompatTextView mTvAuxiliarySource;
    @BindView(R.id.tv_auxiliary_source_option)
    AppCompatTextView mTvAuxiliarySourceOption;
    @BindView(R.id.tv_price_form)
    TextView mTvPriceForm;
    @BindView(R.id.rl_price)
    RelativeLayout mRlPrice;
    @BindView(R.id.tv_time)
    TextView mTvTime;
    @BindView(R.id.ll_price)
    LinearLayout mLlPrice;
    @BindView(R.id.tv_nowPrice)
    TextView mTvNowPrice;
    @BindView(R.id.tv_balance)
    TextView mTvBalance;
    @BindView(R.id.tv_recharge)
    TextView mTvRecharge;
    @BindView(R.id.btn_recharge)
    Button mBtnRecharge;
    @BindView(R.id.tv_account_balance)
    TextView mTvAccountBalance;
    @BindView(R.id.ll_details)
    LinearLayout mLlDetails;
    @BindView(R.id.iv_cost_state)
    ImageView mIvCostState;
    /**
     * Gun id from the launching intent; used both to load details and price and as the body of the
     * start-charging request.
     */
    private String mGunId;

    /**
     * Set from the loaded gun details' id whenever a details payload arrives.
     */
    private String mId;
    /**
     * Station id from the launching intent, forwarded as the "id" extra when the price page is
     * opened.
     */
    private String mStationId;

    /**
     * Price request chosen on each call of getGunDetailsAndPrice: the authorized variant when a
     * token is stored, otherwise the anonymous one.
     */
    Observable<BaseResponse<PriceBean>> price;

    //定义上游Observable(被观察者)和下游Observer(观察者)
    private Observable<StartStatusBean> upstreamObservable;
    /**
     * Both are rebuilt on every poll start, so each start request gets its own poll.
     */
    private Observer<StartStatusBean> downstreamObserver;
    /**
     * Subscription of the current status poll, captured in onSubscribe; disposed by initStatus on
     * a non-empty result and by onDestroy.
     */
    private Disposable mDisposable;
    /**
     * Wall-clock millis when the current poll began; the repeat handler stops polling once more
     * than 60,000 ms have passed since then.
     */
    private long startTime;

    @Override
    protected void initInjector() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_terminal_details;
    }

    @Override
    protected void initEventAndData() {

    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // getExtras() returns null for an intent without extras, so the launcher must supply a
        // bundle; a missing key just yields null.
        mGunId = getIntent().getExtras().getString("gunId");
        mStationId = getIntent().getExtras().getString("stationId");

        mTvCommonTitle.setText(R.string.terminal_details);

        // Loading is triggered only here, so details and price are fetched once per screen
        // creation.
        getGunDetailsAndPrice(mGunId);

    }

    @SuppressLint("CheckResult")
    private void getGunDetailsAndPrice(String gunId) {
        // Paired with hideLoading in both the success and the error consumer, so the indicator
        // clears either way.
        showLoading();
        Observable<BaseResponse<GunDetailsBean>> GunDetails = RetrofitManager.createApi(ApiService.class).getGunDetails(gunId);
        // An empty or absent stored token selects the unauthenticated price request; with a token
        // the header value is "Bearer " followed by it.
        if (!TextUtils.isEmpty(SPUtils.getInstance("_preferences").getString("access_token"))) {
            String sign = "Bearer " + SPUtils.getInstance("_preferences").getString("access_token");
            price = RetrofitManager.createApi(ApiService.class).getPrice(sign, gunId);
        } else {
            price = RetrofitManager.createApi(ApiService.class).getPrice(gunId);
        }
        /* 同时调用两个请求，应用Zip **/
        Observable.zip(GunDetails, price, new BiFunction<BaseResponse<GunDetailsBean>, BaseResponse<PriceBean>, HashMap<String, Object>>() {

            // zip emits only once both requests have produced a response, pairing them; if either
            // fails, the combined stream fails and the error consumer runs instead.
            @Override
            public HashMap<String, Object> apply(BaseResponse<GunDetailsBean> gunDetailsBeanBaseResponse,
                                                 BaseResponse<PriceBean> priceBenBaseResponse) throws Exception {
                // Each data payload is stored under its own key; HashMap accepts null values,
                // which the consumer checks before use.
                HashMap<String, Object> map = new HashMap<>();
                map.put("GunDetails", gunDetailsBeanBaseResponse.getData());
                map.put("price", priceBenBaseResponse.getData());
                return map;
            }
        }).compose(RxSchedulers.SchedulerTransformer()).subscribe(new Consumer<HashMap<String, Object>>() {
            @Override
            public void accept(HashMap<String, Object> map) throws Exception {
                hideLoading();
                // A null details payload skips the gun fields, but the price part below still
                // runs.
                GunDetailsBean bean = (GunDetailsBean) map.get("GunDetails");
                if (bean != null) {
                    mId = bean.getId();
                    initData(bean);
                }
                PriceBean priceBen = (PriceBean) map.get("price");
                if (priceBen != null) {
                    // Concatenating with an empty string turns the value into a String, so setText
                    // shows it as text.
                    mTvNowPrice.setText(priceBen.getNowPrice()+"");
                    // For a charge price of 1.0 and a service price of 0.8 this reads
                    // 电费1.0元/度,服务费0.8元/度, the electricity and service fees per kWh.
                    mTvPriceForm.setText("电费" + priceBen.getChargePrice() + "元/度,服务费" + priceBen.getServicePrice() + "元/度");
                    mTvTime.setText(priceBen.getNextPrice());
                    // 0 hides the trend icon and 1 or 2 set the up or down arrow; any other value
                    // leaves the icon as it is.
                    int upOrDown = priceBen.getUpOrDown();
                    switch (upOrDown) {
                        case 0:
                            mIvCostState.setVisibility(View.GONE);
                            break;
                        case 1:
                            mIvCostState.setImageDrawable(getResources().getDrawable(R.mipmap.icon_detail_up));
                            break;
                        case 2:
                            mIvCostState.setImageDrawable(getResources().getDrawable(R.mipmap.icon_detail_down));
                            break;
                    }
                    mTvBalance.setText(""+priceBen.getBalance());
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                // A failure of either request lands here with one generic toast.
                hideLoading();
                ToastUtils.showShort("请求错误！");
            }
        });

    }

    /**
     * Handles the back icon, the price row, the recharge text and the start button, all bound
     * through ButterKnife.
     */
    @OnClick({R.id.iv_back, R.id.rl_price, R.id.tv_recharge, R.id.btn_recharge})
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                //返回
                ActivityUtils.finishActivity(TerminalDetailsActivity.class, true);
                break;
            case R.id.rl_price:
                //跳转价格
                Bundle bundle = new Bundle();
                // The station id goes under the key "id"; it is null if the intent carried no
                // stationId.
                bundle.putString("id", mStationId);
                ActivityUtils.startActivity(bundle, ChargePriceActivity.class);
                break;
            case R.id.tv_recharge:
                // Recharging needs a stored token; without one the user is told to log in and sent
                // to the login screen.
                if (!TextUtils.isEmpty(SPUtils.getInstance("_preferences").getString("access_token"))) {
                    ActivityUtils.startActivity(ChargeActivity.class);
                } else {
                    ToastUtils.showShort("请登录");
                    ActivityUtils.startActivity(LoginActivity.class);
                }
                break;
            case R.id.btn_recharge:
                //启动充电
                startCharging();
                break;
            default:
                break;
        }
    }

    @Override
    protected void setStatusBar() {
        super.setStatusBar();
        StatusBarUtil.setColor(this, getResources().getColor(R.color.colorPrimary), 0);
    }

    @Override
    protected void onDestroy() {
        // mDisposable is only set once a poll has started, hence the null check; disposing stops
        // further repeats and delayed requests after the screen is gone.
        if (mDisposable != null) {
            mDisposable.dispose();
        }
        super.onDestroy();
    }

    /**
     * Copies the gun details into the info rows, the gun code and the two badges; units are
     * appended as text, e.g. rated power 60 gives "60kw" and currents 10 and 32 give "10A~32A".
     */
    private void initData(GunDetailsBean bean) {
        mTvPileNumberOption.setText(bean.getPileSn());
        mTvPileNameOption.setText(bean.getPileName());
        mTvUnitTypeOption.setText(bean.getDeviceName());
        mTvUsbOption.setText(bean.getChargePortText());
        mTvRatedPowerOption.setText(bean.getRatedPower() + "kw");
        mTvElectricityOption.setText(bean.getMinCurrent() + "A~" + bean.getMaxCurrent() + "A");
        mTvAuxiliarySourceOption.setText(bean.getSupplementType());

        mTvGunCode.setText(bean.getGunCode());
        mTvChargeModeOption.setText(bean.getChargeModeText());
        mTvVoltageOption.setText(bean.getMinVoltage() + "V~" + bean.getMaxVoltage() + "V");
        int chargeMode = bean.getChargeMode();
        // Modes 1 and 2 both show the fast badge and 3 the slow one; other values leave the badge
        // untouched.
        switch (chargeMode) {
            case 1:
                mTvCharge.setText("快");
                mTvCharge.setBackground(getResources().getDrawable(R.drawable.fast));
                break;
            case 2:
                mTvCharge.setText("快");
                mTvCharge.setBackground(getResources().getDrawable(R.drawable.fast));
                break;
            case 3:
                mTvCharge.setText("慢");
                mTvCharge.setBackground(getResources().getDrawable(R.drawable.slow));
                break;
        }

        int gunStatus = bean.getGunStatus();
        // Only status 0 (idle) makes the start button visible; 1 to 5 hide it with INVISIBLE,
        // which keeps its space in the layout. Status 2 alone uses usable_bg. Unknown values
        // change nothing.
        switch (gunStatus) {
            case 1:
                mTvGunStatus.setText("充电中");
                mTvGunStatus.setBackground(getResources().getDrawable(R.drawable.disabled_bg));
                mBtnRecharge.setVisibility(View.INVISIBLE);
                break;
            case 0:
                mTvGunStatus.setText("空闲");
                mTvGunStatus.setBackground(getResources().getDrawable(R.drawable.disabled_bg));
                mBtnRecharge.setVisibility(View.VISIBLE);
                break;
            case 2:
                mTvGunStatus.setText("充电完成");
                mTvGunStatus.setBackground(getResources().getDrawable(R.drawable.usable_bg));
                mBtnRecharge.setVisibility(View.INVISIBLE);
                break;
            case 3:
                mTvGunStatus.setText("故障");
                mTvGunStatus.setBackground(getResources().getDrawable(R.drawable.disabled_bg));
                mBtnRecharge.setVisibility(View.INVISIBLE);
                break;
            case 4:
                mTvGunStatus.setText("离线");
                mTvGunStatus.setBackground(getResources().getDrawable(R.drawable.disabled_bg));
                mBtnRecharge.setVisibility(View.INVISIBLE);
                break;
            case 5:
                mTvGunStatus.setText("预占");
                mTvGunStatus.setBackground(getResources().getDrawable(R.drawable.disabled_bg));
                mBtnRecharge.setVisibility(View.INVISIBLE);
                break;
        }
    }

    /* 充电 **/
    @SuppressLint("CheckResult")
    private void startCharging() {
        // The gun id is wrapped as the request body of the start call.
        GunIdBean gunIdBean = new GunIdBean(mGunId);
        if (!TextUtils.isEmpty(SPUtils.getInstance("_preferences").getString("access_token"))) {
            String access_token = SPUtils.getInstance("_preferences").getString("access_token");
            String sign = "Bearer " + access_token;
            // The button stays disabled while the request runs and is re-enabled in both the
            // success and the error consumer, so taps in the meantime do nothing.
            mBtnRecharge.setEnabled(false);
            // throttleFirst passes the first response and drops any further item within 60 seconds
            // of it; the schedulers transformer is applied after it.
            RetrofitManager.createApi(ApiService.class).startCharging(sign, gunIdBean).throttleFirst(60L, TimeUnit.SECONDS).compose(RxSchedulers.<StringBean>SchedulerTransformer()).subscribe(new Consumer<StringBean>() {
                @Override
                public void accept(StringBean stringBean) throws Exception {
                    mBtnRecharge.setEnabled(true);
                    if (stringBean != null) {
                        // Status 0 with a non-empty data string starts the status poll, using that
                        // string as the request id; status 0 with empty data does nothing further.
                        if (stringBean.getStatus() == 0) {
                            if (!TextUtils.isEmpty(stringBean.getData())) {
                                String requestData = stringBean.getData();
                                getResponseStartStatus(requestData);
                            }
                        } else if (stringBean.getStatus() == 405) {
                            final String message = stringBean.getMsg();
                            NiceDialog.init().setLayoutId(R.layout.dialog_confirm_warn).setConvertListener(new ViewConvertListener() {
                                @Override
                                public void convertView(ViewHolder holder, final BaseNiceDialog dialog) {
                                    holder.setText(R.id.title, message + "元，请充值！");
                                    holder.setText(R.id.message, "充电需满足账户余额不低于20元。");
                                    holder.setOnClickListener(R.id.cancel, new View.OnClickListener() {
                                        @Override
                                        public void onClick(View view) {
                                            dialog.dismiss();
                                        }
                                    });
                                    holder.setOnClickListener(R.id.ok, new View.OnClickListener() {
                                        @Override
                                        public void onClick(View view) {
                                            ActivityUtils.startActivity(ChargeActivity.class);
                                            dialog.dismiss();
                                        }
                                    });
                                }
                            }).setMargin(40).setOutCancel(false).show(getSupportFragmentManager());
                        } else {
                            // Any other status only shows the server's message.
                            ToastUtils.showShort(stringBean.getMsg());
                        }
                    }
                }
            }, new Consumer<Throwable>() {
                @Override
                public void accept(Throwable throwable) throws Exception {
                    mBtnRecharge.setEnabled(true);
                    // Network or parsing failures show the exception's own message.
                    ToastUtils.showShort(throwable.getMessage());
                }
            });
        } else {
            // Without a token nothing is sent; the login screen opens directly, without the toast
            // used by the recharge text.
            ActivityUtils.startActivity(LoginActivity.class);
        }
    }

    /**
     * This holds the last status polled. Its null data, set at construction and at each poll
     * start, is what lets the first repeat check keep polling.
     */
    private StartStatusBean lastStartStatusBean = new StartStatusBean(null);

    /**
     * Polls the start-status endpoint with the request id returned by the start call; each
     * response goes to initStatus, which stops the poll on a non-empty result.
     */
    private void getResponseStartStatus(String requestData) {

        // Reset on each call so the one-minute limit counts from this poll's start.
        startTime = System.currentTimeMillis();
        lastStartStatusBean = new StartStatusBean(null);
        showProgressDialog(R.string.is_loading);
        String sign = "Bearer " + SPUtils.getInstance("_preferences").getString("access_token");
        // repeatWhen resubscribes to the status request each time it completes and the handler
        // emits a value after its delay; an error from the handler ends the chain and reaches
        // onError. Requests run on the io scheduler and callbacks on the main thread.
        upstreamObservable = RetrofitManager.createApi(ApiService.class).getResponseStartStatus(sign, requestData)
                .repeatWhen(new Function<Observable<Object>, ObservableSource<?>>() {
                    @Override
                    public ObservableSource<?> apply(Observable<Object> objectObservable) throws Exception {
                        return objectObservable.flatMap(new Function<Object, ObservableSource<?>>() {
                            @Override
                            public ObservableSource<?> apply(Object o) throws Exception {
                                // Polling continues only while no result has been stored, since
                                // lastStartStatusBean starts with null data. With no result, the
                                // status request repeats 2 seconds after each response. A stored
                                // non-empty result ends the repeat by emitting an error.
                                if (lastStartStatusBean.getData() == null
                                        || lastStartStatusBean.getData().equals("")) {
                                    //大于1分钟停止请求，并提示请检查设备
                                    if (System.currentTimeMillis() - startTime > 1 * 60 * 1000) {
                                        // Example: a response arriving 61,000 ms after startTime
                                        // with data still empty ends the poll with the
                                        // check-device message, which onError shows as a toast.
                                        return Observable.error(new Throwable("请检查设备"));
                                    } else {
                                        return Observable.just(1).delay(2000L, TimeUnit.MILLISECONDS);
                                    }
                                } else {
                                    return Observable.error(new Throwable(""));
                                }
                            }
                        });
                    }
                }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());

        // Because of observeOn, onNext and onError run on the main thread and can update views
        // directly.
        downstreamObserver = new Observer<StartStatusBean>() {
            @Override
            public void onSubscribe(Disposable d) {
                // Stored so initStatus and onDestroy can cancel the poll.
                mDisposable = d;
            }

            @Override
            public void onNext(StartStatusBean startStatusBean) {
                // Stored before initStatus so the repeat handler sees this response when deciding
                // whether to poll again.
                lastStartStatusBean = startStatusBean;
                initStatus(startStatusBean);
            }

            @Override
            public void onError(Throwable e) {
                // Both handler errors, the timeout and the stored-result case, end here; the
                // dialog closes and the error's message is shown.
                hideProgressDialog();
                ToastUtils.showShort(e.getMessage());
            }

            @Override
            public void onComplete() {

            }
        };
        upstreamObservable.subscribe(downstreamObserver);
    }

    /**
     * Acts only on a non-empty data value; null or empty data leaves the dialog up and lets the
     * repeat handler schedule the next request.
     */
    private void initStatus(StartStatusBean requestBeann) {
        if (requestBeann.getData() != null && !requestBeann.getData().toString().isEmpty()) {
            // The progress dialog shown when polling started is hidden here on a non-empty
            // result, or when polling ends with an error.
            hideProgressDialog();
            if (mDisposable != null) {
                mDisposable.dispose();
            }
            // Only the first character of data is read, e.g. data "3..." shows the gun-fault
            // message. A non-digit or a digit outside 1 to 7 shows nothing, but polling has
            // still been stopped.
            switch (Character.digit(requestBeann.getData().toString().charAt(0), 10)) {
                case 1:
                    ToastUtils.showShort("成功");
                    //直接跳转订单列表
                    ActivityUtils.startActivity(OrderActivity.class);
                    // This screen is finished after the order list is opened, leaving the order
                    // list on top.
                    ActivityUtils.finishActivity(TerminalDetailsActivity.class);
                    break;
                case 2:
                    ToastUtils.showShort("此充电枪已在充电");
                    break;
                case 3:
                    ToastUtils.showShort("此充电枪故障");
                    break;
                case 4:
                    ToastUtils.showShort("充电桩故障");
                    break;
                case 5:
                    ToastUtils.showShort("充电桩编号不匹配");
                    break;
                case 6:
                    ToastUtils.showShort("无此充电枪编号");
                    break;
                case 7:
                    ToastUtils.showShort("未插枪状态");
                    break;
            }
        }
    }

}
