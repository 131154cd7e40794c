/*
 * Loads pages of new cars from the API and turns them into section rows for the view. refresh and
 * loadMore set the page number and the refresh flag, then a shared load method sends the request.
 * Its success handler reads the returned page back into mCurrent. It then either rebuilds the
 * whole list with headers or sends only the new rows. The filter methods and the store-id methods
 * share the same page counter and refresh flag, and requests are bound to the view's lifecycle
 * through bindToLife.
 */
package com.galbevo.newenergy.ui.steward.newcar;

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
import java.util.List;

import javax.inject.Inject;

public class NewCarSalesPresenter extends BasePresenter<NewCarSalesContract.View> implements NewCarSalesContract.Presenter {
    /**
     * Page to request next: refresh sets it to 1, and each successful reply sets it to the
     * server's current page.
     */
    private int mCurrent = 1;
    /**
     * Rows of the last refresh; this list is cleared and refilled on every refresh and passed to
     * the view as it is.
     */
    List<NewCarListBeanSection> list = new ArrayList<>();
    /**
     * Each of these flags stays true until its header has been added in the current refresh, so
     * each header appears at most once.
     */
    private boolean isTop = true;
    private boolean isRecommend = true;
    /**
     * Decides whether a reply counts as a refresh or a load-more; it is set by the last refresh or
     * loadMore call and read when the reply arrives.
     */
    private boolean mIsRefresh = true;

    @Inject
    public NewCarSalesPresenter() {

    }

    private void load(HashMap<String, Object> map, boolean showLoading) {
        LogUtils.d(map.toString());
        RetrofitManager.createApi(ApiService.class)
                .getNewCarList(map)
                .compose(RxSchedulers.SchedulerTransformer())
                .compose(mView.bindToLife())
                .subscribe(new BaseObserver<NewCarListBean>(mView, App.getContext().getString(R.string.http_failed), showLoading) {

                    @Override
                    public void onSuccess(NewCarListBean bean) {
                        // A null reply changes nothing, and the view gets no call.
                        if (bean != null) {
                            // The page is taken from the reply before the records are checked, so
                            // even an empty page updates it.
                            mCurrent = bean.getCurrent();
                            if (bean.getRecords()!=null&&bean.getRecords().size()>0) {
                                // 1: refresh succeeded, 3: load more succeeded
                                int loadType = mIsRefresh ? LoadType.TYPE_REFRESH_SUCCESS : LoadType.TYPE_LOAD_MORE_SUCCESS;
                                if (loadType == LoadType.TYPE_REFRESH_SUCCESS) {
                                    isTop = true;
                                    isRecommend = true;
                                    list.clear();
                                    // Records keep the server's order, and each header goes in
                                    // just before the first record of its kind. For topStatus 1,
                                    // 1, 0 the rows are: the 热门置顶 header, r1, r2, the 热门推荐 header,
                                    // r3.
                                    for (NewCarListBean.RecordsBean recordsBean : bean.getRecords()) {
                                        if (recordsBean.getTopStatus() == 1) {
                                            if (isTop) {
                                                list.add(new NewCarListBeanSection(true, "热门置顶"));
                                                isTop = false;
                                            }
                                            list.add(new NewCarListBeanSection(recordsBean));
                                        } else {
                                            if (isRecommend) {
                                                list.add(new NewCarListBeanSection(true, "热门推荐"));
                                                isRecommend = false;
                                            }
                                            list.add(new NewCarListBeanSection(recordsBean));
                                        }
                                    }
                                    mView.getCollectStationList(list, loadType);
                                } else if (loadType == LoadType.TYPE_LOAD_MORE_SUCCESS) {
                                    // Load-more rows carry no headers and go into a new local
                                    // list, leaving the field list untouched.
                                    List<NewCarListBeanSection> list = new ArrayList<>();
                                    for (NewCarListBean.RecordsBean recordsBean : bean.getRecords()) {
                                        list.add(new NewCarListBeanSection(recordsBean));
                                    }
                                    mView.getCollectStationList(list, loadType);
                                }
                            }else{
                                // 2: refresh returned nothing, 4: load more returned nothing
                                int loadType = mIsRefresh ? LoadType.TYPE_REFRESH_ERROR : LoadType.TYPE_LOAD_MORE_ERROR;
                                // An empty reply still reaches the view, as an empty list with the
                                // error type.
                                mView.getCollectStationList(new ArrayList<>(),loadType);
                            }
                        }
                    }
                });
    }


    /**
     * 获取新车列表
     */
    @Override
    public void loadNewCarList(int mPrice, String mBandids, boolean showLoading) {
        HashMap<String, Object> map = new HashMap<>();
        // Uses whatever page mCurrent holds, so a direct call repeats the last page that was set.
        map.put("current", mCurrent);
        map.put("brandId", mBandids);
        map.put("price", mPrice);
        load(map, showLoading);
    }

    @Override
    public void refresh(int mPrice, String mBandids, boolean showLoading) {
        mCurrent = 1;
        mIsRefresh = true;
        loadNewCarList(mPrice, mBandids, showLoading);
    }


    @Override
    public void loadMore(int mPrice, String mBandids, boolean showLoading) {
        mCurrent++;
        mIsRefresh = false;
        loadNewCarList(mPrice, mBandids, false);
        // The page only moves on when onSuccess takes it from the server reply.
        mCurrent--;
    }

    @Override
    public void loadNewCarListByStoreId(String id, boolean showLoading) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("current", mCurrent);
        map.put("storeId", id);
        load(map, showLoading);
    }

    @Override
    public void refreshByStoreId(String id,boolean showLoading) {
        mCurrent = 1;
        mIsRefresh = true;
        loadNewCarListByStoreId(id, false);
    }

    @Override
    public void loadMoreByStoreId(String id,boolean showLoading) {
        mCurrent++;
        mIsRefresh = false;
        loadNewCarListByStoreId(id, false);
        // The page only moves on when onSuccess takes it from the server reply.
        mCurrent--;
    }
}
