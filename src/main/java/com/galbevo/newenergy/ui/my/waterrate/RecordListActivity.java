/*
 * Screen that shows a fixed title and closes through a back icon. It fills the BaseActivity hooks
 * for layout, status bar colour and view setup.
 */
package com.galbevo.newenergy.ui.my.waterrate;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ActivityUtils;
import com.jaeger.library.StatusBarUtil;
import com.galbevo.newenergy.R;
import com.galbevo.newenergy.base.activity.BaseActivity;

/**
 * Payment records of the water, electricity and gas fee screens.
 */
public class RecordListActivity extends BaseActivity {

    /**
     * ButterKnife fills these fields by id from the layout, so they stay null until binding has
     * run.
     */
    @BindView(R.id.iv_back)
    ImageView mIvBack;
    @BindView(R.id.tv_common_title)
    TextView mTvCommonTitle;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_record_list;
    }

    @Override
    protected void setStatusBar() {
        // An alpha of 0 paints the primary colour with no translucent overlay on top.
        StatusBarUtil.setColor(this, getResources().getColor(R.color.colorPrimary), 0);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        mTvCommonTitle.setText(R.string.cars_record);
    }

    @Override
    protected void initInjector() {
    }

    @Override
    protected void initEventAndData() {

    }

    @OnClick(R.id.iv_back)
    public void onViewClicked() {
        // The true flag plays the default exit animation as the screen finishes.
        ActivityUtils.finishActivity(RecordListActivity.this, true);
    }
}
