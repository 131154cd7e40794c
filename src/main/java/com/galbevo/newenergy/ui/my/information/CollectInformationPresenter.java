/*
 * Loads the user's collected information one page at a time and reports each page to the view.
 * refresh and loadMore set the page counter and the refresh flag, then call
 * loadCollectInformationList. That method reads the counter when it builds the request and the
 * flag when the reply arrives, and it steps the counter back if a later page fails. The access
 * token is read from shared preferences on every request and sent with a Bearer prefix.
 */
package com.galbevo.newenergy.ui.my.information;

import com.blankj.utilcode.util.SPUtils;
import com.galbevo.newenergy.R;
import com.galbevo.newenergy.base.App;
import com.galbevo.newenergy.base.presenter.BasePresenter;
import com.galbevo.newenergy.bean.InformationCommonBean;
import com.galbevo.newenergy.http.BaseObserver;
import com.galbevo.newenergy.http.RetrofitManager;
import com.galbevo.newenergy.http.RxSchedulers;
import com.galbevo.newenergy.http.api.ApiService;

import java.util.ArrayList;

import javax.inject.Inject;

public class CollectInformationPresenter extends BasePresenter<CollectInformationContract.View> implements CollectInformationContract.Presenter {

    /**
     * The next page to request, starting at 1. refresh resets it and loadMore advances it before
     * loading.
     */
    private int mCurrent = 1;
    /**
     * Picks the refresh or the load-more load types. It is read in onSuccess, when the reply
     * arrives, not when the request is sent.
     */
    private boolean mIsRefresh = true;
    @Inject
    public CollectInformationPresenter() {
    }

    @Override
    public void loadCollectInformationList(final boolean showLoading) {
        /*请求token*/
        String access_token = SPUtils.getInstance("_preferences").getString("access_token");
        String token = "Bearer "+access_token;
        // Captured so that onError knows which page this request asked for, even if mCurrent has
        // moved on since.
        final int requestPage = mCurrent;

        RetrofitManager.createApi(ApiService.class)
                .getInformationCollectionList(
                        token,
                        mCurrent)
                .compose(mView.bindToLife())
                .compose(RxSchedulers.SchedulerTransformer())
                .subscribe(new BaseObserver<InformationCommonBean>(mView, App.getContext().getResources().getString(R.string.http_error), showLoading) {
                    @Override
                    public void onSuccess(InformationCommonBean informationCommenNetGoodsBean) {
                        // A null body reaches neither branch, so the view receives nothing for
                        // that reply.
                        if (informationCommenNetGoodsBean != null) {
                            // Non-empty records give load type 1 on refresh and 3 on load more. A
                            // missing or empty list gives 2 or 4, and the view gets a new empty
                            // list, never a null one.
                            if (informationCommenNetGoodsBean.getRecords() != null && informationCommenNetGoodsBean.getRecords().size() > 0) {
                                int loadType = 0;
                                if (mIsRefresh) {
                                    loadType = 1;
                                } else {
                                    loadType = 3;
                                }
                                mView.getCollectInformationList(informationCommenNetGoodsBean.getRecords(), loadType);
                            } else {
                                int loadType = 0;
                                if (mIsRefresh) {
                                    loadType = 2;
                                } else {
                                    loadType = 4;
                                }
                                mView.getCollectInformationList(new ArrayList<InformationCommonBean.RecordsBean>(), loadType);
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A failed page is requested again by the next load more.
                        if (requestPage > 1 && mCurrent == requestPage) {
                            // Example: load more asks for page 3 and fails, so mCurrent drops to
                            // 2. If a refresh has already reset mCurrent to 1, the check fails and
                            // the counter is left alone. Page 1 is never stepped back.
                            mCurrent = requestPage - 1;
                        }
                        // Still called so that the base observer's own error handling runs after
                        // the counter is corrected.
                        super.onError(e);
                    }
                });
    }

    @Override
    public void refresh(boolean showLoading) {
        // Both fields must be set before the load, because the request reads mCurrent and the
        // reply reads mIsRefresh. The reload always passes false for showLoading.
        mCurrent = 1;
        mIsRefresh = true;
        loadCollectInformationList(false);
    }

    @Override
    public void loadMore(boolean showLoading) {
        // Advances the page before loading, for example from 2 to 3. onError moves it back if that
        // page fails.
        mCurrent += 1;
        mIsRefresh = false;
        loadCollectInformationList(false);
    }
}
