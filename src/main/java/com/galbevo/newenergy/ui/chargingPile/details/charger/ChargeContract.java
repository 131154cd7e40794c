/*
 * Pairs the charger-list view with its presenter. The presenter's loadChargeList fetches the guns
 * of one station, and the view receives the result through getChargeList.
 */
package com.galbevo.newenergy.ui.chargingPile.details.charger;

import com.galbevo.newenergy.base.presenter.IPresenter;
import com.galbevo.newenergy.base.view.IView;
import com.galbevo.newenergy.bean.ChargePileBean;

import java.util.List;

/**
 * 充电桩列表
 */
public interface ChargeContract {

    interface View extends IView {
        void getChargeList(List<ChargePileBean> chargePileBean);
    }

    interface Presenter extends IPresenter<ChargeContract.View> {
        /**
         * The show flag is passed with the request to BaseObserver.
         */
        void loadChargeList(String stationId, boolean show);
    }
}
