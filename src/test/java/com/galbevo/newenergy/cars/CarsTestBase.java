package com.galbevo.newenergy.cars;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.support.design.widget.BottomNavigationView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;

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

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.function.BooleanSupplier;

import stubserver.StubServer;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Cars area tests: the stand-in server in-process, the seeded customer signed in, screens driven through their views. */
@RunWith(RobolectricTestRunner.class)
public abstract class CarsTestBase {
    static final String MOBILE = "13800000001";
    StubServer server;

    @Before
    public void signIn() throws Exception {
        // a debounced click left pending by an earlier test would swallow this test's clicks
        Field debounce = DebouncingOnClickListener.class.getDeclaredField("enabled");
        debounce.setAccessible(true);
        debounce.setBoolean(null, true);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_PHONE_STATE,
                Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        server = StubServer.start(0);
        System.setProperty("newenergy.base_url", "http://127.0.0.1:" + server.port() + "/");
        ApiService api = RetrofitManager.createApi(ApiService.class);
        api.getSmsCode(MOBILE).blockingFirst();
        HashMap<String, Object> form = new HashMap<>();
        form.put("mobile", MOBILE);
        form.put("code", server.smsCode(MOBILE));
        SPUtils.getInstance("_preferences").put("access_token", api.login("Basic YXBwOmFwcA==", form).blockingFirst().getAccess_token());
    }

    @After
    public void stopServer() {
        server.stop();
        System.clearProperty("newenergy.base_url");
    }

    /** Opens MainActivity's my tab and taps grid entry index (8 to a page); answers the screen it starts. */
    static ActivityController<? extends Activity> fromMyTab(int index) {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((BottomNavigationView) main.findViewById(R.id.bottom_navigation_view)).setSelectedItemId(R.id.item_my);
        idle();
        for (View v : views(main.findViewById(R.id.viewpager))) {
            if (v instanceof GridView && ((GridView) v).getAdapter().getItemId(0) == index / 8 * 8) {
                ((android.support.v4.view.ViewPager) main.findViewById(R.id.viewpager)).setCurrentItem(index / 8);
                idle();
                ((GridView) v).performItemClick(null, index % 8, index);
            }
        }
        return next();
    }

    /** Starts the activity that the app asked for last. */
    static ActivityController<? extends Activity> next() {
        return start(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    static ActivityController<? extends Activity> start(Intent intent) {
        try {
            @SuppressWarnings("unchecked")
            Class<? extends Activity> c = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
            return Robolectric.buildActivity(c, intent).setup();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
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

    /** The row views of a list, laid out. */
    static List<View> rows(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
        List<View> out = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) out.add(list.getChildAt(i));
        return out;
    }

    /** Every text under a view (a list laid out first), joined by "|". */
    static String text(View root) {
        if (root instanceof RecyclerView) rows((RecyclerView) root);
        StringBuilder sb = new StringBuilder();
        for (View v : views(root)) if (v instanceof TextView) sb.append(((TextView) v).getText()).append('|');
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

    static void assertTitle(Activity a, String title) {
        assertEquals(title, ((TextView) a.findViewById(R.id.tv_common_title)).getText().toString());
    }

    /** Taps a view and runs what the tap posted. */
    static void tap(View v) {
        v.performClick();
        idle();
    }

    /** Taps the row whose texts are exactly rowText. */
    static void click(RecyclerView list, String rowText) {
        for (View row : rows(list)) {
            if (text(row).equals(rowText)) {
                row.performClick();
                idle();
                return;
            }
        }
        throw new AssertionError("no row " + rowText + " in " + text(list));
    }
}
