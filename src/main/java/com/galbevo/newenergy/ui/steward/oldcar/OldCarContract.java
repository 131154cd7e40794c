/*
 * Pairs the old-car list view with its presenter. The presenter loads, pages and refreshes
 * records, either by page number, series id and sort value or by store id. Each batch of records
 * reaches View.getOldCarList tagged with a LoadType value.
 */
package com.galbevo.newenergy.ui.steward.oldcar;

import com.galbevo.newenergy.base.presenter.IPresenter;
import com.galbevo.newenergy.base.view.IView;
import com.galbevo.newenergy.constant.LoadType;

import java.util.List;

public interface OldCarContract {

    interface View extends IView {
        void getOldCarList(List<OldCarBean.RecordsBean> records, @LoadType.checker int loadType);
    }

    interface Presenter extends IPresenter<OldCarContract.View> {

        void loadOldCarList(int pageNum, String seriesId, int sort, boolean showLoading);

        void loadMore(int pageNum, String seriesId, int sort, boolean showLoading);

        void refresh(int pageNum, String seriesId, int sort, boolean showLoading);

        void loadOldCarListByStoreId(String storeId, boolean showLoading);

        void loadMoreByStoreId(String storeId, boolean showLoading);

        void refreshByStoreId(String storeId, boolean showLoading);
    }
}
