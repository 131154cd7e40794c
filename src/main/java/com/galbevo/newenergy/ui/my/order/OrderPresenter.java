package com.galbevo.newenergy.ui.my.order;

import com.blankj.utilcode.util.SPUtils;
import com.galbevo.newenergy.R;
import com.galbevo.newenergy.base.App;
import com.galbevo.newenergy.base.presenter.BasePresenter;
import com.galbevo.newenergy.bean.OrderListBean;
import com.galbevo.newenergy.constant.LoadType;
import com.galbevo.newenergy.http.BaseObserver;
import com.galbevo.newenergy.http.RetrofitManager;
import com.galbevo.newenergy.http.RxSchedulers;
import com.galbevo.newenergy.http.api.ApiService;

import java.util.ArrayList;

import javax.inject.Inject;

/**
 * 我的订单Presenter
 */
public class OrderPresenter extends BasePresenter<OrderContract.View> implements OrderContract.Presenter {

    /**
     * Page number sent with each request, starting at 1. refresh resets it and loadMore sets it to
     * the page after the last one loaded, before the request.
     */
    private int mCurrent = 1;
    /**
     * Last page number whose request returned a result.
     */
    private int mLoadedPage = 1;
    /**
     * Lets onSuccess choose between the refresh type codes (1, 2) and the load-more type codes (3,
     * 4).
     */
    private boolean mIsRefresh = true;

    @Inject
    public OrderPresenter() {
    }

    @Override
    public void loadOrderList(boolean isShow) {
        // The stored access token is sent as a Bearer authorization value.
        String token = "Bearer " + SPUtils.getInstance("_preferences").getString("access_token");
        final int page = mCurrent;
        RetrofitManager.createApi(ApiService.class)
                .getCustomerOrderList(token, mCurrent)
                .compose(RxSchedulers.SchedulerTransformer())
                .compose(mView.bindToLife())
                .subscribe(new BaseObserver<OrderListBean>(mView, App.getContext().getString(R.string.failed_to_get_data), isShow) {
                    @Override
                    public void onSuccess(OrderListBean orderListBean) {
                        mLoadedPage = page;
                        // A null body gives the view no callback. Missing or empty records still
                        // report type 2 or 4 with an empty list, so the view always hears back on
                        // a parsed result.
                        if (orderListBean != null) {
                            if (orderListBean.getRecords() != null && orderListBean.getRecords().size() > 0) {
                                // 1: refresh success, 3: load more success
                                int type = mIsRefresh ? LoadType.TYPE_REFRESH_SUCCESS : LoadType.TYPE_LOAD_MORE_SUCCESS;
                                mView.getOrderList(orderListBean.getRecords(), type);
                            } else {
                                // 2: refresh empty, 4: load more empty
                                int type = mIsRefresh ? LoadType.TYPE_REFRESH_ERROR : LoadType.TYPE_LOAD_MORE_ERROR;
                                mView.getOrderList(new ArrayList<>(), type);
                            }
                        }
                    }
                });
    }

    @Override
    public void refresh(boolean isShow) {
        mCurrent = 1;
        mIsRefresh = true;
        loadOrderList(false);
    }

    @Override
    public void loadMore(boolean isShow) {
        // The page advances from the last loaded page, so after page 1 the next call asks for page 2.
        mCurrent = mLoadedPage + 1;
        mIsRefresh = false;
        loadOrderList(false);
    }
}
