/*
 * Receives the WeChat SDK's result intents through Constant.wx_api. A login authorization response
 * is posted on the default EventBus. The activity finishes after each response, so it never stays
 * on screen.
 */
package com.galbevo.newenergy.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.galbevo.newenergy.constant.Constant;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;

import org.greenrobot.eventbus.EventBus;

/**
 * 微信回调：授权登录结果交给 LoginActivity
 */
public class WXEntryActivity extends Activity implements IWXAPIEventHandler {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Constant.wx_api.handleIntent(getIntent(), this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent keeps getIntent in step with the latest result when the activity is reused.
        setIntent(intent);
        Constant.wx_api.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq baseReq) {
    }

    @Override
    public void onResp(BaseResp baseResp) {
        // Only SendAuth responses are posted; every other response type is dropped.
        if (baseResp instanceof SendAuth.Resp) {
            EventBus.getDefault().post(baseResp);
        }
        // Finishes for every response, posted or not, returning the user to the screen beneath.
        finish();
    }
}
