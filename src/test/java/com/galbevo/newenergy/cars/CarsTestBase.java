package com.galbevo.newenergy.cars;

import android.app.Activity;
import android.support.design.widget.BottomNavigationView;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import com.galbevo.newenergy.AppTestCase;
import com.galbevo.newenergy.R;
import com.galbevo.newenergy.ui.MainActivity;

import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;


import static org.junit.Assert.assertEquals;

/** Cars area tests: the seeded customer signed in, screens driven through their views. */
public abstract class CarsTestBase extends AppTestCase {

    @Before
    public void signInAsSeededCustomer() throws Exception {
        signIn();
    }

    /** Opens MainActivity's my tab and taps grid entry index (8 to a page); answers the screen it starts. */
    static ActivityController<? extends Activity> fromMyTab(int index) {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((BottomNavigationView) main.findViewById(R.id.bottom_navigation_view)).setSelectedItemId(R.id.item_my);
        idle();
        ViewPager pager = main.findViewById(R.id.viewpager);
        for (View v : views(pager)) {
            if (v instanceof GridView && ((GridView) v).getAdapter().getItemId(0) == index / 8 * 8) {
                pager.setCurrentItem(index / 8);
                idle();
                ((GridView) v).performItemClick(null, index % 8, index);
            }
        }
        return next();
    }

    /** Every text under a view (a list laid out first), joined by "|". */
    protected static String text(View root) {
        if (root instanceof RecyclerView) rows((RecyclerView) root);
        return AppTestCase.text(root);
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
                tap(row);
                return;
            }
        }
        throw new AssertionError("no row " + rowText + " in " + text(list));
    }
}
