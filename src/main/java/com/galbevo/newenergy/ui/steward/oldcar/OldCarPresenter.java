/*
 * Requests pages of the old car list, filtered either by price, brand and sort or by store, and
 * hands each page to the view. The public methods set a shared page counter and refresh flag,
 * build a parameter map and pass it to load, which sends it through the API service. On reply, the
 * counter takes the server's current page and the flag picks a refresh or load-more status.
 * Refresh starts at page one, while load more asks for the next page without moving the counter.
 */
package com.galbevo.newenergy.ui.steward.oldcar;

import com.blankj.utilcode.util.LogUtils;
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

public class OldCarPresenter extends BasePresenter<OldCarContract.View> implements OldCarContract.Presenter {
    /**
     * Page number from the last reply, starting at 1; sent as "current" in every request.
     */
    private int mCurrent = 1;
    /**
     * Read only when a reply arrives, so it reflects whichever refresh or load more call ran last.
     */
    private boolean mIsRefresh = true;
    @Inject
    public OldCarPresenter() {}

    private void load(HashMap<String, Object> map, boolean isActivity) {
        LogUtils.d(map.toString());
        RetrofitManager
                .createApi(ApiService.class)
                .getOldCarList(map)
                .compose(mView.bindToLife())
                .compose(RxSchedulers.SchedulerTransformer())
                .subscribe(new BaseObserver<OldCarBean>(mView, App.getContext().getString(R.string.http_failed), isActivity) {
                    @Override
                    public void onSuccess(OldCarBean oldCarBean) {
                        // Example: after page 3 the counter is 3, load more sends 4, and the reply
                        // for page 4 sets it to 4.
                        mCurrent=oldCarBean.getCurrent();
                        // Null or empty records still reach the view, as an empty list with an
                        // error status rather than no call at all.
                        if (oldCarBean.getRecords()!=null&&oldCarBean.getRecords().size()>0){
                            int staus= mIsRefresh?LoadType.TYPE_REFRESH_SUCCESS:LoadType.TYPE_LOAD_MORE_SUCCESS;
                            mView.getOldCarList(oldCarBean.getRecords(),staus);
                        }else {
                            int staus= mIsRefresh?LoadType.TYPE_REFRESH_ERROR:LoadType.TYPE_LOAD_MORE_ERROR;
                            mView.getOldCarList(new ArrayList<>(),staus);
                        }
                    }
                });
    }

    @Override
    public void loadOldCarList(int priceId,String brandId,int sortId, boolean isActivity) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("current", mCurrent);
        map.put("brandId",brandId);
        map.put("sort",sortId);
        map.put("price",priceId);
        load(map, isActivity);
    }

    @Override
    public void refresh(int priceId,String brandId,int sortId, boolean isActivity) {
        mCurrent = 1;
        mIsRefresh = true;
        // Always requests with isActivity false, whatever the caller passed.
        loadOldCarList(priceId,brandId,sortId,false);
    }

    @Override
    public void loadMore(int priceId,String brandId,int sortId, boolean isActivity) {
        mCurrent += 1;
        mIsRefresh = false;
        loadOldCarList(priceId,brandId,sortId,false);
        // The request already holds the page number; the counter only moves when a reply arrives.
        mCurrent -= 1;
    }

    @Override
    public void loadOldCarListByStoreId(String storeI, boolean isActivity) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("current", mCurrent);
        map.put("storeId", storeI);
        load(map, isActivity);
    }

    @Override
    public void refreshByStoreId(String storeId, boolean isActivity) {
        mCurrent = 1;
        mIsRefresh = true;
        loadOldCarListByStoreId(storeId,false);
    }

    @Override
    public void loadMoreByStoreId(String storeId, boolean isActivity) {
        mCurrent += 1;
        mIsRefresh = false;
        loadOldCarListByStoreId(storeId,false);
        // The request already holds the page number; the counter only moves when a reply arrives.
        mCurrent -= 1;
    }
}
