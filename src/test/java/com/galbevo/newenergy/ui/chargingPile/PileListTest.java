/*
 * Drives the station list opened from the map tab's list button through paging, sorting and
 * filtering, and checks the adapter's data against the fake server's stations. openList is the
 * shared entry. It starts MainActivity, opens the map tab and taps the list button. It then adopts
 * the started PileListActivity through follow, so the screen is destroyed after the test, and
 * holds until the first page of ten rows is bound. sort opens the sort header and taps one row of
 * its popup. stations reads the live adapter list on every call, so each await condition sees the
 * data of the latest reload.
 */
package com.galbevo.newenergy.ui.chargingPile;

import android.support.v7.widget.RecyclerView;
import android.widget.CheckBox;
import android.widget.TextView;

import com.galbevo.newenergy.R;
import com.galbevo.newenergy.bean.ChargeStationBean;
import com.galbevo.newenergy.ui.MainActivity;
import com.galbevo.newenergy.ui.chargingPile.pilelist.FiltrateActivity;
import com.galbevo.newenergy.ui.chargingPile.pilelist.PileListActivity;
import com.galbevo.newenergy.ui.chargingPile.pilelist.PileListAdapter;
import com.google.gson.JsonArray;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Station list with sort, paging and filter; opened from the map tab's list button. */
public class PileListTest extends PileTestSupport {

    private PileListActivity openList() throws Exception {
        MainActivity main = launch(MainActivity.class, null).get();
        click(openMapTab(main).findViewById(R.id.pile_change_menu));
        PileListActivity list = (PileListActivity) follow();
        // A first page holds ten rows; one load-more below brings the total to twelve.
        await(() -> stations(list).size() == 10);
        return list;
    }

    private static List<ChargeStationBean.RecordsBean> stations(PileListActivity list) {
        RecyclerView recycler = list.findViewById(R.id.pile_list_recycle);
        return ((PileListAdapter) recycler.getAdapter()).getData();
    }

    private static void sort(PileListActivity list, int row) {
        click(list.findViewById(R.id.ll_default_filtrate));
        // The sort rows live in a popup window, not in the activity's view tree, so the row is
        // looked up in the latest popup Robolectric recorded. The header click before it is what
        // opens that popup.
        click(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(row));
    }

    @Test
    public void listPagesAndSortsByDistanceAndPrice() throws Exception {
        server.where("stations", "id", "s1").get(0).add("realMap", new JsonArray()); // a station with no pictures
        PileListActivity list = openList();
        loadMore(list.findViewById(R.id.pile_smart_refresh), list.findViewById(R.id.pile_list_recycle));
        await(() -> stations(list).size() == 12);

        sort(list, R.id.rl_distance);
        // A distance sort reloads from the first page: the count falls back from twelve to ten and
        // the nearest station, at 0.21km, comes first.
        await(() -> "0.21km".equals(stations(list).get(0).getDistance()) && stations(list).size() == 10);
        for (int i = 1; i < 10; i++) {
            // Distances come as strings such as "0.21km"; the suffix is stripped so they compare
            // as numbers, and each neighbouring pair must be non-decreasing.
            assertTrue(Double.parseDouble(stations(list).get(i - 1).getDistance().replace("km", ""))
                    <= Double.parseDouble(stations(list).get(i).getDistance().replace("km", "")));
        }
        assertEquals("距离最近", ((TextView) list.findViewById(R.id.tv_default_sort)).getText().toString());

        sort(list, R.id.rl_price);
        // the nearest stations are never in price order, so the list changes
        await(() -> byPrice(stations(list)));
        assertEquals(10, stations(list).size());
    }

    /**
     * True when nowPrice never drops from one row to the next; an empty or one-row list counts as
     * sorted.
     */
    private static boolean byPrice(List<ChargeStationBean.RecordsBean> rows) {
        for (int i = 1; i < rows.size(); i++) {
            if (rows.get(i - 1).getNowPrice() > rows.get(i).getNowPrice()) return false;
        }
        return true;
    }

    @Test
    public void defaultSortAfterLoadMoreShowsTheFirstPageAgain() throws Exception {
        PileListActivity list = openList();
        loadMore(list.findViewById(R.id.pile_smart_refresh), list.findViewById(R.id.pile_list_recycle));
        await(() -> stations(list).size() == 12);
        // Choosing the default sort after a second page was loaded resets to the first page, so
        // the count drops back to ten with s1 on top.
        sort(list, R.id.rl_default);
        await(() -> stations(list).size() == 10);
        assertEquals("s1", stations(list).get(0).getId());
    }

    @Test
    public void filterKeepsOnlyStationsWithSlowChargers() throws Exception {
        PileListActivity list = openList();
        sort(list, R.id.rl_price);
        await(() -> byPrice(stations(list)));
        sort(list, R.id.rl_default); // the price sort is taken back
        // Waiting for s1 on top confirms the default order is back before the filter opens, so the
        // filtered rows are checked in the list's own order.
        await(() -> "s1".equals(stations(list).get(0).getId()));
        click(list.findViewById(R.id.ll_options_filtrate));
        FiltrateActivity filter = (FiltrateActivity) follow();
        ((CheckBox) filter.findViewById(R.id.chargeMode_3)).setChecked(true);
        // Confirming with only chargeMode_3 checked leaves six stations, each with at least one
        // slow gun.
        click(filter.findViewById(R.id.iv_filtrate_confirm));
        await(() -> stations(list).size() == 6);
        assertEquals("s2", stations(list).get(0).getId()); // in the list's own order, not by price
        for (ChargeStationBean.RecordsBean row : stations(list)) {
            assertTrue(row.getGunSlowNumber() > 0);
        }
    }
}
