/*
 * Screen with a title bar whose back icon closes it and whose record icon opens
 * RecordListActivity; it only sets the title text and the status bar color and loads no data of
 * its own.
 */
package com.galbevo.newenergy.ui.my.electric;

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

public class ElectricChargeActivity extends BaseActivity {
    @BindView(R.id.iv_back)
    ImageView mIvBack;
    @BindView(R.id.tv_common_title)
    TextView mTvCommonTitle;
    @BindView(R.id.iv_record)
    ImageView mIvRecord;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_electric_charge;
    }

    @Override
    protected void initInjector() {

    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        mTvCommonTitle.setText("电费");
    }

    @Override
    protected void initEventAndData() {

    }

    @Override
    protected void setStatusBar() {
        // Colors the status bar with colorPrimary and a status bar alpha of 0, so no dark overlay
        // is added on top.
        StatusBarUtil.setColor(this, getResources().getColor(R.color.colorPrimary), 0);
    }


    @OnClick({R.id.iv_back, R.id.iv_record})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                // The true argument asks for the finish transition animation.
                ActivityUtils.finishActivity(this, true);
                break;
            case R.id.iv_record:
                // Starts the record list with no extras.
                ActivityUtils.startActivity(RecordListActivity.class);
                break;
        }
    }
}
