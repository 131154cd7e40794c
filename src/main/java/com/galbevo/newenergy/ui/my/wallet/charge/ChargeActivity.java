/*
 * Lets the user top up a wallet balance by picking a preset amount from a grid or typing one,
 * choosing Alipay or WeChat, and submitting. The preset selection (mSelectedPos plus each
 * MoneyBean's selected flag) and the typed amount are kept mutually exclusive: tapping a preset
 * clears the field, and any edit of the field clears the preset. On submit the amount and
 * paymenttype are validated and the server is asked for payment parameters. The response then goes
 * to the Alipay SDK on a worker thread or to the WeChat API. Alipay results come back through
 * mHandler on the main thread, which reports the outcome and closes the screen on success.
 */
package com.galbevo.newenergy.ui.my.wallet.charge;

import android.annotation.SuppressLint;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alipay.sdk.app.PayTask;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.reflect.TypeToken;
import com.jaeger.library.StatusBarUtil;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.galbevo.newenergy.R;
import com.galbevo.newenergy.base.activity.BaseActivity;
import com.galbevo.newenergy.bean.MoneyBean;
import com.galbevo.newenergy.bean.PayInfo;
import com.galbevo.newenergy.bean.PayInfoBean;
import com.galbevo.newenergy.bean.PayInfoBody;
import com.galbevo.newenergy.constant.Constant;
import com.galbevo.newenergy.http.BaseResponse;
import com.galbevo.newenergy.http.RetrofitManager;
import com.galbevo.newenergy.http.RxSchedulers;
import com.galbevo.newenergy.http.api.ApiService;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.regex.Pattern;

public class ChargeActivity extends BaseActivity {


    @BindView(R.id.iv_back)
    ImageView mIvBack;
    @BindView(R.id.tv_common_title)
    TextView mTvCommonTitle;
    @BindView(R.id.charge_recycler_view)
    RecyclerView mChargeRecyclerView;
    @BindView(R.id.edt_charge)
    EditText mEdtCharge;
    @BindView(R.id.iv_wx_status)
    ImageView mIvWxStatus;
    @BindView(R.id.rl_wx)
    RelativeLayout mRlWx;
    @BindView(R.id.iv_zfb_status)
    ImageView mIvZfbStatus;
    @BindView(R.id.rl_zfb)
    RelativeLayout mRlZfb;
    @BindView(R.id.tv_charge_agreement)
    TextView mTvChargeAgreement;
    @BindView(R.id.btn_submit)
    Button mBtnSubmit;
    private MoneyAdapter mMoneyAdapter;
    /**
     * Amount sent to the server; set only when submit gets past validation, taken from the
     * selected preset or, if present, the typed text.
     */
    private double mMoney;

    /**
     *   支付方式
     *   1支付宝
     *   2微信
     */
    private int paymenttype = 0;
    /**
     * Adapter index of the highlighted preset, or -1 when none is highlighted; it should match the
     * single MoneyBean whose selected flag is true.
     */
    private int mSelectedPos = -1;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_charge;
    }

    @Override
    protected void initInjector() {

    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        mTvCommonTitle.setText(R.string.charge);

        //微信注册
        Constant.wx_api.registerApp(Constant.APP_ID);

        // Presets are laid out three per row.
        mChargeRecyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        mMoneyAdapter = new MoneyAdapter(initData());
        mChargeRecyclerView.setAdapter(mMoneyAdapter);
        mMoneyAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                //充值金额列表点击   清空自定义金额输入框
                mEdtCharge.setText("");
                mEdtCharge.clearFocus();
                KeyboardUtils.hideSoftInput(ChargeActivity.this);
                // Once initEventAndData has registered its text watcher, the setText("") above
                // runs that watcher, which unselects every preset and sets mSelectedPos to -1. So
                // this branch is the one normally taken, and the new selection has to be made
                // after clearing the field or the watcher would wipe it.
                if (mSelectedPos == -1) {
                    mSelectedPos = position;
                    ((MoneyBean) mMoneyAdapter.getData().get(position)).setSelected(true);
                    mMoneyAdapter.notifyItemChanged(position);
                } else {
                    // Tapping the preset that is already selected changes nothing; tapping a
                    // different one unselects the old item before selecting the new one, so at
                    // most one stays selected.
                    if (mSelectedPos != position) {
                        ((MoneyBean) mMoneyAdapter.getData().get(mSelectedPos)).setSelected(false);
                        mMoneyAdapter.notifyItemChanged(mSelectedPos);
                        mSelectedPos = position;
                        ((MoneyBean) mMoneyAdapter.getData().get(position)).setSelected(true);
                        mMoneyAdapter.notifyItemChanged(mSelectedPos);
                    }
                }
            }
        });


        // The filter returns "" to reject the inserted text and null to accept it unchanged; dest
        // is the text before the edit and dstart/dend the range being replaced.
        mEdtCharge.setFilters(new InputFilter[]{new InputFilter() {
            @Override
            public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {

                //获取之前输入的字符串
                String str = dest.toString();
                //已输入原来值是否有小数点
                if (str.contains(".")) {
                    //若有小数点  得到小数点位置
                    int index = str.indexOf(".");
                    //如果光标位置小于小数点并且小数点左边位数大于等于4位，就保存原来的值
                    if (dend < index && index >= 4) {
                        // Example: with dest "1234.5" (index 4) and the cursor at 0, dend 0 is
                        // before the point, so the insertion is refused and the integer part
                        // cannot grow past four digits.
                        return "";
                    }
                    //小数点后最多两位
                    if (dend - index >= 3) {
                        // Example: dest "12.34" with the cursor at the end gives dend 5 and index
                        // 2, so 5-2=3 and a third decimal is refused; with "12.3", dend 4 gives 2
                        // and the digit is accepted.
                        return "";
                    }
                } else {  //原来的值没有小数点
                    if (!source.toString().equals(".")) {
                        //如果原来的值已有4位，并且我们输入的不是小数点，就保存原来的值
                        if (str.length() >= 4) {
                            // Example: dest "1234" refuses "5" but accepts ".", so the user can go
                            // on to decimals.
                            return "";
                        }
                    }
                }
                //最多输入11位
                if (str.length() >= 11) {
                    // A separate cap: once the old text has 11 characters nothing more is
                    // inserted, whatever the point rules above allow.
                    return "";
                }
                return null;//按照原来输入的值显示
            }
        }});
    }

    @Override
    protected void initEventAndData() {
        mEdtCharge.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // afterTextChanged tidies up edits that the filter lets through.
                int selectionStart = mEdtCharge.getSelectionStart();
                int selectionEnd = mEdtCharge.getSelectionEnd();
                if (selectionStart > 1) {
                    // Checked only when the cursor is past the second character. A mismatch
                    // deletes the character just before the cursor and writes the text back, which
                    // runs this watcher again on the shorter text.
                    if (!isOnlyPointNumber(mEdtCharge.getText().toString())) {
                        s.delete(selectionStart - 1, selectionEnd);
                        mEdtCharge.setText(s);
                    }
                }
                // A leading point is padded, so ".5" becomes "0.5"; the setText runs this watcher
                // again, and the new text passes.
                if (s.toString().length() == 2 && s.toString().startsWith(".")) {
                    mEdtCharge.setText("0" + s.toString());
                }


                //自定义金额输入框输入  清空充值金额列表选择
                for (MoneyBean moneyBean : mMoneyAdapter.getData()) {
                    moneyBean.setSelected(false);
                    mMoneyAdapter.notifyDataSetChanged();
                }
                mSelectedPos = -1;

            }
        });
    }

    @Override
    protected void setStatusBar() {
        super.setStatusBar();
        // Paints the status bar in the primary colour after the base class setup.
        StatusBarUtil.setColor(this, getResources().getColor(R.color.colorPrimary), 0);
    }

    @OnClick({R.id.iv_back, R.id.rl_wx, R.id.rl_zfb, R.id.tv_charge_agreement, R.id.btn_submit})
    public void onViewClicked(View view) {
        // Every bound clickable view arrives here through the view binding; the view id chooses
        // the action.
        switch (view.getId()) {
            case R.id.iv_back: //返回
                ActivityUtils.finishActivity(this, true);
                break;
            case R.id.rl_wx: //微信  点击选择
                // paymenttype 2 means WeChat and 1 means Alipay; only the matching row's icon
                // shows as selected.
                paymenttype = 2;
                mIvWxStatus.setImageResource(R.mipmap.icon_pay_type_selected);
                mIvZfbStatus.setImageResource(R.mipmap.icon_pay_type_normal);
                break;
            case R.id.rl_zfb: //支付宝 点击选择
                paymenttype = 1;
                mIvWxStatus.setImageResource(R.mipmap.icon_pay_type_normal);
                mIvZfbStatus.setImageResource(R.mipmap.icon_pay_type_selected);
                break;
            case R.id.tv_charge_agreement:  //《充值协议》 点击跳转充值协议
                Bundle bundle = new Bundle();
                bundle.putString("XY","CZXY");
                ActivityUtils.startActivity(bundle, ChargeAgreementActivity.class);
                break;
            case R.id.btn_submit: //确认充值   点击确认充值  调用支付接口  微信或支付宝
                //充值金额列表没有点且自定义金额输入框没有输入  请选择充值金额
                if (mSelectedPos == -1 && TextUtils.isEmpty(mEdtCharge.getText().toString())) {
                    ToastUtils.showShort("请选择充值金额");
                    return;
                }
                //paymenttype=0  说明没有选择支付方式
                if(paymenttype == 0){
                    ToastUtils.showShort("请选择支付方式");
                    return;
                }
                //充值金额列表有点击  获取选中充值金额
                if (mSelectedPos != -1) {
                    // Finds the flagged bean by scanning rather than indexing by mSelectedPos; the
                    // preset string is parsed as a double.
                    for (MoneyBean moneyBean : mMoneyAdapter.getData()) {
                        if (moneyBean.isSelected()) {
                            mMoney = Double.valueOf(moneyBean.getMoney());
                        }
                    }
                }
                //自定义金额输入框输入  获取输入金额
                if(!TextUtils.isEmpty(mEdtCharge.getText().toString())){
                    // Typed text is read last, so it wins if both sources were set. A value such
                    // as "." passes the input filter and the regex but fails Double.valueOf, and
                    // that case is caught here, while "12." parses to 12.0.
                    try {
                        mMoney = Double.valueOf(mEdtCharge.getText().toString());
                    } catch (NumberFormatException e) {
                        ToastUtils.showShort("请输入正确的充值金额");
                        return;
                    }
                }
                // The payment app must be installed before the server is asked for an order; if it
                // is missing, the user only sees a toast.
                if(paymenttype==1 && !checkAliPayInstalled(ChargeActivity.this)){
                    ToastUtils.showShort("请安装支付宝！");
                }else if  (paymenttype==2 && !isWeixinAvilible(ChargeActivity.this)){
                    ToastUtils.showShort("请安装微信！");
                } else{
                    // The amount and type are passed as arguments, so later taps on the screen do
                    // not change the request in flight.
                    getPayInfo(mMoney,paymenttype);
                }
                break;
            default:
                break;
        }
    }
    @SuppressLint("CheckResult")
    private void getPayInfo(double money, int paymenttype) {
        // The dialog stays up until one of the two callbacks below hides it.
        showProgressDialog(R.string.is_loading);
        // The stored access token is sent as a Bearer credential in the request.
        String token = "Bearer " + SPUtils.getInstance("_preferences").getString("access_token");
        PayInfoBody body = new PayInfoBody(money,paymenttype,2);
        RetrofitManager.createApi(ApiService.class)
                .getPayInfo(token,body)
                .compose(RxSchedulers.SchedulerTransformer())
                .subscribe(new Consumer<BaseResponse<PayInfoBean>>() {
                    @Override
                    public void accept(BaseResponse<PayInfoBean> response) throws Exception {
                        hideProgressDialog();
                        // Branches on the paymenttype argument captured at call time: Alipay takes
                        // the raw payInfo string, while WeChat takes the whole bean, which pay
                        // then parses.
                        if(paymenttype == 1){
                            payV2(response.getData().getPayInfo());
                        }else if(paymenttype==2){
                            pay(response.getData());
                        }

                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // The dialog is hidden on failure too, and a message is shown.
                        hideProgressDialog();
                        Log.e("ChargeActivity", "getPayInfo failed", throwable);
                        ToastUtils.showShort("获取支付信息失败");
                    }
                });
    }



    //微信支付  使用服务端返回的支付参数发起请求
    private void pay(PayInfoBean infoBean) {

        // The payInfo string holds JSON for the WeChat request; its fields are copied into PayReq
        // and sent through the API registered in initView.
        PayInfo data = (PayInfo) GsonUtils.fromJson(infoBean.getPayInfo(), new TypeToken<PayInfo>(){}.getType());
        PayReq payReq = new PayReq();
        payReq.appId = data.getAppid();
        payReq.nonceStr = data.getNoncestr();
        payReq.packageValue = data.getPackageX();
        payReq.sign = data.getSign();  //签名
        payReq.partnerId = data.getPartnerid();
        payReq.prepayId = data.getPrepayid();
        payReq.timeStamp = data.getTimestamp();
        Constant.wx_api.sendReq(payReq);
    }

    //充值金额列表数据
    private List<MoneyBean> initData() {
        // One unselected MoneyBean per entry of the moneys array, in array order; those strings
        // are later parsed with Double.valueOf at submit, so each needs to be numeric.
        List<MoneyBean> moneyBeanList = new ArrayList<>();
        String[] moneys = getResources().getStringArray(R.array.moneys);
        for (String money : moneys) {
            moneyBeanList.add(new MoneyBean(money, false));
        }
        return moneyBeanList;
    }

    //只能输入两位小数
    public static boolean isOnlyPointNumber(String number) {
        // "12", "12.", "12.34" and ".5" match. "12.345" does not.
        String regex = "^\\d*\\.?\\d{0,2}$";
        // The empty string also matches, so emptiness is checked separately by callers.
        return Pattern.matches(regex, number);
    }

    /**
     * 判断是否安装支付宝
     *
     * @param context 上下文信息
     * @return true 为已经安装
     */
    public static boolean checkAliPayInstalled(Context context) {
        Uri uri = Uri.parse("alipays://platformapi/startApp");
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        // Counts as installed when some activity resolves a VIEW intent for the alipays scheme; no
        // package list is scanned.
        ComponentName componentName = intent.resolveActivity(context.getPackageManager());
        return componentName != null;
    }

    /**
     * 判断微信是否安装
     *
     * @param context 上下文信息
     * @return true 为已经安装
     */
    public static boolean isWeixinAvilible(Context context) {
        final PackageManager packageManager = context.getPackageManager();// 获取packagemanager
        // Linear scan of every installed package for the WeChat package name; a null list counts
        // as not installed.
        List<PackageInfo> pinfo = packageManager.getInstalledPackages(0);// 获取所有已安装程序的包信息
        if (pinfo != null) {
            for (int i = 0; i < pinfo.size(); i++) {
                String pn = pinfo.get(i).packageName;
                if (pn.equals("com.tencent.mm")) {
                    return true;
                }
            }
        }
        return false;
    }
    /**
     * 支付宝支付业务
     */
    public void payV2(String payInfo) {
        // PayTask.payV2 blocks until the Alipay flow ends, so it runs on a new thread; passing
        // true asks the SDK to show its own loading UI.
        Runnable payRunnable = new Runnable() {

            @Override
            public void run() {
                PayTask alipay = new PayTask(ChargeActivity.this);
                Map<String, String> result = alipay.payV2(payInfo, true);
                Log.i("msp", result.toString());

                // The result map is handed to mHandler so the toast and finish happen on the main
                // thread.
                Message msg = new Message();
                msg.what = SDK_PAY_FLAG;
                msg.obj = result;
                mHandler.sendMessage(msg);
            }
        };

        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }

    /**
     * Message code that tags Alipay results for mHandler.
     */
    private static final int SDK_PAY_FLAG = 1;

    /**
     * Built by the field initialiser on the thread that creates the activity, so its messages are
     * handled on that thread's looper.
     */
    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    @SuppressWarnings("unchecked")
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    // Only resultStatus decides the outcome: 9000 is the only status that closes
                    // the screen, and any status not listed here shows nothing.
                    payResult.getResult();
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        ToastUtils.showShort("订单支付成功");
                        ActivityUtils.finishActivity(ChargeActivity.this,true);
                    } else if (TextUtils.equals(resultStatus, "4000")) {
                        ToastUtils.showShort("订单支付失败");
                    } else if (TextUtils.equals(resultStatus, "6001")) {
                        ToastUtils.showShort("用户中途取消");
                    } else if (TextUtils.equals(resultStatus, "6002")) {
                        ToastUtils.showShort("网络连接出错");
                    } else if (TextUtils.equals(resultStatus, "6004")) {
                        ToastUtils.showShort("支付结果未知");
                    }
                    break;
                }
                default:
                    break;
            }
        }
    };

}
