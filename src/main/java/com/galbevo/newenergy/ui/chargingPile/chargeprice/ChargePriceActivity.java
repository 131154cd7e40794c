/*
 * Shows the price list for one charging station. initView reads the station id from the launching
 * intent, sets up a RecyclerView with a ChargePriceAdapter and an empty-state view, and then
 * requests the prices. A successful, non-empty response replaces the adapter data. An unsuccessful
 * response or a thrown error shows a short toast. The back icon closes the screen.
 */
package com.galbevo.newenergy.ui.chargingPile.chargeprice;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.jaeger.library.StatusBarUtil;
import com.galbevo.newenergy.R;
import com.galbevo.newenergy.base.activity.BaseActivity;
import com.galbevo.newenergy.bean.ChargeStationPriceBean;
import com.galbevo.newenergy.http.BaseResponse;
import com.galbevo.newenergy.http.RetrofitManager;
import com.galbevo.newenergy.http.RxSchedulers;
import com.galbevo.newenergy.http.api.ApiService;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

public class ChargePriceActivity extends BaseActivity {
    @BindView(R.id.tv_common_title)
    TextView mTvCommonTitle;
    @BindView(R.id.price_recycler_view)
    RecyclerView mPriceRecyclerView;


    private ChargePriceAdapter mPriceAdapter;

    @Override
    protected void initInjector() {

    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // The launching intent must carry extras with a string "id"; without extras getExtras()
        // returns null and this line throws.
        String id = this.getIntent().getExtras().getString("id");
        mTvCommonTitle.setText(R.string.charge_price);
        mPriceRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        // The adapter starts with an empty list, so the empty view is shown until data arrives.
        mPriceAdapter = new ChargePriceAdapter(new ArrayList<>());
        mPriceRecyclerView.setAdapter(mPriceAdapter);
        // Inflated against the RecyclerView's parent only for layout params; it is not attached
        // there, and the adapter hosts it as its empty view.
        View inflate = LayoutInflater.from(this).inflate(R.layout.empty_view_bg, (ViewGroup) mPriceRecyclerView.getParent(), false);
        mPriceAdapter.setEmptyView(inflate);
        getChargeStationPrice(id);
    }

    /**
     * The Disposable returned by subscribe is not kept, which is why the CheckResult lint warning
     * is suppressed.
     */
    @SuppressLint("CheckResult")
    private void getChargeStationPrice(String id) {
        RetrofitManager.createApi(ApiService.class).getChargeStationPrice(id).compose(RxSchedulers.SchedulerTransformer()).subscribe(new Consumer<BaseResponse<List<ChargeStationPriceBean>>>() {
            @Override
            public void accept(BaseResponse<List<ChargeStationPriceBean>> listBaseResponse) throws Exception {
                if (listBaseResponse.isSuccess()) {
                    // A null or empty list leaves the adapter untouched, so the empty view stays
                    // visible and no toast is shown.
                    if (listBaseResponse.getData() != null && listBaseResponse.getData().size() > 0) {
                        mPriceAdapter.setNewData(listBaseResponse.getData());
                    }

                } else {
                    ToastUtils.showShort("请求错误！");
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                ToastUtils.showShort("请求错误！");
            }
        });
    }

    @Override
    protected void initEventAndData() {

    }

    @Override
    @OnClick(R.id.iv_back)
    public void onClick(View view) {
        if (view.getId() == R.id.iv_back) {
            // Closes this screen through ActivityUtils, selecting it by class.
            ActivityUtils.finishActivity(ChargePriceActivity.class, true);
        }
    }

    @Override
    protected void setStatusBar() {
        super.setStatusBar();
        // Applies the primary color to the status bar after the base setup, with a status-bar
        // alpha of 0.
        StatusBarUtil.setColor(this, getResources().getColor(R.color.colorPrimary), 0);
    }

    @Override
    protected int getLayoutId() {
        // Layout inflated by the base activity; it must contain the views bound by
        // ChargePriceActivity_ViewBinding.
        return R.layout.activity_charge_price;
    }
}
