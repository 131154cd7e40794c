/*
 * Declares the two sides of the maintenance store list screen. The presenter loads, refreshes and
 * pages stores by district and business type, or by store id, and it loads the type dictionary.
 * The view receives the results through its two callbacks.
 */
package com.galbevo.newenergy.ui.steward.maintenance;

import com.galbevo.newenergy.base.presenter.IPresenter;
import com.galbevo.newenergy.base.view.IView;
import com.galbevo.newenergy.bean.DescriptionBean;
import com.galbevo.newenergy.constant.LoadType;

import java.util.List;

public interface MaintenanceContract {
    interface View extends IView {

        /**
         * The LoadType.checker annotation limits loadType to the values it allows. It tells the
         * view how the records were loaded.
         */
        void getMaintenanceList(List<MaintenanceBean.RecordsBean> maintenanceBean, @LoadType.checker int loadType);

        void getDictionaryByMaintenance(List<DescriptionBean> descriptionBeans);
    }

    interface Presenter extends IPresenter<View> {

        /**
         * MaintenanceActivity passes its maintenanceType as businessTypeId, and it sets isDialog
         * to true only for its first load.
         */
        void refreshMaintenanceList(String districtId, String businessTypeId, double latitude, double longitude, boolean isDialog);

        void loadMoreMaintenanceList(String districtId, String businessTypeId, double latitude, double longitude, boolean isDialog);

        void loadMaintenanceList(String districtId, String businessTypeId, double latitude, double longitude, boolean isDialog);

        /**
         * The store id variants take a storeId and coordinates but no district or business type
         * filter.
         */
        void loadMaintenanceListByStoreId(String storeId, double latitude, double longitude, boolean isDialog);

        void refreshByStoreId(String storeId, double latitude, double longitude, boolean isDialog);

        void loadMoreByStoreId(String storeId, double latitude, double longitude, boolean isDialog);
        void loadDictionaryByMaintenance();
    }
}
