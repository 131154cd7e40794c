/*
 * Defines the contract between the store list screen and its presenter. The view receives one page
 * of store records together with a LoadType value. The presenter has two groups of calls, each
 * with a plain load, a refresh and a load more. One group filters by city, district and five scope
 * values. The other searches by name or position.
 */
package com.galbevo.newenergy.ui.steward.store;

import com.galbevo.newenergy.base.presenter.IPresenter;
import com.galbevo.newenergy.base.view.IView;
import com.galbevo.newenergy.constant.LoadType;
import com.galbevo.newenergy.ui.steward.wash.WashCarBean;

import java.util.List;

public interface StoreListContract {

    interface View extends IView {
        /**
         * Called with the records of one page. The load type says whether the page answers a
         * refresh or a load more, and whether any records came back.
         */
        void getStoreList(List<WashCarBean.RecordsBean> records, @LoadType.checker int loadType);
    }

    interface Presenter extends IPresenter<View> {
        void loadStoreList(String cityId, String districtId, int maintenanceScope,
                           int newCarScope, int oldCarScope, int rentalScope, int washCarScope, double latitude, double longitude, boolean isShowDialog);

        void refresh(String cityId, String districtId, int maintenanceScope,
                     int newCarScope, int oldCarScope, int rentalScope, int washCarScope, double latitude, double longitude, boolean isShowDialog);

        void loadMore(String cityId, String districtId, int maintenanceScope,
                      int newCarScope, int oldCarScope, int rentalScope, int washCarScope, double latitude, double longitude, boolean isShowDialog);

        void loadSearchStoreList(String cityId, String nameOrPosition, double latitude, double longitude, boolean isShowDialog);

        void refreshSearchStoreList(String cityId, String nameOrPosition, double latitude, double longitude, boolean isShowDialog);

        void loadMoreSearchStoreList(String cityId, String nameOrPosition, double latitude, double longitude, boolean isShowDialog);

    }
}
