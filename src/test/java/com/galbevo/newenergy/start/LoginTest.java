/*
 * Checks the log-in screen that the centre scan button opens when no token is stored. It covers
 * SMS log-in with the test mobile, a bad number or code being refused, and log-in through a WeChat
 * auth answer. The SMS test registers the test instance on the default EventBus only around the
 * log-in click, so it records the LoginTestEvent that log-in posts.
 */
package com.galbevo.newenergy.start;

import android.widget.EditText;

import com.galbevo.newenergy.R;
import com.galbevo.newenergy.event.LoginTestEvent;
import com.galbevo.newenergy.ui.MainActivity;
import com.galbevo.newenergy.ui.login.LoginActivity;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** The log-in screen that the scan button opens without a token. */
public class LoginTest extends StartTestBase {
    /**
     * The last LoginTestEvent received while registered; null until one arrives.
     */
    private LoginTestEvent posted;

    /**
     * EventBus calls this when an event is posted while the test instance is registered.
     */
    @Subscribe
    public void onLoginTestEvent(LoginTestEvent event) {
        posted = event;
    }

    /**
     * Without a token the scan button starts LoginActivity; open() sets up that started activity.
     */
    private LoginActivity openLogin() {
        MainActivity main = startMain();
        click(main, R.id.iv_bottom_center);
        return open(started(LoginActivity.class));
    }

    @Test
    public void logsInWithTheSmsCode() throws Exception {
        LoginActivity login = openLogin();
        ((EditText) login.findViewById(R.id.et_mobile)).setText(MOBILE);
        click(login, R.id.tv_get_code);
        // The fake server records the code it sends for each mobile; the test waits until one
        // exists.
        await(() -> server.smsCode(MOBILE) != null);
        ((EditText) login.findViewById(R.id.et_code)).setText(server.smsCode(MOBILE));
        // Registering just around the click limits the captured event to this log-in. The finally
        // block keeps the instance off the default bus for later tests even when the wait fails.
        EventBus.getDefault().register(this);
        try {
            click(login, R.id.btn_login);
            await(login::isFinishing);
        } finally {
            EventBus.getDefault().unregister(this);
        }
        assertFalse(prefs().getString("access_token").isEmpty());
        // MOBILE is the test number, so log-in marks test_mobile and the posted event reports a
        // test log-in.
        assertTrue(prefs().getBoolean("test_mobile"));
        assertTrue(posted.isTest());
    }

    @Test
    public void badMobileOrCodeIsRefused() throws Exception {
        LoginActivity login = openLogin();
        ((EditText) login.findViewById(R.id.et_mobile)).setText("1380000");
        click(login, R.id.tv_get_code);
        assertEquals("请输入正确的手机号", toast());
        ((EditText) login.findViewById(R.id.et_mobile)).setText(MOBILE);
        click(login, R.id.tv_get_code);
        // as a user does, the code is typed once the app says it was sent (a later toast would hide the refusal)
        await(() -> "验证码已发送".equals(toast()));
        ((EditText) login.findViewById(R.id.et_code)).setText("x" + server.smsCode(MOBILE));
        click(login, R.id.btn_login);
        await(() -> "验证码错误".equals(toast()));
        // A refused code keeps the screen open and stores no token.
        assertFalse(login.isFinishing());
        assertTrue(prefs().getString("access_token").isEmpty());
    }

    /** WeChat is not installed here, so the SDK refuses; the answer it would send logs in as its user. */
    @Test
    public void logsInWithWeChat() throws Exception {
        LoginActivity login = openLogin();
        click(login, R.id.tv_wechat_login);
        // The SDK's refusal leaves the user logged out.
        assertEquals("请先安装微信客户端", toast());
        assertTrue(prefs().getString("access_token").isEmpty());

        // Posting the auth response on EventBus as the WeChat callback would; its code becomes the
        // new customer's openid on the server.
        SendAuth.Resp resp = new SendAuth.Resp();
        resp.code = "wx-user-1";
        EventBus.getDefault().post(resp);
        await(login::isFinishing);
        assertTrue(server.db.getAsJsonArray("customers").toString().contains("\"openid\":\"wx-user-1\""));
        assertFalse(prefs().getString("access_token").isEmpty());
        // A WeChat log-in is not a test-mobile log-in.
        assertFalse(prefs().getBoolean("test_mobile"));
    }
}
