/*
 * Pairs the favourites screen's view and presenter. The presenter fetches pages of favourite
 * stations for a latitude/longitude and hands each page back through getCollectStationList, with a
 * LoadType code saying whether it was a refresh or a load-more and whether rows came back.
 */
package com.galbevo.newenergy.ui.my.collect;

import com.galbevo.newenergy.base.presenter.IPresenter;
import com.galbevo.newenergy.base.view.IView;
import com.galbevo.newenergy.bean.ChargeStationBean;
import com.galbevo.newenergy.constant.LoadType;

import java.util.List;

public interface CollectStationContract {
    interface View extends IView {
        void getCollectStationList(List<ChargeStationBean.RecordsBean> collectStationList,@LoadType.checker int loadType);
    }
    interface Presenter extends IPresenter<View> {
        void loadCollectStationList(double mLatitude, double mLongitude, boolean isShowLoading);
        void refresh(double mLatitude, double mLongitude, boolean isShowLoading);
        void loadMore(double mLatitude, double mLongitude, boolean showLoading);
    }
}
