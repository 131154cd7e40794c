/*
 * Supplies the layout and title for a fee screen with two buttons that share one click handler:
 * the back button closes the screen, and the record button opens RecordListActivity from the
 * water-rate package.
 */
package com.galbevo.newenergy.ui.my.gasfee;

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
import com.galbevo.newenergy.ui.my.waterrate.RecordListActivity;

public class GasFeeActivity extends BaseActivity {

    @BindView(R.id.tv_common_title)
    TextView mTvCommonTitle;
    @BindView(R.id.iv_record)
    ImageView mIvRecord;
    @BindView(R.id.iv_back)
    ImageView mIvBack;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_gas_fee;
    }

    @Override
    protected void initInjector() {

    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        mTvCommonTitle.setText("燃气费");
    }

    @Override
    protected void initEventAndData() {

    }

    @Override
    protected void setStatusBar() {
        // Colors the status bar with the primary color. The last argument is the status bar alpha,
        // and it is 0 here.
        StatusBarUtil.setColor(this, getResources().getColor(R.color.colorPrimary), 0);
    }

    @OnClick({R.id.iv_back, R.id.iv_record})
    public void onViewClicked(View view) {
        // Both bound buttons land here, so the view id picks the action. Any other id matches no
        // case and does nothing.
        switch (view.getId()) {
            case R.id.iv_back:
                // Passing true plays the closing animation.
                ActivityUtils.finishActivity(this, true);
                break;
            case R.id.iv_record:
                ActivityUtils.startActivity(RecordListActivity.class);
                break;
        }
    }
}
