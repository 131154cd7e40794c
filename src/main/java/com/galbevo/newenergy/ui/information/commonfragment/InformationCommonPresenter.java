/*
 * Fetches pages of information records for a type id and reports them to the view. mCurrent is the
 * last page kept and mIsRefresh tells whether the latest call was a refresh; refresh resets both,
 * and loadMore steps mCurrent up for one request. loadListByType posts the type, string and page,
 * binds the call to the view's lifecycle and, on success, sends the records with a refresh or
 * load-more type.
 */
package com.galbevo.newenergy.ui.information.commonfragment;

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

public class InformationCommonPresenter extends BasePresenter<InformationCommonContract.View> implements InformationCommonContract.Presenter {
    private int mCurrent = 1;
    private boolean mIsRefresh = true;

    @Inject
    public InformationCommonPresenter() {

    }

    @Override
    public void loadListByType(int type, String str, boolean showLoading) {
        // The page is captured now because loadMore lowers mCurrent right after this call; for
        // example, a load-more requests page 2, mCurrent drops back to 1, and success sets it to
        // 2.
        final int page = mCurrent;
        InformationTypeBody informationTypeBody = new InformationTypeBody(type, str, mCurrent);
        RetrofitManager.createApi(ApiService.class).queryListByType(informationTypeBody)
                .compose(mView.bindToLife())
                .compose(RxSchedulers.SchedulerTransformer())
                .subscribe(new BaseObserver<InformationCommonBean>(mView, App.getContext().getString(R.string.http_failed), false) {
                    @Override
                    public void onSuccess(InformationCommonBean informationCommonBean) {
                        // A failed request never reaches here, so mCurrent keeps the lowered value
                        // and the next load-more asks for the same page again.
                        mCurrent = page;
                        // A null body reaches neither branch, so the view gets no callback; the
                        // type below uses mIsRefresh as it stands when the response arrives.
                        if (informationCommonBean != null) {
                            if (informationCommonBean.getRecords() != null && informationCommonBean.getRecords().size() > 0) {
                                // 1: refresh with data, 3: load more with data
                                int loadType = mIsRefresh ? LoadType.TYPE_REFRESH_SUCCESS : LoadType.TYPE_LOAD_MORE_SUCCESS;
                                mView.getListByTypeSuccess(informationCommonBean.getRecords(), loadType);
                            } else {
                                // 2: refresh without data, 4: load more without data
                                int loadType = mIsRefresh ? LoadType.TYPE_REFRESH_ERROR : LoadType.TYPE_LOAD_MORE_ERROR;
                                mView.getListByTypeSuccess(new ArrayList<>(), loadType);
                            }
                        }
                    }
                });
    }

    @Override
    public void refresh(int type, String str, boolean showLoading) {
        mCurrent = 1;
        mIsRefresh = true;
        loadListByType(type, str, false);
    }

    @Override
    public void loadMore(int type, String str, boolean showLoading) {
        // The request asks for the next page, which is kept only once it succeeds. For example, the
        // first load-more after a refresh asks for page 2.
        mCurrent++;
        mIsRefresh = false;
        loadListByType(type, str, false);
        mCurrent--;
    }
}
