package com.galbevo.newenergy.ui.chargingPile;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.blankj.utilcode.util.CacheDiskUtils;
import com.blankj.utilcode.util.SPUtils;
import com.galbevo.newenergy.http.RetrofitManager;
import com.galbevo.newenergy.http.api.ApiService;

import org.junit.After;
import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.HashMap;
import java.util.concurrent.Callable;

import stubserver.StubServer;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/** The stand-in server in-process, a signed-in customer and waits for the app's io-thread requests. */
public abstract class PileTestSupport {
    protected StubServer server;

    @Before
    public void startServer() throws Exception {
        server = StubServer.start(0);
        System.setProperty("newenergy.base_url", "http://127.0.0.1:" + server.port() + "/");
        System.clearProperty("newenergy.location");
        Application app = RuntimeEnvironment.getApplication();
        PackageInfo info = app.getPackageManager().getPackageInfo(app.getPackageName(), PackageManager.GET_PERMISSIONS);
        shadowOf(app).grantPermissions(info.requestedPermissions);
        // SPUtils and CacheDiskUtils keep their instances from the tests before
        for (String key : new String[]{"access_token", "cityId", "is_change_city", "Location", "FILTRATE_FOUR", "FILTRATE_TWO"}) {
            SPUtils.getInstance("_preferences").remove(key, true);
        }
        CacheDiskUtils.getInstance("PILE_SEARCH").clear();
    }

    @After
    public void stopServer() {
        server.stop();
        System.clearProperty("newenergy.base_url");
    }

    /** Signs the seed customer (id 1) in and stores the token where the app reads it. */
    protected void signIn() {
        ApiService api = RetrofitManager.createApi(ApiService.class);
        String mobile = "13800000001";
        api.getSmsCode(mobile).blockingFirst();
        HashMap<String, Object> form = new HashMap<>();
        form.put("mobile", mobile);
        form.put("code", server.smsCode(mobile));
        SPUtils.getInstance("_preferences").put("access_token",
                api.login("Basic YXBwOmFwcA==", form).blockingFirst().getAccess_token());
    }

    /** Starts the app, waits for its city, and opens the map tab; returns the tab's view. */
    protected static View openMapTab(com.galbevo.newenergy.ui.MainActivity main) throws Exception {
        waitFor(() -> !SPUtils.getInstance("_preferences").getString("cityId").isEmpty());
        click(main.findViewById(com.galbevo.newenergy.R.id.item_pile));
        return main.getSupportFragmentManager().findFragmentByTag("fragment1").getView();
    }

    /** Runs the main looper until the condition holds, for at most five seconds. */
    protected static void waitFor(Callable<Boolean> condition) throws Exception {
        for (int i = 0; i < 250; i++) {
            shadowOf(android.os.Looper.getMainLooper()).idle();
            try {
                if (Boolean.TRUE.equals(condition.call())) return;
            } catch (RuntimeException ignored) {
                // the screen is not there yet
            }
            Thread.sleep(20);
        }
        fail("timed out");
    }

    /** A tap, then the main looper runs (ButterKnife ignores a second tap within the same frame). */
    protected static void click(View view) {
        view.performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    /** Lays a list out on a tall screen so that its rows are child views. */
    protected static void layout(View list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
    }

    protected static Intent nextStarted() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /** Starts the activity that the app asked for last, with the app's own intent. */
    protected static <T extends Activity> T follow(Class<T> type) {
        Intent intent = nextStarted();
        while (intent != null && !type.getName().equals(intent.getComponent().getClassName())) {
            intent = nextStarted();
        }
        if (intent == null) fail("not started: " + type.getSimpleName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** The user scrolls the list to its end, or pulls it up when it has no more to scroll (load more). */
    protected static void loadMore(View refresh, android.support.v7.widget.RecyclerView list) {
        list.scrollBy(0, 100000);
        long t = SystemClock.uptimeMillis();
        refresh.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100, 600, 0));
        refresh.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_MOVE, 100, 100, 0));
        refresh.dispatchTouchEvent(MotionEvent.obtain(t, t + 60, MotionEvent.ACTION_UP, 100, 100, 0));
    }
}
