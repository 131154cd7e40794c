/*
 * Shows one recharge record chosen on the refund list and submits a refund for part or all of its
 * refundable amount. initView reads the record id from the intent extras and fetches the record.
 * The response fills the detail texts, prefills the amount field, and sets retireAmount and
 * outtradeno. The text watcher set up in initEventAndData clears any entry above retireAmount. The
 * submit button sends the entered amount with id and outtradeno and opens the completion screen
 * when the server answers true.
 */
package com.galbevo.newenergy.ui.my.wallet;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.jaeger.library.StatusBarUtil;
import com.galbevo.newenergy.R;
import com.galbevo.newenergy.base.activity.BaseActivity;
import com.galbevo.newenergy.bean.BooleanData;
import com.galbevo.newenergy.bean.CustomerRechargeBean;
import com.galbevo.newenergy.bean.RefundBody;
import com.galbevo.newenergy.http.MVCObserver;
import com.galbevo.newenergy.http.RetrofitManager;
import com.galbevo.newenergy.http.RxSchedulers;
import com.galbevo.newenergy.http.api.ApiService;
import com.galbevo.newenergy.widget.ClearEditText;

import io.reactivex.functions.Consumer;

import java.util.concurrent.TimeUnit;

/**
 * @Function: 退款操作页面
 */
public class RefundOptionActivity extends BaseActivity {
    @BindView(R.id.tv_common_title)
    TextView mTvCommonTitle;
    @BindView(R.id.iv_back)
    ImageView mIvBack;
    @BindView(R.id.btn_submit)
    Button mBtnSubmit;
    @BindView(R.id.tv_tradeno)
    TextView mTvTradeno;
    @BindView(R.id.tv_outtradeno)
    TextView mTvOuttradeno;
    @BindView(R.id.tv_rechargeTime)
    TextView mTvRechargeTime;
    @BindView(R.id.tv_payType)
    TextView mTvPayType;
    @BindView(R.id.tv_telephone)
    TextView mTvTelephone;
    @BindView(R.id.tv_amount)
    TextView mTvAmount;
    @BindView(R.id.tv_refundAmount)
    TextView mTvRefundAmount;
    @BindView(R.id.edt_balance)
    ClearEditText mEdtBalance;
    /**
     * Upper bound for the amount field, copied from the fetched record; it stays 0 until the
     * response arrives, so any positive entry typed before then is cleared by the watcher.
     */
    private double retireAmount;
    private String id;//返回退款的订单ID

    @Override
    protected int getLayoutId() {
        return R.layout.activity_refund_option;
    }

    @Override
    protected void initInjector() {
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        mTvCommonTitle.setText(R.string.refund_option);
        // Reads the "id" key that RefundActivity put in the bundle; the same id is sent again in
        // the refund body.
        id = getIntent().getExtras().getString("id");
        getCustomerRechargeById(id);
    }

    /**
     * 获取当前充值订单信息
     */
    private void getCustomerRechargeById(String id) {
        // Sends the saved access token as "Bearer " plus the token, the same way the list screen
        // does.
        String token = "Bearer " + SPUtils.getInstance("_preferences").getString("access_token");
        RetrofitManager.createApi(ApiService.class)
                .getCustomerRechargeById(token, id)
                .compose(RxSchedulers.SchedulerTransformer())
                .subscribe(new MVCObserver<CustomerRechargeBean>(this, true) {
                    @Override
                    public void onSuccess(CustomerRechargeBean result) {
                        // Fields are left unchanged when the result is null, so retireAmount stays
                        // 0 and outtradeno stays null.
                        if (result != null) {
                            // Set before the field is filled so the watcher checks the new bound:
                            // with 20.0 stored, the prefilled "20.0" is not greater and stays.
                            retireAmount = result.getRetireAmount();
                            mEdtBalance.setText("" + result.getRetireAmount());
                            mTvTradeno.setText(result.getTradeno());
                            // Kept for the refund body, which needs the order number as well as
                            // the record id.
                            outtradeno = result.getOuttradeno();
                            mTvOuttradeno.setText(result.getOuttradeno());
                            mTvRechargeTime.setText(result.getRechargeTime());
                            mTvPayType.setText(result.getPayType());
                            mTvTelephone.setText(result.getTelephone());
                            mTvAmount.setText("" + result.getAmount());
                            mTvRefundAmount.setText("" + result.getRefundAmount());
                        }
                    }
                });
    }

    /**
     * Order number from the fetched record; it is null until the response arrives and becomes the
     * third RefundBody argument.
     */
    private String outtradeno;

    @Override
    protected void initEventAndData() {
        mEdtBalance.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Runs after every edit. Empty text is accepted, and only a value strictly above
                // retireAmount is rejected: with a bound of 20.0, "25" is cleared and "20" stays.
                // The setText("") call fires the watcher again, which then stops at the empty
                // check.
                if (!TextUtils.isEmpty(s.toString()) && Double.valueOf(Double.parseDouble(s.toString())) > retireAmount) {
                    ToastUtils.showShort("请输入可退金额范围内金额");
                    mEdtBalance.setText("");
                }
            }
        });
    }

    @Override
    protected void setStatusBar() {
        super.setStatusBar();
        StatusBarUtil.setColor(this, getResources().getColor(R.color.colorPrimary), 0);
    }

    @OnClick({R.id.iv_back, R.id.btn_submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_submit:
                //提交申请
                if (TextUtils.isEmpty(mEdtBalance.getText().toString())) {
                    ToastUtils.showShort("请出入要求内的金额");
                    return;
                }
                // Submits only after the empty check has passed, so the text parsed in
                // addCustomerRefund is never empty.
                addCustomerRefund();
                break;
            case R.id.iv_back:
                //关闭页面
                ActivityUtils.finishActivity(this, true);
                break;
        }
    }

    /**
     * 提交申请
     */
    @SuppressLint("CheckResult")
    private void addCustomerRefund() {
        // The dialog is shown before the request, and both the success consumer and the error
        // consumer hide it.
        showProgressDialog(R.string.is_loading);
        String token = "Bearer " + SPUtils.getInstance("_preferences").getString("access_token");
        // The amount is parsed from the field at tap time, and the arguments go in the order
        // amount, record id, order number.
        RefundBody refundBody = new RefundBody(Double.parseDouble(mEdtBalance.getText().toString()), id, outtradeno);
        RetrofitManager.createApi(ApiService.class)
                .addCustomerRefund(token, refundBody)
                .throttleFirst(3L, TimeUnit.SECONDS)
                .compose(RxSchedulers.SchedulerTransformer())
                .subscribe(new Consumer<BooleanData>() {
                               @Override
                               public void accept(BooleanData booleanData) throws Exception {
                                   hideProgressDialog();
                                   // Only a true data flag opens the completion screen; a false
                                   // one just hides the dialog and leaves the user on this screen.
                                   if (booleanData.isData()) {
                                       ActivityUtils.startActivity(RefundCompleteActivity.class);
                                   }
                               }
                           },
                        new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) throws Exception {
                                // Errors only hide the dialog; no message is shown here.
                                hideProgressDialog();
                            }
                        });
    }
}
