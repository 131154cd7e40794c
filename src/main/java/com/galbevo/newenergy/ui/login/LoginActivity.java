/*
 * Drives the login screen: the phone-number path asks the presenter for an SMS code, then has it
 * verify the code and log in, while the WeChat path sends an authorization request and waits for
 * the reply to come back as an EventBus event. The activity registers with EventBus in initView
 * and unregisters in onDestroy, so onWXResp can only fire between those two calls. Both paths end
 * in loginSuccess, which stores the token and test flag, broadcasts the flag and closes the
 * screen.
 */
package com.galbevo.newenergy.ui.login;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import com.blankj.utilcode.util.RegexUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.galbevo.newenergy.R;
import com.galbevo.newenergy.base.activity.BaseActivity;
import com.galbevo.newenergy.bean.LoginBean;
import com.galbevo.newenergy.constant.Constant;
import com.galbevo.newenergy.event.LoginTestEvent;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import butterknife.BindView;
import butterknife.OnClick;

/**
 * Desc: 登录（手机号+短信验证码，微信）
 */
public class LoginActivity extends BaseActivity<LoginPresenter> implements LoginContract.View {

    @BindView(R.id.et_mobile)
    EditText mEtMobile;
    @BindView(R.id.et_code)
    EditText mEtCode;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_login;
    }

    @Override
    protected void initInjector() {
        mActivityComponent.inject(this);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        EventBus.getDefault().register(this);
    }

    @Override
    protected void initEventAndData() {
    }

    @OnClick({R.id.tv_get_code, R.id.btn_login, R.id.tv_wechat_login})
    public void onViewClicked(View view) {
        // Read before the switch because both SMS branches need it; trimming keeps spaces typed
        // around the number from failing the exact-mobile regex.
        String mobile = mEtMobile.getText().toString().trim();
        switch (view.getId()) {
            case R.id.tv_get_code:
                if (!RegexUtils.isMobileExact(mobile)) {
                    ToastUtils.showShort(R.string.please_enter_the_correct_mobile_phone_number);
                    return;
                }
                mPresenter.getSmsCode(mobile);
                break;
            case R.id.btn_login:
                // The code is only checked for being non-empty here; whether it is correct is
                // decided by the server in verifySmsCode.
                String smsCode = mEtCode.getText().toString().trim();
                if (!RegexUtils.isMobileExact(mobile)) {
                    ToastUtils.showShort(R.string.please_enter_the_correct_mobile_phone_number);
                    return;
                }
                if (TextUtils.isEmpty(smsCode)) {
                    ToastUtils.showShort(R.string.login_code_hint);
                    return;
                }
                mPresenter.verifySmsCode(mobile, smsCode);
                break;
            case R.id.tv_wechat_login:
                // 授权结果由微信回调 wxapi.WXEntryActivity，再经 EventBus 交给 onWXResp
                SendAuth.Req req = new SendAuth.Req();
                req.scope = "snsapi_userinfo";
                req.state = "login";
                // sendReq returning false means the request could not be handed over, and this
                // branch reports that as the client not being installed.
                if (!Constant.wx_api.sendReq(req)) {
                    ToastUtils.showShort("请先安装微信客户端");
                }
                break;
            default:
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onWXResp(SendAuth.Resp resp) {
        // Any other error code, such as a cancel, is dropped with no message and no presenter
        // call.
        if (resp.errCode == BaseResp.ErrCode.ERR_OK) {
            mPresenter.wxLogin(resp.code);
        }
    }

    @Override
    public void getSmsCodeSuccess() {
        ToastUtils.showShort("验证码已发送");
    }

    @Override
    public void loginSuccess(LoginBean loginBean) {
        boolean test = loginBean.isTest();
        // Both values are written to the "_preferences" store before the event is posted, so a
        // subscriber that reads them on LoginTestEvent sees the new login.
        SPUtils.getInstance("_preferences").put("access_token", loginBean.getAccess_token());
        SPUtils.getInstance("_preferences").put("test_mobile", test);
        EventBus.getDefault().post(new LoginTestEvent(test));
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
