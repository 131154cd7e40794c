/*
 * Shows the wallet screen: initView reads the saved balance once and puts it in the money text,
 * and taps on the back icon, the charge button and the refund text are routed to close this screen
 * or open the charge or refund screen. The balance comes from the "_preferences" store under
 * "BALANCE_KEY". The figure is therefore whatever was last saved there, and it is not reloaded
 * while this screen stays open.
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
import com.blankj.utilcode.util.SPUtils;
import com.jaeger.library.StatusBarUtil;
import com.galbevo.newenergy.R;
import com.galbevo.newenergy.base.activity.BaseActivity;
import com.galbevo.newenergy.ui.my.wallet.charge.ChargeActivity;

/**
 * @Function: 我的钱包
 */
public class MyWalletActivity extends BaseActivity {

    @BindView(R.id.iv_back)
    ImageView mIvBack;
    @BindView(R.id.tv_common_title)
    TextView mTvCommonTitle;
    @BindView(R.id.tv_money)
    TextView mTvMoney;
    @BindView(R.id.btn_charge)
    Button mBtnCharge;
    @BindView(R.id.tv_refund)
    TextView mTvRefund;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_wallet;
    }

    @Override
    protected void initInjector() {
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        mTvCommonTitle.setText(R.string.my_wallet);
        float balance = SPUtils.getInstance("_preferences").getFloat("BALANCE_KEY");
        // Joining with "" gives the float's plain Java string form, with no currency sign or fixed
        // decimals: 12.5f shows as "12.5" and 10f as "10.0".
        mTvMoney.setText("" + balance);
    }

    @Override
    protected void initEventAndData() {
    }

    @Override
    protected void setStatusBar() {
        super.setStatusBar();
        // Runs after the base setup so this colour replaces the default one; the trailing 0 is
        // passed as the bar's alpha.
        StatusBarUtil.setColor(this, getResources().getColor(R.color.colorPrimary), 0);
    }

    @OnClick({R.id.iv_back, R.id.btn_charge, R.id.tv_refund})
    @Override
    public void onClick(View v) {
        // A single handler serves all three views, which the binding class wires to this method,
        // so a new clickable view needs both its id in the annotation and a case here.
        switch (v.getId()) {
            case R.id.btn_charge:
                //跳转充值
                ActivityUtils.startActivity(ChargeActivity.class);
                break;
            case R.id.tv_refund:
                //跳转退款
                ActivityUtils.startActivity(RefundActivity.class);
                break;
            case R.id.iv_back:
                //关闭页面
                ActivityUtils.finishActivity(MyWalletActivity.class, true);
                break;

        }
    }

}
