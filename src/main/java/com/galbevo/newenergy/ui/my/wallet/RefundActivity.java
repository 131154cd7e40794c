/*
 * Lists the user's recharge records that can be refunded and shows the saved balance above them.
 * initView sets up the recycler view, an adapter with an empty list, an empty-state view and an
 * item click listener, and only then requests the records. A successful response replaces the
 * adapter data. Tapping a row opens RefundOptionActivity with that record's id, and the
 * refund-record row opens RefundRecordActivity.
 */
package com.galbevo.newenergy.ui.my.wallet;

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
import com.galbevo.newenergy.bean.RefundBean;
import com.galbevo.newenergy.http.MVCObserver;
import com.galbevo.newenergy.http.RetrofitManager;
import com.galbevo.newenergy.http.RxSchedulers;
import com.galbevo.newenergy.http.api.ApiService;
import com.galbevo.newenergy.ui.my.wallet.refundrecord.RefundRecordActivity;

import java.util.ArrayList;

/**
 * @Function: 退款页面
 */
public class RefundActivity extends BaseActivity {
    @BindView(R.id.tv_common_title)
    TextView mTvCommonTitle;
    @BindView(R.id.tv_balance_money)
    TextView mTvBalanceMoney;
    @BindView(R.id.recharge_recycler_view)
    RecyclerView mRechargeRecyclerView;
    /**
     * Created in initView over an empty list and filled only by the network callback; item clicks
     * read ids from its current data.
     */
    private RefundAdapter refundAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_refund;
    }

    @Override
    protected void initInjector() {
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        mTvCommonTitle.setText(getString(R.string.refund));
        float balance = SPUtils.getInstance("_preferences").getFloat("BALANCE_KEY");
        // The same saved float as on the wallet screen, shown after a yuan sign: 30f shows as
        // "￥30.0".
        mTvBalanceMoney.setText("￥" + balance);
        mRechargeRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        refundAdapter = new RefundAdapter(new ArrayList<>());
        mRechargeRecyclerView.setAdapter(refundAdapter);
        // Inflates against the recycler view's parent only to get layout parameters, without
        // attaching, because the adapter places the view itself while it has no data.
        View emptyView = LayoutInflater.from(this).inflate(R.layout.empty_view_bg, (ViewGroup) mRechargeRecyclerView.getParent(), false);
        refundAdapter.setEmptyView(emptyView);
        refundAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The position indexes the adapter's current data, which is either the fetched
                // records or the initial empty list.
                String id = refundAdapter.getData().get(position).getId();
                Bundle bundle = new Bundle();
                // Uses the key "id", which is the key RefundOptionActivity reads in its initView.
                bundle.putString("id",id);
                ActivityUtils.startActivity(bundle, RefundOptionActivity.class);
            }
        });
        // Called last so that the adapter and its click listener exist before any response can
        // arrive.
        getCustomerRechargeList();
    }

    @Override
    protected void initEventAndData() {
    }

    /**
     * 获取充值记录
     */
    private void getCustomerRechargeList() {
        // The token saved under "access_token" is read on each call and passed to the API as
        // "Bearer " followed by the token.
        String token = "Bearer " + SPUtils.getInstance("_preferences").getString("access_token");
        RetrofitManager.createApi(ApiService.class)
                .getCustomerRechargeList(token)
                .compose(RxSchedulers.SchedulerTransformer())
                .subscribe(new MVCObserver<RefundBean>(this, true) {
                    @Override
                    public void onSuccess(RefundBean result) {
                        // Only a non-null, non-empty list replaces the data; otherwise the adapter
                        // keeps its current rows, which on first load means the empty view stays
                        // visible.
                        if (result.getRecords() != null && result.getRecords().size() > 0) {
                            refundAdapter.setNewData(result.getRecords());
                        }
                    }
                });
    }

    @Override
    protected void setStatusBar() {
        super.setStatusBar();
        StatusBarUtil.setColor(this, getResources().getColor(R.color.colorPrimary), 0);
    }

    @OnClick({R.id.iv_back, R.id.rl_refund_record})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                //关闭页面
                ActivityUtils.finishActivity(this, true);
                break;
            case R.id.rl_refund_record:
                //退款记录
                ActivityUtils.startActivity(RefundRecordActivity.class);
                break;
        }
    }
}
