/*
 * Starts app screens through Robolectric controllers and tears them down after each test. Every
 * screen started here is recorded in one list, which the @After hook walks. next() waits until the
 * app has queued a start, takes that intent, checks its target class and builds the screen from
 * it. withText searches a view tree for a TextView by its exact text.
 */
package com.galbevo.newenergy.homeentries;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.galbevo.newenergy.AppTestCase;
import com.galbevo.newenergy.ui.MainActivity;

import org.junit.After;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** AppTestCase plus MainActivity and the screens it opens, destroyed after each test. */
public abstract class HomeEntriesTestBase extends AppTestCase {
    /**
     * Holds every controller built by start(), in start order. JUnit makes a new instance per
     * test, so the list only ever holds the current test's screens.
     */
    private final List<ActivityController<?>> controllers = new ArrayList<>();

    @After
    public void destroyScreens() {
        for (ActivityController<?> c : controllers) {
            // Screens that are already destroyed are skipped, so only live ones are paused,
            // stopped and destroyed.
            if (!c.get().isDestroyed()) c.pause().stop().destroy();
        }
    }

    protected MainActivity startMain() {
        return start(MainActivity.class, null);
    }

    /** Starts the activity the app starts next, as the system would, checking its class. */
    protected <A extends Activity> A next(Class<A> cls) throws InterruptedException {
        // The app may queue the start only after this call begins, so it waits first. Peeking
        // leaves the intent queued; the next line's get removes it, so a later next() cannot take
        // the same intent again.
        await(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // A start aimed at the wrong screen fails here, before that screen is built.
        assertEquals(cls.getName(), intent.getComponent().getClassName());
        return start(cls, intent);
    }

    protected <A extends Activity> A start(Class<A> cls, Intent intent) {
        ActivityController<A> c = Robolectric.buildActivity(cls, intent);
        controllers.add(c);
        c.setup();
        // idle() runs after setup, so work posted while the screen was being created has run
        // before the screen is handed back.
        idle();
        return c.get();
    }

    /** The first view under root that shows exactly this text, or null. */
    protected static View withText(View root, String text) {
        for (View v : views(root)) {
            // Matches on the whole text, and the first match in views() order wins.
            if (v instanceof TextView && text.equals(((TextView) v).getText().toString())) return v;
        }
        return null;
    }

    protected static View withText(Activity activity, String text) {
        return withText(activity.getWindow().getDecorView(), text);
    }

}
