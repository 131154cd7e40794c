/*
 * Shows one year's charging statistics: three totals in text views and two tabbed chart fragments,
 * one for monthly amounts and one for monthly charge counts. initEventAndData requests the current
 * year and builds the year picker; picking a year requests that year. Each response fills the
 * totals, wraps the two monthly lists and posts them over EventBus. Only the first response,
 * marked by isSelected being false, also creates the tabs and passes the same lists to the
 * fragments as arguments. After that, later years reach the existing fragments only through the
 * posted events.
 */
package com.galbevo.newenergy.ui.my.data;

import android.app.Dialog;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.SPUtils;
import com.jaeger.library.StatusBarUtil;
import com.galbevo.newenergy.R;
import com.galbevo.newenergy.base.activity.BaseActivity;
import com.galbevo.newenergy.event.AmountSumEvent;
import com.galbevo.newenergy.event.ChargeCountEvent;
import com.galbevo.newenergy.http.MVCObserver;
import com.galbevo.newenergy.http.RetrofitManager;
import com.galbevo.newenergy.http.RxSchedulers;
import com.galbevo.newenergy.http.api.ApiService;
import com.galbevo.newenergy.ui.chargingPile.details.ChargingFragmentAdapter;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class DataAnalyzeActivity extends BaseActivity {


    @BindView(R.id.iv_back)
    ImageView mIvBack;
    @BindView(R.id.tv_common_title)
    TextView mTvCommonTitle;
    @BindView(R.id.tv_charge_count)
    TextView mTvChargeCount;
    @BindView(R.id.tv_charge_gross)
    TextView mTvChargeGross;
    @BindView(R.id.ll_login_exit)
    LinearLayout mLlLoginExit;
    @BindView(R.id.tab_layout)
    TabLayout mTabLayout;
    @BindView(R.id.view_page)
    ViewPager mViewPage;
    @BindView(R.id.tv_amount_sum)
    TextView mTvAmountSum;
    @BindView(R.id.tv_year)
    TextView mTvYear;
    /**
     * Created in initStartTimePicker, which initEventAndData calls; onViewClicked shows it when
     * the year text is tapped.
     */
    private TimePickerView yearTime;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_data_analyze;
    }

    @Override
    protected void initInjector() {

    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        mTvCommonTitle.setText("大数据");
    }

    @Override
    protected void initEventAndData() {
        // The current calendar year, as text, is the first year requested; isSelected false lets
        // that response build the tabs.
        Calendar thisDate = Calendar.getInstance();
        int year = thisDate.get(Calendar.YEAR);
        String thisYear = String.valueOf(year);
        // The request runs asynchronously, so the picker is built before any response arrives.
        getBigData(thisYear, false);
        initStartTimePicker();
    }

    //状态栏颜色
    @Override
    protected void setStatusBar() {
        StatusBarUtil.setColor(this, getResources().getColor(R.color.colorPrimary), 0);
    }


    @OnClick({R.id.iv_back, R.id.tv_year})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                // Closes this activity through ActivityUtils, looked up by its class.
                ActivityUtils.finishActivity(DataAnalyzeActivity.class, true);
                break;
            case R.id.tv_year:
                yearTime.show();
                break;
            default:
                break;
        }
    }

    /**
     * 获取年度大数据统计
     */
    private void getBigData(String year, boolean isSelected) {
        // Reads the stored access token from the "_preferences" store and prefixes it with "Bearer
        // " for the request.
        String token = "Bearer " + SPUtils.getInstance("_preferences").getString("access_token");
        RetrofitManager.createApi(ApiService.class)
                .getBigData(token, year)
                .compose(RxSchedulers.SchedulerTransformer())
                .subscribe(new MVCObserver<BigDataBean>(DataAnalyzeActivity.this, true) {
                    // Each request creates its own observer, so these wrappers belong to that one
                    // response.
                    private AmountSumBean mSumBean;
                    private ChargeCountBean mChargeCountBean;

                    @Override
                    public void onSuccess(BigDataBean data) {
                        if (null != data) {
                            double amountSum = data.getAmountSum();
                            // Numbers are turned into text by plain string concatenation, e.g. an
                            // amountSum of 12.0 shows "12.0" and a chargeCount of 7 shows "7".
                            mTvAmountSum.setText("" + amountSum);

                            int chargeCount = data.getChargeCount();
                            mTvChargeCount.setText("" + chargeCount);
                            double chargeSum = data.getChargeSum();
                            mTvChargeGross.setText("" + chargeSum);
                            List<BigDataBean.AmountSumByMonthBean> sumByMonthBeans = data.getAmountSumByMonth();
                            // A missing list becomes empty, so the wrapper, the event and the
                            // fragments never receive null.
                            if (null == sumByMonthBeans) {
                                sumByMonthBeans = new ArrayList<>();
                            }
                            mSumBean = new AmountSumBean(sumByMonthBeans);
                            // On the first response this post comes before initTab, so the
                            // fragments created there do not receive it; they get the same list
                            // from their arguments instead.
                            EventBus.getDefault().post(new AmountSumEvent(mSumBean.getAmountSumByMonthBeans()));

                            List<BigDataBean.ChargeCountByMonthBean> countByMonthBeans = data.getChargeCountByMonth();
                            if (null == countByMonthBeans) {
                                countByMonthBeans = new ArrayList<>();
                            }
                            mChargeCountBean = new ChargeCountBean(countByMonthBeans);
                            EventBus.getDefault().post(new ChargeCountEvent(mChargeCountBean.getCountByMonthBeans()));
                            // Tabs are built only for the first request; for a picked year, the
                            // events posted above refresh the existing fragments.
                            if (!isSelected) {
                                initTab(mSumBean, mChargeCountBean);
                            }

                        }
                    }
                });
    }

    /**
     * The two tab pages, kept in the same order as the tab titles.
     */
    private List<Fragment> mFragments;

    /**
     * Builds the pager in a fixed order: index 0 is the amount chart and index 1 is the count
     * chart, matching the two titles passed to the adapter.
     */
    private void initTab(AmountSumBean sumBean, ChargeCountBean chargeCountBean) {
        // A zero height hides the indicator under the selected tab.
        mTabLayout.setSelectedTabIndicatorHeight(0);
        mFragments = new ArrayList<>();
        mFragments.add(TotalConsumptionFragment.newInstance(sumBean));
        mFragments.add(ChargeCountFragment.newInstance(chargeCountBean));
        ChargingFragmentAdapter mAdapter = new ChargingFragmentAdapter(getSupportFragmentManager(), mFragments,
                new String[]{"消费金额", "充电次数"});
        mViewPage.setAdapter(mAdapter);
        mTabLayout.setupWithViewPager(mViewPage);

    }

    private void initStartTimePicker() {//年份选择器
        Calendar selectedDate = Calendar.getInstance();
        Calendar startDate = Calendar.getInstance();
        // Calendar months are zero-based, so month 0 here is January; this is the earliest date
        // the picker allows.
        startDate.set(2019, 0, 1);

        final Calendar endDate = Calendar.getInstance();
        // Day 0 is accepted by the lenient Calendar and rolls back to the last day of the previous
        // month, so the range ends in the year before the one written here.
        endDate.set(2039, 0, 0);

        // Only the year column is enabled. When a year is confirmed it is formatted to four
        // digits, shown in mTvYear, and then read back from that view as the year to request with
        // isSelected true.
        yearTime = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                mTvYear.setText(getTime(date));
                getBigData(mTvYear.getText().toString(), true);
            }
        })
                .setDate(selectedDate)
                .setRangDate(startDate, endDate)
                .setType(new boolean[]{true, false, false, false, false, false})
                .isDialog(true)
                .addOnCancelClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Cancelling only writes a log line; no request is made and the year text
                        // stays as it was.
                        Log.i("pvTime", "onCancelClickListener");
                    }
                })
                .build();

        // The dialog exists because isDialog(true) was set; its container is stretched to full
        // width with no side margins and centred.
        Dialog mDialog = yearTime.getDialog();
        if (mDialog != null) {

            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    Gravity.CENTER);

            params.leftMargin = 0;
            params.rightMargin = 0;
            yearTime.getDialogContainerLayout().setLayoutParams(params);

            Window dialogWindow = mDialog.getWindow();
            if (dialogWindow != null) {
                dialogWindow.setWindowAnimations(R.style.picker_view_slide_anim);//修改动画样式
                dialogWindow.setGravity(Gravity.CENTER);//居中显示
                // A dim amount of 0.1 only slightly darkens the screen behind the picker.
                dialogWindow.setDimAmount(0.1f);
            }
        }
    }

    private String getTime(Date date) {//只显示年份
        // The "yyyy" pattern keeps only the year digits, formatted with the default locale.
        SimpleDateFormat format = new SimpleDateFormat("yyyy");
        return format.format(date);
    }
}
