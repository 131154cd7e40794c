/*
 * MVP contract for the new-car application list. The presenter takes coordinates and a refresh
 * flag for load, refresh and loadMore, and the view receives each page of records together with a
 * LoadType code.
 */
package com.galbevo.newenergy.ui.my.apply.newcar;

import com.galbevo.newenergy.base.presenter.IPresenter;
import com.galbevo.newenergy.base.view.IView;
import com.galbevo.newenergy.constant.LoadType;

import java.util.List;

public interface ApplyNewCarContract {

    interface Presenter extends IPresenter<ApplyNewCarContract.View> {
        void load(double latitude, double longitude, boolean isRefresh);

        void refresh(double latitude, double longitude, boolean isRefresh);

        void loadMore(double latitude, double longitude, boolean isRefresh);
    }

    interface View extends IView {
        void getApplyListByNewCar(List<ApplyNewBean.RecordsBean> data, @LoadType.checker int loadType);
    }

}
