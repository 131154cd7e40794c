/*
 * Lets the user choose a start hour and an end hour in two bottom-sheet time pickers and submits
 * them as a booking. initView reads the rental and wash ids from the intent and builds both
 * pickers. The picker callbacks write the formatted times into two text views, and the submit
 * click reads them back, checks them and sends one request per non-empty id. Each request needs a
 * stored access token; without one the login screen opens instead. A successful reply shows a
 * toast and closes the screen.
 */
package com.galbevo.newenergy.ui.steward.rental;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.galbevo.newenergy.R;
import com.galbevo.newenergy.base.activity.BaseActivity;
import com.galbevo.newenergy.bean.BooleanData;
import com.galbevo.newenergy.bean.CarApplyBody;
import com.galbevo.newenergy.bean.CarRentalApplyBody;
import com.galbevo.newenergy.http.RetrofitManager;
import com.galbevo.newenergy.http.RxSchedulers;
import com.galbevo.newenergy.http.api.ApiService;
import com.galbevo.newenergy.ui.login.LoginActivity;
import com.galbevo.newenergy.utils.DataTransformUtil;

import io.reactivex.functions.Consumer;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

/**
 * 预约时间
 */

public class SubscribeTimeActivity extends BaseActivity {

    /**
     * Bound through ButterKnife annotations, which need non-private fields; the two time views
     * also hold the selected values that submit reads.
     */
    @BindView(R.id.iv_back)
    ImageView mIvBack;
    @BindView(R.id.tv_common_title)
    TextView mTvCommonTitle;
    @BindView(R.id.tv_start_time)
    TextView mTvStartTime;
    @BindView(R.id.tv_end_time)
    TextView mTvEndTime;
    @BindView(R.id.btn_submit)
    Button mBtnSubmit;

    /**
     * Built once in initView. The click handler calls show on them, so they must exist before any
     * click arrives.
     */
    private TimePickerView startTime;
    private TimePickerView endTime;


    /**
     * Read from the intent extras. Either, both or neither may be set, and submit sends one
     * request for each that is non-empty.
     */
    private String mRentalId;
    private String mWashId;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_subscribe_time;
    }

    @Override
    protected void initInjector() {

    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // The launching intent must carry an extras bundle; a missing key only leaves its id null.
        Bundle bundle = getIntent().getExtras();

        mRentalId = bundle.getString("rentalId");
        mWashId = bundle.getString("washId");

        mTvCommonTitle.setText("预约时间");

        initStartTimePicker();
        initEndTimePicker();
    }

    @Override
    protected void initEventAndData() {

    }

    @OnClick({R.id.iv_back, R.id.tv_start_time, R.id.tv_end_time, R.id.btn_submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                ActivityUtils.finishActivity(this, true);
                break;
            case R.id.tv_start_time:
                startTime.show();
                break;
            case R.id.tv_end_time:
                endTime.show();
                break;
            case R.id.btn_submit:
                // An empty text means that picker has not been confirmed yet, so the booking is
                // refused with a prompt.
                if (TextUtils.isEmpty(mTvStartTime.getText().toString()) || TextUtils.isEmpty(mTvEndTime.getText().toString())) {
                    ToastUtils.showShort("请选择日期");
                    return;
                }
                // Both texts are converted to numbers for comparison. A start at 10:00 with an end
                // at 09:00 on the same day is rejected. Equal times pass, because only a strictly
                // later start fails.
                Long start = DataTransformUtil.getLongFromString(mTvStartTime.getText().toString());
                Long end = DataTransformUtil.getLongFromString(mTvEndTime.getText().toString());
                if (start > end) {
                    ToastUtils.showShort("请选择合理的时间");
                    return;
                }
                mTvStartTime.getText().toString();

                // With both ids set, two requests go out independently, and whichever succeeds
                // first finishes the activity.
                if (!TextUtils.isEmpty(mRentalId)) {
                    addRentalApply(mTvStartTime.getText().toString(), mTvEndTime.getText().toString());
                }
                if (!TextUtils.isEmpty(mWashId)) {
                    addCarApply(mTvStartTime.getText().toString(), mTvEndTime.getText().toString());
                }

                break;
        }
    }

    /**
     * 预约洗车
     */
    @SuppressLint("CheckResult")
    private void addCarApply(String start, String end) {

        // The token comes from the _preferences store. When it is empty, the login screen opens
        // and nothing is sent, so the user must submit again afterwards.
        String token = "";
        if (TextUtils.isEmpty(SPUtils.getInstance("_preferences").getString("access_token"))) {
            ActivityUtils.startActivity(LoginActivity.class);
            return;
        } else {
            // The stored token is sent with the Bearer prefix of the bearer-token scheme.
            token = "Bearer " + SPUtils.getInstance("_preferences").getString("access_token");
        }
        CarApplyBody carApplyBody = new CarApplyBody(mWashId, 3, start, end);
        LogUtils.d(carApplyBody.toString());
        // The returned Disposable is discarded, which is why the method suppresses the CheckResult
        // lint.
        RetrofitManager.createApi(ApiService.class).addCarApply(token, carApplyBody)
                .compose(RxSchedulers.SchedulerTransformer())
                .subscribe(new Consumer<BooleanData>() {
                    @Override
                    public void accept(BooleanData booleanData) throws Exception {
                        // A reply whose data is false does nothing: no message is shown and the
                        // screen stays open.
                        if (booleanData.isData()) {
                            // The application context keeps the toast independent of the activity
                            // that is finished right after it.
                            Toast toast = Toast.makeText(getApplicationContext(), "申请成功!", Toast.LENGTH_LONG);
                            toast.setGravity(Gravity.CENTER, 0, 0);
                            toast.show();
                            ActivityUtils.finishActivity(SubscribeTimeActivity.this,true);
                        }
                    }
                }, new Consumer<Throwable>() {
                    // Errors show a short message, and the screen stays open.
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        LogUtils.e(throwable);
                        ToastUtils.showShort("申请失败，请稍后重试");
                    }
                });
    }

    /**
     * 预约租赁车辆
     */
    @SuppressLint("CheckResult")
    private void addRentalApply(String start, String end) {
        // Same login gate as the wash booking: an empty token opens login and skips the request.
        String token = "";
        if (TextUtils.isEmpty(SPUtils.getInstance("_preferences").getString("access_token"))) {
            ActivityUtils.startActivity(LoginActivity.class);
            return;
        } else {
            token = "Bearer " + SPUtils.getInstance("_preferences").getString("access_token");
        }
        // This body takes the times first and the id last, unlike the wash booking body.
        CarRentalApplyBody carRentalApplyBody = new CarRentalApplyBody(start, end, mRentalId);
        RetrofitManager.createApi(ApiService.class).addRentalApply(token, carRentalApplyBody)
                .compose(RxSchedulers.SchedulerTransformer())
                .subscribe(new Consumer<BooleanData>() {
                    @Override
                    public void accept(BooleanData booleanData) throws Exception {
                        // As with the wash booking, a false reply leaves the screen open without a
                        // message.
                        if (booleanData.isData()) {
                            Toast toast = Toast.makeText(getApplicationContext(), "申请成功!", Toast.LENGTH_LONG);
                            toast.setGravity(Gravity.CENTER, 0, 0);
                            toast.show();
                            ActivityUtils.finishActivity(SubscribeTimeActivity.this,true);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        LogUtils.e(throwable);
                        ToastUtils.showShort("申请失败，请稍后重试");
                    }
                });
    }

    /**
     * 时间选择器
     */
    private void initStartTimePicker() {//Dialog 模式下，在底部弹出
        //时间选择器
        Calendar selectedDate = Calendar.getInstance();
        // The lower bound of the pickable range is fixed in code; Calendar months count from zero,
        // so the 0 is January.
        Calendar startDate = Calendar.getInstance();
        startDate.set(2019, 0, 1);
        Calendar endDate = Calendar.getInstance();
        // The upper bound is one month from today. Calendar.set is lenient, so month overflow
        // rolls forward. A December day gives the same day in January of the next year, and the
        // 31st of a month followed by a 30-day month becomes the 1st of the month after that.
        endDate.set(endDate.get(Calendar.YEAR), endDate.get(Calendar.MONTH) + 1, endDate.get(Calendar.DATE));

        // The type flags show year, month, day and hour but hide minutes and seconds, so the
        // selected time is hour-granular.
        startTime = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                // The displayed text is the only record of the choice; submit reads it back from
                // the view.
                mTvStartTime.setText(getStrTime(date));
            }
        })
                .setDate(selectedDate)
                .setCancelColor(getResources().getColor(R.color.colorPrimary))
                .setSubmitColor(getResources().getColor(R.color.colorPrimary))
                .setRangDate(startDate, endDate)
                .setType(new boolean[]{true, true, true, true, false, false})
                .isDialog(true)
                .addOnCancelClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Log.i("pvTime", "onCancelClickListener");
                    }
                })
                .build();

        // getDialog returns a dialog only in dialog mode. Its container is stretched to full width
        // at the bottom with no side margins.
        Dialog mDialog = startTime.getDialog();
        if (mDialog != null) {

            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    Gravity.BOTTOM);

            params.leftMargin = 0;
            params.rightMargin = 0;
            startTime.getDialogContainerLayout().setLayoutParams(params);

            Window dialogWindow = mDialog.getWindow();
            if (dialogWindow != null) {
                dialogWindow.setWindowAnimations(R.style.picker_view_slide_anim);//修改动画样式
                dialogWindow.setGravity(Gravity.BOTTOM);//改成Bottom,底部显示
                // A dim of 0.1 leaves the screen behind the picker almost undimmed.
                dialogWindow.setDimAmount(0.1f);
            }
        }
    }

    /**
     * Configured like the start picker but independent of it. A chosen start does not narrow this
     * range, so the order of the two times is checked only on submit.
     */
    private void initEndTimePicker() {//Dialog 模式下，在底部弹出
        //时间选择器
        Calendar selectedDate = Calendar.getInstance();
        Calendar startDate = Calendar.getInstance();
        startDate.set(2019, 0, 1);
        Calendar endDate = Calendar.getInstance();
        endDate.set(endDate.get(Calendar.YEAR), endDate.get(Calendar.MONTH) + 1, endDate.get(Calendar.DATE));

        endTime = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                mTvEndTime.setText(getStrTime(date));
            }
        })
                .setDate(selectedDate)
                .setCancelColor(getResources().getColor(R.color.colorPrimary))
                .setSubmitColor(getResources().getColor(R.color.colorPrimary))
                .setRangDate(startDate, endDate)
                .setType(new boolean[]{true, true, true, true, false, false})
                .isDialog(true)
                .addOnCancelClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Log.i("pvTime", "onCancelClickListener");
                    }
                })
                .build();

        Dialog mDialog = endTime.getDialog();
        if (mDialog != null) {

            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    Gravity.BOTTOM);

            params.leftMargin = 0;
            params.rightMargin = 0;
            endTime.getDialogContainerLayout().setLayoutParams(params);

            Window dialogWindow = mDialog.getWindow();
            if (dialogWindow != null) {
                dialogWindow.setWindowAnimations(R.style.picker_view_slide_anim);//修改动画样式
                dialogWindow.setGravity(Gravity.BOTTOM);//改成Bottom,底部显示
                dialogWindow.setDimAmount(0.1f);
            }
        }
    }

    private String getTime(Date date) {//可根据需要自行截取数据显示
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:hh:ss");
        return format.format(date);
    }

    /**
     * Formats to the hour in the default time zone and appends zero minutes and seconds; a time of
     * 14:37 gives a text ending in 14:00:00.
     */
    private String getStrTime(Date date) {//可根据需要自行截取数据显示
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH");

        return format.format(date) + ":00:00";

    }
}
