package com.galbevo.newenergy.steward;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.blankj.utilcode.util.SPUtils;
import com.galbevo.newenergy.AppTestCase;
import com.galbevo.newenergy.R;
import com.galbevo.newenergy.ui.MainActivity;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** Car services part 1: the app from MainActivity's home tab, screens driven through their views. */
public abstract class StewardTestBase extends AppTestCase {
    private ActivityController<MainActivity> main;

    @Before
    public void signOut() throws Exception {
        SPUtils.getInstance("_preferences").remove("access_token", true);
    }

    /** MainActivity answers EventBus events while it lives; it must not outlive the test. */
    @After
    public void closeMain() {
        if (main != null && !main.get().isDestroyed()) main.pause().stop().destroy();
    }

    /** MainActivity as launched (home tab) and located, as the lists read its city, then its car-service entry: the hub. */
    Activity hub() throws InterruptedException {
        main = Robolectric.buildActivity(MainActivity.class).setup();
        await(() -> !SPUtils.getInstance("_preferences").getString("cityId").isEmpty());
        main.get().findViewById(R.id.ll_car_steward).performClick();
        idle();
        return next().get();
    }

    /** The hub's service strip entry at index (0 new cars, 1 used cars, 2 rentals, ...) and the screen it opens. */
    Activity service(int index) throws InterruptedException {
        rows(hub().findViewById(R.id.option_recycler_view)).get(index).performClick();
        idle();
        return next().get();
    }

    /** The class name of the activity the app asked for last, or null. */
    static String started() {
        idle();
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        return intent == null ? null : intent.getComponent().getShortClassName();
    }

    /** The texts of a whole list, laid out. */
    static String texts(RecyclerView list) {
        rows(list);
        return text(list);
    }

    /** Runs the main looper until the list's texts are expected, at most 5 s. */
    static void awaitText(RecyclerView list, String expected) throws InterruptedException {
        for (int i = 0; i < 100 && !texts(list).equals(expected); i++) {
            idle();
            Thread.sleep(50);
        }
        assertEquals(expected, texts(list));
    }

    /** Runs the main looper until the list's texts start with expected, at most 5 s. */
    static void awaitStart(RecyclerView list, String expected) throws InterruptedException {
        for (int i = 0; i < 100 && !texts(list).startsWith(expected); i++) {
            idle();
            Thread.sleep(50);
        }
        assertEquals(expected, texts(list).substring(0, Math.min(expected.length(), texts(list).length())));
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

    /** Picks one brand in the brand screen the filter bar opens, as the screen hands it back. */
    static void pickBrand(Activity list, String brand) throws Exception {
        click(list, R.id.ll_brand);
        ActivityController<? extends Activity> picker = next();
        RecyclerView brands = picker.get().findViewById(R.id.brand_recycler_view);
        awaitStart(brands, "B|比亚迪|");
        tap(brands, brand);
        click(picker.get(), R.id.tv_confirm);
        shadowOf(list).receiveResult(shadowOf(list).getNextStartedActivityForResult().intent,
                shadowOf(picker.get()).getResultCode(), shadowOf(picker.get()).getResultIntent());
        idle();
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
                if (list != null && list.isShown() && texts(list).startsWith(expected)) return list;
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
        for (JsonObject a : server.where("applies", "customerId", "1")) {
            if (a.has(field) && a.get("type").getAsInt() == type) out.add(a);
        }
        return out;
    }
}
