package com.galbevo.newenergy.steward1;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.blankj.utilcode.util.SPUtils;
import com.galbevo.newenergy.R;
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

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.function.BooleanSupplier;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import stubserver.StubServer;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Car services part 1: the stand-in server in-process, the app from MainActivity's home tab, screens driven through their views. */
@RunWith(RobolectricTestRunner.class)
public abstract class StewardTestBase {
    static final String MOBILE = "13800000001";
    private static final List<ActivityController<? extends Activity>> OPEN = new ArrayList<>();
    StubServer server;

    @Before
    public void startServer() throws Exception {
        server = StubServer.start(0);
        System.setProperty("newenergy.base_url", "http://127.0.0.1:" + server.port() + "/");
        SPUtils.getInstance("_preferences").remove("access_token", true);
        Application app = RuntimeEnvironment.getApplication();
        PackageInfo info = app.getPackageManager().getPackageInfo(app.getPackageName(), PackageManager.GET_PERMISSIONS);
        shadowOf(app).grantPermissions(info.requestedPermissions);
    }

    @After
    public void stopServer() {
        // Screens left open would keep answering EventBus events in the next test.
        for (ActivityController<? extends Activity> c : OPEN) {
            if (!c.get().isDestroyed()) c.pause().stop().destroy();
        }
        OPEN.clear();
        server.stop();
        System.clearProperty("newenergy.base_url");
    }

    /** Signs the seeded customer in by SMS code and keeps the token where LoginActivity keeps it. */
    void signIn() {
        ApiService api = RetrofitManager.createApi(ApiService.class);
        api.getSmsCode(MOBILE).blockingFirst();
        HashMap<String, Object> form = new HashMap<>();
        form.put("mobile", MOBILE);
        form.put("code", server.smsCode(MOBILE));
        SPUtils.getInstance("_preferences").put("access_token", api.login("Basic YXBwOmFwcA==", form).blockingFirst().getAccess_token());
    }

    /** MainActivity as launched (home tab), then its car-service entry: the hub. */
    static Activity hub() {
        ActivityController<MainActivity> c = Robolectric.buildActivity(MainActivity.class).setup();
        OPEN.add(c);
        MainActivity main = c.get();
        idle();
        main.findViewById(R.id.ll_car_steward).performClick();
        return next().get();
    }

    /** The hub's service strip entry at index (0 new cars, 1 used cars, 2 rentals, ...) and the screen it opens. */
    static Activity service(int index) {
        rows(hub().findViewById(R.id.option_recycler_view)).get(index).performClick();
        return next().get();
    }

    /** Starts the activity that the app asked for last. */
    static ActivityController<? extends Activity> next() {
        idle();
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        try {
            @SuppressWarnings("unchecked")
            Class<? extends Activity> c = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
            ActivityController<? extends Activity> controller = Robolectric.buildActivity(c, intent).setup();
            OPEN.add(controller);
            return controller;
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** The class name of the activity the app asked for last, or null. */
    static String started() {
        idle();
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        return intent == null ? null : intent.getComponent().getShortClassName();
    }

    static void idle() {
        shadowOf(getMainLooper()).idle();
    }

    /** Runs the main looper until the condition holds (requests run on io threads), at most 5 s. */
    static void await(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 100; i++) {
            idle();
            if (condition.getAsBoolean()) return;
            Thread.sleep(50);
        }
        assertTrue("timed out", condition.getAsBoolean());
    }

    /** Runs the main looper until the texts under view are expected, at most 5 s. */
    static void awaitText(View view, String expected) throws InterruptedException {
        for (int i = 0; i < 100 && !text(view).equals(expected); i++) {
            idle();
            Thread.sleep(50);
        }
        assertEquals(expected, text(view));
    }

    /** Runs the main looper until the texts under view start with expected, at most 5 s. */
    static void awaitStart(View view, String expected) throws InterruptedException {
        for (int i = 0; i < 100 && !text(view).startsWith(expected); i++) {
            idle();
            Thread.sleep(50);
        }
        assertEquals(expected, text(view).substring(0, Math.min(expected.length(), text(view).length())));
    }

    /** Taps a view, as a user does, and lets the screen react (ButterKnife ignores a second tap until then). */
    static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        idle();
    }

    /** The row views of a list, laid out. */
    static List<View> rows(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(6000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 4000, 6000);
        List<View> out = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) out.add(list.getChildAt(i));
        return out;
    }

    /** Taps the row of a list whose texts start with prefix. */
    static void tap(RecyclerView list, String prefix) {
        for (View row : rows(list)) {
            if (text(row).startsWith(prefix)) {
                row.performClick();
                idle();
                return;
            }
        }
        throw new AssertionError("no row " + prefix + " in " + text(list));
    }

    /** Every text shown under a view (a whole list, laid out), joined by "|". */
    static String text(View root) {
        if (root instanceof RecyclerView) rows((RecyclerView) root);
        StringBuilder sb = new StringBuilder();
        for (View v : views(root)) if (v instanceof TextView && v.isShown()) sb.append(((TextView) v).getText()).append('|');
        return sb.toString();
    }

    static List<View> views(View root) {
        List<View> out = new ArrayList<>();
        out.add(root);
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) out.addAll(views(((ViewGroup) root).getChildAt(i)));
        }
        return out;
    }

    /** Waits for the drop-down popup (XPopup shows it in a window of its own) whose rows start with expected; answers its list. */
    static RecyclerView popup(String expected) throws Exception {
        Object global = Class.forName("android.view.WindowManagerGlobal").getMethod("getInstance").invoke(null);
        java.lang.reflect.Field f = global.getClass().getDeclaredField("mViews");
        f.setAccessible(true);
        for (int i = 0; i < 100; i++) {
            idle();
            @SuppressWarnings("unchecked")
            List<View> roots = (List<View>) f.get(global);
            for (int j = roots.size() - 1; j >= 0; j--) {
                RecyclerView list = roots.get(j).findViewById(R.id.pop_recycler);
                if (list != null && list.isShown() && text(list).startsWith(expected)) return list;
            }
            Thread.sleep(50);
        }
        throw new AssertionError("no popup " + expected);
    }

    /** Picks today at hour in the time picker dialog shown last, and confirms. */
    static void pickTime(int hour) {
        View picker = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        List<NumberPicker> fields = new ArrayList<>();
        for (View v : views(picker)) if (v instanceof NumberPicker) fields.add((NumberPicker) v);
        fields.get(3).setValue(hour);
        for (View v : views(picker)) if (v instanceof TextView && "确定".equals(((TextView) v).getText().toString())) v.performClick();
        idle();
    }

    /** The applications of one type that the server recorded for the seeded customer and that carry field. */
    List<JsonObject> applies(int type, String field) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : server.list("applies")) {
            JsonObject a = e.getAsJsonObject();
            if (a.has(field) && a.get("type").getAsInt() == type && a.get("customerId").getAsString().equals("1")) out.add(a);
        }
        return out;
    }
}
