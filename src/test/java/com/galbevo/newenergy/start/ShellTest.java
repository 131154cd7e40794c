/*
 * Checks the main activity's shell: which of the four tab fragments is visible after menu
 * selections and EventBus events, and the centre button signed out and signed in. It also checks
 * the double-back exit and the tab restored after recreation. shown() asserts that exactly the
 * expected fragment among "fragment0" to "fragment3" is visible after each step.
 */
package com.galbevo.newenergy.start;

import android.support.design.widget.BottomNavigationView;
import android.support.v4.app.Fragment;
import android.view.KeyEvent;

import com.galbevo.newenergy.R;
import com.galbevo.newenergy.event.HomeBottomEvent;
import com.galbevo.newenergy.event.HomeTypeEvent;
import com.galbevo.newenergy.event.LatLngEvent;
import com.galbevo.newenergy.ui.MainActivity;
import com.galbevo.newenergy.ui.home.HomeFragment;
import com.galbevo.newenergy.ui.login.LoginActivity;
import com.galbevo.newenergy.widget.zxing.android.CaptureActivity;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.robolectric.android.controller.ActivityController;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** The four tabs, the events that switch them, the centre scan button and the double-back exit. */
public class ShellTest extends StartTestBase {

    @Test
    public void tabsFollowTheMenuAndTheEvents() throws Exception {
        MainActivity main = startMain();
        // The home tab, "fragment0", is shown at start.
        assertTrue(shown(main, 0) instanceof HomeFragment);
        BottomNavigationView nav = main.findViewById(R.id.bottom_navigation_view);
        // The news item shows "fragment2".
        nav.setSelectedItemId(R.id.item_advisory);
        idle();
        shown(main, 2);
        // Each event switches tabs: HomeTypeEvent(0) to tab 1, HomeBottomEvent(true) to tab 3, and
        // a LatLngEvent back to tab 1.
        EventBus.getDefault().post(new HomeTypeEvent(0));
        idle();
        shown(main, 1);
        EventBus.getDefault().post(new HomeBottomEvent(true));
        idle();
        shown(main, 3);
        EventBus.getDefault().post(new LatLngEvent("人民广场", 31.23, 121.47));
        idle();
        shown(main, 1);

        // Without a token the centre button opens the log-in screen; after signIn it opens the
        // scanner.
        click(main, R.id.iv_bottom_center);
        started(LoginActivity.class);
        signIn();
        click(main, R.id.iv_bottom_center);
        started(CaptureActivity.class);
    }

    @Test
    public void backTwiceExits() {
        MainActivity main = startMain();
        KeyEvent back = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK);
        // The first back press is consumed: it toasts and does not finish. A second press right
        // after finishes the activity.
        assertTrue(main.onKeyDown(KeyEvent.KEYCODE_BACK, back));
        assertEquals("再按一次退出程序", toast());
        assertFalse(main.isFinishing());
        main.onKeyDown(KeyEvent.KEYCODE_BACK, back);
        assertTrue(main.isFinishing());
    }

    /** The tab shown before the activity was recreated is the one it restores, and home opens again. */
    @Test
    public void recreatedActivityKeepsItsTab() {
        // The controller is kept so the same activity can be recreated.
        ActivityController<MainActivity> c = mainController();
        ((BottomNavigationView) c.get().findViewById(R.id.bottom_navigation_view)).setSelectedItemId(R.id.item_my);
        idle();
        // Recreation shows tab 3 again rather than home, and selecting home afterwards still
        // works.
        c.recreate();
        idle();
        shown(c.get(), 3);
        ((BottomNavigationView) c.get().findViewById(R.id.bottom_navigation_view)).setSelectedItemId(R.id.item_home);
        idle();
        shown(c.get(), 0);
    }

    /** The tab fragment at the index, checked to be the only one visible. */
    private static Fragment shown(MainActivity main, int index) {
        // Each of the four tags is checked: its fragment must be visible exactly when its index is
        // the one asked for. The check fails if the wanted tab is missing or hidden, or if any
        // other tab is visible.
        Fragment shown = null;
        for (int i = 0; i < 4; i++) {
            Fragment f = main.getSupportFragmentManager().findFragmentByTag("fragment" + i);
            assertEquals("tab " + i, i == index, f != null && f.isVisible());
            if (i == index) {
                shown = f;
            }
        }
        return shown;
    }
}
