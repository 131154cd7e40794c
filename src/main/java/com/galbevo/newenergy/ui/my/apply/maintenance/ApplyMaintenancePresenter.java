/*
 * Loads the maintenance-application list one page at a time and passes each page to the view.
 * refresh resets to page 1 and sets refresh mode. loadMore only switches to load-more mode. Both
 * then call load, which builds the request from the stored access token, the page and the given
 * coordinates. On success, load stores the server's page number back into mCurrent and passes the
 * records to the view with a success or error load type. load reads mCurrent and mIsRefresh, so
 * the page it asks for depends on which of refresh or loadMore ran last.
 */
package com.galbevo.newenergy.ui.my.apply.maintenance;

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
import java.util.List;

import javax.inject.Inject;

public class ApplyMaintenancePresenter extends BasePresenter<ApplyMaintenanceContract.View> implements ApplyMaintenanceContract.Presenter {

    /**
     * Page number last reported by the server. It starts at 1, refresh resets it to 1, and
     * onSuccess overwrites it.
     */
    private int mCurrent = 1;
    /**
     * Selects both the page that load requests and whether the view is told the result was a
     * refresh or a load-more.
     */
    private boolean mIsRefresh = true;

    @Inject
    public ApplyMaintenancePresenter() {
    }

    @Override
    public void load(double latitude, double longitude, boolean isIsRefresh) {
        // The token is read from the "_preferences" store and prefixed with "Bearer ". A missing
        // token still produces a request, carrying just the prefix and whatever SPUtils returns
        // for an absent key.
        String accessToken = "Bearer " + SPUtils.getInstance("_preferences").getString("access_token");
        HashMap<String, Object> parameterMap = new HashMap<>();
        // Example: after a response reporting page 2, mCurrent is 2. A load-more then requests
        // page 3, while a refresh first resets mCurrent and requests page 1.
        parameterMap.put("current", mIsRefresh ? mCurrent : mCurrent + 1);
        parameterMap.put("latitude", latitude);
        parameterMap.put("longitude", longitude);
        parameterMap.put("type", 5);
        // The call goes through the view's bindToLife transformer and the shared scheduler
        // transformer before subscribing. BaseObserver receives the view, the http_failed text and
        // the isIsRefresh flag.
        RetrofitManager.createApi(ApiService.class)
                .getApplyListByMaintenance(accessToken, parameterMap)
                .compose(mView.bindToLife())
                .compose(RxSchedulers.SchedulerTransformer())
                .subscribe(new BaseObserver<ApplyMaintenanceBean>(mView, App.getContext().getString(R.string.http_failed), isIsRefresh) {
                    @Override
                    public void onSuccess(ApplyMaintenanceBean applyMaintenanceBean) {
                        // A null body produces no view callback at all.
                        if (applyMaintenanceBean != null) {
                            List<ApplyMaintenanceBean.RecordsBean> records;
                            // The page number is taken from the response even when the records
                            // turn out empty.
                            mCurrent = applyMaintenanceBean.getCurrent();
                            if (applyMaintenanceBean.getRecords() != null && applyMaintenanceBean.getRecords().size() > 0) {
                                records = applyMaintenanceBean.getRecords();
                                @LoadType.checker int loadType = mIsRefresh ? LoadType.TYPE_REFRESH_SUCCESS : LoadType.TYPE_LOAD_MORE_SUCCESS;
                                mView.getApplyListByMaintenance(records, loadType);
                            } else {
                                // Null or empty records still reach the view as a non-null empty
                                // list, tagged TYPE_REFRESH_ERROR or TYPE_LOAD_MORE_ERROR by mode.
                                records = new ArrayList<>();
                                @LoadType.checker int loadType = mIsRefresh ? LoadType.TYPE_REFRESH_ERROR : LoadType.TYPE_LOAD_MORE_ERROR;
                                mView.getApplyListByMaintenance(records, loadType);
                            }
                        }
                    }
                });
    }

    @Override
    public void refresh(double latitude, double longitude, boolean isIsRefresh) {
        // The reset must come before load so that the request asks for page 1.
        mCurrent = 1;
        mIsRefresh = true;
        // The isIsRefresh argument is not forwarded; load receives false here.
        load(latitude, longitude, false);
    }

    @Override
    public void loadMore(double latitude, double longitude, boolean isIsRefresh) {
        // load requests the page after mCurrent; mCurrent only moves on a successful response.
        mIsRefresh = false;
        load(latitude, longitude, false);
    }


}
