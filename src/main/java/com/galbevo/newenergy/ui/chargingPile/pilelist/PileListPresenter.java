/*
 * Fetches pages of charging stations for a list screen and passes each page's records to the view
 * with a load type. It supports eight query modes: plain, district, filter, sort and their
 * combinations. Each mode has a refresh method that resets its own page counter to 1 and a
 * load-more method that advances it; both then call that mode's getter, which builds the query map
 * and hands it to load. All modes share mIsRefresh and mStepBack, and each refresh or load-more
 * sets them before the request is built, because load reads both at call time. Only one request is
 * made per call, through the logged-in or guest endpoint depending on whether a stored access
 * token exists.
 */
package com.galbevo.newenergy.ui.chargingPile.pilelist;

import android.text.TextUtils;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPUtils;
import com.galbevo.newenergy.R;
import com.galbevo.newenergy.base.App;
import com.galbevo.newenergy.base.presenter.BasePresenter;
import com.galbevo.newenergy.bean.ChargeStationBean;
import com.galbevo.newenergy.constant.LoadType;
import com.galbevo.newenergy.event.FiltrateEvent;
import com.galbevo.newenergy.http.BaseObserver;
import com.galbevo.newenergy.http.RetrofitManager;
import com.galbevo.newenergy.http.RxSchedulers;
import com.galbevo.newenergy.http.api.ApiService;

import java.util.ArrayList;
import java.util.HashMap;

import io.reactivex.functions.Consumer;

import javax.inject.Inject;

public class PileListPresenter extends BasePresenter<PileListContract.View> implements PileListContract.Presenter {

    /**
     * Page number sent as "current" by the plain query. Each of the eight counters here belongs to
     * one query mode, starts at 1 and is reset to 1 only by that mode's refresh, so paging one
     * mode never moves another mode's page.
     */
    private int mCurrent = 1;
    private int filtrateCurrent = 1;
    private int sortTypeCurrent = 1;
    private int districtCurrent = 1;
    private int sortAndFiltrateCurrent = 1;
    private int filtrateAndDistrictCurrent = 1;
    private int sortAndDistrictIdCurrent = 1;
    private int allCurrent = 1;
    /**
     * Shared by all modes. Every refresh sets it true and every load-more sets it false just
     * before its request. load reads it twice: once when building the request, and again when a
     * load-more fails.
     */
    private boolean mIsRefresh = true;
    /**
     * Set by each load-more method to step its own counter back when its request fails.
     */
    private Runnable mStepBack;

    /**
     * Takes no dependencies. load dereferences mView from BasePresenter, so a view must be set
     * before any list method is called.
     */
    @Inject
    public PileListPresenter() {
    }

    /**
     * Requests the station list; the view receives 1/2 for a refresh with/without records
     * and 3/4 for a load-more with/without records.
     */
    private void load(HashMap<String, Object> params, boolean isBlockUi) {
        // Both fields are copied into finals here because the error lambda and the observers run
        // later, after other calls may have changed them. Capturing mStepBack lets each failed
        // request step back its own counter, even if a later load-more in another mode has
        // replaced the field.
        final boolean isRefreshRequest = mIsRefresh;
        final Runnable stepBack = mStepBack;
        // A failed load-more gives its page back, unless a refresh has started since.
        Consumer<Throwable> stepBackOnFailedLoadMore = throwable -> {
            // Example: loadMoreSort raises sortTypeCurrent from 3 to 4, and its request fails. If
            // no refresh has run meanwhile, the captured step-back returns the counter to 3. If
            // refreshSort ran in between, mIsRefresh is now true, so the reset value 1 is kept.
            if (!isRefreshRequest && !mIsRefresh) {
                stepBack.run();
            }
        };
        // The token is read from the "_preferences" store. The header value is built even when the
        // token is empty, but it is only sent on the logged-in branch below.
        String token = "Bearer " + SPUtils.getInstance("_preferences").getString("access_token");
        LogUtils.d(params.toString());
        // Logged-in users send their token, guests use the anonymous endpoint
        if (!TextUtils.isEmpty(SPUtils.getInstance("_preferences").getString("access_token"))) {
            // doOnError sits before subscribe, so the page step-back runs alongside the failure
            // handling in BaseObserver rather than replacing it. BaseObserver also receives the
            // failure message string and the caller's isBlockUi.
            RetrofitManager.createApi(ApiService.class)
                    .getChargePileListByMap(token, params)
                    .compose(RxSchedulers.SchedulerTransformer())
                    .compose(mView.bindToLife())
                    .doOnError(stepBackOnFailedLoadMore)
                    .subscribe(new BaseObserver<ChargeStationBean>(mView, App.getContext().getString(R.string.http_failed), isBlockUi) {
                        @Override
                        public void onSuccess(ChargeStationBean chargeStationBean) {
                            // A null body causes no view call at all, so the counter stays
                            // advanced and the view is not told this request finished.
                            if (chargeStationBean != null) {
                                if (chargeStationBean.getRecords() != null && chargeStationBean.getRecords().size() > 0) {
                                    // mIsRefresh is read when the request was made, not when the
                                    // response arrives. A refresh or load-more started in between
                                    // does not change the code this response gets.
                                    int loadType = isRefreshRequest ? LoadType.TYPE_REFRESH_SUCCESS : LoadType.TYPE_LOAD_MORE_SUCCESS;
                                    mView.getChargeStationListSuccess(chargeStationBean.getRecords(), loadType);
                                } else {
                                    // An empty or missing record list still reaches the view. It
                                    // arrives as a new empty list rather than null, paired with
                                    // the error type that matches the request kind.
                                    int loadType = isRefreshRequest ? LoadType.TYPE_REFRESH_ERROR : LoadType.TYPE_LOAD_MORE_ERROR;
                                    mView.getChargeStationListSuccess(new ArrayList<>(), loadType);
                                }
                            }
                        }
                    });
        } else {
            // This is the same chain without the token, so step-back and load codes behave
            // identically for guests.
            RetrofitManager.createApi(ApiService.class)
                    .getChargePileListByMap(params)
                    .compose(RxSchedulers.SchedulerTransformer())
                    .compose(mView.bindToLife())
                    .doOnError(stepBackOnFailedLoadMore)
                    .subscribe(new BaseObserver<ChargeStationBean>(mView, App.getContext().getString(R.string.http_failed), isBlockUi) {
                        @Override
                        public void onSuccess(ChargeStationBean chargeStationBean) {
                            if (chargeStationBean != null) {
                                if (chargeStationBean.getRecords() != null && chargeStationBean.getRecords().size() > 0) {
                                    int loadType = isRefreshRequest ? LoadType.TYPE_REFRESH_SUCCESS : LoadType.TYPE_LOAD_MORE_SUCCESS;
                                    mView.getChargeStationListSuccess(chargeStationBean.getRecords(), loadType);
                                } else {
                                    int loadType = isRefreshRequest ? LoadType.TYPE_REFRESH_ERROR : LoadType.TYPE_LOAD_MORE_ERROR;
                                    mView.getChargeStationListSuccess(new ArrayList<>(), loadType);
                                }
                            }
                        }
                    });
        }
    }

    @Override
    public void getChargeStationListByNormal(String cityId, double latitude, double longitude, boolean isBlockUi) {
        // Each getter reads its mode's counter and mIsRefresh at call time. If it is called
        // directly instead of through refresh or load-more, it reuses whatever page, flag and
        // step-back the last call left behind.
        HashMap<String, Object> params = new HashMap<>();
        params.put("cityId", cityId);
        params.put("latitude", latitude);
        params.put("longitude", longitude);
        params.put("current", mCurrent);
        load(params, isBlockUi);

    }

    @Override
    public void getChargeStationListByDistrictId(String cityId, String districtId, double latitude, double longitude, boolean isBlockUi) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("cityId", cityId);
        params.put("districtId", districtId);
        params.put("latitude", latitude);
        params.put("longitude", longitude);
        params.put("current", districtCurrent);
        load(params, isBlockUi);

    }

    @Override
    public void getChargeStationListByFiltrate(String cityId, double latitude, double longitude, FiltrateEvent filtrateEvent, boolean isBlockUi) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("cityId", cityId);
        params.put("latitude", latitude);
        params.put("longitude", longitude);
        params.put("current", filtrateCurrent);
        // Filter fields are sent only when non-empty. TextUtils.isEmpty also treats null as empty,
        // so unset fields are left out of the query entirely. filtrateEvent itself must not be
        // null, since each of its getters is called.
        if (!TextUtils.isEmpty(filtrateEvent.getStationType())) {
            params.put("stationType", filtrateEvent.getStationType());
        }
        if (!TextUtils.isEmpty(filtrateEvent.getChargeMode())) {
            params.put("chargeMode", filtrateEvent.getChargeMode());
        }
        if (!TextUtils.isEmpty(filtrateEvent.getOperatorType())) {
            params.put("operatorType", filtrateEvent.getOperatorType());
        }
        if (!TextUtils.isEmpty(filtrateEvent.getSubscribeCharge())) {
            params.put("subscribeCharge", filtrateEvent.getSubscribeCharge());
        }
        if (!TextUtils.isEmpty(filtrateEvent.getChargePort())) {
            params.put("chargePort", filtrateEvent.getChargePort());
        }
        load(params, isBlockUi);

    }

    @Override
    public void getChargeStationListBySort(String cityId, double latitude, double longitude, int sortType, boolean isBlockUi) {

        HashMap<String, Object> params = new HashMap<>();
        params.put("cityId", cityId);
        params.put("latitude", latitude);
        params.put("longitude", longitude);
        params.put("current", sortTypeCurrent);
        // sortType is sent as given, with no check, on top of the plain query fields.
        params.put("sortType", sortType);
        load(params, isBlockUi);

    }

    @Override
    public void getChargeStationListBySortAndFiltrate(String cityId, double latitude, double longitude, int sortType, FiltrateEvent filtrateEvent, boolean isBlockUi) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("cityId", cityId);
        params.put("latitude", latitude);
        params.put("longitude", longitude);
        params.put("current", sortAndFiltrateCurrent);
        params.put("sortType", sortType);
        if (!TextUtils.isEmpty(filtrateEvent.getStationType())) {
            params.put("stationType", filtrateEvent.getStationType());
        }
        if (!TextUtils.isEmpty(filtrateEvent.getChargeMode())) {
            params.put("chargeMode", filtrateEvent.getChargeMode());
        }
        if (!TextUtils.isEmpty(filtrateEvent.getOperatorType())) {
            params.put("operatorType", filtrateEvent.getOperatorType());
        }
        if (!TextUtils.isEmpty(filtrateEvent.getSubscribeCharge())) {
            params.put("subscribeCharge", filtrateEvent.getSubscribeCharge());
        }
        if (!TextUtils.isEmpty(filtrateEvent.getChargePort())) {
            params.put("chargePort", filtrateEvent.getChargePort());
        }
        load(params, isBlockUi);

    }

    @Override
    public void getChargeStationListByFiltrateAndDistrictId(String cityId, String districtId, double latitude, double longitude, FiltrateEvent filtrateEvent, boolean isBlockUi) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("cityId", cityId);
        // districtId is put unconditionally, unlike the filter fields below, so a null districtId
        // goes into the map as a null value.
        params.put("districtId", districtId);
        params.put("latitude", latitude);
        params.put("longitude", longitude);
        params.put("current", filtrateAndDistrictCurrent);
        if (!TextUtils.isEmpty(filtrateEvent.getStationType())) {
            params.put("stationType", filtrateEvent.getStationType());
        }
        if (!TextUtils.isEmpty(filtrateEvent.getChargeMode())) {
            params.put("chargeMode", filtrateEvent.getChargeMode());
        }
        if (!TextUtils.isEmpty(filtrateEvent.getOperatorType())) {
            params.put("operatorType", filtrateEvent.getOperatorType());
        }
        if (!TextUtils.isEmpty(filtrateEvent.getSubscribeCharge())) {
            params.put("subscribeCharge", filtrateEvent.getSubscribeCharge());
        }
        if (!TextUtils.isEmpty(filtrateEvent.getChargePort())) {
            params.put("chargePort", filtrateEvent.getChargePort());
        }
        load(params, isBlockUi);

    }

    @Override
    public void getChargeStationListBySortAndDistrictId(String cityId, String districtId, double latitude, double longitude, int sortType, boolean isBlockUi) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("cityId", cityId);
        params.put("districtId", districtId);
        params.put("latitude", latitude);
        params.put("longitude", longitude);
        params.put("current", sortAndDistrictIdCurrent);
        params.put("sortType", sortType);
        load(params, isBlockUi);

    }

    @Override
    public void getChargeStationListByAll(String cityId, String districtId, double latitude, double longitude, int sortType, FiltrateEvent filtrateEvent, boolean isBlockUi) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("cityId", cityId);
        params.put("districtId", districtId);
        params.put("latitude", latitude);
        params.put("longitude", longitude);
        // This combines district, sort and every non-empty filter field, and pages with
        // allCurrent.
        params.put("sortType", sortType);
        params.put("current", allCurrent);
        if (!TextUtils.isEmpty(filtrateEvent.getStationType())) {
            params.put("stationType", filtrateEvent.getStationType());
        }
        if (!TextUtils.isEmpty(filtrateEvent.getChargeMode())) {
            params.put("chargeMode", filtrateEvent.getChargeMode());
        }
        if (!TextUtils.isEmpty(filtrateEvent.getOperatorType())) {
            params.put("operatorType", filtrateEvent.getOperatorType());
        }
        if (!TextUtils.isEmpty(filtrateEvent.getSubscribeCharge())) {
            params.put("subscribeCharge", filtrateEvent.getSubscribeCharge());
        }
        if (!TextUtils.isEmpty(filtrateEvent.getChargePort())) {
            params.put("chargePort", filtrateEvent.getChargePort());
        }
        load(params, isBlockUi);

    }

    /**
     * The page reset and flag come before the getter call because load reads both while building
     * the request. In the first four modes, the request always runs with isBlockUi false, whatever
     * the caller passes.
     */
    @Override
    public void refreshNormal(String cityId, double latitude, double longitude, boolean isBlockUi) {
        mCurrent = 1;
        mIsRefresh = true;
        getChargeStationListByNormal(cityId, latitude, longitude, false);
    }

    /**
     * The page advances before the request and steps back if the request fails, so the next
     * load-more asks for the same page again. The request always runs with isBlockUi false.
     */
    @Override
    public void loadMoreNormal(String cityId, double latitude, double longitude, boolean isBlockUi) {
        mCurrent++;
        mStepBack = () -> mCurrent--;
        mIsRefresh = false;
        getChargeStationListByNormal(cityId, latitude, longitude, false);
    }

    @Override
    public void refreshbyDistrictId(String cityId, String districtId, double latitude, double longitude, boolean isBlockUi) {
        districtCurrent = 1;
        mIsRefresh = true;
        getChargeStationListByDistrictId(cityId, districtId, latitude, longitude, false);
    }

    @Override
    public void loadMorebyDistrictId(String cityId, String districtId, double latitude, double longitude, boolean isBlockUi) {
        // This follows the same advance-then-step-back pattern as loadMoreNormal, on
        // districtCurrent. Example: refresh sets it to 1, two load-mores request pages 2 and 3,
        // and a failure on page 3 returns it to 2.
        districtCurrent++;
        mStepBack = () -> districtCurrent--;
        mIsRefresh = false;
        getChargeStationListByDistrictId(cityId, districtId, latitude, longitude, false);
    }

    @Override
    public void refreshFiltrate(String cityId, double latitude, double longitude, FiltrateEvent filtrateEvent, boolean isBlockUi) {
        filtrateCurrent = 1;
        mIsRefresh = true;
        getChargeStationListByFiltrate(cityId, latitude, longitude, filtrateEvent, false);
    }

    @Override
    public void loadMoreFiltrate(String cityId, double latitude, double longitude, FiltrateEvent filtrateEvent, boolean isBlockUi) {
        // The step-back is set before the getter runs so that load captures this mode's decrement
        // and not the one left by a previous load-more.
        filtrateCurrent++;
        mStepBack = () -> filtrateCurrent--;
        mIsRefresh = false;
        getChargeStationListByFiltrate(cityId, latitude, longitude, filtrateEvent, false);
    }

    @Override
    public void refreshSort(String cityId, double latitude, double longitude, int sortType, boolean isBlockUi) {
        sortTypeCurrent = 1;
        mIsRefresh = true;
        getChargeStationListBySort(cityId, latitude, longitude, sortType, false);
    }

    @Override
    public void loadMoreSort(String cityId, double latitude, double longitude, int sortType, boolean isBlockUi) {
        sortTypeCurrent++;
        mStepBack = () -> sortTypeCurrent--;
        mIsRefresh = false;
        getChargeStationListBySort(cityId, latitude, longitude, sortType, false);
    }

    @Override
    public void refreshSortAndFiltrate(String cityId, double latitude, double longitude, int sortType, FiltrateEvent filtrateEvent, boolean isBlockUi) {
        sortAndFiltrateCurrent = 1;
        mIsRefresh = true;
        getChargeStationListBySortAndFiltrate(cityId, latitude, longitude, sortType, filtrateEvent, false);
    }

    @Override
    public void loadMoreSortAndFiltrate(String cityId, double latitude, double longitude, int sortType, FiltrateEvent filtrateEvent, boolean isBlockUi) {
        sortAndFiltrateCurrent++;
        mStepBack = () -> sortAndFiltrateCurrent--;
        mIsRefresh = false;
        getChargeStationListBySortAndFiltrate(cityId, latitude, longitude, sortType, filtrateEvent, false);
    }

    @Override
    public void refreshFiltrateAndDistrictId(String cityId, String districtId, double latitude, double longitude, FiltrateEvent filtrateEvent, boolean isBlockUi) {
        // From this mode on, refresh and load-more pass the caller's isBlockUi through instead of
        // forcing false.
        filtrateAndDistrictCurrent = 1;
        mIsRefresh = true;
        getChargeStationListByFiltrateAndDistrictId(cityId, districtId, latitude, longitude, filtrateEvent, isBlockUi);
    }

    @Override
    public void loadMoreFiltrateAndDistrictId(String cityId, String districtId, double latitude, double longitude, FiltrateEvent filtrateEvent, boolean isBlockUi) {
        // A failed request here steps filtrateAndDistrictCurrent back by one. A successful page
        // with no records leaves it advanced, so the next load-more asks for the following page.
        filtrateAndDistrictCurrent++;
        mStepBack = () -> filtrateAndDistrictCurrent--;
        mIsRefresh = false;
        getChargeStationListByFiltrateAndDistrictId(cityId, districtId, latitude, longitude, filtrateEvent, isBlockUi);
    }

    @Override
    public void refreshSortAndDistrictId(String cityId, String districtId, double latitude, double longitude, int sortType, boolean isBlockUi) {
        sortAndDistrictIdCurrent = 1;
        mIsRefresh = true;
        getChargeStationListBySortAndDistrictId(cityId, districtId, latitude, longitude, sortType, isBlockUi);
    }

    @Override
    public void loadMoreSortAndDistrictId(String cityId, String districtId, double latitude, double longitude, int sortType, boolean isBlockUi) {
        sortAndDistrictIdCurrent++;
        mStepBack = () -> sortAndDistrictIdCurrent--;
        mIsRefresh = false;
        getChargeStationListBySortAndDistrictId(cityId, districtId, latitude, longitude, sortType, isBlockUi);
    }

    @Override
    public void refreshAll(String cityId, String districtId, double latitude, double longitude, int sortType, FiltrateEvent filtrateEvent, boolean isBlockUi) {
        allCurrent = 1;
        mIsRefresh = true;
        getChargeStationListByAll(cityId, districtId, latitude, longitude, sortType, filtrateEvent, isBlockUi);
    }

    @Override
    public void loadMoreAll(String cityId, String districtId, double latitude, double longitude, int sortType, FiltrateEvent filtrateEvent, boolean isBlockUi) {
        // Example: refreshAll sets allCurrent to 1, and successive load-mores send 2, 3, 4. A
        // failure while 4 is pending returns it to 3, so the next load-more asks for page 4 again.
        allCurrent++;
        mStepBack = () -> allCurrent--;
        mIsRefresh = false;
        getChargeStationListByAll(cityId, districtId, latitude, longitude, sortType, filtrateEvent, isBlockUi);
    }




}
