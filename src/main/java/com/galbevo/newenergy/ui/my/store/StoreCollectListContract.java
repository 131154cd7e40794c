/*
 * Pairs the collected-store screen with its presenter. The presenter offers three loaders that
 * each take coordinates and an isShow flag. The view receives records together with a type value
 * checked against LoadType.
 */
package com.galbevo.newenergy.ui.my.store;

import com.galbevo.newenergy.base.presenter.IPresenter;
import com.galbevo.newenergy.base.view.IView;
import com.galbevo.newenergy.constant.LoadType;
import com.galbevo.newenergy.ui.steward.wash.WashCarBean;

import java.util.List;

/**
 * 我的门店收藏列表Contract
 */
public interface StoreCollectListContract {


    interface View extends IView {

        void getStoreList(List<WashCarBean.RecordsBean> data, @LoadType.checker int type);
    }

    interface Presenter extends IPresenter<View> {

        void loadStoreList(double latitude, double longitude, boolean isShow);

        void refresh(double latitude, double longitude, boolean isShow);

        void loadMore(double latitude, double longitude, boolean isShow);
    }
}
