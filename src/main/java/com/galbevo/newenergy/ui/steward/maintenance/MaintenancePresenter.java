/*
 * Loads a paged list of maintenance entries and one dictionary list, and hands both to the view.
 * The maintenance list is filtered either by district and type or by store. Refresh and load-more
 * calls set the shared page counter mCurrent and the mIsRefresh flag, then go through load. load's
 * callback uses that flag to pick the load type and to undo the page step on failure. Both filter
 * paths share one counter, so switching paths without a refresh carries one path's page into the
 * other.
 */
package com.galbevo.newenergy.ui.steward.maintenance;

import com.galbevo.newenergy.R;
import com.galbevo.newenergy.base.App;
import com.galbevo.newenergy.base.presenter.BasePresenter;
import com.galbevo.newenergy.bean.DescriptionBean;
import com.galbevo.newenergy.constant.LoadType;
import com.galbevo.newenergy.http.BaseObserver;
import com.galbevo.newenergy.http.RetrofitManager;
import com.galbevo.newenergy.http.RxSchedulers;
import com.galbevo.newenergy.http.api.ApiService;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

public class MaintenancePresenter extends BasePresenter<MaintenanceContract.View>
    implements MaintenanceContract.Presenter {

  /**
   * One-based page number sent as "current". After a successful reply it holds the page the server
   * reports.
   */
  private int mCurrent = 1;
  /**
   * Set by the refresh and load-more calls and read in load's callbacks, so it must be set before
   * load is reached.
   */
  private boolean mIsRefresh = true;

  @Inject public MaintenancePresenter() {
  }

  /**
   * Sends whatever page mCurrent holds without changing it. Use the refresh or load-more variant
   * to move between pages.
   */
  @Override public void loadMaintenanceList(String districtId, String maintenanceType, double lat,
      double lon, boolean isShowLoading) {
    HashMap<String, Object> map = new HashMap<>();
    map.put("latitude", lat);
    map.put("longitude", lon);
    map.put("current", mCurrent);
    map.put("districtId", districtId);
    map.put("maintenanceType", maintenanceType);
    load(map, isShowLoading);
  }

  @Override
  public void refreshMaintenanceList(String districtId, String maintenanceType, double lat,
      double lon, boolean isShowLoading) {
    mCurrent = 1;
    mIsRefresh = true;
    // The caller's isShowLoading is not passed on; the request is made with false.
    loadMaintenanceList(districtId, maintenanceType, lat, lon, false);
  }

  @Override
  public void loadMoreMaintenanceList(String districtId, String maintenanceType, double lat,
      double lon, boolean isShowLoading) {
    // The page is advanced before the request. A successful reply sets mCurrent again, and a
    // failed request steps the counter back.
    mCurrent = mCurrent + 1;
    mIsRefresh = false;
    loadMaintenanceList(districtId, maintenanceType, lat, lon, false);
  }

  @Override
  public void loadMaintenanceListByStoreId(String id, double latitude, double longitude,
      boolean isShowLoading) {
    HashMap<String, Object> map = new HashMap<>();
    map.put("latitude", latitude);
    map.put("longitude", longitude);
    map.put("current", mCurrent);
    map.put("storeId", id);
    load(map, isShowLoading);
  }

  @Override
  public void refreshByStoreId(String id, double latitude, double longitude, boolean isShowLoading) {
    mCurrent = 1;
    mIsRefresh = true;
    loadMaintenanceListByStoreId(id, latitude, longitude, false);
  }

  @Override
  public void loadMoreByStoreId(String id, double latitude, double longitude, boolean isShowLoading) {
    // Same stepping as loadMoreMaintenanceList: for example from page 2 to 3, and back to 2 if the
    // request fails.
    mCurrent = mCurrent + 1;
    mIsRefresh = false;
    loadMaintenanceListByStoreId(id, latitude, longitude, false);
  }

  /**
   * Shared request path for both filters; the map entries are the arguments given to
   * getMaintenanceList.
   */
  private void load(HashMap<String, Object> map, boolean isShowLoading) {
    RetrofitManager.createApi(ApiService.class)
        .getMaintenanceList(map)
        .compose(mView.bindToLife())
        .compose(RxSchedulers.SchedulerTransformer())
        .subscribe(new BaseObserver<MaintenanceBean>(mView,
            App.getContext().getString(R.string.http_failed), isShowLoading) {
          @Override public void onSuccess(MaintenanceBean result) {
            // A null body changes nothing and tells the view nothing.
            if (result != null) {
              mCurrent = result.getCurrent();
              // 1: refresh, 3: load more; 2 / 4: the same with no records
              if (result.getRecords() != null && result.getRecords().size() > 0) {
                int mode = mIsRefresh ? LoadType.TYPE_REFRESH_SUCCESS : LoadType.TYPE_LOAD_MORE_SUCCESS;
                mView.getMaintenanceList(result.getRecords(), mode);
              } else {
                int mode = mIsRefresh ? LoadType.TYPE_REFRESH_ERROR : LoadType.TYPE_LOAD_MORE_ERROR;
                // A new empty list is passed rather than null, so the view always receives a list.
                mView.getMaintenanceList(new ArrayList<>(), mode);
              }
            }
          }

          @Override public void onError(Throwable e) {
            // Only a load-more steps back; a failed refresh leaves mCurrent at 1.
            if (!mIsRefresh) {
              mCurrent = mCurrent - 1;
            }
            super.onError(e);
          }
        });
  }

  /**
   * Fetches the dictionary under a fixed code. A null or empty list is dropped, and the view is
   * not called.
   */
  @Override public void loadDictionaryByMaintenance() {
    RetrofitManager.createApi(ApiService.class)
        .getDictionaryList("QCWBMD")
        .throttleFirst(2L, TimeUnit.SECONDS)
        .compose(mView.bindToLife())
        .compose(RxSchedulers.SchedulerTransformer())
        .subscribe(
            new BaseObserver<List<DescriptionBean>>(mView,
                App.getContext().getString(R.string.http_failed), false) {
              @Override public void onSuccess(List<DescriptionBean> result) {

                if (result != null && result.size() > 0) {
                  mView.getDictionaryByMaintenance(result);
                }
              }
            });
  }
}
