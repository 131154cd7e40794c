/*
 * Fetches home-page information items and hands a non-empty result to the view. loadHomeData
 * builds the request, ties it to the view's lifecycle through bindToLife, applies the project's
 * scheduler transformer and subscribes with a BaseObserver given the http_error text.
 */
package com.galbevo.newenergy.ui.home;

import com.galbevo.newenergy.R;
import com.galbevo.newenergy.base.App;
import com.galbevo.newenergy.base.presenter.BasePresenter;
import com.galbevo.newenergy.bean.InformationHomeBean;
import com.galbevo.newenergy.http.BaseObserver;
import com.galbevo.newenergy.http.RetrofitManager;
import com.galbevo.newenergy.http.RxSchedulers;
import com.galbevo.newenergy.http.api.ApiService;

import java.util.List;

import javax.inject.Inject;

public class HomePresenter extends BasePresenter<HomeContract.View> implements HomeContract.Presenter {

    @Inject
    public HomePresenter() {
    }

    @Override
    public void loadHomeData() {
        RetrofitManager.createApi(ApiService.class)
                .getHomeInformation()
                .compose(mView.bindToLife())
                .compose(RxSchedulers.SchedulerTransformer())
                .subscribe(new BaseObserver<List<InformationHomeBean>>(mView, App.getContext().getResources().getString(R.string.http_error), true) {

                    @Override
                    public void onSuccess(List<InformationHomeBean> model) {
                        // A null or empty list is dropped, so the view is not called and keeps
                        // what it already shows.
                        if (model != null && model.size() > 0) {
                            mView.getHomeDataSuccess(model);
                        }
                    }
                });
    }
}
