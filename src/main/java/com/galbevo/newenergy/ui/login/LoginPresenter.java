/*
 * Turns the login requests into network calls and reports the results to the attached view. The
 * SMS path runs verifySmsCode, which calls login only when the server answers true; the WeChat
 * path exchanges an authorization code for a token and then logs in with its openid. Both login
 * calls share AUTHORIZATION, mError and mLoginSuccess, so either one ends in the view's
 * loginSuccess. Every request applies the view's bindToLife transformer and then the RxSchedulers
 * transformer before subscribing, so mView must be attached when a request starts.
 */
package com.galbevo.newenergy.ui.login;

import com.galbevo.newenergy.R;
import com.galbevo.newenergy.base.App;
import com.galbevo.newenergy.base.presenter.BasePresenter;
import com.galbevo.newenergy.bean.BooleanData;
import com.galbevo.newenergy.bean.LoginBean;
import com.galbevo.newenergy.bean.SmsCodeBean;
import com.galbevo.newenergy.bean.WXTokenBean;
import com.galbevo.newenergy.http.BaseObserver;
import com.galbevo.newenergy.http.RetrofitManager;
import com.galbevo.newenergy.http.RxSchedulers;
import com.galbevo.newenergy.http.api.ApiService;

import java.util.HashMap;

import javax.inject.Inject;

import io.reactivex.functions.Consumer;

/**
 * 短信验证码登录、微信登录
 */
public class LoginPresenter extends BasePresenter<LoginContract.View> implements LoginContract.Presenter {

    /**
     * 客户端认证 app:app
     */
    private static final String AUTHORIZATION = "Basic YXBwOmFwcA==";

    /**
     * Shared failure handler: it shows the generic http_error string rather than the throwable's
     * text, and skips the message when the view has already detached.
     */
    private final Consumer<Throwable> mError = new Consumer<Throwable>() {
        @Override
        public void accept(Throwable throwable) throws Exception {
            if (mView != null) {
                mView.showErrorMsg(App.getContext().getString(R.string.http_error));
            }
        }
    };

    /**
     * Reused by the SMS login and the WeChat login, so both finish in the same view callback.
     */
    private final Consumer<LoginBean> mLoginSuccess = new Consumer<LoginBean>() {
        @Override
        public void accept(LoginBean loginBean) throws Exception {
            mView.loginSuccess(loginBean);
        }
    };

    @Inject
    public LoginPresenter() {
    }

    @Override
    public void getSmsCode(String mobile) {
        RetrofitManager.createApi(ApiService.class)
                .getSmsCode(mobile)
                .compose(mView.bindToLife())
                .compose(RxSchedulers.SchedulerTransformer())
                .subscribe(new Consumer<SmsCodeBean>() {
                    @Override
                    public void accept(SmsCodeBean smsCodeBean) throws Exception {
                        // A delivered response can still be a refusal; isSuccess false shows the
                        // server's own msg instead of the http_error text.
                        if (smsCodeBean.isSuccess()) {
                            mView.getSmsCodeSuccess();
                        } else {
                            mView.showErrorMsg(smsCodeBean.getMsg());
                        }
                    }
                }, mError);
    }

    @Override
    public void verifySmsCode(final String mobile, final String smsCode) {
        RetrofitManager.createApi(ApiService.class)
                .verifySmsCode(mobile, smsCode)
                .compose(mView.bindToLife())
                .compose(RxSchedulers.SchedulerTransformer())
                .subscribe(new Consumer<BooleanData>() {
                    @Override
                    public void accept(BooleanData booleanData) throws Exception {
                        if (booleanData.isData()) {
                            login(mobile, smsCode);
                        } else {
                            mView.showErrorMsg("验证码错误");
                        }
                    }
                }, mError);
    }

    @Override
    public void login(String mobile, String smsCode) {
        // Request body: the number under mobile, the SMS code under code, and grant_type fixed to
        // mobile.
        HashMap<String, Object> params = new HashMap<>();
        params.put("mobile", mobile);
        params.put("code", smsCode);
        params.put("grant_type", "mobile");
        RetrofitManager.createApi(ApiService.class)
                .login(AUTHORIZATION, params)
                .compose(mView.bindToLife())
                .compose(RxSchedulers.SchedulerTransformer())
                .subscribe(mLoginSuccess, mError);
    }

    @Override
    public void wxLogin(String code) {
        RetrofitManager.createApi(ApiService.class)
                .accessToken(code)
                .compose(mView.bindToLife())
                .compose(RxSchedulers.SchedulerTransformer())
                .subscribe(new BaseObserver<WXTokenBean>(mView, App.getContext().getString(R.string.http_error), false) {
                    @Override
                    public void onSuccess(WXTokenBean data) {
                        HashMap<String, Object> params = new HashMap<>();
                        // The social grant sends the openid from the token reply under the key
                        // code, not the original authorization code.
                        params.put("code", data.getOpenid());
                        params.put("grant_type", "social");
                        RetrofitManager.createApi(ApiService.class)
                                .loginByToken(AUTHORIZATION, params)
                                .compose(mView.bindToLife())
                                .compose(RxSchedulers.SchedulerTransformer())
                                .subscribe(mLoginSuccess, mError);
                    }
                });
    }
}
