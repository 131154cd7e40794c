/*
 * Loads the user's collected stores one page at a time. refresh resets the page to 1 and loadMore
 * advances it; then both call loadStoreList. loadStoreList builds a query map from the page, the
 * coordinates and fixed flags, sends it with the saved bearer token, and reports records or an
 * empty list to the view. The LoadType it reports is chosen from mIsRefresh. The page counter and
 * the refresh flag are the only state, and all three calls share them.
 */
package com.galbevo.newenergy.ui.my.store;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPUtils;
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

/**
 * 我的收藏门店presenter
 */
public class StoreCollectListPresenter extends BasePresenter<StoreCollectListContract.View> implements StoreCollectListContract.Presenter {

    /**
     * Sent as "current". It starts at 1, so a first loadStoreList call without a prior refresh
     * asks for page 1.
     */
    private int mCurrent = 1;
    /**
     * True at first and after refresh, false after loadMore. It is read when the response arrives
     * to choose between the refresh and load-more types.
     */
    private boolean mIsRefresh = true;

    @Inject
    public StoreCollectListPresenter() {
    }

    @Override
    public void loadStoreList(double latitude, double longitude, boolean isShow) {

        HashMap<String, Object> params = new HashMap<>();
        params.put("current", mCurrent);
        // customerCollection and each scope flag are sent as 1 on every request.
        params.put("customerCollection", 1);
        params.put("latitude", latitude);
        params.put("longitude", longitude);
        params.put("maintenanceScope", 1);
        params.put("newCarScope", 1);
        params.put("rentalScope", 1);
        params.put("washCarScope", 1);
        params.put("oldCarScope", 1);
        LogUtils.d(params.toString());
        String token = "Bearer " + SPUtils.getInstance("_preferences").getString("access_token");
        // The page and mode are captured at send time so onError can check that mCurrent still
        // points at this request's page. For example, if a load-more for page 3 fails while
        // mCurrent is still 3, mCurrent drops to 2 and the next loadMore asks for page 3 again. If
        // a refresh has reset mCurrent to 1 in the meantime, no step-back happens.
        final int page = mCurrent;
        final boolean isLoadMore = !mIsRefresh;

        RetrofitManager.createApi(ApiService.class)
                .getStoreList(token, params)
                .compose(mView.bindToLife())
                .compose(RxSchedulers.SchedulerTransformer())
                .subscribe(new BaseObserver<WashCarBean>(mView, App.getContext().getResources().getString(R.string.http_error), isShow) {
                    @Override
                    public void onSuccess(WashCarBean washCarBean) {
                        // A null body sends nothing to the view.
                        if (washCarBean != null) {
                            if (washCarBean.getRecords() != null && washCarBean.getRecords().size() > 0) {
                                // 1: refresh success, 3: load more success
                                int type = mIsRefresh ? LoadType.TYPE_REFRESH_SUCCESS : LoadType.TYPE_LOAD_MORE_SUCCESS;
                                mView.getStoreList(washCarBean.getRecords(), type);
                            } else {
                                // 2: refresh empty, 4: load more empty
                                int type = mIsRefresh ? LoadType.TYPE_REFRESH_ERROR : LoadType.TYPE_LOAD_MORE_ERROR;
                                mView.getStoreList(new ArrayList<>(), type);
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A failed load-more steps the page back so the same page is asked for again.
                        if (isLoadMore && mCurrent == page) {
                            mCurrent--;
                        }
                        super.onError(e);
                    }
                });
    }

    @Override
    public void refresh(double latitude, double longitude, boolean isShow) {
        mCurrent = 1;
        mIsRefresh = true;
        // The caller's isShow is not passed on; the request always uses false.
        loadStoreList(latitude, longitude, false);

    }

    @Override
    public void loadMore(double latitude, double longitude, boolean isShow) {
        // The counter advances before the request, so the new page is the one sent; if the request
        // fails, onError steps it back.
        mCurrent++;
        mIsRefresh = false;
        loadStoreList(latitude,longitude,false);

    }
}
