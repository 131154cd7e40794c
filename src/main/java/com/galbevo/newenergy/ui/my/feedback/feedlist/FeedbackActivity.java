/*
 * Screen listing the user's feedback. When it is created, it sets the title, attaches
 * FeedBackAdapter with an empty list and sends a request marking feedback as read. Each onResume
 * fetches the list again, so it refreshes when the user returns from EditFeedBackActivity. Both
 * requests send the access token from the "_preferences" SharedPreferences file as a Bearer
 * Authorization header. The back icon closes the screen and the add row opens the feedback editor.
 */
package com.galbevo.newenergy.ui.my.feedback.feedlist;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.SPUtils;
import com.jaeger.library.StatusBarUtil;
import com.galbevo.newenergy.R;
import com.galbevo.newenergy.base.activity.BaseActivity;
import com.galbevo.newenergy.bean.CustomerFeedbackListBean;
import com.galbevo.newenergy.bean.IntDataBean;
import com.galbevo.newenergy.http.MVCObserver;
import com.galbevo.newenergy.http.RetrofitManager;
import com.galbevo.newenergy.http.RxSchedulers;
import com.galbevo.newenergy.http.api.ApiService;
import com.galbevo.newenergy.ui.my.feedback.EditFeedBackActivity;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;

public class FeedbackActivity extends BaseActivity {

    @BindView(R.id.tv_common_title)
    TextView mTvCommonTitle;
    @BindView(R.id.iv_back)
    ImageView mIvBack;
    @BindView(R.id.ll_add)
    LinearLayout mLlAdd;
    @BindView(R.id.feed_recycler_view)
    RecyclerView mFeedRecyclerView;

    private FeedBackAdapter mBackAdapter;

    @Override
    protected void initInjector() {

    }

    @Override
    protected void initView(Bundle bundle) {

        mTvCommonTitle.setText(R.string.my_feedback);

        // The list response's onSuccess writes into mBackAdapter, so the adapter must be set up
        // here before any response arrives.
        initRecycler();

        setCustomerFeedbackRead();

    }

    private void initRecycler() {
        mFeedRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        // Starts empty; rows appear only after getCustomerFeedbackList succeeds.
        mBackAdapter = new FeedBackAdapter(new ArrayList<CustomerFeedbackListBean.RecordsBean>());
        mFeedRecyclerView.setAdapter(mBackAdapter);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs when the screen first shows and again each time it comes back to the front.
        getCustomerFeedbackList();
    }

    /**
     * The returned Disposable is not kept, so the lint check for it is suppressed.
     */
    @SuppressLint("CheckResult")
    private void setCustomerFeedbackRead() {
        String access_token = SPUtils.getInstance("_preferences").getString("access_token");
        String authorization = "Bearer "+access_token;
        RetrofitManager.createApi(ApiService.class)
                .setCustomerFeedbackRead(authorization)
                .compose(RxSchedulers.<IntDataBean>SchedulerTransformer())
                .subscribe(new Consumer<IntDataBean>() {
                    @Override
                    public void accept(IntDataBean intDataBean) throws Exception {
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                    }
                });
    }

    private void getCustomerFeedbackList() {
        String access_token = SPUtils.getInstance("_preferences").getString("access_token");
        String authorization = "Bearer "+access_token;
        RetrofitManager.createApi(ApiService.class)
                .getCustomerFeedbackList(authorization)
                .compose(RxSchedulers.<CustomerFeedbackListBean>SchedulerTransformer())
                .subscribe(new MVCObserver<CustomerFeedbackListBean>(this, true) {
                    @Override
                    public void onSuccess(CustomerFeedbackListBean bean) {
                        // Only a non-empty record list replaces the adapter's data. A null bean,
                        // null records or an empty list leave the current rows as they are.
                        if (bean!=null && bean.getRecords()!=null && bean.getRecords().size()>0){
                            mBackAdapter.setNewData(bean.getRecords());
                        }
                    }
                });
    }

    @Override
    protected void initEventAndData() {

    }

    @Override
    protected void setStatusBar() {
        super.setStatusBar();
        // Status bar takes colorPrimary, with 0 as the alpha argument.
        StatusBarUtil.setColor(this, getResources().getColor(R.color.colorPrimary),0);

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_feed_back;
    }

    @Override
    @OnClick({R.id.iv_back, R.id.ll_add})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                // Closes the activity by its class through ActivityUtils.
                ActivityUtils.finishActivity(FeedbackActivity.class, true);
                break;
            case R.id.ll_add:
                // The editor starts without extras; this list reloads through onResume when the
                // editor closes.
                ActivityUtils.startActivity(EditFeedBackActivity.class);
                break;
        }
    }
}
