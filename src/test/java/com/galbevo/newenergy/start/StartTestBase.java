package com.galbevo.newenergy.start;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;

import com.galbevo.newenergy.AppTestCase;
import com.galbevo.newenergy.ui.MainActivity;

import org.junit.After;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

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

    /** The dialog on screen, once it shows. */
    protected static Dialog dialog() throws Exception {
        await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        return ShadowDialog.getLatestDialog();
    }
}
