/*
 * Screen for typing a charging terminal code by hand. The confirm button passes a non-empty code
 * in a Bundle under the key "code" to GunListActivity, and the back icon closes this screen. The
 * title text and status bar colour are set in the setup hooks the base activity calls.
 */
package com.galbevo.newenergy.ui.scan;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.jaeger.library.StatusBarUtil;
import com.galbevo.newenergy.R;
import com.galbevo.newenergy.base.activity.BaseActivity;

public class ScanActivity extends BaseActivity {
    @BindView(R.id.scan_edit)
    EditText mScanEdit;
    @BindView(R.id.tv_common_title)
    TextView mTvCommonTitle;



    @Override
    protected int getLayoutId() {
        return R.layout.activity_scan;
    }

    @Override
    protected void initInjector() {
    }

    @Override
    protected void initEventAndData() {

    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        mTvCommonTitle.setText(R.string.sweep_code_charge);
    }

    @Override
    protected void setStatusBar() {
        super.setStatusBar();
        // The status bar takes the primary colour, with an alpha argument of 0.
        StatusBarUtil.setColor(this, getResources().getColor(R.color.colorPrimary), 0);
    }

    @OnClick({R.id.iv_back, R.id.scan_btn_confirm})
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                // Finishes open instances of this activity class through ActivityUtils, not just
                // the view's own activity.
                ActivityUtils.finishActivity(ScanActivity.class,true);
                break;
            case R.id.scan_btn_confirm://确定
                // Only a zero-length entry is rejected. A string of spaces passes this check and
                // is sent on as the code.
                if (TextUtils.isEmpty(mScanEdit.getText().toString())) {
                    ToastUtils.showShort(R.string.please_enter_terminal_number);
                    return;
                }
                Bundle bundle = new Bundle();
                bundle.putString("code",mScanEdit.getText().toString());
                // GunListActivity reads the code from the Bundle key "code", so that key has to
                // stay the same on both screens.
                ActivityUtils.startActivity(bundle,GunListActivity.class);
                break;
        }
    }
}
