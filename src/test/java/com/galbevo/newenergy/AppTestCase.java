package com.galbevo.newenergy;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.SystemClock;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.blankj.utilcode.util.SPUtils;
import com.galbevo.newenergy.http.RetrofitManager;
import com.galbevo.newenergy.http.api.ApiService;
import com.google.gson.JsonObject;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.function.BooleanSupplier;

import butterknife.internal.DebouncingOnClickListener;
import stubserver.StubServer;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Shared by the screen tests: the stand-in server in-process on a free port, the app pointed at
 * it, and helpers that drive screens through their views.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestCase {
    protected static final String MOBILE = "13800000001";
    protected StubServer server;

    @Before
    public void startServer() throws Exception {
        // A debounced click left pending by an earlier test would swallow this test's clicks.
        Field debounce = DebouncingOnClickListener.class.getDeclaredField("enabled");
        debounce.setAccessible(true);
        debounce.setBoolean(null, true);
        // Screens other tests left alive stay subscribed to the default EventBus: start a new one.
        Field bus = EventBus.class.getDeclaredField("defaultInstance");
        bus.setAccessible(true);
        bus.set(null, null);
        // The user allows what the app asks for.
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(app.getPackageManager().getPackageInfo(app.getPackageName(), PackageManager.GET_PERMISSIONS).requestedPermissions);
        server = StubServer.start(0);
        System.setProperty("newenergy.base_url", "http://127.0.0.1:" + server.port() + "/");
    }

    @After
    public void stopServer() {
        server.stop();
        System.clearProperty("newenergy.base_url");
    }

    /** Logs the seeded customer in through the API and stores the token as the log-in screen does. */
    protected void signIn() {
        ApiService api = RetrofitManager.createApi(ApiService.class);
        api.getSmsCode(MOBILE).blockingFirst();
        HashMap<String, Object> form = new HashMap<>();
        form.put("mobile", MOBILE);
        form.put("code", server.smsCode(MOBILE));
        SPUtils.getInstance("_preferences").put("access_token", api.login("Basic YXBwOmFwcA==", form).blockingFirst().getAccess_token());
    }

    /** Starts the activity that the app asked for last. */
    protected static ActivityController<? extends Activity> next() {
        return start(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    protected static ActivityController<? extends Activity> start(Intent intent) {
        try {
            @SuppressWarnings("unchecked")
            Class<? extends Activity> c = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
            return Robolectric.buildActivity(c, intent).setup();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** The next activity the app started, checked against the expected class. */
    protected static Intent started(Class<? extends Activity> expected) {
        idle();
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull("no activity started, expected " + expected.getSimpleName(), intent);
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        return intent;
    }

    /** Taps a view, as a user does, and lets the screen react (ButterKnife ignores a second tap until then). */
    protected static void click(View view) {
        view.performClick();
        idle();
    }

    protected static void click(Activity activity, int id) {
        click(activity.findViewById(id));
    }

    protected static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    protected static SPUtils prefs() {
        return SPUtils.getInstance("_preferences");
    }

    /** The seeded customer as the server holds it. */
    protected JsonObject customer() {
        return server.where("customers", "id", "1").get(0);
    }

    /**
     * Runs the step with an expired session, lets the screen answer for a second and brings the
     * session back; answers the errors that reached the thread's handler, which on a device ends the app.
     */
    protected static String uncaughtWithExpiredSession(Runnable step) throws InterruptedException {
        String token = prefs().getString("access_token");
        prefs().put("access_token", "expired");
        List<Throwable> uncaught = new ArrayList<>();
        Thread.UncaughtExceptionHandler before = Thread.currentThread().getUncaughtExceptionHandler();
        Thread.currentThread().setUncaughtExceptionHandler((t, e) -> uncaught.add(e));
        try {
            step.run();
            for (int i = 0; i < 20; i++) {
                idle();
                Thread.sleep(50);
            }
        } finally {
            Thread.currentThread().setUncaughtExceptionHandler(before);
            prefs().put("access_token", token);
        }
        return uncaught.toString();
    }

    protected static void idle() {
        shadowOf(getMainLooper()).idle();
    }

    /** Runs the main looper until the condition holds (requests run on io threads), at most 5 s. */
    protected static void await(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 100; i++) {
            idle();
            if (condition.getAsBoolean()) return;
            Thread.sleep(50);
        }
        assertTrue("timed out", condition.getAsBoolean());
    }

    /** A finger drag upwards over the whole view (what it starts runs on the next idle). */
    protected static void swipeUp(View v) {
        long t = SystemClock.uptimeMillis();
        v.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100, 1500, 0));
        v.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_MOVE, 100, 100, 0));
        v.dispatchTouchEvent(MotionEvent.obtain(t, t + 200, MotionEvent.ACTION_UP, 100, 100, 0));
    }

    /** The list of the tab whose fragment class has this simple name. */
    protected static RecyclerView list(Activity a, String fragment) {
        for (Fragment f : ((FragmentActivity) a).getSupportFragmentManager().getFragments()) {
            if (f.getClass().getSimpleName().equals(fragment) && f.getView() != null) {
                return f.getView().findViewById(R.id.common_recycler_view);
            }
        }
        throw new AssertionError("no " + fragment);
    }
    /** The row views of a list, laid out. */
    protected static List<View> rows(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 20000);
        List<View> out = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) out.add(list.getChildAt(i));
        return out;
    }

    /** Every text under a view, joined by "|". */
    protected static String text(View root) {
        StringBuilder sb = new StringBuilder();
        for (View v : views(root)) if (v instanceof TextView) sb.append(((TextView) v).getText()).append('|');
        return sb.toString();
    }

    protected static List<View> views(View root) {
        List<View> out = new ArrayList<>();
        out.add(root);
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) out.addAll(views(((ViewGroup) root).getChildAt(i)));
        }
        return out;
    }
}
