/*
 * Declares both sides of the new-car list screen. The presenter loads, refreshes or pages the list
 * either by price and brand filter or by a store id. The view receives the built sections with a
 * LoadType code telling which kind of result they are.
 */
package com.galbevo.newenergy.ui.steward.newcar;

import com.galbevo.newenergy.base.presenter.IPresenter;
import com.galbevo.newenergy.base.view.IView;
import com.galbevo.newenergy.constant.LoadType;

import java.util.List;

public interface NewCarSalesContract {
    interface Presenter extends IPresenter<NewCarSalesContract.View> {

        /**
         * 加载更多
         */
        void loadMore(int mPrice, String mBandids, boolean showLoading);

        /**
         * 刷新
         */
        void refresh(int mPrice, String mBandids, boolean showLoading);

        /**
         * 获取新车列表
         */
        void loadNewCarList(int mPrice, String mBandids, boolean showLoading);

        void refreshByStoreId(String id, boolean refresh);

        void loadNewCarListByStoreId(String id, boolean showLoading);

        void loadMoreByStoreId(String id, boolean showLoading);
    }

    interface View extends IView {
        void getCollectStationList(List<NewCarListBeanSection> stationBeanList, @LoadType.checker int loadType);
    }
}
