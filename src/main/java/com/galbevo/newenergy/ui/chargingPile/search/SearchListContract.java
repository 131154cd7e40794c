/*
 * Pairs the search screen's view and presenter. The presenter has three entry points, each taking
 * a keyword, coordinates and a first-page flag, and the view receives station records with a
 * LoadType value that says how to apply them.
 */
package com.galbevo.newenergy.ui.chargingPile.search;

import com.galbevo.newenergy.base.presenter.IPresenter;
import com.galbevo.newenergy.base.view.IView;
import com.galbevo.newenergy.bean.ChargeStationBean;
import com.galbevo.newenergy.constant.LoadType;

import java.util.List;

public interface SearchListContract {
    interface View extends IView {
        void getSearchList(List<ChargeStationBean.RecordsBean> list, @LoadType.checker int loadType);
    }

    interface Presenter extends IPresenter<View> {
        void loadSearchList(String address, double latitude, double longitude, boolean firstPage);
        void loadMore(String address, double latitude, double longitude, boolean firstPage);
        void refresh(String address, double latitude, double longitude, boolean firstPage);
    }
}
