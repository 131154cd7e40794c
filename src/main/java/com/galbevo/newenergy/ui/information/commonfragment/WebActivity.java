/*
 * Displays the web page whose address arrives in the "url" extra, inside an AgentWeb view built in
 * the ll_web_view container with the default progress bar, under a fixed title. The back icon
 * finishes the activity. The AgentWeb instance follows the activity's pause, resume and destroy,
 * each step guarded by a null check.
 */
package com.galbevo.newenergy.ui.information.commonfragment;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ActivityUtils;
import com.jaeger.library.StatusBarUtil;
import com.just.agentweb.AgentWeb;
import com.galbevo.newenergy.R;
import com.galbevo.newenergy.base.activity.BaseActivity;

public class WebActivity extends BaseActivity {


    @BindView(R.id.iv_back)
    ImageView mIvBack;
    @BindView(R.id.tv_common_title)
    TextView mTvCommonTitle;
    @BindView(R.id.ll_web_view)
    LinearLayout mLlWebView;

    /**
     * Assigned in initView. It stays null if initView never reaches the builder, which is why the
     * lifecycle methods check it.
     */
    private AgentWeb agentWeb;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_web;
    }

    @Override
    protected void initEventAndData() {

    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        Bundle mBundle = getIntent().getExtras();
        // InformationDetailsActivity starts this screen only with a non-empty url. An intent
        // without extras would make the next line throw.
        String url = mBundle.getString("url");
        mTvCommonTitle.setText("资讯详情");
        // Unlike the details page, no security type or unknown-URL interception is set here; the
        // default AgentWeb settings apply.
        agentWeb = AgentWeb.with(this)
                .setAgentWebParent(mLlWebView, new LinearLayout.LayoutParams(-1, -1))//传入AgentWeb 的父控件 ，如果父控件为 RelativeLayout ，那么第二参数需要传入 RelativeLayout.LayoutParams
                .useDefaultIndicator()// 使用默认进度条
                .createAgentWeb()//创建AgentWeb
                .ready()
                .go(url);
    }

    @Override
    protected void onPause() {
        // The null check lets pause run even when the web view was never built.
        if (agentWeb != null) {
            agentWeb.getWebLifeCycle().onPause();
        }
        super.onPause();
    }

    @Override
    protected void onResume() {
        // On resume, super runs before the web view resumes, the reverse of the order used on
        // pause.
        super.onResume();
        if (agentWeb != null) {
            agentWeb.getWebLifeCycle().onResume();
        }
    }

    @Override
    protected void onDestroy() {
        if (agentWeb != null) {
            agentWeb.getWebLifeCycle().onDestroy();
        }
        super.onDestroy();
    }

    @Override
    protected void setStatusBar() {
        super.setStatusBar();
        StatusBarUtil.setColor(this, getResources().getColor(R.color.colorPrimary), 0);
    }

    @Override
    protected void initInjector() {

    }

    /**
     * Only the back icon is bound, so this switch has a single case.
     */
    @OnClick(R.id.iv_back)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                ActivityUtils.finishActivity(WebActivity.class, true);
                break;
        }
    }


}
