package com.galbevo.newenergy.my;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.design.widget.BottomNavigationView;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import com.blankj.utilcode.util.SPUtils;
import butterknife.internal.DebouncingOnClickListener;

import com.galbevo.newenergy.R;
import com.galbevo.newenergy.bean.MyTabBean;
import com.galbevo.newenergy.http.RetrofitManager;
import com.galbevo.newenergy.http.api.ApiService;
import com.galbevo.newenergy.ui.MainActivity;
import com.galbevo.newenergy.ui.my.MyFragment;
import com.google.gson.JsonObject;
import com.zhihu.matisse.GalleryActivity;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.FileOutputStream;
import java.util.HashMap;
import java.util.concurrent.Callable;

import stubserver.StubServer;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/** The stand-in server, a signed-in customer "1", the My tab of MainActivity and waiting for replies. */
class MyTestSupport {
    static final String MOBILE = "13800000001";
    StubServer server;

    void start() throws Exception {
        // ButterKnife's click debounce is static: a test that ended mid-debounce must not swallow the next test's taps.
        ReflectionHelpers.setStaticField(DebouncingOnClickListener.class, "enabled", true);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        server = StubServer.start(0);
        System.setProperty("newenergy.base_url", "http://127.0.0.1:" + server.port() + "/");
    }

    void stop() {
        server.stop();
        System.clearProperty("newenergy.base_url");
        SPUtils.getInstance("_preferences").remove("access_token", true);
    }

    /** Signs customer "1" in with an SMS code, as the log-in screen does, and keeps the token. */
    void signIn() {
        ApiService api = RetrofitManager.createApi(ApiService.class);
        api.getSmsCode(MOBILE).blockingFirst();
        HashMap<String, Object> form = new HashMap<>();
        form.put("mobile", MOBILE);
        form.put("code", server.smsCode(MOBILE));
        String token = api.login("Basic YXBwOmFwcA==", form).blockingFirst().getAccess_token();
        SPUtils.getInstance("_preferences").put("access_token", token);
    }

    JsonObject customer() {
        return server.where("customers", "id", "1").get(0);
    }

    /** MainActivity with its My tab selected; answers the tab's view once the header has loaded. */
    View openMyTab() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((BottomNavigationView) main.findViewById(R.id.bottom_navigation_view)).setSelectedItemId(R.id.item_my);
        main.getSupportFragmentManager().executePendingTransactions();
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof MyFragment) {
                View tab = f.getView();
                idle();
                return tab;
            }
        }
        throw new AssertionError("no My tab");
    }

    /** Taps the grid tab of that title, on whichever page of the grid it lies. */
    static void tapGrid(View tab, String title) {
        ViewPager pager = tab.findViewById(R.id.viewpager);
        for (int c = 0; c < pager.getChildCount(); c++) {
            GridView grid = (GridView) pager.getChildAt(c);
            for (int i = 0; i < grid.getAdapter().getCount(); i++) {
                if (((MyTabBean) grid.getAdapter().getItem(i)).getName().equals(title)) {
                    long id = grid.getAdapter().getItemId(i);
                    pager.setCurrentItem((int) id / 8, false);
                    grid.performItemClick(grid, i, id);
                    return;
                }
            }
        }
        fail("no tab " + title);
    }

    /** Runs the main looper until the condition holds, while the io thread answers (5 s at most). */
    static void waitFor(Callable<Boolean> condition) {
        long end = System.currentTimeMillis() + 5000;
        try {
            while (System.currentTimeMillis() < end) {
                shadowOf(Looper.getMainLooper()).idle();
                if (condition.call()) return;
                Thread.sleep(20);
            }
        } catch (Exception e) {
            throw new AssertionError(e);
        }
        fail("condition not met in time");
    }

    static void idle() {
        waitFor(() -> true);
        try {
            Thread.sleep(300);
        } catch (InterruptedException ignored) {
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    /** The activity that the last start asked for, built from that intent. */
    static <T extends Activity> T next(Class<T> type) {
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        if (intent == null || !intent.getComponent().getClassName().equals(type.getName())) {
            fail("expected " + type.getSimpleName() + " to start, got " + intent);
        }
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** Small PNG files in a folder that the gallery stand-in offers. */
    static File gallery(int count) throws Exception {
        File folder = new File(System.getProperty("java.io.tmpdir"), "my-gallery-" + System.nanoTime());
        folder.mkdirs();
        byte[] png = android.util.Base64.decode("iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAIAAACQd1PeAAAADElEQVR4nGNgYPgPAAEDAQAIicLsAAAAAElFTkSuQmCC", 0);
        for (int i = 0; i < count; i++) {
            try (FileOutputStream out = new FileOutputStream(new File(folder, "photo" + i + ".png"))) {
                out.write(png);
            }
        }
        System.setProperty("newenergy.gallery", folder.getPath());
        return folder;
    }

    /** Ticks the first count images in the gallery stand-in that the screen opened and hands them back. */
    static void pick(Activity screen, int count) {
        Intent intent;
        do {
            intent = shadowOf(screen).getNextStartedActivityForResult().intent;
        } while (!intent.getComponent().getClassName().equals(GalleryActivity.class.getName()));
        ActivityController<GalleryActivity> c = Robolectric.buildActivity(GalleryActivity.class, intent).setup();
        LinearLayout root = (LinearLayout) ((ViewGroup) c.get().findViewById(android.R.id.content)).getChildAt(0);
        LinearLayout list = (LinearLayout) ((ScrollView) root.getChildAt(0)).getChildAt(0);
        for (int i = 0; i < count; i++) ((CheckBox) list.getChildAt(i)).setChecked(true);
        root.getChildAt(1).performClick();
        shadowOf(screen).receiveResult(intent, shadowOf(c.get()).getResultCode(), shadowOf(c.get()).getResultIntent());
    }
}
