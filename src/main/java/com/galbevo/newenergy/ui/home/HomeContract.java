/*
 * Declares the home screen contract: the presenter offers loadHomeData, and the view takes the
 * InformationHomeBean list through getHomeDataSuccess.
 */
package com.galbevo.newenergy.ui.home;

import com.galbevo.newenergy.base.presenter.IPresenter;
import com.galbevo.newenergy.base.view.IView;
import com.galbevo.newenergy.bean.InformationHomeBean;

import java.util.List;

/**
 * 契约类
 */

public interface HomeContract {
    interface View extends IView {
        void getHomeDataSuccess(List<InformationHomeBean> list);
    }

    interface Presenter extends IPresenter<HomeContract.View> {
        void loadHomeData();
    }
}
