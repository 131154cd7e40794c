/*
 * Shows the user's bill screen with balance, recharge total, income, spending and a
 * month-sectioned bill list. On start it requests bills for the current year. A year-month picker,
 * opened from the query view, requests bills again for the chosen "yyyy-MM" value. Each response
 * replaces the adapter data as a whole, but the summary texts change only when the response has
 * bill data. Each request reads the access token from the "_preferences" store and sends it as a
 * Bearer header.
 */
package com.galbevo.newenergy.ui.my.bill;

import android.app.Dialog;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.jaeger.library.StatusBarUtil;
import com.galbevo.newenergy.R;
import com.galbevo.newenergy.base.activity.BaseActivity;
import com.galbevo.newenergy.bean.BillListSection;
import com.galbevo.newenergy.bean.CustomerBillListBean;
import com.galbevo.newenergy.http.MVCObserver;
import com.galbevo.newenergy.http.RetrofitManager;
import com.galbevo.newenergy.http.RxSchedulers;
import com.galbevo.newenergy.http.api.ApiService;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class MyBillActivity extends BaseActivity {

    @BindView(R.id.iv_back)
    ImageView mIvBack;
    @BindView(R.id.tv_common_title)
    TextView mTvCommonTitle;
    @BindView(R.id.bill_recycler_view)
    RecyclerView mBillRecyclerView;
    @BindView(R.id.tv_balance)
    TextView mTvBalance;
    @BindView(R.id.tv_rechargeSum)
    TextView mTvRechargeSum;
    @BindView(R.id.tv_query)
    TextView mTvQuery;
    @BindView(R.id.tv_incomeSum)
    TextView mTvIncomeSum;
    @BindView(R.id.tv_paySum)
    TextView mTvPaySum;


    /**
     * Created in initRecycler and refilled by every getCustomerBillList response.
     */
    private BillAdapter mBillAdapter;
    /**
     * Built in initTimePicker; the tv_query click calls show on it, so it must exist before that
     * click.
     */
    private TimePickerView pvTime;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_bill;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        mTvCommonTitle.setText(R.string.my_bill);
        // With nested scrolling off, the list does not pass nested-scroll events to a parent that
        // supports them.
        mBillRecyclerView.setNestedScrollingEnabled(false);
        initRecycler();
    }

    @Override
    protected void initEventAndData() {
        initTimePicker();
    }

    @Override
    protected void initInjector() {

    }

    @Override
    protected void setStatusBar() {
        super.setStatusBar();
        StatusBarUtil.setColor(this, getResources().getColor(R.color.colorPrimary), 0);
    }

    private void initRecycler() {
        mBillRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mBillAdapter = new BillAdapter(R.layout.item_bill,R.layout.item_bill_header, new ArrayList<>());
        mBillRecyclerView.setAdapter(mBillAdapter);

        // The layout is inflated against the list's parent only for layout params and is not
        // attached (false). The adapter shows it whenever its data is empty.
        View view = LayoutInflater.from(this).inflate(R.layout.empty_view_bg, (ViewGroup) mBillRecyclerView.getParent(), false);
        mBillAdapter.setEmptyView(view);
        // The first request sends just the four-digit year, while picker selections send
        // "yyyy-MM", so the time parameter arrives in two shapes.
        getCustomerBillList(Calendar.getInstance().get(Calendar.YEAR)+"");
    }


    private void initTimePicker() {//Dialog 模式下，在底部弹出
        //因为系统Calendar的月份是从0-11的,所以如果是调用Calendar的set方法来设置时间,月份的范围也要是从0-11
        Calendar selectedDate = Calendar.getInstance();

        Calendar startDate = Calendar.getInstance();
        // Calendar months are 0-based, so month 0 makes the first day of January of that year the
        // earliest selectable date.
        startDate.set(2019, 0, 1);//设置开始时间


        Calendar endDate = Calendar.getInstance();
        int month = endDate.get(Calendar.MONTH);
        // Adding one to the month relies on Calendar's lenient rollover. December (11 + 1 = 12)
        // becomes January of the next year. A day 31 in a month followed by a 30-day month also
        // rolls over into the month after that.
        endDate.set(endDate.get(Calendar.YEAR),month+1,endDate.get(Calendar.DAY_OF_MONTH));



        // Each selection shows the formatted month as a toast and reloads bills for that month.
        pvTime = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调

                ToastUtils.showShort(getTime(date));
                getCustomerBillList(getTime(date));
            }
        }).setDate(selectedDate)
                .setRangDate(startDate, endDate)
                .setType(new boolean[]{true, true, false, false, false, false})
                .isDialog(true)
                .addOnCancelClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Log.i("pvTime", "onCancelClickListener");
                    }
                })
                .build();

        Dialog mDialog = pvTime.getDialog();
        // The window settings below are applied only when the picker produced a dialog; otherwise
        // they are skipped.
        if (mDialog != null) {

            // The container is stretched to full width, pinned to the bottom and given zero side
            // margins, so the picker spans the screen's width.
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    Gravity.BOTTOM);
            params.leftMargin = 0;
            params.rightMargin = 0;
            pvTime.getDialogContainerLayout().setLayoutParams(params);

            Window dialogWindow = mDialog.getWindow();
            if (dialogWindow != null) {
                dialogWindow.setWindowAnimations(R.style.picker_view_slide_anim);//修改动画样式
                dialogWindow.setGravity(Gravity.BOTTOM);//改成Bottom,底部显示
                dialogWindow.setDimAmount(0.1f);//设置灰色遮罩
            }
        }
    }


    @OnClick({R.id.iv_back, R.id.tv_query})
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                // Finishes open instances of this activity class; true asks for the transition
                // animation.
                ActivityUtils.finishActivity(MyBillActivity.class, true);
                break;
            case R.id.tv_query:
                //时间选择器
                pvTime.show(view);
                break;
            default:
                break;

        }
    }

    private void getCustomerBillList(String time) {
        String token = SPUtils.getInstance("_preferences").getString("access_token");
        String authorization = "Bearer " + token;
        RetrofitManager.createApi(ApiService.class).getCustomerBillList(authorization, time)
                .compose(RxSchedulers.<CustomerBillListBean>SchedulerTransformer())
                .subscribe(new MVCObserver<CustomerBillListBean>(this, true) {
                    @Override
                    public void onSuccess(CustomerBillListBean result) {
                        // A null or empty bill list clears the rows, which shows the empty view.
                        // The balance and sum texts keep whatever the previous response set.
                        if (result.getBillData()!=null&&result.getBillData().size()>0){
                            List<BillListSection> list = new ArrayList<>();
                            // Example of the flattening: two periods with 3 and 2 details give 7
                            // rows: header, 3 items, header, 2 items. Each header carries the
                            // period's date string.
                            for (CustomerBillListBean.BillDataBean billPeriod :result.getBillData()){
                                list.add(new BillListSection(true,billPeriod.getDate()));
                                for (CustomerBillListBean.BillDataBean.DetailListBean detailListBean: billPeriod.getDetailList()){
                                    list.add(new BillListSection(detailListBean));
                                }
                            }
                            mBillAdapter.setNewData(list);
                            mTvBalance.setText("￥"+result.getBalance());
                            mTvRechargeSum.setText("￥"+result.getRechargeSum());
                            mTvIncomeSum.setText("收入:"+result.getIncomeAndPaySum().getIncomeSum()+"元");
                            mTvPaySum.setText("支出:"+result.getIncomeAndPaySum().getPaySum()+"元");
                        }else {
                            mBillAdapter.setNewData(new ArrayList<>());
                        }

                    }
                });
    }

    /**
     * The month is zero-padded, so a March date formats as the year followed by "-03".
     */
    private String getTime(Date date) {//可根据需要自行截取数据显示
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM");
        return format.format(date);
    }
}
