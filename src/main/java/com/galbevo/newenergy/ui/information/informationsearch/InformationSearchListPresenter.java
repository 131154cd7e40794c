/*
 * Fetches pages of records from the API for a type id and keyword, and reports them to the view
 * with a load type. refresh and loadMore set the shared page counter and mode, then call
 * loadListByType. That method builds the request body from these values and subscribes through the
 * view's bindToLife transformer and the scheduler transformer. The mode set before a call decides
 * which load type its response reports, so it must be set before each request.
 */
package com.galbevo.newenergy.ui.information.informationsearch;

import com.galbevo.newenergy.R;
import com.galbevo.newenergy.base.App;
import com.galbevo.newenergy.base.presenter.BasePresenter;
import com.galbevo.newenergy.bean.InformationCommonBean;
import com.galbevo.newenergy.bean.InformationTypeBody;
import com.galbevo.newenergy.constant.LoadType;
import com.galbevo.newenergy.http.BaseObserver;
import com.galbevo.newenergy.http.RetrofitManager;
import com.galbevo.newenergy.http.RxSchedulers;
import com.galbevo.newenergy.http.api.ApiService;

import java.util.ArrayList;

import javax.inject.Inject;

public class InformationSearchListPresenter extends BasePresenter<InformationSearchListContract.View> implements InformationSearchListContract.Presenter {
    /**
     * Page sent in the next request body; it starts at 1 and refresh resets it.
     */
    private int mCurrent = 1;
    /**
     * True for the first load and after refresh, false after loadMore; it is read when the
     * response arrives.
     */
    private boolean mIsRefresh = true;
    @Inject
    public InformationSearchListPresenter() {
    }

    @Override
    public void loadListByType(int typeId,String key,boolean isShow) {
        InformationTypeBody body = new InformationTypeBody(typeId,key,mCurrent);
        RetrofitManager.createApi(ApiService.class).queryListByType(body)
                .compose(mView.bindToLife())
                .compose(RxSchedulers.SchedulerTransformer())
                .subscribe(new BaseObserver<InformationCommonBean>(mView, App.getContext().getString(R.string.http_failed), isShow) {
                    @Override
                    public void onSuccess(InformationCommonBean bean) {
                        // A null response body delivers nothing to the view.
                        if (bean != null) {
                            // Load types: 1/3 = refresh/load-more with records, 2/4 = refresh/load-more without records
                            if (bean.getRecords() != null && bean.getRecords().size() > 0) {
                                int type = mIsRefresh ? LoadType.TYPE_REFRESH_SUCCESS : LoadType.TYPE_LOAD_MORE_SUCCESS;
                                mView.getListByTypeSuccess(bean.getRecords(),type);
                            } else {
                                int type = mIsRefresh ? LoadType.TYPE_REFRESH_ERROR : LoadType.TYPE_LOAD_MORE_ERROR;
                                // An empty list with the no-records load type still reaches the
                                // view, so the view hears back even when nothing was found.
                                mView.getListByTypeSuccess(new ArrayList<>(),type);
                            }
                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                        // A failed load-more gives its page back so the next load-more asks for it again.
                        if (!mIsRefresh && mCurrent > 1) {
                            mCurrent--;
                        }
                        super.onError(e);
                    }
                });
    }

    @Override
    public void refresh(int typeId, String key, boolean showDialog) {
        mCurrent = 1;
        mIsRefresh = true;
        // Always asks for page 1, and passes false for isShow whatever the caller gives.
        loadListByType(typeId,key,false);
    }

    @Override
    public void loadMore(int typeId, String key, boolean isShow) {
        // Example: after a refresh at page 1 this asks for page 2; if that request fails, onError
        // puts the counter back to 1. isShow is passed as false here too.
        mCurrent ++;
        mIsRefresh = false;
        loadListByType(typeId,key,false);
    }
}
