/*
 * Base RxJava observer for BaseResponse calls: it shows the activity's loading view on subscribe
 * and hides it when a response or error arrives. Successful responses with data go to onSuccess,
 * successful ones without data show the empty view, and failed ones go to onFailure. Thrown errors
 * become a toast or a jump to login.
 */
package com.galbevo.newenergy.http;

import android.support.annotation.CallSuper;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.NetworkUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.galbevo.newenergy.base.activity.BaseActivity;
import com.galbevo.newenergy.ui.login.LoginActivity;

import io.reactivex.observers.ResourceObserver;

import java.net.ConnectException;
import java.net.SocketTimeoutException;

/**
 * 处理BaseResponse结果并控制加载、空和错误视图的Observer
 */
public abstract class MVCObserver<T> extends ResourceObserver<BaseResponse<T>> {
    private static final String TAG = "MVCObserver";
    protected BaseActivity mActivity;
    /**
     * When false, the loading view is left alone, but mActivity is still used for the empty and
     * error views.
     */
    private boolean isShowStatusView = true;//是否显示加载view 默认显示

    public MVCObserver() {
    }

    public MVCObserver(BaseActivity activity, boolean isShowStatusView) {
        mActivity = activity;
        this.isShowStatusView = isShowStatusView;
    }

    @Override
    protected void onStart() {
        super.onStart();
        if (isShowStatusView)
        mActivity.showLoading();
    }

    @Override
    public void onNext(BaseResponse<T> response) {

        if (response.isSuccess()) {
            if (isShowStatusView)
            mActivity.hideLoading();
            // A success with null data never reaches onSuccess, so subclasses can assume non-null
            // data.
            if (response.getData() != null) {
                onSuccess(response.getData());
            } else {
                mActivity.showEmpty();
            }

        } else {
            if (isShowStatusView)
            mActivity.hideLoading();
            onFailure(response.getStatus(), response.getMsg());

        }
    }

    @Override
    public void onError(Throwable e) {
        if (isShowStatusView)
            mActivity.hideLoading();
        // 取异常链中最后一个仍带有cause的异常
        Throwable cause = e;
        // Walks to the root of the chain; cause stops one link above it. For example, A caused by
        // B caused by C gives B, and an exception with no cause gives itself.
        while (e.getCause() != null) {
            cause = e;
            e = e.getCause();
        }
        // Matches the exact message text; on a match the login screen opens and no other toast is
        // shown.
        if ("HTTP 401 Unauthorized".equals(cause.getMessage())) {
            ActivityUtils.startActivity(LoginActivity.class);
            ToastUtils.showShort("token失效，需要登录");
            return;

        }

        // Checked before the exception type, so an offline device always gets this toast, whatever
        // the error.
        if (!NetworkUtils.isConnected()) {
            ToastUtils.showShort("网络不可用");
        } else if (cause instanceof ConnectException) {
            ToastUtils.showShort("请求超时，请稍后再试...");

        } else if (cause instanceof SocketTimeoutException) {
            ToastUtils.showShort("服务器响应超时，请稍后再试...");
        } else {
            ToastUtils.showShort(cause.getMessage());
        }
    }

    @Override
    public void onComplete() {

    }

    public abstract void onSuccess(T data);

    /**
     * Overrides must call super so the activity still shows the error message.
     */
    @CallSuper
    public void onFailure(int errorCode, String msg) {
        mActivity.showErrorMsg(msg);
    }
}
