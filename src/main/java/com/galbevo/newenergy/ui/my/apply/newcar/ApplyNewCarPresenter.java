/*
 * Requests pages of new-car application records near a given location and passes each page to the
 * view together with a LoadType code. refresh and loadMore set the page number and a refresh flag,
 * then call load, whose success callback reads that flag to choose among the four LoadType
 * outcomes. The page counters are fields shared by all three methods, and the success callback
 * updates them from the server's reply.
 */
package com.galbevo.newenergy.ui.my.apply.newcar;

import com.blankj.utilcode.util.SPUtils;
import com.galbevo.newenergy.R;
import com.galbevo.newenergy.base.App;
import com.galbevo.newenergy.base.presenter.BasePresenter;
import com.galbevo.newenergy.constant.LoadType;
import com.galbevo.newenergy.http.BaseObserver;
import com.galbevo.newenergy.http.RetrofitManager;
import com.galbevo.newenergy.http.RxSchedulers;
import com.galbevo.newenergy.http.api.ApiService;

import java.util.ArrayList;
import java.util.HashMap;

import javax.inject.Inject;

public class ApplyNewCarPresenter extends BasePresenter<ApplyNewCarContract.View> implements ApplyNewCarContract.Presenter {
    /**
     * Page number sent as "current" in the next request; on success it is overwritten with the
     * page the server reports.
     */
    private int mCurrent = 1;
    /**
     * Last page the server confirmed. loadMore builds on this value instead of mCurrent, so if
     * onSuccess does not run (for example, page 3 was requested after page 2 loaded), the next
     * loadMore asks for page 3 again.
     */
    private int mLoadedPage = 1;
    /**
     * True after refresh and false after loadMore; it decides whether results count as refresh or
     * load-more outcomes.
     */
    private boolean mIsRefresh = true;

    @Inject
    public ApplyNewCarPresenter() {
    }


    @Override
    public void load(double latitude, double longitude, boolean isShowLoading) {
        // The stored access token is read from the "_preferences" store on every call and sent
        // with the Bearer scheme prefix.
        String token = "Bearer "+ SPUtils.getInstance("_preferences").getString("access_token");
        HashMap<String, Object> map = new HashMap<>();
        map.put("current", mCurrent);
        map.put("latitude", latitude);
        map.put("longitude", longitude);
        map.put("type",1);
        // The request is tied to the view's lifecycle through bindToLife, runs through the shared
        // scheduler transformer, and reports failures with the http_failed string.
        RetrofitManager.createApi(ApiService.class)
                .getApplyListByNewCar(token, map)
                .compose(mView.bindToLife())
                .compose(RxSchedulers.<ApplyNewBean>SchedulerTransformer())
                .subscribe(new BaseObserver<ApplyNewBean>(mView, App.getContext().getString(R.string.http_failed), isShowLoading) {
                    @Override
                    public void onSuccess(ApplyNewBean data) {
                        if (data != null) {
                            // Both counters follow the server's page, so the server stays the
                            // source of truth for paging.
                            mCurrent = data.getCurrent();
                            mLoadedPage = mCurrent;
                            // Null or empty records still reach the view, as an empty list with
                            // the "without data" load type. A null bean produces no callback at
                            // all.
                            if (data.getRecords() != null && data.getRecords().size() > 0) {
                                // 1: refresh with data, 3: load more with data
                                int loadType = mIsRefresh ? LoadType.TYPE_REFRESH_SUCCESS : LoadType.TYPE_LOAD_MORE_SUCCESS;
                                mView.getApplyListByNewCar(data.getRecords(), loadType);
                            }else {
                                // 2: refresh without data, 4: load more without data
                                int loadType= mIsRefresh ? LoadType.TYPE_REFRESH_ERROR : LoadType.TYPE_LOAD_MORE_ERROR;
                                mView.getApplyListByNewCar(new ArrayList<ApplyNewBean.RecordsBean>(),loadType);
                            }
                        }
                    }
                });
    }

    @Override
    public void refresh(double latitude, double longitude, boolean isShowLoading) {
        // Refresh always restarts from page 1, whatever pages were loaded before.
        mCurrent = 1;
        mIsRefresh = true;
        load(latitude, longitude, false);
    }

    @Override
    public void loadMore(double latitude, double longitude, boolean isShowLoading) {
        // The page after the last one loaded is asked for, so after page 1 this asks for page 2.
        mCurrent = mLoadedPage + 1;
        mIsRefresh = false;
        load(latitude, longitude, false);
    }

}
