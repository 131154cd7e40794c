/*
 * Fetches the user's points records from querySignList one page at a time, sending the stored
 * access token as a Bearer header. refresh and loadMore set the page number and a mode flag, then
 * call loadIntegralList. On success, the result is passed to the view with a load type built from
 * that flag and from whether the page had records. The three fields carry state between calls, so
 * they must be set before loadIntegralList runs.
 */
package com.galbevo.newenergy.ui.my.integral;

import com.blankj.utilcode.util.SPUtils;
import com.galbevo.newenergy.R;
import com.galbevo.newenergy.base.App;
import com.galbevo.newenergy.base.presenter.BasePresenter;
import com.galbevo.newenergy.bean.IntegralBean;
import com.galbevo.newenergy.http.BaseObserver;
import com.galbevo.newenergy.http.RetrofitManager;
import com.galbevo.newenergy.http.RxSchedulers;
import com.galbevo.newenergy.http.api.ApiService;

import java.util.ArrayList;

import javax.inject.Inject;

/**
 * Describe:我的积分的Presenter。
 */
public class IntegralPresenter extends BasePresenter<IntegralContract.View> implements IntegralContract.Presenter {
    /**
     * This is the page number sent to the API, starting at 1. refresh resets it and loadMore
     * sets it to the page after the last one that loaded.
     */
    private int mCurrent = 1;
    /**
     * The last page number that the API returned successfully.
     */
    private int mLoadedPage = 1;
    /**
     * Picks between load types 1/2 and 3/4. It starts as true, so the activity's first direct
     * loadIntegralList call is reported as a refresh of page 1.
     */
    private boolean mIsRefresh = true;

    @Inject
    public IntegralPresenter() {
    }

    @Override
    public void loadIntegralList(boolean isLoadingDialog) {
        // The token is read from the "_preferences" store on every request, so a token stored
        // after this presenter was created is still used.
        String token = "Bearer " + SPUtils.getInstance("_preferences").getString("access_token");
        RetrofitManager.createApi(ApiService.class)
                .querySignList(token, mCurrent)
                .compose(RxSchedulers.<IntegralBean>SchedulerTransformer())
                .compose(mView.<IntegralBean>bindToLife())
                .subscribe(new BaseObserver<IntegralBean>(mView, App.getContext().getString(R.string.failed_to_get_data), isLoadingDialog) {
                    @Override
                    public void onSuccess(IntegralBean integralBean) {
                        // A null body leaves the view uncalled.
                        if (integralBean != null) {
                            // Set before the empty check, so a page that comes back with no
                            // records still counts as loaded.
                            mLoadedPage = mCurrent;
                            if (integralBean.getRecords() == null || integralBean.getRecords().size() <= 0) {
                                // 2: 刷新无数据, 4: 加载更多无数据
                                int successLoadType;
                                if (mIsRefresh) {
                                    successLoadType = 2;
                                } else {
                                    successLoadType = 4;
                                }
                                // An empty list rather than null is sent, so the view always gets
                                // a list.
                                mView.getIntegralList(new ArrayList<>(), successLoadType);
                                return;
                            }
                            // 1: 刷新成功, 3: 加载更多成功
                            int successLoadType;
                            if (mIsRefresh) {
                                successLoadType = 1;
                            } else {
                                successLoadType = 3;
                            }
                            mView.getIntegralList(integralBean.getRecords(), successLoadType);
                        }
                    }
                });
    }

    @Override
    public void refresh(boolean isLoadingDialog) {
        mCurrent = 1;
        mIsRefresh = true;
        // Always reloads from page 1 in refresh mode, wherever earlier loadMore calls had reached.
        loadIntegralList(false);
    }

    @Override
    public void loadMore(boolean isLoadingDialog) {
        // The page after the last loaded one is requested. After pages 1 and 2, the next loadMore
        // asks for page 3.
        mCurrent = mLoadedPage + 1;
        mIsRefresh = false;
        // If this request fails, mLoadedPage stays as it was, so the next loadMore asks for the
        // same page again.
        loadIntegralList(false);
    }


}
