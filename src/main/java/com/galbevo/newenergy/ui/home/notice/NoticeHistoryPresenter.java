/*
 * Fetches pages of notices from the API and reports them to the view with a LoadType code.
 * mCurrent holds the page to request, and mIsRefresh says whether the next result counts as a
 * refresh. refreshNoticeList and loadMoreNoticeList set both fields before calling loadNoticeList.
 * That method binds the request to the view's lifecycle, runs it through the scheduler transformer
 * and rolls the page back on error.
 */
package com.galbevo.newenergy.ui.home.notice;

import com.galbevo.newenergy.R;
import com.galbevo.newenergy.base.App;
import com.galbevo.newenergy.base.presenter.BasePresenter;
import com.galbevo.newenergy.bean.NoticeListBean;
import com.galbevo.newenergy.constant.LoadType;
import com.galbevo.newenergy.http.BaseObserver;
import com.galbevo.newenergy.http.RetrofitManager;
import com.galbevo.newenergy.http.RxSchedulers;
import com.galbevo.newenergy.http.api.ApiService;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class NoticeHistoryPresenter extends BasePresenter<NoticeHistoryContract.View> implements NoticeHistoryContract.Presenter {
    /**
     * Pages start at 1; a refresh resets the page to 1 and each load-more advances it by one.
     */
    private int mCurrent = 1;
    /**
     * True from construction, so the very first load reports the refresh load types.
     */
    private boolean mIsRefresh;

    @Inject
    public NoticeHistoryPresenter() {
        mIsRefresh = true;
    }

    @Override
    public void loadNoticeList(boolean showLoading) {
        // Captured so the error handler can tell whether another call has moved mCurrent in the
        // meantime.
        final int page = mCurrent;
        RetrofitManager.createApi(ApiService.class)
                .getNoticeList(page)
                .compose(mView.bindToLife())
                .compose(RxSchedulers.SchedulerTransformer())
                .doOnError(throwable -> {
                    // Example: load-more moves mCurrent from 2 to 3 and page 3 fails, so mCurrent
                    // goes back to 2 and the next load-more asks for page 3 again. Page 1 is never
                    // rolled back, and there is no rollback if a refresh has already reset
                    // mCurrent.
                    if (page > 1 && mCurrent == page) {
                        mCurrent = page - 1;
                    }
                })
                .subscribe(new BaseObserver<NoticeListBean>(mView, App.getContext().getResources().getString(R.string.http_error), showLoading) {
                    @Override
                    public void onSuccess(NoticeListBean bean) {
                        // A null bean reports nothing to the view.
                        if (bean != null) {
                            List<NoticeListBean.RecordsBean> records = bean.getRecords();
                            if (records != null && records.size() > 0) {
                                // 1: refresh with data, 3: load more with data
                                int status = mIsRefresh ? LoadType.TYPE_REFRESH_SUCCESS : LoadType.TYPE_LOAD_MORE_SUCCESS;
                                mView.getNoticeList(records, status);
                            } else {
                                // 2: refresh without data, 4: load more without data
                                int status = mIsRefresh ? LoadType.TYPE_REFRESH_ERROR : LoadType.TYPE_LOAD_MORE_ERROR;
                                // A fresh empty list is sent, so the view gets a list rather than
                                // null when there is no data.
                                mView.getNoticeList(new ArrayList<>(), status);
                            }
                        }
                    }
                });
    }

    @Override
    public void refreshNoticeList(boolean showLoading) {
        mCurrent = 1;
        mIsRefresh = true;
        // mIsRefresh is read when the response arrives, not when the request starts, so the latest
        // refresh or load-more call decides the reported type.
        loadNoticeList(false);
    }

    @Override
    public void loadMoreNoticeList(boolean showLoading) {
        // The page advances before the request; if the request fails, the error handler in
        // loadNoticeList steps it back.
        mCurrent++;
        mIsRefresh = false;
        loadNoticeList(false);
    }
}
