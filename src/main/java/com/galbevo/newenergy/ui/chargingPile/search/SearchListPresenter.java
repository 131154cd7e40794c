/*
 * Loads a paged list of charging stations near a coordinate that match a name or position, and
 * hands each page to the view with a load type. refresh resets to page 1, and loadMore advances
 * the page. Both then call loadSearchList, which snapshots the page and mode, sends the query with
 * a bearer token if one is stored or without one otherwise, and maps the reply to a success or
 * empty result. mCurrent and mIsRefresh are shared across these calls, and a failed load-more
 * rolls the page back so it is asked for again.
 */
package com.galbevo.newenergy.ui.chargingPile.search;

import android.text.TextUtils;

import com.blankj.utilcode.util.SPUtils;
import com.galbevo.newenergy.R;
import com.galbevo.newenergy.base.App;
import com.galbevo.newenergy.base.presenter.BasePresenter;
import com.galbevo.newenergy.bean.ChargeStationBean;
import com.galbevo.newenergy.constant.LoadType;
import com.galbevo.newenergy.http.BaseObserver;
import com.galbevo.newenergy.http.RetrofitManager;
import com.galbevo.newenergy.http.RxSchedulers;
import com.galbevo.newenergy.http.api.ApiService;

import java.util.ArrayList;
import java.util.HashMap;

import javax.inject.Inject;

public class SearchListPresenter extends BasePresenter<SearchListContract.View> implements SearchListContract.Presenter {
    /**
     * One-based page number sent as "current"; it starts at 1 and only refresh sets it back to 1.
     */
    private int mCurrent = 1;
    /**
     * Picks type 1/2 versus 3/4 as it stands when the request is sent, not when the response
     * arrives.
     */
    private boolean mIsRefresh = true;

    @Inject
    public SearchListPresenter() {
    }

    @Override
    public void loadSearchList(String address, double latitude, double longitude, boolean isShowDialog) {
        final String token = "Bearer " + SPUtils.getInstance("_preferences").getString("access_token");
        // Captured so the callbacks compare against the page this request asked for, even if
        // refresh or loadMore change the fields before the reply arrives.
        final int page = mCurrent;
        final boolean isRefreshRequest = mIsRefresh;
        // With a stored token the query goes to the overload that takes the token; with none it
        // goes to the overload without it.
        if (!TextUtils.isEmpty(SPUtils.getInstance("_preferences").getString("access_token"))) {
            HashMap<String, Object> map = new HashMap<>();
            map.put("distance", Integer.valueOf(20));
            map.put("nameOrPosition", address);
            map.put("latitude", latitude);
            map.put("longitude", longitude);
            map.put("current", mCurrent);
            RetrofitManager.createApi(ApiService.class).getChargePileListByMap(token, map)
                    .compose(RxSchedulers.SchedulerTransformer())
                    .compose(mView.<ChargeStationBean>bindToLife())
                    .subscribe(new BaseObserver<ChargeStationBean>(mView, App.getContext().getString(R.string.http_failed), isShowDialog) {
                        @Override
                        public void onSuccess(ChargeStationBean t) {
                            // A null body triggers no view callback, so the list is left as it
                            // was.
                            if (t != null) {
                                // 1/3: refresh/load more with data, 2/4: refresh/load more without data
                                if (t.getRecords() != null && t.getRecords().size() > 0) {
                                    int type = isRefreshRequest ? LoadType.TYPE_REFRESH_SUCCESS : LoadType.TYPE_LOAD_MORE_SUCCESS;
                                    mView.getSearchList(t.getRecords(), type);
                                } else {
                                    // A missing or empty record list is still reported, with an
                                    // empty list and type 2 or 4.
                                    int type = isRefreshRequest ? LoadType.TYPE_REFRESH_ERROR : LoadType.TYPE_LOAD_MORE_ERROR;
                                    mView.getSearchList(new ArrayList<ChargeStationBean.RecordsBean>(), type);
                                }
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            // Undoes the loadMore step when a load-more fails and no later call
                            // has moved the page. Example: mCurrent goes from 2 to 3, page 3
                            // fails, mCurrent returns to 2, and the next loadMore asks for page 3
                            // again. Page 1 is never rolled back.
                            if (!mIsRefresh && mCurrent == page && page > 1) {
                                mCurrent = page - 1;
                            }
                            // Passes the error on to BaseObserver, which was built with the
                            // http_failed text.
                            super.onError(e);
                        }
                    });
        } else {
            // Same query map as the token branch; only the API call differs.
            HashMap<String, Object> map = new HashMap<>();
            map.put("distance", Integer.valueOf(20));
            map.put("nameOrPosition", address);
            map.put("latitude", latitude);
            map.put("longitude", longitude);
            map.put("current", mCurrent);
            RetrofitManager.createApi(ApiService.class).getChargePileListByMap(map).compose(RxSchedulers.SchedulerTransformer())
                    .compose(mView.<ChargeStationBean>bindToLife())
                    .subscribe(new BaseObserver<ChargeStationBean>(mView, App.getContext().getString(R.string.http_failed), isShowDialog) {
                        @Override
                        public void onSuccess(ChargeStationBean t) {
                            if (t != null) {
                                if (t.getRecords() != null && t.getRecords().size() > 0) {
                                    int type = isRefreshRequest ? LoadType.TYPE_REFRESH_SUCCESS : LoadType.TYPE_LOAD_MORE_SUCCESS;
                                    mView.getSearchList(t.getRecords(), type);
                                } else {
                                    int type = isRefreshRequest ? LoadType.TYPE_REFRESH_ERROR : LoadType.TYPE_LOAD_MORE_ERROR;
                                    mView.getSearchList(new ArrayList<ChargeStationBean.RecordsBean>(), type);
                                }
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            // Same rollback as in the token branch.
                            if (!mIsRefresh && mCurrent == page && page > 1) {
                                mCurrent = page - 1;
                            }
                            super.onError(e);
                        }
                    });
        }

    }

    @Override
    public void refresh(String address, double latitude, double longitude, boolean isShowDialog) {
        mCurrent = 1;
        mIsRefresh = true;
        // Always passes false, so the caller's isShowDialog is not used.
        loadSearchList(address, latitude, longitude, false);
    }

    @Override
    public void loadMore(String address, double latitude, double longitude, boolean isShowDialog) {
        // The page is advanced before the request is made. Each call asks for the page after the
        // last one that did not fail.
        mCurrent++;
        mIsRefresh = false;
        // As in refresh, isShowDialog is replaced by false.
        loadSearchList(address, latitude, longitude, false);
    }
}
