/*
 * Gives MVP activities their shared plumbing. In the onViewCreated step, before initView, it
 * builds an ActivityComponent from App's ApplicationComponent, lets the subclass inject, and
 * attaches the presenter. onDestroy undoes this before the base class unbinds the views. The
 * status methods act on a Gloading.Holder that a subclass creates on demand, and setLoadDataResult
 * is also reached from BaseFragment through its host activity.
 */
package com.galbevo.newenergy.base.activity;

import android.app.ProgressDialog;
import android.view.View;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.galbevo.newenergy.base.App;
import com.galbevo.newenergy.base.presenter.IPresenter;
import com.galbevo.newenergy.base.view.IView;
import com.galbevo.newenergy.constant.LoadType;
import com.galbevo.newenergy.di.component.ActivityComponent;
import com.galbevo.newenergy.di.component.DaggerActivityComponent;
import com.galbevo.newenergy.di.mudule.ActivityModule;
import com.galbevo.newenergy.widget.loading.Gloading;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.trello.rxlifecycle2.LifecycleTransformer;
import com.trello.rxlifecycle2.android.ActivityEvent;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * Activity with an injected presenter (attached for the activity's life), the status views of
 * Gloading, a progress dialog and the shared handling of paged list results.
 */
public abstract class BaseActivity<T extends IPresenter> extends AbstractSimpleActivity implements IView, View.OnClickListener {
    /**
     * Filled only if initInjector injects this activity; otherwise it stays null, and both uses
     * below check for that.
     */
    @Inject
    protected T mPresenter;
    protected ActivityComponent mActivityComponent;
    protected Gloading.Holder mHolder;
    private ProgressDialog mProgressDialog;

    @Override
    @SuppressWarnings("unchecked")
    protected void onViewCreated() {
        // The cast needs App to be the application class, or it throws ClassCastException.
        mActivityComponent = DaggerActivityComponent.builder()
                .applicationComponent(((App) getApplication()).getApplicationComponent())
                .activityModule(new ActivityModule(this))
                .build();
        // Injection must come before attachView, or mPresenter is still null and no presenter gets
        // attached.
        initInjector();
        if (mPresenter != null) {
            mPresenter.attachView(this);
        }
        setStatusBar();
    }

    @Override
    protected void onDestroy() {
        // Detached before super.onDestroy, so the presenter lets go of the view before the views
        // are unbound.
        if (mPresenter != null) {
            mPresenter.detachView();
        }
        hideProgressDialog();
        super.onDestroy();
    }

    protected abstract void initInjector();

    protected void setStatusBar() {
    }

    /**
     * The hook where a subclass sets mHolder; by default it is left null, so every status method
     * below does nothing.
     */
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
        // Does not call the init hook: with no holder yet there is no loading view to hide.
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
        return bindUntilEvent(ActivityEvent.DESTROY);
    }

    /**
     * Creates one non-cancelable dialog and reuses it; calling again only replaces the message on
     * the same dialog.
     */
    protected void showProgressDialog(int stringRes) {
        if (mProgressDialog == null) {
            mProgressDialog = new ProgressDialog(this);
            mProgressDialog.setCancelable(false);
        }
        mProgressDialog.setMessage(getString(stringRes));
        mProgressDialog.show();
    }

    protected void hideProgressDialog() {
        if (mProgressDialog != null && mProgressDialog.isShowing()) {
            mProgressDialog.dismiss();
        }
    }

    /**
     * Applies a page of results: a refresh replaces the list, a load-more appends to it.
     */
    @SuppressWarnings("unchecked")
    public void setLoadDataResult(BaseQuickAdapter adapter, SmartRefreshLayout refresh, List list, @LoadType.checker int loadType) {
        // Example: a refresh success with 10 items shows those 10; a load-more success with 10
        // more makes 20 and redraws every row; a refresh error empties the list. Any other
        // loadType, such as a load-more error, only ends the load-more state and keeps the rows.
        switch (loadType) {
            case LoadType.TYPE_REFRESH_SUCCESS:
                adapter.setNewData(list);
                refresh.finishRefresh();
                break;
            case LoadType.TYPE_REFRESH_ERROR:
                adapter.setNewData(new ArrayList());
                refresh.finishRefresh();
                break;
            case LoadType.TYPE_LOAD_MORE_SUCCESS:
                // Appends into the adapter's own data list; a null list makes addAll throw
                // NullPointerException.
                adapter.getData().addAll(list);
                adapter.notifyDataSetChanged();
                refresh.finishLoadMore();
                break;
            default:
                refresh.finishLoadMore();
                break;
        }
    }
}
