/*
 * Loads the customer's refund records page by page. refresh resets the page to 1 and loadMore
 * advances it; both set mIsRefresh before calling loadCustomerRefundList. That method sends the
 * stored access token and the current page, then maps the reply to a LoadType for the view.
 */
package com.galbevo.newenergy.ui.my.wallet.refundrecord;

import com.blankj.utilcode.util.SPUtils;
import com.galbevo.newenergy.R;
import com.galbevo.newenergy.base.App;
import com.galbevo.newenergy.base.presenter.BasePresenter;
import com.galbevo.newenergy.bean.CustomerRefundListBean;
import com.galbevo.newenergy.constant.LoadType;
import com.galbevo.newenergy.http.BaseObserver;
import com.galbevo.newenergy.http.RetrofitManager;
import com.galbevo.newenergy.http.RxSchedulers;
import com.galbevo.newenergy.http.api.ApiService;

import java.util.ArrayList;

import javax.inject.Inject;

public class RefundRecordPresenter extends BasePresenter<RefundRecordContract.View>
        implements RefundRecordContract.Presenter {

    /**
     * Next page to request, starting at 1 and shared by all three entry points.
     */
    private int mCurrent = 1;
    /**
     * onSuccess reads this when the reply arrives, not when the request was sent, to choose
     * between refresh and load-more types.
     */
    private boolean mIsRefresh = true;

    @Inject
    public RefundRecordPresenter() {
    }

    @Override
    public void loadCustomerRefundList(boolean isShowLoading) {

        // Token is read from the "_preferences" store under access_token and prefixed with "Bearer
        // ".
        String accessToken = "Bearer " + SPUtils.getInstance("_preferences").getString("access_token");
        // These are copies taken when the request is sent, so onError can tell whether this
        // request's page is still the current one.
        final int page = mCurrent;
        final boolean isLoadMore = !mIsRefresh;

        RetrofitManager.createApi(ApiService.class)
                .getCustomerRefundList(accessToken, mCurrent)
                .compose(RxSchedulers.SchedulerTransformer())
                .compose(mView.bindToLife())
                .subscribe(new BaseObserver<CustomerRefundListBean>(mView,App.getContext().getResources().getString(R.string.http_error),isShowLoading) {
                    @Override
                    public void onSuccess(CustomerRefundListBean data) {
                        // A null body sends nothing to the view; a body without records sends an
                        // empty list with the matching error type.
                        if (data != null){
                            if (data.getRecords() != null && data.getRecords().size() > 0){
                                //有数据
                                int type = mIsRefresh?LoadType.TYPE_REFRESH_SUCCESS:LoadType.TYPE_LOAD_MORE_SUCCESS;
                                mView.getCustomerRefundList(data.getRecords(),type);

                            }else {
                                //没有数据
                                int type = mIsRefresh?LoadType.TYPE_REFRESH_ERROR:LoadType.TYPE_LOAD_MORE_ERROR;
                                mView.getCustomerRefundList(new ArrayList<>(),type);
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A failed load-more leaves the page counter where it was before.
                        if (isLoadMore && mCurrent == page) {
                            // For example, loadMore moves mCurrent from 1 to 2 and the call fails,
                            // so mCurrent goes back to 1 and the next loadMore asks for page 2
                            // again. If a refresh has already reset it to 1, page 2 no longer
                            // matches and nothing changes.
                            mCurrent--;
                        }
                        super.onError(e);
                    }
                });

    }

    @Override
    public void refresh(boolean isShowLoading) {
        mCurrent = 1;
        mIsRefresh = true;

        loadCustomerRefundList(isShowLoading);

    }

    @Override
    public void loadMore(boolean isShowLoading) {
        mCurrent ++;
        mIsRefresh = false;

        loadCustomerRefundList(isShowLoading);
    }
}
