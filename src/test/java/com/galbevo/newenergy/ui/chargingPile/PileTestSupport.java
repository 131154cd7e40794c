package com.galbevo.newenergy.ui.chargingPile;

import android.app.Activity;
import android.content.Intent;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;

import com.blankj.utilcode.util.SPUtils;
import com.galbevo.newenergy.AppTestCase;
import com.galbevo.newenergy.R;
import com.galbevo.newenergy.ui.MainActivity;

import org.junit.After;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.List;

import static org.robolectric.Shadows.shadowOf;

/** The pile screens' steps on top of AppTestCase: the map tab, taps, load-more. */
public abstract class PileTestSupport extends AppTestCase {
    private final List<ActivityController<? extends Activity>> screens = new ArrayList<>();

    /** Starts a screen; it is closed after the test, so that it hears no later test's events. */
    protected <T extends Activity> ActivityController<T> launch(Class<T> type, Intent intent) {
        ActivityController<T> c = Robolectric.buildActivity(type, intent).setup();
        screens.add(c);
        return c;
    }

    /** Starts the screen that the app asked for last. */
    protected Activity follow() {
        ActivityController<? extends Activity> c = next();
        screens.add(c);
        return c.get();
    }

    @After
    public void closeScreens() {
        for (int i = screens.size() - 1; i >= 0; i--) {
            if (!screens.get(i).get().isDestroyed()) screens.get(i).pause().stop().destroy();
        }
    }

    /** Waits for the app's city, then opens the map tab; returns the tab's view. */
    protected static View openMapTab(MainActivity main) throws Exception {
        await(() -> !SPUtils.getInstance("_preferences").getString("cityId").isEmpty());
        click(main.findViewById(R.id.item_pile));
        return main.getSupportFragmentManager().findFragmentByTag("fragment1").getView();
    }

    /** A tap, then the main looper runs (ButterKnife ignores a second tap within the same frame). */
    protected static Intent nextStarted() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /** The user scrolls the list to its end, or pulls it up when it has no more to scroll (load more). */
    protected static void loadMore(View refresh, RecyclerView list) {
        list.scrollBy(0, 100000);
        long t = SystemClock.uptimeMillis();
        refresh.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100, 600, 0));
        refresh.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_MOVE, 100, 100, 0));
        refresh.dispatchTouchEvent(MotionEvent.obtain(t, t + 60, MotionEvent.ACTION_UP, 100, 100, 0));
    }
}
