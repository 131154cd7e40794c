/*
 * Callbacks a presenter uses to drive its screen: loading, empty, failure and error states, retry,
 * and lifecycle binding.
 */
package com.galbevo.newenergy.base.view;

import com.trello.rxlifecycle2.LifecycleTransformer;

public interface IView {



    void showErrorMsg(String errorMsg);

    void onLoadRetry();

    <T> LifecycleTransformer<T> bindToLife();

    void showLoading();

    void showLoadFailed();

    void showEmpty();

    void hideLoading();

}
