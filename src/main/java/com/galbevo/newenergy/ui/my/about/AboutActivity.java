/*
 * Fills in the about screen's title and a line with the app name and version, colors the status
 * bar with the primary color, and closes when the back icon is tapped.
 */
package com.galbevo.newenergy.ui.my.about;

import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ActivityUtils;
import com.jaeger.library.StatusBarUtil;
import com.galbevo.newenergy.R;
import com.galbevo.newenergy.base.activity.BaseActivity;

/**
 * 关于我们: the app's name and version.
 */
public class AboutActivity extends BaseActivity {
    @BindView(R.id.tv_common_title)
    TextView mTvCommonTitle;
    @BindView(R.id.tv_version)
    TextView mTvVersion;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_about;
    }

    @Override
    protected void initInjector() {

    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        mTvCommonTitle.setText(R.string.about_us);
        // The line is the app name, a space, V and this package's versionName; if the package
        // lookup fails it shows the name alone.
        try {
            String versionName = getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
            mTvVersion.setText(getString(R.string.app_name) + " V" + versionName);
        } catch (PackageManager.NameNotFoundException e) {
            mTvVersion.setText(R.string.app_name);
        }
    }

    @Override
    protected void initEventAndData() {

    }

    @Override
    protected void setStatusBar() {
        super.setStatusBar();
        // Runs after the base status bar setup, so this color, with alpha 0, is the one left on
        // the status bar.
        StatusBarUtil.setColor(this, getResources().getColor(R.color.colorPrimary), 0);
    }

    @OnClick(R.id.iv_back)
    public void onViewClicked(View view) {
        ActivityUtils.finishActivity(AboutActivity.class, true);
    }
}
