/*
 * Shows one charging order, fetched by the id in the launching intent's extras, and lets the user
 * stop a charge in progress. initView loads the details once through getOrderDetail, and init
 * fills the views; when the status is "20" it starts repeatWhen, which fetches again every 2
 * seconds to refresh SOC, energy and amount. Confirming the stop dialog disposes that poll, clears
 * isStart and calls endCharging. On a zero status, endCharging starts getResponseEndStatus, which
 * polls every 2 seconds until non-empty data arrives or the count passes 20, and initStatus acts
 * on that result code. isStart tells onResume to restart the charging poll, and onStop disposes
 * both polls.
 */
package com.galbevo.newenergy.ui.my.order;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.support.v7.widget.AppCompatImageView;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.jaeger.library.StatusBarUtil;
import com.galbevo.newenergy.R;
import com.galbevo.newenergy.base.activity.BaseActivity;
import com.galbevo.newenergy.bean.OrderDetailsBean;
import com.galbevo.newenergy.bean.OrderIdBean;
import com.galbevo.newenergy.bean.StartStatusBean;
import com.galbevo.newenergy.bean.StringBean;
import com.galbevo.newenergy.http.BaseResponse;
import com.galbevo.newenergy.http.MVCObserver;
import com.galbevo.newenergy.http.RetrofitManager;
import com.galbevo.newenergy.http.RxSchedulers;
import com.galbevo.newenergy.http.api.ApiService;
import com.galbevo.newenergy.widget.dialog.BaseNiceDialog;
import com.galbevo.newenergy.widget.dialog.NiceDialog;
import com.galbevo.newenergy.widget.dialog.ViewConvertListener;
import com.galbevo.newenergy.widget.dialog.ViewHolder;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

public class OrderDetailsActivity extends BaseActivity {

    @BindView(R.id.tv_common_title)
    TextView mTvCommonTitle;
    @BindView(R.id.tv_order_status)
    TextView mTvOrderStatus;
    @BindView(R.id.tv_order_code)
    TextView mTvOrderCode;
    @BindView(R.id.tv_station_name)
    TextView mTvStationName;
    @BindView(R.id.tv_pile_name)
    TextView mTvPileName;
    @BindView(R.id.tv_gun_code)
    TextView mTvGunCode;
    @BindView(R.id.tv_electricity)
    TextView mTvElectricity;
    @BindView(R.id.tv_amount)
    TextView mTvAmount;
    @BindView(R.id.tv_start_time)
    TextView mTvStartTime;
    @BindView(R.id.circle_progress)
    AppCompatImageView mCircleProgress;
    @BindView(R.id.rl_gif)
    RelativeLayout mRlGif;
    @BindView(R.id.order_charge_btn)
    Button mOrderChargeBtn;
    @BindView(R.id.tv_current_soc)
    TextView mTvCurrentSoc;
    @BindView(R.id.tv_end_time)
    TextView mTvEndTime;
    @BindView(R.id.ll_end_time)
    LinearLayout mLlEndTime;

    /**
     * Order id read from the intent extra "id" and sent with every request here. When it is empty,
     * no detail request is made.
     */
    private String mId;
    /**
     * Last state of charge read from the server. The charging poll stops once this equals exactly
     * 100. The poll updates it only in charge mode 1, so in other modes it keeps the value set by
     * init.
     */
    private int mCurrentSoc;
    /**
     * Handle to the running charging poll, set in its onSubscribe. It is disposed before each
     * restart, on stop confirm, and in onStop.
     */
    private Disposable mDisposable;
    /**
     * Handle to the end-status poll. It is disposed when the result code is 1, and in onStop.
     */
    private Disposable mEndDisposable;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_order_details;
    }

    @Override
    protected void initView(Bundle bundle) {
        mTvCommonTitle.setText(R.string.order_details);
        // The intent must carry an extras bundle. getString returns null when the key is absent,
        // and that skips the load.
        mId = getIntent().getExtras().getString("id");
        if (!TextUtils.isEmpty(mId)) {
            getOrderDetail(mId);
        }
    }

    @Override
    protected void initEventAndData() {

    }

    private void getOrderDetail(String id) {
        // Each request builds a Bearer header from the "access_token" entry of the "_preferences"
        // store.
        SPUtils stringSPUtils = SPUtils.getInstance("_preferences");
        String access_token = stringSPUtils.getString("access_token");
        String token = "Bearer " + access_token;
        RetrofitManager.createApi(ApiService.class)
                .getOrderDetail(token, id)
                .compose(RxSchedulers.SchedulerTransformer())
                .compose(bindToLife())
                .subscribe(new MVCObserver<OrderDetailsBean>(this, true) {
                    @Override
                    public void onSuccess(OrderDetailsBean orderDetailsBean) {
                        if (orderDetailsBean != null) {
                            init(orderDetailsBean);
                        }
                    }
                });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // isStart is false until the first poll starts, so no poll runs before the details have
        // loaded. After onStop has disposed a poll, returning to the screen restarts it unless
        // stop was confirmed.
        if (isStart) {
            repeatWhen();
        }
    }

    /**
     * Text fields are overwritten only when the value is non-empty, so layout defaults stay
     * otherwise. Energy and amount are always set with their unit characters appended. The status
     * switch then chooses whether the progress block, the stop button and the end-time row are
     * shown.
     */
    private void init(OrderDetailsBean orderDetailsBean) {
        if (!TextUtils.isEmpty(orderDetailsBean.getOrderCode())) {
            mTvOrderCode.setText(orderDetailsBean.getOrderCode());
        }
        if (!TextUtils.isEmpty(orderDetailsBean.getStationName())) {
            mTvStationName.setText(orderDetailsBean.getStationName());
        }
        if (!TextUtils.isEmpty(orderDetailsBean.getPileName())) {
            mTvPileName.setText(orderDetailsBean.getPileName());
        }
        if (!TextUtils.isEmpty(orderDetailsBean.getGunCode())) {
            mTvGunCode.setText(orderDetailsBean.getGunCode());
        }
        mTvElectricity.setText(orderDetailsBean.getElectricity() + "度");
        mTvAmount.setText(orderDetailsBean.getAmount() + "元");
        if (!TextUtils.isEmpty(orderDetailsBean.getStartTime())) {
            mTvStartTime.setText(orderDetailsBean.getStartTime());
        }
        mTvOrderStatus.setText(orderDetailsBean.getOrderStatusText());
        if (!TextUtils.isEmpty(orderDetailsBean.getOrderStatus())) {
            switch (orderDetailsBean.getOrderStatus()) {
                // Statuses "10" and "30" and any unknown status hide all three status-dependent
                // views.
                case "10":
                    mRlGif.setVisibility(View.GONE);
                    mOrderChargeBtn.setVisibility(View.GONE);
                    mLlEndTime.setVisibility(View.GONE);
                    break;
                //充电中
                case "20":
                    // Only status "20" shows the animation and the stop button and starts the
                    // charging poll.
                    mRlGif.setVisibility(View.VISIBLE);
                    mOrderChargeBtn.setVisibility(View.VISIBLE);
                    mLlEndTime.setVisibility(View.GONE);
                    RequestOptions requestOptions = new RequestOptions();
                    requestOptions.placeholder(R.mipmap.icon_error)
                            .error(R.mipmap.icon_error)
                            .diskCacheStrategy(DiskCacheStrategy.DATA);
                    // The GIF is loaded into mCircleProgress, with icon_error used as both
                    // placeholder and error image.
                    Glide.with(this)
                            .asGif()
                            .apply(requestOptions)
                            .load(R.drawable.circle_progress)
                            .into(mCircleProgress);
                    // The SOC text appears only for charge mode 1. INVISIBLE keeps its layout
                    // space.
                    if (orderDetailsBean.getChargeMode() == 1) {
                        mTvCurrentSoc.setVisibility(View.VISIBLE);
                    } else {
                        mTvCurrentSoc.setVisibility(View.INVISIBLE);
                    }
                    // Seeding the value before polling means an order already at 100 stops after
                    // one request.
                    mCurrentSoc = orderDetailsBean.getCurrentSoc();
                    repeatWhen();
                    break;
                case "30":
                    mRlGif.setVisibility(View.GONE);
                    mOrderChargeBtn.setVisibility(View.GONE);
                    mLlEndTime.setVisibility(View.GONE);
                    break;
                // Statuses "40", "50" and "60" show the end-time row filled from getDownTime.
                case "40":
                    mRlGif.setVisibility(View.GONE);
                    mOrderChargeBtn.setVisibility(View.GONE);
                    mLlEndTime.setVisibility(View.VISIBLE);
                    mTvEndTime.setText(orderDetailsBean.getDownTime());
                    break;
                case "50":
                    mRlGif.setVisibility(View.GONE);
                    mOrderChargeBtn.setVisibility(View.GONE);
                    mLlEndTime.setVisibility(View.VISIBLE);
                    mTvEndTime.setText(orderDetailsBean.getDownTime());
                    break;
                case "60":
                    mRlGif.setVisibility(View.GONE);
                    mOrderChargeBtn.setVisibility(View.GONE);
                    mLlEndTime.setVisibility(View.VISIBLE);
                    mTvEndTime.setText(orderDetailsBean.getDownTime());
                    break;
                default:
                    mRlGif.setVisibility(View.GONE);
                    mOrderChargeBtn.setVisibility(View.GONE);
                    mLlEndTime.setVisibility(View.GONE);
                    break;
            }
        }
    }

    /**
     * Disposes any earlier poll first, so only one charging poll runs at a time. On each completed
     * request, repeatWhen's handler either returns an error, which ends the chain through the
     * empty onError, or a just(1) delayed 2000 ms, which resubscribes. Example: with SOC at 95 the
     * sequence is request, wait 2 s, request; once a response sets mCurrentSoc to 100, the next
     * completion errors and polling stops silently.
     */
    private void repeatWhen() {
        if (mDisposable != null) {
            mDisposable.dispose();
        }
        isStart = true;
        SPUtils stringSPUtils = SPUtils.getInstance("_preferences");
        String access_token = stringSPUtils.getString("access_token");
        String token = "Bearer " + access_token;
        RetrofitManager.createApi(ApiService.class)
                .getOrderDetail(token, mId)
                .compose(RxSchedulers.SchedulerTransformer())
                .repeatWhen(new Function<Observable<Object>, ObservableSource<?>>() {
                    @Override
                    public ObservableSource<?> apply(Observable<Object> observable) throws Exception {
                        return observable.flatMap(new Function<Object, ObservableSource<?>>() {
                            @Override
                            public ObservableSource<?> apply(Object o) throws Exception {
                                // Reads the value set by the most recent onNext, so the check
                                // follows the latest response.
                                if (mCurrentSoc == 100) {
                                    return Observable.error(new Throwable("轮询结束"));
                                }
                                return Observable.just(1).delay(2000, TimeUnit.MILLISECONDS);
                            }
                        });
                    }
                })
                .compose(bindToLife())
                .subscribe(new Observer<BaseResponse<OrderDetailsBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Stored so that onStop, the stop dialog and the next repeatWhen call can
                        // cancel this poll.
                        mDisposable = d;
                    }

                    @Override
                    public void onNext(BaseResponse<OrderDetailsBean> response) {
                        // A response with null data leaves every view unchanged but still counts
                        // as a completed round.
                        if (response.getData() != null) {
                            OrderDetailsBean orderDetailsBean = response.getData();
                            if (orderDetailsBean.getChargeMode() == 1) {
                                mCurrentSoc = orderDetailsBean.getCurrentSoc();
                                mTvCurrentSoc.setVisibility(View.VISIBLE);
                                mTvCurrentSoc.setText(mCurrentSoc + "%");
                            } else {
                                mTvCurrentSoc.setVisibility(View.INVISIBLE);
                            }
                            mTvElectricity.setText(orderDetailsBean.getElectricity() + "度");
                            mTvAmount.setText(orderDetailsBean.getAmount() + "元");
                        }
                    }

                    // Both the end-of-poll signal and network errors land here with no message.
                    // Polling then resumes only through another repeatWhen call, such as onResume
                    // while isStart is true.
                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    protected void initInjector() {

    }

    @Override
    protected void setStatusBar() {
        super.setStatusBar();
        // Colours the status bar with colorPrimary at alpha 0.
        StatusBarUtil.setColor(this, getResources().getColor(R.color.colorPrimary), 0);
    }

    /**
     * ButterKnife routes both the back icon and the stop button here. Back finishes this activity
     * class through ActivityUtils.
     */
    @Override
    @OnClick({R.id.iv_back, R.id.order_charge_btn})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                ActivityUtils.finishActivity(OrderDetailsActivity.class, true);
                break;
            case R.id.order_charge_btn:
                // The confirm dialog cannot be closed by touching outside it. Only its ok button
                // proceeds.
                NiceDialog.init()
                        .setLayoutId(R.layout.confirm_no_title_layout)
                        .setConvertListener(new ViewConvertListener() {
                            @Override
                            public void convertView(ViewHolder holder, final BaseNiceDialog dialog) {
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
                                        // The stop request is sent only if a charging poll has
                                        // subscribed. isStart is cleared first so that onResume
                                        // will not restart polling while the stop is pending.
                                        if (mDisposable != null) {
                                            isStart = false;
                                            mDisposable.dispose();
                                            endCharging();
                                        }
                                    }
                                });
                            }
                        })
                        .setMargin(50)
                        .setOutCancel(false)
                        .show(getSupportFragmentManager());
                break;
        }
    }

    /**
     * Asks the server to end charging. A status of 0 moves on to polling the end result. Any other
     * status and any error show a message and resume the charging poll.
     */
    @SuppressLint("CheckResult")
    private void endCharging() {
        // The request body wraps the current order id.
        OrderIdBean bean = new OrderIdBean(mId);
        SPUtils stringSPUtils = SPUtils.getInstance("_preferences");
        String access_token = stringSPUtils.getString("access_token");
        String token = "Bearer " + access_token;
        RetrofitManager.createApi(ApiService.class)
                .endCharging(token, bean)
                .compose(bindToLife())
                .compose(RxSchedulers.SchedulerTransformer())
                .throttleFirst(2, TimeUnit.SECONDS)
                .subscribe(new Consumer<StringBean>() {
                    @Override
                    public void accept(StringBean stringBean) throws Exception {
                        // Only status 0 counts as accepted. Any failure calls repeatWhen, which
                        // sets isStart back to true and resumes the charging poll.
                        if ((stringBean.getStatus()) == 0) {
                            getResponseEndStatus();
                        } else {
                            ToastUtils.showShort("停止充电失败");
                            repeatWhen();
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        ToastUtils.showShort("停止充电失败");
                        repeatWhen();
                    }
                });
    }

    /**
     * These fields belong to the end-status poll and are reset each time it starts.
     */
    private int pollCount = 0;
    /**
     * Starts with null data so the first stop check passes. pollCount counts the responses
     * received in the current end-status poll.
     */
    private StartStatusBean lastStartStatusBean = new StartStatusBean(null);
    /**
     * True while the charging poll should be running. repeatWhen sets it and stop confirmation
     * clears it.
     */
    private boolean isStart = false;
    /**
     * The progress dialog is hidden in initStatus, once a response carries non-null data, or when
     * the poll ends with an error.
     */
    private void getResponseEndStatus() {
        // The dialog is shown before the first request, and stays up through empty responses.
        showProgressDialog(R.string.is_loading);
        // Resetting here gives a second stop attempt a fresh count and null data.
        pollCount = 0;
        lastStartStatusBean = new StartStatusBean(null);
        SPUtils stringSPUtils = SPUtils.getInstance("_preferences");
        String access_token = stringSPUtils.getString("access_token");
        String token = "Bearer " + access_token;
        RetrofitManager.createApi(ApiService.class)
                .getResponseEndStatus(token, mId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .repeatWhen(new Function<Observable<Object>, ObservableSource<?>>() {
                    @Override
                    public ObservableSource<?> apply(Observable<Object> objectObservable) throws Exception {
                        // checked again after every completed request
                        return objectObservable.flatMap(new Function<Object, ObservableSource<?>>() {
                            @Override
                            public ObservableSource<?> apply(Object o) throws Exception {
                                // Any non-empty data ends polling with an empty-message error.
                                // onError treats that as a normal end and shows no toast.
                                if (lastStartStatusBean.getData() != null && !lastStartStatusBean.getData().equals("")) {
                                    return Observable.error(new Throwable(""));
                                }
                                // pollCount is incremented in onNext before this check runs.
                                // Example: after the 21st response with empty data it is 21, which
                                // is above 20, so polling ends after 21 requests and 20 waits of 2
                                // s.
                                if (pollCount > 20) {
                                    return Observable.error(new Throwable("请检查设备"));
                                }
                                return Observable.just(1).delay(2000, TimeUnit.MILLISECONDS);
                            }
                        });
                    }
                })
                .subscribe(new Observer<StartStatusBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        mEndDisposable = d;
                    }

                    @Override
                    public void onNext(StartStatusBean startStatusBean) {
                        // Only successful responses are counted. A failed request ends the whole
                        // poll through onError, which shows the device message.
                        pollCount++;
                        lastStartStatusBean = startStatusBean;
                        initStatus(startStatusBean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        hideProgressDialog();
                        // Only the empty-message end skips the toast. Timeout and network errors
                        // show the device message.
                        if (!"".equals(e.getMessage())) {
                            ToastUtils.showShort("请检查设备");
                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Only the first character of the data's string form is used as the result code. For example,
     * data "1" or "10" both select case 1. Null or empty data leaves the dialog showing and the
     * poll running.
     */
    private void initStatus(StartStatusBean startStatusBean) {
        // Empty data returns without hiding the dialog, and the poll keeps going.
        if (startStatusBean.getData() != null && !TextUtils.isEmpty(startStatusBean.getData().toString())) {
            hideProgressDialog();
            String trim = startStatusBean.getData().toString().substring(0, 1);
            // A first character that is not a digit makes parseInt throw NumberFormatException.
            switch (Integer.parseInt(trim)) {
                // Code 1 means the stop succeeded. The end poll is disposed and the activity is
                // finished.
                case 1:
                    ToastUtils.showShort("成功");
                    // lastStartStatusBean was already set in onNext. Repeating it here does not
                    // change when polling stops.
                    lastStartStatusBean = startStatusBean;
                    mOrderChargeBtn.setText("已停止充电");
                    // onSubscribe sets mEndDisposable before any onNext, so this branch always
                    // finishes the activity.
                    if (mEndDisposable != null) {
                        mEndDisposable.dispose();
                        ActivityUtils.finishActivity(OrderDetailsActivity.class, true);
                    }
                    break;
                // Codes 2 to 7 only show a toast. Their non-empty data ends the poll at the next
                // completion and the activity stays open.
                case 2:
                    ToastUtils.showShort("当前未进行 APP 充电");
                    lastStartStatusBean = startStatusBean;
                    break;
                case 3:
                    ToastUtils.showShort("此充电枪故障");
                    lastStartStatusBean = startStatusBean;
                    break;
                case 4:
                    ToastUtils.showShort("充电桩故障");
                    lastStartStatusBean = startStatusBean;
                    break;
                case 5:
                    ToastUtils.showShort("充电桩编号不匹配");
                    lastStartStatusBean = startStatusBean;
                    break;
                case 6:
                    ToastUtils.showShort("无此充电枪编号");
                    lastStartStatusBean = startStatusBean;
                    break;
                case 7:
                    ToastUtils.showShort("未插枪状态");
                    lastStartStatusBean = startStatusBean;
                    break;
                // Digits 0, 8 and 9 show nothing, but their non-empty data still ends the poll.
                default:
                    break;
            }
        }
    }

    /**
     * Cancels both polls. The dialog is hidden only if an end-status poll was ever started.
     * isStart is left unchanged, so onResume restarts only the charging poll, not the end-status
     * poll.
     */
    @Override
    protected void onStop() {
        super.onStop();
        if (mDisposable != null) {
            mDisposable.dispose();
        }
        if (mEndDisposable != null) {
            mEndDisposable.dispose();
            hideProgressDialog();
        }
    }

}
