/*
 * Shows the signed-in user's vehicles in a list and reloads them from the server each time the
 * screen resumes. initView sets up the adapter with an empty list and an empty-state view.
 * onResume then calls getCustomerVehicleList, whose response replaces the adapter's data. Tapping
 * a row's remove icon deletes that entry from the adapter's in-memory list, while the back and add
 * buttons finish this screen or open AddCarActivity.
 */
package com.galbevo.newenergy.ui.my.car;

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
import com.blankj.utilcode.util.SPUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jaeger.library.StatusBarUtil;
import com.galbevo.newenergy.R;
import com.galbevo.newenergy.base.activity.BaseActivity;
import com.galbevo.newenergy.bean.VehicleListBean;
import com.galbevo.newenergy.http.MVCObserver;
import com.galbevo.newenergy.http.RetrofitManager;
import com.galbevo.newenergy.http.RxSchedulers;
import com.galbevo.newenergy.http.api.ApiService;

import java.util.ArrayList;

/**
 * @Description: 我的爱车页面
 */

public class CarActivity extends BaseActivity {


    @BindView(R.id.tv_common_title)
    TextView mTvCommonTitle;
    @BindView(R.id.car_recycler_view)
    RecyclerView mCarRecyclerView;

    /**
     * Created in initView with an empty list, so it already exists when the first response arrives
     * after onResume.
     */
    private MyCarAdapter mCarAdapter;

    @Override
    protected void initInjector() {
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        mTvCommonTitle.setText(R.string.my_car);
        mCarRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mCarAdapter = new MyCarAdapter(new ArrayList<>());
        mCarRecyclerView.setAdapter(mCarAdapter);
        // Inflated against the RecyclerView's parent without attaching, so it gets layout params
        // from that parent; the adapter shows it while its data list is empty.
        View view = LayoutInflater.from(this).inflate(R.layout.empty_view_bg, (ViewGroup) mCarRecyclerView.getParent(), false);
        mCarAdapter.setEmptyView(view);


        /**
         * RecyclerView 添加item点击监听事件
         */
        mCarAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Only iv_remove is registered as a clickable child in MyCarAdapter.convert, so it
                // is the only id handled here.
                switch (view.getId()) {
                    case R.id.iv_remove:
                        // The entry is removed from the adapter's backing list and the whole list
                        // is redrawn; the next onResume reload replaces the list again when the
                        // server returns records.
                        mCarAdapter.getData().remove(position);
                        mCarAdapter.notifyDataSetChanged();

                        break;
                }
            }
        });


    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_car;
    }

    @Override
    protected void initEventAndData() {

    }


    @Override
    protected void onResume() {
        super.onResume();
        getCustomerVehicleList();
    }

    private void getCustomerVehicleList() {
        // The Authorization value is the stored access_token from the "_preferences" store with a
        // "Bearer " prefix.
        String token = "Bearer " + SPUtils.getInstance("_preferences").getString("access_token");
        RetrofitManager.createApi(ApiService.class)
                .getCustomerVehicleList(token)
                .compose(RxSchedulers.SchedulerTransformer())
                .subscribe(new MVCObserver<com.galbevo.newenergy.bean.VehicleListBean>(this, true) {
                    @Override
                    public void onSuccess(com.galbevo.newenergy.bean.VehicleListBean t) {
                        // Data is replaced only when there is at least one record, so a null or
                        // empty response leaves the rows currently shown.
                        if (null != t && null != t.getRecords() && t.getRecords().size() > 0) {
                            mCarAdapter.setNewData(t.getRecords());
                        }
                    }
                });
    }

    @Override
    protected void setStatusBar() {
        super.setStatusBar();
        // Paints the status bar with colorPrimary and an alpha of 0, so no translucent overlay is
        // drawn over that colour.
        StatusBarUtil.setColor(this, getResources().getColor(R.color.colorPrimary), 0);
    }

    @Override
    @OnClick({R.id.iv_back, R.id.ll_add})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                ActivityUtils.finishActivity(CarActivity.class, true);
                break;
            case R.id.ll_add:
                ActivityUtils.startActivity(AddCarActivity.class);
                break;
        }
    }
}
