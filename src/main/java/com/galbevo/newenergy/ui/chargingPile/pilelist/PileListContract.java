/*
 * Defines the list screen's MVP contract. The presenter fetches charge stations for a city and
 * position, optionally narrowed by sort, filter event or district, and the view gets the records
 * back with a load type. The methods fall into three families: first load, refresh and load more.
 * Each family covers the same eight combinations of those three optional criteria.
 */
package com.galbevo.newenergy.ui.chargingPile.pilelist;

import com.galbevo.newenergy.base.presenter.IPresenter;
import com.galbevo.newenergy.base.view.IView;
import com.galbevo.newenergy.bean.ChargeStationBean;
import com.galbevo.newenergy.constant.LoadType;
import com.galbevo.newenergy.event.FiltrateEvent;

import java.util.List;

public interface PileListContract {

    interface View extends IView {
        /**
         * loadType must be one of the constants that the LoadType.checker annotation allows; it
         * tells the view which kind of request produced bean.
         */
        void getChargeStationListSuccess(List<ChargeStationBean.RecordsBean> bean, @LoadType.checker int loadType);
    }

    interface Presenter extends IPresenter<View>{
         /**
          * Every method takes cityID, lng and lat, with isClick last. The method name says which
          * of sort, FiltrateEvent and district id are added, and they appear among the parameters
          * in that order.
          */
         void getChargeStationListBySort(String cityID, double lng, double lat,int sort,boolean isClick);
         void getChargeStationListBySortAndFiltrate(String cityID, double lng, double lat, int sort, FiltrateEvent event, boolean isClick);
         void getChargeStationListByFiltrate(String cityID, double lng, double lat,FiltrateEvent event,boolean isClick);
         void getChargeStationListByNormal(String cityID, double lng, double lat,boolean isClick);

         /**
          * District variants put the district id second, before the coordinates; keep that
          * position when adding a combination.
          */
         void getChargeStationListByDistrictId(String cityID, String districtId, double lng, double lat,boolean isClick);
         void getChargeStationListBySortAndDistrictId(String cityID, String districtID, double lng, double lat, int sort,boolean isClick);
         void getChargeStationListByFiltrateAndDistrictId(String cityID, String districtID, double lng, double lat, FiltrateEvent event, boolean isClick);
         void getChargeStationListByAll(String cityID, String districtID, double lng, double lat, int sort, FiltrateEvent event, boolean isClick);


         /**
          * The refresh methods match the first-load set one for one, with the same parameters for
          * each combination.
          */
         void refreshSort(String cityID, double lng, double lat, int sort, boolean isClick);
         void refreshSortAndFiltrate(String cityID, double lng, double lat, int sort, FiltrateEvent event, boolean isClick);
         void refreshFiltrate(String cityID, double lng, double lat, FiltrateEvent event, boolean isClick);
         void refreshNormal(String cityID, double lng, double lat, boolean isClick);
         void refreshbyDistrictId(String cityID, String districtID, double lng, double lat, boolean isClick);
         void refreshFiltrateAndDistrictId(String cityID, String districtID, double lng, double lat, FiltrateEvent event, boolean isClick);
         void refreshSortAndDistrictId(String cityID, String districtID, double lng, double lat, int sort, boolean isClick);
         void refreshAll(String cityID, String districtID, double lng, double lat, int sort, FiltrateEvent event, boolean isClick);

         /**
          * The loadMore methods repeat the same eight signatures, so a caller can switch families
          * while passing the same criteria.
          */
         void loadMoreNormal(String cityID, double lng, double lat, boolean isClick);
         void loadMoreSort(String cityID, double lng, double lat, int sort, boolean isClick);
         void loadMoreSortAndFiltrate(String cityID, double lng, double lat, int sort, FiltrateEvent event, boolean isClick);
         void loadMoreFiltrate(String cityID, double lng, double lat, FiltrateEvent event, boolean isClick);
         void loadMorebyDistrictId(String cityID, String districtID, double lng, double lat, boolean isClick);
         void loadMoreFiltrateAndDistrictId(String cityID, String districtID, double lng, double lat, FiltrateEvent event, boolean isClick);
         void loadMoreSortAndDistrictId(String cityID, String districtID, double lng, double lat, int sort, boolean isClick);
         void loadMoreAll(String cityID, String districtID, double lng, double lat, int sort, FiltrateEvent event, boolean isClick);
    }
}
