/*
 * Gives MVP fragments the same plumbing as BaseActivity. onCreateView inflates and binds the
 * layout, builds a FragmentComponent, injects and attaches the presenter, then runs initView once.
 * That happens at once for a non-lazy fragment, and for a lazy one when setUserVisibleHint reports
 * it visible. onDestroyView detaches, unbinds and clears the root view, and bindToLife ends
 * streams at DESTROY_VIEW, so work follows the view rather than the fragment.
 */
package com.galbevo.newenergy.base.fragment;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.galbevo.newenergy.base.App;
import com.galbevo.newenergy.base.activity.BaseActivity;
import com.galbevo.newenergy.base.presenter.IPresenter;
import com.galbevo.newenergy.base.view.IView;
import com.galbevo.newenergy.di.component.DaggerFragmentComponent;
import com.galbevo.newenergy.di.component.FragmentComponent;
import com.galbevo.newenergy.di.mudule.FragmentModule;
import com.galbevo.newenergy.widget.loading.Gloading;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.trello.rxlifecycle2.LifecycleTransformer;
import com.trello.rxlifecycle2.android.FragmentEvent;
import com.trello.rxlifecycle2.components.support.RxFragment;

import java.util.List;

import javax.inject.Inject;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * Fragment with an injected presenter and the same status views and list handling as
 * BaseActivity. A lazy fragment runs initView only once it is first visible to the user.
 */
public abstract class BaseFragment<T extends IPresenter> extends RxFragment implements IView, View.OnClickListener {
    @Inject
    protected T mPresenter;
    protected FragmentComponent mFragmentComponent;
    protected BaseActivity mActivity;
    protected Gloading.Holder mHolder;
    private Unbinder unBinder;
    private View mRootView;
    private boolean isViewInitiated;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Throws ClassCastException if the host is not a BaseActivity; the component builder and
        // setLoadDataResult depend on this field.
        mActivity = (BaseActivity) context;
    }

    @Nullable
    @Override
    @SuppressWarnings("unchecked")
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mRootView = inflater.inflate(getLayoutId(), container, false);
        unBinder = ButterKnife.bind(this, mRootView);
        // Rebuilt on every view creation, so a recreated view also gets a fresh injection and
        // attach.
        mFragmentComponent = DaggerFragmentComponent.builder()
                .applicationComponent(((App) mActivity.getApplication()).getApplicationComponent())
                .fragmentModule(new FragmentModule(this))
                .build();
        initInjector();
        if (mPresenter != null) {
            mPresenter.attachView(this);
        }
        isViewInitiated = false;
        // Example: a non-lazy fragment, or a lazy one that is already visible, initialises now; a
        // lazy fragment off screen waits for setUserVisibleHint(true).
        if (!isLazyLoad() || getUserVisibleHint()) {
            initViewOnce();
        }
        return mRootView;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // The mRootView check skips hints that arrive before onCreateView or after onDestroyView,
        // when there is no view to set up.
        if (isVisibleToUser && mRootView != null) {
            initViewOnce();
        }
    }

    private void initViewOnce() {
        // The flag stops a second initView when onCreateView and setUserVisibleHint both fire for
        // the same view; it is reset for each new view.
        if (!isViewInitiated) {
            isViewInitiated = true;
            initView(mRootView);
        }
    }

    @Override
    public void onDestroyView() {
        if (mPresenter != null) {
            mPresenter.detachView();
        }
        super.onDestroyView();
        if (unBinder != null && unBinder != Unbinder.EMPTY) {
            unBinder.unbind();
            unBinder = null;
        }
        // With the root view cleared, later visibility hints skip initViewOnce until a new view
        // exists.
        mRootView = null;
    }

    protected abstract int getLayoutId();

    protected abstract void initInjector();

    protected abstract void initView(View rootView);

    protected abstract boolean isLazyLoad();

    protected void initLoadingStatusViewIfNeed() {
    }

    @Override
    public void onClick(View v) {
    }

    @Override
    public void showLoading() {
        initLoadingStatusViewIfNeed();
        if (mHolder != null) {
            mHolder.showLoading();
        }
    }

    @Override
    public void hideLoading() {
        if (mHolder != null) {
            mHolder.showLoadSuccess();
        }
    }

    @Override
    public void showLoadFailed() {
        initLoadingStatusViewIfNeed();
        if (mHolder != null) {
            mHolder.showLoadFailed();
        }
    }

    @Override
    public void showEmpty() {
        initLoadingStatusViewIfNeed();
        if (mHolder != null) {
            mHolder.showEmpty();
        }
    }

    @Override
    public void showErrorMsg(String errorMsg) {
        ToastUtils.showShort(errorMsg);
    }

    @Override
    public void onLoadRetry() {
    }

    @Override
    public <T> LifecycleTransformer<T> bindToLife() {
        // Uses DESTROY_VIEW rather than DESTROY, so streams end when the view is torn down even if
        // the fragment itself lives on.
        return bindUntilEvent(FragmentEvent.DESTROY_VIEW);
    }

    protected void setLoadDataResult(BaseQuickAdapter adapter, SmartRefreshLayout refresh, List list, int loadType) {
        // Hands the result to the host activity so both follow one refresh and load-more rule;
        // this needs onAttach to have set mActivity.
        mActivity.setLoadDataResult(adapter, refresh, list, loadType);
    }
}
