package com.galbevo.newenergy.start;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.view.View;

import com.blankj.utilcode.util.SPUtils;
import com.galbevo.newenergy.http.RetrofitManager;
import com.galbevo.newenergy.http.api.ApiService;
import com.galbevo.newenergy.ui.MainActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.Callable;

import stubserver.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/**
 * The start area's tests: the stand-in server in-process, the app's permissions granted, and
 * MainActivity started as the launcher starts it.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class StartTestBase {
    protected StubServer server;
    protected Application app;
    private final List<ActivityController<?>> controllers = new ArrayList<>();

    @Before
    public void startServer() throws Exception {
        server = StubServer.start(0);
        System.setProperty("newenergy.base_url", "http://127.0.0.1:" + server.port() + "/");
        app = RuntimeEnvironment.getApplication();
        PackageInfo info = app.getPackageManager().getPackageInfo(app.getPackageName(), PackageManager.GET_PERMISSIONS);
        shadowOf(app).grantPermissions(info.requestedPermissions);
        // SPUtils keeps its preferences across tests: start each one signed out and unlocated.
        for (String key : new String[]{"access_token", "test_mobile", "is_change_city", "Location", "city", "cityId"}) {
            prefs().remove(key, true);
        }
    }

    @After
    public void stopServer() {
        for (ActivityController<?> c : controllers) {
            if (!c.get().isDestroyed()) {
                c.pause().stop().destroy();
            }
        }
        server.stop();
        System.clearProperty("newenergy.base_url");
        System.clearProperty("newenergy.location");
        System.clearProperty("newenergy.download_base");
    }

    protected MainActivity startMain() {
        return mainController().get();
    }

    protected ActivityController<MainActivity> mainController() {
        ActivityController<MainActivity> c = Robolectric.buildActivity(MainActivity.class);
        controllers.add(c);
        c.setup();
        idle();
        return c;
    }

    /** Starts the activity an intent names, as the system would. */
    @SuppressWarnings("unchecked")
    protected <T extends Activity> T start(Intent intent) {
        ActivityController<T> c;
        try {
            c = (ActivityController<T>) Robolectric.buildActivity(
                    Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent);
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
        controllers.add(c);
        c.setup();
        idle();
        return c.get();
    }

    /** The next activity the app started, checked against the expected class. */
    protected Intent started(Class<? extends Activity> expected) {
        idle();
        Intent intent = shadowOf(app).getNextStartedActivity();
        if (intent == null) {
            fail("no activity started, expected " + expected.getSimpleName());
        }
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        return intent;
    }

    protected static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the main looper until the condition holds (requests run on io threads), at most 10 s. */
    protected static void waitUntil(Callable<Boolean> condition) throws Exception {
        long end = System.currentTimeMillis() + 10000;
        while (true) {
            idle();
            if (condition.call()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                fail("condition not reached");
            }
            Thread.sleep(20);
        }
    }

    protected static void click(Activity activity, int id) {
        View view = activity.findViewById(id);
        view.performClick();
        idle();
    }

    /** The dialog on screen, once it shows. */
    protected static Dialog dialog() throws Exception {
        waitUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        return ShadowDialog.getLatestDialog();
    }

    protected static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    protected static SPUtils prefs() {
        return SPUtils.getInstance("_preferences");
    }

    /** Signs in through the server's SMS code, as the log-in screen does, and returns the token. */
    protected String token(String mobile) {
        ApiService api = RetrofitManager.createApi(ApiService.class);
        api.getSmsCode(mobile).blockingFirst();
        HashMap<String, Object> form = new HashMap<>();
        form.put("mobile", mobile);
        form.put("code", server.smsCode(mobile));
        return api.login("Basic YXBwOmFwcA==", form).blockingFirst().getAccess_token();
    }
}
