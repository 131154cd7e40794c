package com.galbevo.newenergy.news;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.blankj.utilcode.util.CacheDiskUtils;
import com.blankj.utilcode.util.SPUtils;
import com.galbevo.newenergy.http.RetrofitManager;
import com.galbevo.newenergy.http.api.ApiService;

import butterknife.internal.DebouncingOnClickListener;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.Callable;

import stubserver.StubServer;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/** The news tests' server, sign-in, waiting and screen-following helpers. */
@RunWith(RobolectricTestRunner.class)
public abstract class NewsTestBase {
    static final String MOBILE = "13800000001";
    StubServer server;

    @Before
    public void startServer() throws Exception {
        // The utilcode stand-ins keep their preferences and caches across tests: start signed out.
        SPUtils.getInstance("_preferences").remove("access_token", true);
        CacheDiskUtils.getInstance("INFORMATION_SEARCH").clear();
        // ButterKnife's click debounce is one static flag; a test that ends right after a click
        // leaves it off for the next test.
        Field debounce = DebouncingOnClickListener.class.getDeclaredField("enabled");
        debounce.setAccessible(true);
        debounce.setBoolean(null, true);
        server = StubServer.start(0);
        System.setProperty("newenergy.base_url", "http://127.0.0.1:" + server.port() + "/");
    }

    @After
    public void stopServer() {
        server.stop();
        System.clearProperty("newenergy.base_url");
    }

    /** Signs the seed customer (id "1") in and stores the token where the app reads it. */
    void signIn() {
        ApiService api = RetrofitManager.createApi(ApiService.class);
        api.getSmsCode(MOBILE).blockingFirst();
        HashMap<String, Object> form = new HashMap<>();
        form.put("mobile", MOBILE);
        form.put("code", server.smsCode(MOBILE));
        String token = api.login("Basic YXBwOmFwcA==", form).blockingFirst().getAccess_token();
        SPUtils.getInstance("_preferences").put("access_token", token);
    }

    /** Runs the main looper until the condition holds (requests finish on io threads). */
    static void waitFor(Callable<Boolean> condition) throws Exception {
        for (int i = 0; i < 250; i++) {
            shadowOf(getMainLooper()).idleFor(Duration.ofMillis(20));
            if (condition.call()) return;
            Thread.sleep(20);
        }
        fail("timed out");
    }

    /** Sets up the activity the app started last, which must be of the given class. */
    static <T extends Activity> T follow(Class<T> cls) {
        return Robolectric.buildActivity(cls, started(cls)).setup().get();
    }

    /** The intent of the activity the app started last, which must be of the given class. */
    static Intent started(Class<? extends Activity> cls) {
        shadowOf(getMainLooper()).idle();
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(cls.getName(), intent.getComponent().getClassName());
        return intent;
    }

    /** Every text shown under the view. */
    static List<String> texts(View v) {
        List<String> out = new ArrayList<>();
        if (v.getVisibility() != View.VISIBLE) return out;
        if (v instanceof TextView) out.add(((TextView) v).getText().toString());
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) out.addAll(texts(((ViewGroup) v).getChildAt(i)));
        }
        return out;
    }
}
