package com.galbevo.newenergy.start;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;

import com.blankj.utilcode.util.SPUtils;
import com.galbevo.newenergy.AppTestCase;
import com.galbevo.newenergy.ui.MainActivity;

import org.junit.After;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

/**
 * The start area's tests: MainActivity started as the launcher starts it, and every screen they
 * start destroyed afterwards (its EventBus subscriptions go with it).
 */
public abstract class StartTestBase extends AppTestCase {
    private final List<ActivityController<?>> controllers = new ArrayList<>();

    @After
    public void destroyScreens() {
        for (ActivityController<?> c : controllers) {
            if (!c.get().isDestroyed()) {
                c.pause().stop().destroy();
            }
        }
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
    protected <T extends Activity> T open(Intent intent) {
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
    protected static Intent started(Class<? extends Activity> expected) {
        idle();
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull("no activity started, expected " + expected.getSimpleName(), intent);
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        return intent;
    }

    protected static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        idle();
    }

    /** The dialog on screen, once it shows. */
    protected static Dialog dialog() throws Exception {
        await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        return ShadowDialog.getLatestDialog();
    }

    protected static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    protected static SPUtils prefs() {
        return SPUtils.getInstance("_preferences");
    }
}
