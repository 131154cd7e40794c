/*
 * Default presenter that keeps the attached view in mView and calls the event-bus hooks on attach
 * and detach. The hooks are empty here, so a subclass only overrides them.
 */
package com.galbevo.newenergy.base.presenter;

import com.galbevo.newenergy.base.view.IView;

/**
 * Description:Presenter基类
 */

public class BasePresenter<T extends IView> implements IPresenter<T> {

    protected T mView;

    @Override
    public void reload() {

    }

    @Override
    public void registerEventBus() {

    }

    @Override
    public void unregisterEventBus() {

    }

    @Override
    public void attachView(T view) {
        this.mView = view;
        registerEventBus();

    }

    @Override
    public void detachView() {
        this.mView = null;
        unregisterEventBus();

    }
}
