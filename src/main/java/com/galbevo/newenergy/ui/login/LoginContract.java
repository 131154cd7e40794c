/*
 * Splits the login screen into a view, told when an SMS code was sent or a login returned a
 * LoginBean, and a presenter that offers SMS code, verification, login and WeChat code requests
 * and reports back through that view.
 */
package com.galbevo.newenergy.ui.login;

import com.galbevo.newenergy.base.presenter.IPresenter;
import com.galbevo.newenergy.base.view.IView;
import com.galbevo.newenergy.bean.LoginBean;

/**
 * 登录契约类
 */
public interface LoginContract {
    interface View extends IView {
        void getSmsCodeSuccess();

        void loginSuccess(LoginBean loginBean);
    }

    interface Presenter extends IPresenter<View> {
        void getSmsCode(String mobile);

        /**
         * 验证码正确后登录
         */
        void verifySmsCode(String mobile, String smsCode);

        void login(String mobile, String smsCode);

        /**
         * 微信授权code换取token后登录
         */
        void wxLogin(String code);
    }
}
