/*
 * Pairs the list view callback with its presenter. The presenter's load, refresh and loadMore each
 * take coordinates and a dialog flag, and the view receives each page's records together with a
 * LoadType value.
 */
package com.galbevo.newenergy.ui.my.apply.rental;

import com.galbevo.newenergy.base.presenter.IPresenter;
import com.galbevo.newenergy.base.view.IView;
import com.galbevo.newenergy.constant.LoadType;

import java.util.List;

public interface ApplyRentalContract {
    interface View extends IView {
        void getApplyListByRental(List<ApplyRentalBean.RecordsBean> data, @LoadType.checker int load);
    }

    interface Presenter extends IPresenter<View> {
        void load(double latitude, double longitude, boolean isDialog);

        void refresh(double latitude, double longitude, boolean isDialog);

        void loadMore(double latitude, double longitude, boolean isDialog);
    }
}
