package com.galbevo.newenergy.wallet;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.TextView;

import com.blankj.utilcode.util.SPUtils;
import com.galbevo.newenergy.R;
import com.galbevo.newenergy.http.RetrofitManager;
import com.galbevo.newenergy.http.api.ApiService;
import com.galbevo.newenergy.ui.MainActivity;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.HashMap;
import java.util.concurrent.Callable;

import stubserver.StubServer;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/**
 * The wallet tests' common ground: the stand-in server in-process, the seeded customer signed in
 * (its token stored where the app reads it), and ways to drive screens and wait for requests.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class WalletTestSupport {
    static final String MOBILE = "13800000001";
    StubServer server;
    ApiService api;
    String auth;

    @Before
    public void signIn() throws Exception {
        server = StubServer.start(0);
        System.setProperty("newenergy.base_url", "http://127.0.0.1:" + server.port() + "/");
        api = RetrofitManager.createApi(ApiService.class);
        api.getSmsCode(MOBILE).blockingFirst();
        HashMap<String, Object> form = new HashMap<>();
        form.put("mobile", MOBILE);
        form.put("code", server.smsCode(MOBILE));
        String token = api.login("Basic YXBwOmFwcA==", form).blockingFirst().getAccess_token();
        SPUtils.getInstance("_preferences").put("access_token", token);
        auth = "Bearer " + token;
    }

    @After
    public void stopServer() {
        server.stop();
        System.clearProperty("newenergy.base_url");
    }

    JsonObject customer() {
        return server.where("customers", "id", "1").get(0);
    }

    /** Runs the main looper (and its clock) until done holds, for at most about 10 s of real time. */
    static void waitFor(Callable<Boolean> done) throws Exception {
        for (int i = 0; i < 400; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            if (done.call()) return;
            Thread.sleep(25);
        }
        fail("timed out");
    }

    static void click(Activity a, int id) throws Exception {
        a.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The activity that the app starts next, of this class, created and resumed from the app's own intent. */
    static <A extends Activity> A next(Class<A> cls) throws Exception {
        final Intent[] started = new Intent[1];
        waitFor(() -> {
            Intent i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            if (i != null && cls.getName().equals(i.getComponent().getClassName())) started[0] = i;
            return started[0] != null;
        });
        return Robolectric.buildActivity(cls, started[0]).setup().get();
    }

    static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /** Every text under the view, one per line. */
    static String texts(View v) {
        if (v instanceof TextView) return ((TextView) v).getText() + "\n";
        StringBuilder b = new StringBuilder();
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) b.append(texts(((ViewGroup) v).getChildAt(i)));
        }
        return b.toString();
    }

    /** MainActivity's "my" tab, once it has read the customer (and stored the balance). */
    static MainActivity myTab() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        click(main, R.id.item_my);
        waitFor(() -> SPUtils.getInstance("_preferences").getFloat("BALANCE_KEY") >= 0);
        return main;
    }

    /** Taps tab index i of the my tab's first grid page. */
    static void tapGrid(MainActivity main, int i) {
        GridView grid = find(main.getWindow().getDecorView(), GridView.class);
        grid.performItemClick(null, i, i);
    }

    static <V extends View> V find(View v, Class<V> cls) {
        if (cls.isInstance(v) && v.isShown()) return cls.cast(v);
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                V found = find(((ViewGroup) v).getChildAt(i), cls);
                if (found != null) return found;
            }
        }
        return null;
    }
}
