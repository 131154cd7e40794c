/*
 * Fetches the user's favourite charging stations page by page and reports each result to the view.
 * mCurrent holds the page to request, and mIsRefresh says whether the result replaces or extends
 * the list. refresh and loadMore set both fields and then call loadCollectStationList, which reads
 * them when it builds the request and again when the response arrives. The request sends the
 * stored access token as a Bearer header and is bound to the view's lifecycle.
 */
package com.galbevo.newenergy.ui.my.collect;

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

import javax.inject.Inject;

public class CollectStationPresenter extends BasePresenter<CollectStationContract.View> implements CollectStationContract.Presenter {

    private int mCurrent=1;
    private boolean mIsRefresh=true;
    @Inject
    public CollectStationPresenter(){};
    @Override
    public void loadCollectStationList(double mLatitude, double mLongitude, boolean isShowLoading) {
        String access_token = SPUtils.getInstance("_preferences").getString("access_token");
        String token = "Bearer " + access_token;
        // The page is captured so a failed load-more can roll mCurrent back: a failure on page 3
        // restores it to 2, so the next loadMore asks for page 3 again. The mCurrent == page check
        // skips the rollback if another call has already moved the page.
        final int page = mCurrent;
        RetrofitManager.createApi(ApiService.class)
                .getChargePileList(token,1,mLatitude,mLongitude,mCurrent)
                .compose(RxSchedulers.SchedulerTransformer())
                .compose(mView.bindToLife())
                .doOnError(throwable -> {
                    if (page > 1 && mCurrent == page) {
                        mCurrent = page - 1;
                    }
                })
                .subscribe(new BaseObserver<ChargeStationBean>(mView, App.getContext().getResources().getString(R.string.http_error), isShowLoading) {
                    @Override
                    public void onSuccess(ChargeStationBean chargeStationBean) {
                        if (chargeStationBean != null){
                            // 加载类型：1/3 刷新/加载更多有数据，2/4 刷新/加载更多无数据
                            if (chargeStationBean.getRecords() != null && chargeStationBean.getRecords().size() > 0) {
                                int loadType = mIsRefresh ? LoadType.TYPE_REFRESH_SUCCESS : LoadType.TYPE_LOAD_MORE_SUCCESS;
                                mView.getCollectStationList(chargeStationBean.getRecords(), loadType);
                            } else {
                                // A null or empty record list is still reported, as a new empty
                                // list with the matching error type.
                                int loadType = mIsRefresh ? LoadType.TYPE_REFRESH_ERROR : LoadType.TYPE_LOAD_MORE_ERROR;
                                mView.getCollectStationList(new ArrayList<>(),loadType);
                            }
                        }
                    }
                });
    }

    @Override
    public void refresh(double mLatitude, double mLongitude,boolean isShowLoading) {
        mCurrent=1;
        mIsRefresh=true;
        // refresh and loadMore both pass false for isShowLoading, whatever their own argument
        // says.
        loadCollectStationList(mLatitude, mLongitude, false);
    }

    @Override
    public void loadMore(double mLatitude, double mLongitude, boolean showLoading) {
        mCurrent=mCurrent+1;
        mIsRefresh=false;
        loadCollectStationList(mLatitude, mLongitude, false);
    }
}
