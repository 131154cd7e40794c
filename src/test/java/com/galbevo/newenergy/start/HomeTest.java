/*
 * Checks that the home tab shows the news blocks the server returns and that each entry opens its
 * screen. The test first reads the home blocks straight from the API through RetrofitManager. It
 * then starts the main activity and compares the first entries of blocks 0 and 2 with the home
 * views. Finally it clicks each entry in turn, asserting which activity was started, and the last
 * click switches tabs in place.
 */
package com.galbevo.newenergy.start;

import android.widget.TextView;

import com.galbevo.newenergy.R;
import com.galbevo.newenergy.bean.InformationHomeBean;
import com.galbevo.newenergy.http.RetrofitManager;
import com.galbevo.newenergy.http.api.ApiService;
import com.galbevo.newenergy.ui.MainActivity;
import com.galbevo.newenergy.ui.home.MoreFunctionActivity;
import com.galbevo.newenergy.ui.home.district.DistrictActivity;
import com.galbevo.newenergy.ui.home.notice.NoticeHistoryActivity;
import com.galbevo.newenergy.ui.information.CommonInformationActivity;
import com.galbevo.newenergy.ui.information.ElectricityInformationActivity;
import com.galbevo.newenergy.ui.information.commonfragment.InformationDetailsActivity;
import com.galbevo.newenergy.ui.steward.CarStewardActivity;

import org.junit.Test;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The home tab shows the server's news blocks, and each entry opens what it names. */
public class HomeTest extends StartTestBase {

    @Test
    public void homeShowsTheNewsAndOpensItsEntries() throws Exception {
        // blockingFirst waits for the first response on this thread, giving the same data the home
        // screen requests.
        List<InformationHomeBean> home = RetrofitManager.createApi(ApiService.class).getHomeInformation().blockingFirst().getData();
        InformationHomeBean pile = home.get(0);
        InformationHomeBean grid = home.get(2);
        // Block 0 is asserted to be type 13 so the pile views are compared with the right block.
        assertEquals(13, pile.getType());
        MainActivity main = startMain();
        // The home screen loads asynchronously; the first pile title appearing means the blocks
        // are bound.
        await(() -> pile.getTitle().equals(text(main, R.id.tv_pile_title_one)));
        assertEquals(grid.getTitle(), text(main, R.id.tv_electricity_title_one));
        assertEquals(String.valueOf(grid.getClickNum()), text(main, R.id.tv_electricity_clickNum_one));

        click(main, R.id.ll_home_pile_one);
        // The pile entry opens the details screen with that entry's id.
        assertEquals(pile.getId(), started(InformationDetailsActivity.class).getStringExtra("id"));
        click(main, R.id.tv_photovoltaic);
        // The photovoltaic entry passes its category name as the type extra.
        assertEquals("光伏", started(CommonInformationActivity.class).getStringExtra("type"));
        click(main, R.id.ll_home_electricity_more);
        started(ElectricityInformationActivity.class);
        click(main, R.id.tv_address);
        started(DistrictActivity.class);
        click(main, R.id.app_home_title_ll_news);
        started(NoticeHistoryActivity.class);
        click(main, R.id.tv_even_more);
        started(MoreFunctionActivity.class);
        click(main, R.id.ll_car_steward);
        started(CarStewardActivity.class);
        click(main, R.id.ll_charging_pile);
        // The charging-pile entry starts no activity; it switches the main activity to the
        // "fragment1" tab.
        assertTrue(main.getSupportFragmentManager().findFragmentByTag("fragment1").isVisible());
    }

    /**
     * Reads the text of a TextView on the main activity by id.
     */
    private static String text(MainActivity main, int id) {
        return ((TextView) main.findViewById(id)).getText().toString();
    }
}
