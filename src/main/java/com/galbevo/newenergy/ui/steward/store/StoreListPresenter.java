/*
 * Fetches pages of stores from ApiService.getStoreList and passes them to the view. refresh and
 * loadMore first set the page counter mCurrent and the flag mIsRefresh, then call loadStoreList,
 * which builds the request map from the counter and the filters. The search calls follow the same
 * path through loadSearchStoreList, with every scope value fixed at 1. Both groups share the two
 * fields, so a search refresh also resets the counter that a filtered load more would use.
 * Responses come back through BaseObserver: onSuccess maps each result onto a LoadType, and
 * onError steps back the page of a failed load more.
 */
package com.galbevo.newenergy.ui.steward.store;

import com.blankj.utilcode.util.LogUtils;
import com.galbevo.newenergy.R;
import com.galbevo.newenergy.base.App;
import com.galbevo.newenergy.base.presenter.BasePresenter;
import com.galbevo.newenergy.constant.LoadType;
import com.galbevo.newenergy.http.BaseObserver;
import com.galbevo.newenergy.http.RetrofitManager;
import com.galbevo.newenergy.http.RxSchedulers;
import com.galbevo.newenergy.http.api.ApiService;
import com.galbevo.newenergy.ui.steward.wash.WashCarBean;

import java.util.ArrayList;
import java.util.HashMap;

import javax.inject.Inject;

public class StoreListPresenter extends BasePresenter<StoreListContract.View> implements StoreListContract.Presenter {
    /**
     * Page number sent as "current". Example: a refresh sets it to 1 and a loadMore makes it 2. If
     * that request fails, onError sets it back to 1, so the next loadMore asks for page 2 again.
     */
    private int mCurrent = 1;

    /**
     * True after a refresh call and false after a load more. The callbacks read it to choose the
     * LoadType and to decide whether a failure gives the page back. A direct call to loadStoreList
     * uses whatever value the last refresh or loadMore left.
     */
    private boolean mIsRefresh = true;

    @Inject
    public StoreListPresenter() {
    }

    @Override
    public void loadStoreList(String cityId, String districtId, int maintenanceScope,
                              int newCarScope, int oldCarScope, int rentalScope, int washCarScope,double latitude, double longitude, boolean isShowDialog) {
        HashMap<String, Object> params = new HashMap<>();
        // The counter is sent as it stands, so callers must set it before calling this method.
        params.put("current", mCurrent);
        params.put("cityId", cityId);
        params.put("districtId", districtId);
        params.put("maintenanceScope", maintenanceScope);
        params.put("newCarScope", newCarScope);
        params.put("rentalScope", rentalScope);
        params.put("washCarScope", washCarScope);
        params.put("oldCarScope", oldCarScope);
        params.put("latitude", latitude);
        params.put("longitude", longitude);
        LogUtils.d(params.toString());
        // The request passes through the view's bindToLife transformer, then the project's
        // scheduler transformer. BaseObserver then subscribes with the http_error string and the
        // caller's dialog flag.
        RetrofitManager.createApi(ApiService.class).getStoreList(params)
                .compose(mView.bindToLife())
                .compose(RxSchedulers.SchedulerTransformer())
                .subscribe(new BaseObserver<WashCarBean>(mView, App.getContext().getResources().getString(R.string.http_error), isShowDialog) {
                    @Override
                    public void onSuccess(WashCarBean washCarBean) {
                        // A null body skips both branches, so the view gets no call for this
                        // request.
                        if (washCarBean != null) {
                            // load type: 1/3 records on refresh/load more, 2/4 no records on refresh/load more
                            if (washCarBean.getRecords() != null && washCarBean.getRecords().size() > 0) {
                                // mIsRefresh is read when the response arrives, not when the
                                // request was made.
                                int loadType = mIsRefresh ? LoadType.TYPE_REFRESH_SUCCESS : LoadType.TYPE_LOAD_MORE_SUCCESS;
                                mView.getStoreList(washCarBean.getRecords(), loadType);
                            } else {
                                int loadType = mIsRefresh ? LoadType.TYPE_REFRESH_ERROR : LoadType.TYPE_LOAD_MORE_ERROR;
                                // A null or empty records list is replaced by a new empty list, so
                                // the view never receives null.
                                mView.getStoreList(new ArrayList<>(), loadType);
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A failed load more gives its page back so the next load more asks for it again.
                        if (!mIsRefresh) {
                            mCurrent--;
                        }
                        super.onError(e);
                    }
                });
    }

    @Override
    public void refresh(String cityId, String districtId, int maintenanceScope,
                        int newCarScope, int oldCarScope, int rentalScope, int washCarScope, double latitude, double longitude, boolean isShowDialog) {
        // Restarts from the first page. The dialog flag passed on is false, whatever isShowDialog
        // holds.
        mCurrent = 1;
        mIsRefresh = true;
        loadStoreList(cityId, districtId, maintenanceScope,
                newCarScope, oldCarScope, rentalScope, washCarScope, latitude, longitude, false);
    }

    @Override
    public void loadMore(String cityId, String districtId, int maintenanceScope,
                         int newCarScope, int oldCarScope, int rentalScope, int washCarScope, double latitude, double longitude, boolean isShowDialog) {
        // The page advances before the response arrives; a failed load steps mCurrent back, so the
        // next load more asks for the same page again.
        mCurrent++;
        // Marks the call as a load more, so the callbacks report the load-more types and a failure
        // lowers mCurrent again.
        mIsRefresh = false;
        loadStoreList(cityId, districtId, maintenanceScope,
                newCarScope, oldCarScope, rentalScope, washCarScope, latitude, longitude, false);
    }

    @Override
    public void loadSearchStoreList(String cityId, String nameOrPosition, double latitude, double longitude, boolean isShowDialog) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("current", mCurrent);
        params.put("cityId", cityId);
        params.put("nameOrPosition", nameOrPosition);
        params.put("latitude", latitude);
        params.put("longitude", longitude);
        // A search sends 1 for all five scope values, while the filtered load takes them from the
        // caller.
        Integer scope = 1;
        params.put("maintenanceScope", scope);
        params.put("newCarScope", scope);
        params.put("rentalScope", scope);
        params.put("washCarScope", scope);
        params.put("oldCarScope", scope);
        LogUtils.d(params.toString());
        RetrofitManager.createApi(ApiService.class).getStoreList(params)
                .compose(mView.bindToLife())
                .compose(RxSchedulers.SchedulerTransformer())
                .subscribe(new BaseObserver<WashCarBean>(mView, App.getContext().getResources().getString(R.string.http_error), isShowDialog) {
                    @Override
                    public void onSuccess(WashCarBean washCarBean) {
                        if (washCarBean != null) {
                            if (washCarBean.getRecords() != null && washCarBean.getRecords().size() > 0) {
                                int loadType = mIsRefresh ? LoadType.TYPE_REFRESH_SUCCESS : LoadType.TYPE_LOAD_MORE_SUCCESS;
                                mView.getStoreList(washCarBean.getRecords(), loadType);
                            } else {
                                int loadType = mIsRefresh ? LoadType.TYPE_REFRESH_ERROR : LoadType.TYPE_LOAD_MORE_ERROR;
                                mView.getStoreList(new ArrayList<>(), loadType);
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A failed load more gives its page back so the next load more asks for it again.
                        if (!mIsRefresh) {
                            mCurrent--;
                        }
                        super.onError(e);
                    }
                });
    }

    @Override
    public void refreshSearchStoreList(String cityId, String nameOrPosition, double latitude, double longitude, boolean isShowDialog) {
        // Search refresh: resets the same shared counter to 1 and passes false as the dialog flag.
        mCurrent = 1;
        mIsRefresh = true;
        loadSearchStoreList(cityId, nameOrPosition, latitude, longitude, false);
    }

    @Override
    public void loadMoreSearchStoreList(String cityId, String nameOrPosition, double latitude, double longitude, boolean isShowDialog) {
        // Same page handling as loadMore: the counter moves first, and the onError in
        // loadSearchStoreList lowers it again if the request fails.
        mCurrent++;
        mIsRefresh = false;
        loadSearchStoreList(cityId, nameOrPosition, latitude, longitude, false);
    }
}
