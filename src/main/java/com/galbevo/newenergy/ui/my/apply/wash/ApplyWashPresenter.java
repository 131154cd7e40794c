/*
 * Fetches the user's wash-car applications page by page and reports each page to the view. refresh
 * resets to page 1, loadMore asks for the following page, and both go through load, which posts
 * the page, coordinates and type with the stored access token. mCurrent and mIsRefresh are shared
 * state: they must be set before load builds its request, and the response decides which load type
 * the view receives.
 */
package com.galbevo.newenergy.ui.my.apply.wash;

import com.blankj.utilcode.util.SPUtils;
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

public class ApplyWashPresenter extends BasePresenter<ApplyWashContract.View> implements ApplyWashContract.Presenter{

    /**
     * Page number last confirmed by the server, starting at 1 and overwritten by each successful
     * response.
     */
    private int mCurrent = 1;
    /**
     * True when the pending request came from refresh; it picks refresh or load-more load types.
     */
    private boolean mIsRefresh = true;

    @Inject
    public ApplyWashPresenter() {
    }

    @Override
    public void load(double latitude, double longitude, boolean showLoading) {
        String token = "Bearer " +SPUtils.getInstance("_preferences").getString("access_token");

        HashMap<String, Object> map = new HashMap<>();
        // The page value is boxed into the map here, so later changes to mCurrent do not alter
        // this request.
        map.put("current",mCurrent);
        map.put("latitude",latitude);
        map.put("longitude",longitude);
        map.put("type",3);

        RetrofitManager.createApi(ApiService.class)
                .getApplyListByWashCar(token,map)
                .compose(mView.bindToLife())
                .compose(RxSchedulers.SchedulerTransformer())
                .subscribe(new BaseObserver<ApplyWashBean>(mView, App.getContext().getString(R.string.http_failed),showLoading) {
                    @Override
                    public void onSuccess(ApplyWashBean response) {
                        if(response == null){
                            return;
                        }
                        mCurrent = response.getCurrent();
                        // A missing or empty record list still notifies the view, with an empty
                        // list and an error type, so the refresh or load-more state can end.
                        if(response.getRecords() == null || response.getRecords().size() <= 0){
                            // 2: refresh empty, 4: load more empty
                            @LoadType.checker int type = mIsRefresh ? LoadType.TYPE_REFRESH_ERROR : LoadType.TYPE_LOAD_MORE_ERROR;
                            mView.getApplyListByWash(new ArrayList<>(),type);
                        }else{
                            // 1: refresh success, 3: load more success
                            @LoadType.checker int type = mIsRefresh ? LoadType.TYPE_REFRESH_SUCCESS : LoadType.TYPE_LOAD_MORE_SUCCESS;
                            mView.getApplyListByWash(response.getRecords(),type);
                        }
                    }
                });
    }

    @Override
    public void refresh(double latitude, double longitude, boolean showLoading) {
        mCurrent = 1;
        mIsRefresh = true;
        // The caller's showLoading is not passed on; the request always runs with false.
        load(latitude,longitude,false);
    }

    @Override
    public void loadMore(double latitude, double longitude, boolean showLoading) {
        // With mCurrent at 1, the request asks for page 2 and the counter drops back to 1. A reply
        // with current 2 then sets it to 2, while a failed request leaves 1, so the next load more
        // asks for page 2 again.
        mCurrent = ++mCurrent;
        mIsRefresh = false;
        load(latitude,longitude,false);
        // The request already carries the next page; the counter only moves on when the server answers.
        mCurrent--;
    }
}
