package com.galbevo.newenergy.my;

import android.app.Activity;
import android.content.Intent;
import android.support.design.widget.BottomNavigationView;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import com.galbevo.newenergy.AppTestCase;
import com.galbevo.newenergy.R;
import com.galbevo.newenergy.bean.MyTabBean;
import com.galbevo.newenergy.ui.MainActivity;
import com.galbevo.newenergy.ui.my.MyFragment;
import com.zhihu.matisse.GalleryActivity;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.io.File;
import java.io.FileOutputStream;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/** For the My tab's tests (on AppTestCase): customer "1", the My tab of MainActivity and the gallery stand-in. */
abstract class MyTestSupport extends AppTestCase {

    /** MainActivity with its My tab selected; answers the tab's view once the header has loaded. */
    View openMyTab() throws InterruptedException {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((BottomNavigationView) main.findViewById(R.id.bottom_navigation_view)).setSelectedItemId(R.id.item_my);
        main.getSupportFragmentManager().executePendingTransactions();
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof MyFragment) {
                View tab = f.getView();
                settle();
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

    /** Runs the main looper, gives the io thread 300 ms to answer, and runs it again. */
    static void settle() throws InterruptedException {
        idle();
        Thread.sleep(300);
        idle();
    }

    /** The activity that the last start asked for, of that class. */
    static <T extends Activity> T next(Class<T> type) {
        return type.cast(next().get());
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
