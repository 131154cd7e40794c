/*
 * Signs in, taps the home tab's "more" entry and then the grid's points entry. It checks that the
 * points screen shows 4 and that 100 is cached as the balance in preferences.
 */
package com.galbevo.newenergy.homeentries;

import android.widget.TextView;

import com.galbevo.newenergy.R;
import com.galbevo.newenergy.ui.MainActivity;
import com.galbevo.newenergy.ui.home.MoreFunctionActivity;
import com.galbevo.newenergy.ui.my.integral.MyIntegralActivity;

import org.junit.Test;

import static org.junit.Assert.assertEquals;

/** The home tab's "more" opens the grid; its points entry shows the customer's points. */
public class MoreFunctionTest extends HomeEntriesTestBase {

    @Test
    public void openPointsFromTheGrid() throws Exception {
        signIn();
        MainActivity main = startMain();
        click(main, R.id.tv_even_more);
        MoreFunctionActivity more = next(MoreFunctionActivity.class);
        click(more, R.id.my_integral);
        MyIntegralActivity points = next(MyIntegralActivity.class);
        assertEquals("4", ((TextView) points.findViewById(R.id.tv_current_integral)).getText().toString());
        // The balance is stored as a float, so it is compared within 0.001.
        assertEquals(100f, prefs().getFloat("BALANCE_KEY"), 0.001f);
    }
}
