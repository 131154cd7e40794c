/*
 * Pairs the application list screen with its presenter: the presenter loads pages for a coordinate
 * and returns each one through getApplyListByWash, tagged with a load type that tells refresh from
 * load more and data from empty.
 */
package com.galbevo.newenergy.ui.my.apply.wash;

import com.galbevo.newenergy.base.presenter.IPresenter;
import com.galbevo.newenergy.base.view.IView;
import com.galbevo.newenergy.constant.LoadType;

import java.util.List;

public interface ApplyWashContract {

    interface View extends IView {

        void getApplyListByWash(List<ApplyWashBean.RecordsBean> data, @LoadType.checker int loadType);
    }

    interface Presenter extends IPresenter<View> {

        void load(double latitude, double longitude, boolean showLoading);

        void refresh(double latitude, double longitude, boolean showLoading);

        void loadMore(double latitude, double longitude, boolean showLoading);
    }
}
