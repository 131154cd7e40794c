/*
 * Fetches one page of rental records for a location and reports it to the fragment with a load
 * type. refresh resets the page counter to 1 and loadMore advances it; both then call load. load
 * sends the counter, the coordinates and a fixed type of 4 along with the stored access token. On
 * success the server's page replaces the counter and the refresh flag picks the load type. On
 * error, a load more steps the counter back before the base observer's own error handling runs.
 */
package com.galbevo.newenergy.ui.my.apply.rental;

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

public class ApplyRentalPresenter extends BasePresenter<ApplyRentalContract.View> implements ApplyRentalContract.Presenter {
    /**
     * Page number sent as "current". refresh sets it to 1, loadMore raises it, and a successful
     * reply replaces it with the server's page.
     */
    private int mCurrent = 1;
    private boolean mIsRefresh = true;

    @Inject
    public ApplyRentalPresenter() {
    }

    @Override
    public void load(double latitude, double longitude, boolean isDialog) {
        String token = "Bearer " + SPUtils.getInstance("_preferences").getString("access_token");
        // The counter is boxed into the map when the request is built, so later changes to the
        // field do not alter the request in flight.
        HashMap<String, Object> map = new HashMap<>();
        map.put("current", mCurrent);
        map.put("latitude", latitude);
        map.put("longitude", longitude);
        map.put("type", 4);
        RetrofitManager.createApi(ApiService.class)
                .getApplyListByRent(token, map)
                .compose(mView.bindToLife())
                .compose(RxSchedulers.SchedulerTransformer())
                .subscribe(new BaseObserver<ApplyRentalBean>(mView, App.getContext().getString(R.string.http_failed), isDialog) {
                    @Override
                    public void onSuccess(ApplyRentalBean bean) {
                        if (bean != null) {
                            // A null reply leaves the counter unchanged and sends nothing to the
                            // view.
                            mCurrent = bean.getCurrent();
                            // load type: 1 refresh, 3 load more; 2 and 4 when no records came back
                            if (bean.getRecords() != null && bean.getRecords().size() > 0) {
                                int load = mIsRefresh ? LoadType.TYPE_REFRESH_SUCCESS : LoadType.TYPE_LOAD_MORE_SUCCESS;
                                mView.getApplyListByRental(bean.getRecords(), load);
                            } else {
                                int load = mIsRefresh ? LoadType.TYPE_REFRESH_ERROR : LoadType.TYPE_LOAD_MORE_ERROR;
                                mView.getApplyListByRental(new ArrayList<ApplyRentalBean.RecordsBean>(), load);
                            }
                        }
                    }

                    // Worked example: with page 2 shown, loadMore raises mCurrent to 3 and
                    // requests page 3. If that fails, mCurrent returns to 2 and the next load more
                    // asks for page 3 again. The mCurrent > 1 check keeps the counter from going
                    // below 1, and a failed refresh leaves it at 1.
                    @Override
                    public void onError(Throwable e) {
                        // A failed load more gives its page back, so the next attempt asks for it again.
                        if (!mIsRefresh && mCurrent > 1) {
                            mCurrent--;
                        }
                        super.onError(e);
                    }
                });
    }

    @Override
    public void refresh(double latitude, double longitude, boolean isDialog) {
        mCurrent = 1;
        mIsRefresh = true;
        load(latitude, longitude, false);
    }

    @Override
    public void loadMore(double latitude, double longitude, boolean isDialog) {
        // The counter moves before the request, so while the request is in flight the field names
        // the page it asked for.
        mCurrent++;
        mIsRefresh = false;
        load(latitude, longitude, false);
    }
}
