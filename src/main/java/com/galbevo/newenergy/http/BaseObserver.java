/*
 * Turns each response into either onSuccess(data) or an error shown on the view, and handles
 * failed calls too. With isShowLoading set, onStart shows loading, and onNext or a 401 hides it,
 * while other errors show the failed state instead.
 */
package com.galbevo.newenergy.http;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.galbevo.newenergy.base.view.IView;
import com.galbevo.newenergy.ui.login.LoginActivity;

import io.reactivex.observers.ResourceObserver;

/**
 * Handles a BaseResponse for a presenter's view: loading state, the error message, and a 401,
 * which opens the log-in screen.
 */
public abstract class BaseObserver<T> extends ResourceObserver<BaseResponse<T>> {
    private final IView mView;
    private final String mErrorMsg;
    private final boolean isShowLoading;

    public BaseObserver(IView view, String errorMsg, boolean isShowLoading) {
        mView = view;
        mErrorMsg = errorMsg;
        this.isShowLoading = isShowLoading;
    }

    @Override
    protected void onStart() {
        super.onStart();
        if (isShowLoading) {
            mView.showLoading();
        }
    }

    @Override
    public void onNext(BaseResponse<T> response) {
        if (isShowLoading) {
            mView.hideLoading();
        }
        // A non-success status skips onSuccess and shows the server's own msg. On success, data is
        // passed on as is and may be null.
        if (response.isSuccess()) {
            onSuccess(response.getData());
        } else {
            mView.showErrorMsg(response.getMsg());
        }
    }

    @Override
    public void onError(Throwable e) {
        // The whole exception message is compared, so only that exact text takes the log-in path.
        // That path opens LoginActivity and shows a toast without calling showErrorMsg.
        if ("HTTP 401 Unauthorized".equals(e.getMessage())) {
            if (isShowLoading) {
                mView.hideLoading();
            }
            ActivityUtils.startActivity(LoginActivity.class);
            ToastUtils.showShort("token失效，需要登录");
            return;
        }
        // Any other failure shows the fixed mErrorMsg from the constructor, not the exception
        // text.
        if (isShowLoading) {
            mView.showLoadFailed();
        }
        mView.showErrorMsg(mErrorMsg);
    }

    @Override
    public void onComplete() {
    }

    /**
     * Runs on whatever thread the caller observes on, such as the main thread when RxSchedulers is
     * applied.
     */
    public abstract void onSuccess(T data);
}
