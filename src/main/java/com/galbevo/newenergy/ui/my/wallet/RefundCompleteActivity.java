/*
 * Shows the screen that confirms a refund request, which RefundOptionActivity opens when the
 * server answers true. The screen only sets its title. Its submit button opens MainActivity, and
 * its back icon closes this screen.
 */
package com.galbevo.newenergy.ui.my.wallet;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ActivityUtils;
import com.jaeger.library.StatusBarUtil;
import com.galbevo.newenergy.R;
import com.galbevo.newenergy.base.activity.BaseActivity;
import com.galbevo.newenergy.ui.MainActivity;

/**
 * @Function: 申请退款完成页面
 */
public class RefundCompleteActivity extends BaseActivity {
    @BindView(R.id.tv_common_title)
    TextView mTvCommonTitle;
    @BindView(R.id.iv_back)
    ImageView mIvBack;
    @BindView(R.id.btn_submit)
    Button mBtnSubmit;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_refund_complete;
    }

    @Override
    protected void initInjector() {
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // The title is the only content set in code; the rest of the screen comes from the layout.
        mTvCommonTitle.setText(R.string.refund_complete);
    }

    @Override
    protected void initEventAndData() {
    }

    @Override
    protected void setStatusBar() {
        super.setStatusBar();
        // Applied after the base status-bar setup so that this colour wins.
        StatusBarUtil.setColor(this, getResources().getColor(R.color.colorPrimary), 0);
    }

    @OnClick({R.id.iv_back, R.id.btn_submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_submit:
                //完成，跳转首页
                ActivityUtils.startActivity(MainActivity.class);
                break;
            case R.id.iv_back:
                //关闭页面
                ActivityUtils.finishActivity(RefundCompleteActivity.class, true);
                break;
        }
    }
}
