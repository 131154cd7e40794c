/*
 * Lists the guns of a scanned charging pile, lets the user pick one idle gun, and starts charging
 * on it. The pile code from the launching intent drives the gun-list request. An item tap records
 * the chosen gun id in mGunId, and submit, after a confirmation dialog, sends that id to the
 * start-charging request. A successful start returns a value that getResponseStartStatus polls
 * until a status arrives or a minute passes. initStatus then turns that status into a message or,
 * on success, moves to OrderActivity. mDisposable holds the polling subscription so that onStop
 * and a successful start can stop it.
 */
package com.galbevo.newenergy.ui.scan;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jaeger.library.StatusBarUtil;
import com.galbevo.newenergy.R;
import com.galbevo.newenergy.base.activity.BaseActivity;
import com.galbevo.newenergy.bean.GunIdBean;
import com.galbevo.newenergy.bean.GunListBean;
import com.galbevo.newenergy.bean.StartStatusBean;
import com.galbevo.newenergy.bean.StringBean;
import com.galbevo.newenergy.http.MVCObserver;
import com.galbevo.newenergy.http.RetrofitManager;
import com.galbevo.newenergy.http.RxSchedulers;
import com.galbevo.newenergy.http.api.ApiService;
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
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class GunListActivity extends BaseActivity {

    @BindView(R.id.gun_recycler_view)
    RecyclerView mGunRecyclerView;
    @BindView(R.id.tv_common_title)
    TextView mTvCommonTitle;

    /**
     * Filled only by getChargeGunListByPileSn; until then it holds an empty list and shows the
     * empty view.
     */
    private GunListAdapter mGunListAdapter;
    /**
     * Id of the selected idle gun; it stays null until an item with status 0 is tapped, and submit
     * refuses to go on while it is empty.
     */
    private String mGunId;

    private Observable<StartStatusBean> upstreamObservable;
    private Observer<StartStatusBean> downstreamObserver;
    /**
     * Set in onSubscribe of the polling observer; disposing it stops polling, which both onStop
     * and a successful start do.
     */
    private Disposable mDisposable;
    private boolean isfirst;
    private long delayTime = 20000;
    /**
     * Time the current polling began; the repeat check compares the clock against it to give up
     * after 60000 ms.
     */
    private long startTime;
    /**
     * Starts with null data, as no status has arrived yet; each response is stored here before
     * the repeatWhen check reads it.
     */
    private volatile StartStatusBean lastStartStatusBean = new StartStatusBean(null);

    @Override
    protected int getLayoutId() {
        return R.layout.activity_gun_list;
    }

    @Override
    protected void setStatusBar() {
        super.setStatusBar();
        StatusBarUtil.setColor(GunListActivity.this, getResources().getColor(R.color.colorPrimary),0);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        mTvCommonTitle.setText(R.string.sweep_code_charge);
        // getExtras() must be non-null here, since the code extra is read without a check; an
        // empty or missing code skips the request and leaves the empty view showing.
        String pileSn  = getIntent().getExtras().getString("code");
        ToastUtils.showShort(pileSn);
        initRecycler();
        if (!TextUtils.isEmpty(pileSn)){
            getChargeGunListByPileSn(pileSn);
        }
    }

    private void initRecycler() {
        mGunRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        // The adapter starts with an empty list so the empty view can show before, or instead of,
        // the gun list.
        mGunListAdapter = new GunListAdapter(new ArrayList<>());
        mGunRecyclerView.setAdapter(mGunListAdapter);
        // Passing the parent with attachToRoot false gives the empty view its layout params
        // without adding it to that parent.
        View emptyView = LayoutInflater.from(this)
                .inflate(R.layout.empty_view_bg, (ViewGroup) mGunRecyclerView.getParent(), false);
        mGunListAdapter.setEmptyView(emptyView);

        mGunListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Only status 0 guns can be selected; any other status just shows a toast and
                // leaves the previous choice and mGunId unchanged.
                if (mGunListAdapter.getData().get(position).getGunStatus() == 0) {
                    mGunId = mGunListAdapter.getData().get(position).getId();
                    // Selection is single: every flag is cleared before the tapped one is set, and
                    // notifyDataSetChanged redraws all rows so the old selection's icon is reset.
                    for (GunListBean bean : mGunListAdapter.getData()) {
                        bean.setSelected(false);
                    }
                    mGunListAdapter.getData().get(position).setSelected(true);
                    mGunListAdapter.notifyDataSetChanged();
                } else {
                    ToastUtils.showShort("不可以使用！");
                }
            }
        });
    }

    @Override
    protected void initInjector() {
    }

    @Override
    protected void initEventAndData() {

    }

    @Override
    @OnClick({R.id.iv_back, R.id.btn_submit})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                ActivityUtils.finishActivity(GunListActivity.class,true);
                break;
            case R.id.btn_submit:
               // Charging needs a chosen gun, so submit first checks mGunId and shows a toast
               // while it is empty.
               if (TextUtils.isEmpty(mGunId)){
                   ToastUtils.showShort("请选择充电枪！");
               }else {
                   NiceDialog.init()
                           .setLayoutId(R.layout.confirm_title_layout)
                           .setConvertListener(new ViewConvertListener() {
                               @Override
                               public void convertView(ViewHolder holder, final BaseNiceDialog dialog) {
                                   holder.setText(R.id.title, "温馨提示");
                                   holder.setText(R.id.message,"请检查您的充电设备是否完好");

                                   holder.setOnClickListener(R.id.cancel, new View.OnClickListener() {
                                       @Override
                                       public void onClick(View v) {
                                           dialog.dismiss();
                                       }
                                   });

                                   // Only the confirm button starts charging; it dismisses the
                                   // dialog first and then sends the request.
                                   holder.setOnClickListener(R.id.ok, new View.OnClickListener() {
                                       @Override
                                       public void onClick(View v) {
                                           dialog.dismiss();
                                           startCharging();
                                       }
                                   });
                               }
                           })
                           .setMargin(50)
                           .setOutCancel(false)
                           .show(getSupportFragmentManager());
               }
                break;
        }
    }

    @SuppressLint("CheckResult")
    private void startCharging() {
        GunIdBean gunIdBean = new GunIdBean(mGunId);
        // The access token is read from the _preferences store and sent with a Bearer prefix.
        String token = "Bearer " + SPUtils.getInstance("_preferences").getString("access_token");
        RetrofitManager.createApi(ApiService.class)
                .startCharging(token, gunIdBean)
                .throttleFirst(60, TimeUnit.SECONDS)
                .compose(RxSchedulers.<StringBean>SchedulerTransformer())
                .subscribe(new Consumer<StringBean>() {
                    @Override
                    public void accept(StringBean stringBean) throws Exception {
                        if (stringBean != null) {
                            // Status 0 means the start was accepted, and the returned data is the
                            // value passed to status polling; an empty data string starts no
                            // polling and shows nothing.
                            if (stringBean.getStatus() == 0) {
                               if (!TextUtils.isEmpty(stringBean.getData())) {
                                   String chargingRecordBO = stringBean.getData();
                                   getResponseStartStatus(chargingRecordBO);
                               }
                            } else if(stringBean.getStatus() == 405){
                                String message = stringBean.getMsg();
                                NiceDialog.init()
                                        .setLayoutId(R.layout.dialog_confirm_warn)
                                        .setConvertListener(new ViewConvertListener() {
                                            @Override
                                            public void convertView(ViewHolder holder, final BaseNiceDialog dialog) {
                                                holder.setText(R.id.title,message+"元，请充值！");
                                                holder.setText(R.id.message,"充电需满足账户余额不低于20元。");

                                                holder.setOnClickListener(R.id.cancel, new View.OnClickListener() {
                                                    @Override
                                                    public void onClick(View v) {
                                                        dialog.dismiss();
                                                    }
                                                });

                                                holder.setOnClickListener(R.id.ok, new View.OnClickListener() {
                                                    @Override
                                                    public void onClick(View v) {
                                                        ActivityUtils.startActivity(ChargeActivity.class);
                                                        dialog.dismiss();
                                                    }
                                                });
                                            }
                                        })
                                        .setMargin(40)
                                        .setOutCancel(false)
                                        .show(getSupportFragmentManager());
                            }
                            else {
                                    // Any other status shows the server's msg as a toast; a null
                                    // response is ignored.
                                    ToastUtils.showShort(stringBean.getMsg());
                                }
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Request failures, including network errors, show their message as a
                        // toast.
                        ToastUtils.showShort(throwable.getMessage());
                    }
                });
    }

    private void getResponseStartStatus(String data) {
        // startTime is reset on each call, so the 60 s limit counts from the latest start.
        startTime = System.currentTimeMillis();
        // Each start polls its own status, so the previous start's status is cleared.
        lastStartStatusBean = new StartStatusBean(null);
        // The progress dialog stays until initStatus receives non-empty data or polling ends.
        showProgressDialog(R.string.is_loading);
        String token = "Bearer " + SPUtils.getInstance("_preferences").getString("access_token");

        // Poll every 2s until a status arrives or 60s have passed
        upstreamObservable = RetrofitManager.createApi(ApiService.class)
                .getResponseStartStatus(token, data)
                .doOnNext(new Consumer<StartStatusBean>() {
                    @Override
                    public void accept(StartStatusBean startStatusBean) throws Exception {
                        // Stored on the request thread so the following repeatWhen check sees it.
                        lastStartStatusBean = startStatusBean;
                    }
                })
                .repeatWhen(new Function<Observable<Object>, ObservableSource<?>>() {
                    @Override
                    public ObservableSource<?> apply(Observable<Object> objectObservable) throws Exception {
                        return objectObservable.flatMap(new Function<Object, ObservableSource<?>>() {
                            @Override
                            public ObservableSource<?> apply(Object o) throws Exception {
                                // A response with non-empty data ends polling through an error
                                // with an empty message; onError then hides the dialog but shows
                                // no toast, because onNext has already handled the status.
                                if (lastStartStatusBean.getData() != null && !lastStartStatusBean.getData().equals("")) {
                                    return Observable.error(new Throwable(""));
                                } else if (System.currentTimeMillis() - startTime > 60000) {
                                    return Observable.error(new Throwable("请检查设备"));
                                } else {
                                    // Otherwise the request is resubscribed 2000 ms after the
                                    // check. For example, if each request takes 300 ms, checks
                                    // fall near 0.3 s, 2.6 s, 4.9 s and so on, so about 27
                                    // requests run before the check at about 60.1 s ends polling.
                                    return Observable.just(1).delay(2000,TimeUnit.MILLISECONDS);
                                }
                            }
                        });
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread(), true);

        downstreamObserver = new Observer<StartStatusBean>() {
            @Override
            public void onSubscribe(Disposable disposable) {
                mDisposable = disposable;
            }

            @Override
            public void onNext(StartStatusBean startStatusBean) {
                initStatus(startStatusBean);

            }

            @Override
            public void onError(Throwable throwable) {
                // Every error, whether a network failure or either end of polling, hides the
                // dialog; only a non-empty message is shown as a toast.
                hideProgressDialog();
                if (!TextUtils.isEmpty(throwable.getMessage())) {
                    ToastUtils.showShort(throwable.getMessage());
                }
            }

            @Override
            public void onComplete() {

            }
        };
        // The chain runs requests and repeat checks off the main thread and delivers on it with
        // delayError set, so a status reaches initStatus before the error that ends polling
        // reaches onError. Subscribing starts the first request at once.
        upstreamObservable.subscribe(downstreamObserver);
    }

    private void initStatus(StartStatusBean startStatusBean) {
        // A response without data leaves the dialog up and changes nothing, and repeatWhen goes on
        // polling.
        if (startStatusBean.getData() != null && !startStatusBean.getData().toString().isEmpty()) {
            hideProgressDialog();
            // Only the first character of data is read as the status code, so it must be a decimal
            // digit or parseInt throws; for example, "12" is read as 1.
            switch (Integer.parseInt(startStatusBean.getData().toString().substring(0, 1))) {
                // Status 0 only hides the dialog, and digits 8 and 9 match no case and do the
                // same.
                case 0:
                    break;
                case 1:
                    ToastUtils.showShort("成功");
                    // mDisposable is set by onSubscribe before any status arrives; disposing it
                    // stops further polling before OrderActivity opens and this screen finishes.
                    if (mDisposable != null) {
                        mDisposable.dispose();
                        ActivityUtils.startActivity(OrderActivity.class);
                        ActivityUtils.finishActivity(GunListActivity.this);
                    }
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

    private void getChargeGunListByPileSn(String data){
        // The pile code is sent as the pileSn entry of the request map.
        HashMap<String, Object> map = new HashMap();
        map.put("pileSn",data);
        RetrofitManager.createApi(ApiService.class)
                .getChargeGunListByPileSn(map)
                .compose(RxSchedulers.<List<GunListBean>>SchedulerTransformer())
                .subscribe(new MVCObserver<List<GunListBean>>(this,true) {
                    @Override
                    public void onSuccess(List<GunListBean> gunListBean) {
                        // An empty or null list keeps the current data, so the empty view stays
                        // when no guns come back.
                        if (gunListBean!=null && gunListBean.size()>0){
                            mGunListAdapter.setNewData(gunListBean);
                        }
                    }
                });
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Leaving the screen stops any running status poll; mDisposable stays null if no start was
        // ever polled.
        if (mDisposable != null) {
            mDisposable.dispose();
        }
    }
}
