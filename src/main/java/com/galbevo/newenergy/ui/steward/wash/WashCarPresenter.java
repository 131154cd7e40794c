/*
 * Loads car-wash outlets page by page through ApiService.getStoreList and reports each result to
 * the view with a load type. The page number and whether the current request is a refresh are kept
 * as presenter state. refresh resets to page 1 and loadMore moves one page forward; both then run
 * the shared loadStoreList. Its error handler rolls back a failed load-more page.
 */
package com.galbevo.newenergy.ui.steward.wash;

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

public class WashCarPresenter extends BasePresenter<WashCarContract.View> implements WashCarContract.Presenter {

    // 页数
    private int mCurrent = 1;

    /**
     * Picks the refresh or load-more load type in onSuccess, and decides in onError whether to
     * roll the page back. It starts as true, so the activity's first load counts as a refresh of
     * page 1.
     */
    private boolean mIsRefresh = true;

    @Inject
    public WashCarPresenter() {
    }

    @Override
    public void loadStoreList(double latitude, double longitude, String cityCode, boolean isUserVisible) {

        HashMap<String, Object> params = new HashMap<>();
        params.put("current", mCurrent);
        params.put("latitude", latitude);
        params.put("longitude", longitude);
        params.put("cityId", cityCode);
        // Sent as the fixed value 1 with every request.
        params.put("washCarScope", 1);

        RetrofitManager
                .createApi(ApiService.class)
                .getStoreList(params)
                .compose(mView.bindToLife())
                .compose(RxSchedulers.SchedulerTransformer())
                .subscribe(new BaseObserver<WashCarBean>(mView, App.getContext().getResources().getString(R.string.http_error), isUserVisible) {
                    @Override
                    public void onSuccess(WashCarBean washCarBean) {
                        // A null body makes no view call at all.
                        if (washCarBean != null) {
                            if (washCarBean.getRecords() != null && washCarBean.getRecords().size() > 0) {
                                // 有数据：刷新 1，加载更多 3
                                int loadType = mIsRefresh ? LoadType.TYPE_REFRESH_SUCCESS : LoadType.TYPE_LOAD_MORE_SUCCESS;
                                mView.getStoreList(washCarBean.getRecords(), loadType);
                            } else {
                                // 无数据：刷新 2，加载更多 4
                                int loadType = mIsRefresh ? LoadType.TYPE_REFRESH_ERROR : LoadType.TYPE_LOAD_MORE_ERROR;
                                // A page with no rows still reaches the view, as an empty list.
                                mView.getStoreList(new ArrayList<>(), loadType);
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A failed load more gives its page back so the next load more asks for it again.
                        if (!mIsRefresh) {
                            // For example, at page 2 a loadMore asks for 3. If that fails,
                            // mCurrent returns to 2, so the next loadMore asks for 3 again.
                            mCurrent--;
                        }
                        super.onError(e);
                    }
                });
    }

    @Override
    public void refresh(double latitude, double longitude, String cityCode, boolean isUserVisible) {
        mCurrent = 1;
        mIsRefresh = true;
        // Passes false for isUserVisible whatever value it was given.
        loadStoreList(latitude, longitude, cityCode, false);
    }

    @Override
    public void loadMore(double latitude, double longitude, String cityCode, boolean isUserVisible) {
        // Incremented before the request, so loadStoreList sends the new number. After page 1,
        // this sends current=2.
        ++mCurrent;
        mIsRefresh = false;
        loadStoreList(latitude, longitude, cityCode, false);
    }
}
