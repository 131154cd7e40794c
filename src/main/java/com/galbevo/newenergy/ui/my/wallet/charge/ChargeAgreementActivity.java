/*
 * Shows an agreement text chosen by the "XY" string extra of the launching intent. initView reads
 * the extra into mXy and sets the title for the two known codes. initEventAndData then uses the
 * same field to pick a request, and both requests call the content endpoint with that code and
 * render the returned content as HTML in mTvContent. Any other or empty code leaves the title
 * unset and sends no request. The back button finishes the screen.
 */
package com.galbevo.newenergy.ui.my.wallet.charge;

import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ActivityUtils;
import com.jaeger.library.StatusBarUtil;
import com.galbevo.newenergy.R;
import com.galbevo.newenergy.base.activity.BaseActivity;
import com.galbevo.newenergy.bean.ChargeAgreementBean;
import com.galbevo.newenergy.http.MVCObserver;
import com.galbevo.newenergy.http.RetrofitManager;
import com.galbevo.newenergy.http.RxSchedulers;
import com.galbevo.newenergy.http.api.ApiService;

public class ChargeAgreementActivity extends BaseActivity {

    @BindView(R.id.iv_back)
    ImageView                 mIvBack;
    @BindView(R.id.tv_common_title)
    TextView                  mTvCommonTitle;
    @BindView(R.id.tv_content)
    TextView                  mTvContent;
    /**
     * Agreement code from the intent, written in initView and read again in initEventAndData, so
     * the read only works after initView has run.
     */
    private String            mXy;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_charge_agreement;
    }

    @Override
    protected void initInjector() {

    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        mXy = getIntent().getExtras().getString("XY");
        if (!TextUtils.isEmpty(mXy)){
            if (mXy.equals("CZXY")){
                mTvCommonTitle.setText("充值协议");
            }else if (mXy.equals("YHXY")){
                mTvCommonTitle.setText("用户协议");
            }
        }
    }

    @Override
    protected void initEventAndData() {
        // An unknown code falls through both branches, so the content view stays empty.
        if (!TextUtils.isEmpty(mXy)){
            if (mXy.equals("CZXY")){
                getContentByCode();
            }else if (mXy.equals("YHXY")){
                getContentByUser();
            }
        }

    }

    /**
     * Same endpoint as getContentByCode with only the code changed; the content string is parsed
     * as HTML before display, and a null body leaves the text unchanged.
     */
    private void getContentByUser() {

        RetrofitManager.createApi(ApiService.class)
                .getContentByCode("YHXY")
                .compose(RxSchedulers.SchedulerTransformer())
                .subscribe(new MVCObserver<ChargeAgreementBean>(this,true) {
                    @Override
                    public void onSuccess(ChargeAgreementBean data) {
                        if (data != null){
                            mTvContent.setText(Html.fromHtml(data.getContent()));
                        }
                    }
                });
    }

    private void getContentByCode() {
        RetrofitManager.createApi(ApiService.class)
                .getContentByCode("CZXY")
                .compose(RxSchedulers.SchedulerTransformer())
                .subscribe(new MVCObserver<ChargeAgreementBean>(this,true) {
                    @Override
                    public void onSuccess(ChargeAgreementBean data) {
                        if (data != null){
                            mTvContent.setText(Html.fromHtml(data.getContent()));
                        }

                    }
                });
    }

    @OnClick(R.id.iv_back)
    public void onViewClicked() {
        ActivityUtils.finishActivity(this,true);
    }

    @Override
    protected void setStatusBar() {
        super.setStatusBar();
        // An alpha of 0 keeps the primary color unblended.
        StatusBarUtil.setColor(this,getResources().getColor(R.color.colorPrimary),0);
    }
}
