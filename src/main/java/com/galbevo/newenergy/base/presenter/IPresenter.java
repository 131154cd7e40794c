/*
 * Contract a presenter offers its view: attach, detach, reload, and paired hooks to subscribe and
 * unsubscribe events.
 */
package com.galbevo.newenergy.base.presenter;

import com.galbevo.newenergy.base.view.IView;

/**
 * Description:Presenter基类
 */

public interface IPresenter<T extends IView> {

    //订阅事件
    void registerEventBus();

    //取消事件订阅
    void unregisterEventBus();

    void reload();


    void attachView(T view);

    void detachView();
}
