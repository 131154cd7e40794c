/*
 * Fetches the charger list for a station and hands it to the view. The request goes through the
 * app's scheduler transformer and the view's lifecycle binding, and BaseObserver handles failures
 * with the "failed to get data" string.
 */
package com.galbevo.newenergy.ui.chargingPile.details.charger;

import com.galbevo.newenergy.R;
import com.galbevo.newenergy.base.App;
import com.galbevo.newenergy.base.presenter.BasePresenter;
import com.galbevo.newenergy.bean.ChargePileBean;
import com.galbevo.newenergy.http.BaseObserver;
import com.galbevo.newenergy.http.RetrofitManager;
import com.galbevo.newenergy.http.RxSchedulers;
import com.galbevo.newenergy.http.api.ApiService;

import java.util.List;

import javax.inject.Inject;

/**
 * 充电桩列表
 */
public class ChargePresenter extends BasePresenter<ChargeContract.View> implements ChargeContract.Presenter {

    @Inject
    public ChargePresenter() {

    }

    @Override
    public void loadChargeList(String stationId, boolean show) {
        // mView must be attached before this call, because it is read both for bindToLife and
        // inside the observer.
        RetrofitManager.createApi(ApiService.class)
                .getChargeList(stationId)
                .compose(RxSchedulers.SchedulerTransformer())
                .compose(mView.bindToLife())
                .subscribe(new BaseObserver<List<ChargePileBean>>(mView, App.getContext().getString(R.string.failed_to_get_data), show) {
                    @Override
                    public void onSuccess(List<ChargePileBean> chargePileBean) {
                        // Null or empty results are dropped, so the view keeps whatever list or
                        // empty view it already shows.
                        if (chargePileBean != null && chargePileBean.size() > 0)
                            mView.getChargeList(chargePileBean);
                    }
                });
    }
}
