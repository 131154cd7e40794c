/*
 * Shows a screen with a fixed water-fee title and a primary-colored status bar, and handles two
 * header taps: back finishes the activity, and the record icon opens RecordListActivity.
 */
package com.galbevo.newenergy.ui.my.waterrate;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ActivityUtils;
import com.jaeger.library.StatusBarUtil;
import com.galbevo.newenergy.R;
import com.galbevo.newenergy.base.activity.BaseActivity;

public class WaterRateActivity extends BaseActivity {

    @BindView(R.id.iv_back)
    ImageView mIvBack;
    @BindView(R.id.tv_common_title)
    TextView mTvCommonTitle;
    @BindView(R.id.iv_record)
    ImageView mIvRecord;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_water_rate;
    }

    @Override
    protected void setStatusBar() {
        // The last argument is the status bar alpha, and 0 adds no dark overlay, so the bar shows
        // the primary color as it is.
        StatusBarUtil.setColor(this, getResources().getColor(R.color.colorPrimary),0);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        mTvCommonTitle.setText("水费");
    }

    @Override
    protected void initInjector() {
    }

    @Override
    protected void initEventAndData() {

    }

    @OnClick({R.id.iv_back, R.id.iv_record})
    public void onViewClicked(View view) {
        // Both bound views share this handler, so the clicked view's id picks the action.
        switch (view.getId()) {
            case R.id.iv_back:
                ActivityUtils.finishActivity(WaterRateActivity.this, true);
                break;
            case R.id.iv_record:
                ActivityUtils.startActivity(RecordListActivity.class);
                break;
        }
    }
}
