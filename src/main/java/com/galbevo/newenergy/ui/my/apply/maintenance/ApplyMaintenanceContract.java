/*
 * Defines the two sides of the maintenance application list. The presenter loads pages of records
 * for a latitude and longitude. The view receives each page of records with a LoadType tag that
 * tells it how to apply them.
 */
package com.galbevo.newenergy.ui.my.apply.maintenance;

import com.galbevo.newenergy.base.presenter.IPresenter;
import com.galbevo.newenergy.base.view.IView;
import com.galbevo.newenergy.constant.LoadType;

import java.util.List;

/**
 * 维修保养契约类
 */
public interface ApplyMaintenanceContract {

    interface View extends IView {
        /**
         * Receives one page of records and the kind of load that produced it.
         */
        void getApplyListByMaintenance(List<ApplyMaintenanceBean.RecordsBean> bean, @LoadType.checker int type);

    }

    interface Presenter extends IPresenter<View> {
        /**
         * 刷新
         *
         * @param latitude     //纬度
         * @param longitude    //经度
         * @param silenceLoad //是否静默下载
         */
        void refresh(double latitude, double longitude, boolean silenceLoad);

        /**
         * 加载更多
         *
         */
        void loadMore(double latitude, double longitude, boolean b);

        /**
         * 加载...首次
         *
         * @param latitude
         * @param longitude
         * @param b
         */
        void load(double latitude, double longitude, boolean b);

    }
}
