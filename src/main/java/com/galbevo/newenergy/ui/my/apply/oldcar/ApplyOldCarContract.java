/*
 * Defines the contract between the old-car application list screen and its presenter. The
 * presenter loads, refreshes or pages by latitude and longitude, and the view receives each page
 * of records with a LoadType that separates refresh from load-more and results with data from
 * results without.
 */
package com.galbevo.newenergy.ui.my.apply.oldcar;

import com.galbevo.newenergy.base.presenter.IPresenter;
import com.galbevo.newenergy.base.view.IView;
import com.galbevo.newenergy.constant.LoadType;

import java.util.List;

public interface ApplyOldCarContract {
    interface View extends IView {
        /**
         * @param records 旧车申请集合
         * @param loadType 根据上拉下拉进行区分
         */
        void getApplyListByOldCar(List<ApplyOldBean.RecordsBean> records , @LoadType.checker int loadType);
    }

    interface Presenter extends IPresenter<View> {

        void load(double latitude, double longitude,boolean isShowLoading);

        void refresh(double latitude, double longitude,boolean isShowLoading);

        void loadMore(double latitude, double longitude,boolean isShowLoading);
    }
}
