/*
 * Walks one search that starts from the map tab. A keyword is typed, the place found by the POI
 * search shows above the matching stations, and a found station is collected. A page is loaded, a
 * second search runs from the results screen, and the search history is checked. The search screen
 * is launched from the intent the map tab started and is kept as a controller, so it can be paused
 * and resumed at the end. The results screen is adopted with follow.
 */
package com.galbevo.newenergy.ui.chargingPile;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.galbevo.newenergy.R;
import com.galbevo.newenergy.ui.MainActivity;
import com.galbevo.newenergy.ui.chargingPile.search.SearchActivity;
import com.galbevo.newenergy.ui.chargingPile.search.SearchListActivity;
import com.galbevo.newenergy.ui.chargingPile.search.SearchListAdapter;
import com.google.gson.JsonArray;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.zhy.view.flowlayout.TagFlowLayout;

import org.junit.Test;
import org.robolectric.android.controller.ActivityController;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** Search with history: map tab -> search -> results (places of the city over its stations). */
public class PileSearchTest extends PileTestSupport {

    @Test
    public void searchShowsPlacesAndStationsAndKeepsTheKeyword() throws Exception {
        // The collect step below needs a signed-in user.
        signIn();
        MainActivity main = launch(MainActivity.class, null).get();
        click(openMapTab(main).findViewById(R.id.ll_search));
        ActivityController<SearchActivity> search = launch(SearchActivity.class, nextStarted());
        ((EditText) search.get().findViewById(R.id.search_edt)).setText("徐家汇");
        click(search.get().findViewById(R.id.tv_search));

        SearchListActivity result = (SearchListActivity) follow();
        RecyclerView recycler = result.findViewById(R.id.search_recycler_view);
        SearchListAdapter adapter = (SearchListAdapter) recycler.getAdapter();
        // The adapter holds only the stations, here one match, while the place row sits above it
        // as view row 0, so station rows start at view row 1.
        await(() -> adapter.getData().size() == 1);
        assertEquals("徐家汇充电站", adapter.getData().get(0).getName());
        // the place found by the POI search heads the list
        View place = rows(recycler).get(0);
        assertEquals("徐家汇充电站", ((TextView) place.findViewById(R.id.tv_title)).getText().toString());
        assertEquals("徐汇区漕溪北路88号", ((TextView) place.findViewById(R.id.tv_address)).getText().toString());

        // a found station is collected from its row
        click(rows(recycler).get(1).findViewById(R.id.iv_item_pile_collect));
        await(() -> {
            // The collect icon's resource id shows which icon is drawn; icon_collect_select means
            // the station is now collected.
            return shadowOf(((ImageView) rows(recycler).get(1).findViewById(R.id.iv_item_pile_collect))
                    .getDrawable()).getCreatedFromResId() == R.mipmap.icon_collect_select;
        });
        assertEquals(1, server.list("collections").size());

        // a next page asked for, then a new search: its own stations, from the first page
        SmartRefreshLayout refresh = result.findViewById(R.id.search_smart_refresh);
        loadMore(refresh, recycler);
        // Waiting for the refresh layout to return to None lets the load-more request settle
        // before the next search runs.
        await(() -> refresh.getState() == RefreshState.None);
        server.where("stations", "id", "s3").get(0).add("realMap", new JsonArray()); // a station with no pictures
        ((EditText) result.findViewById(R.id.search_edt)).setText("浦东");
        click(result.findViewById(R.id.tv_search));
        // Three stations for the new keyword, with 陆家嘴充电站 first, shows the list was replaced from
        // the first page rather than appended to.
        await(() -> adapter.getData().size() == 3);
        assertEquals("陆家嘴充电站", adapter.getData().get(0).getName());
        // Counting rows that have the station-name view checks that all three stations are bound,
        // s3 among them with its empty picture list.
        assertEquals(3, rows(recycler).stream().filter(row -> row.findViewById(R.id.tv_item_pile_list_name) != null).count());

        // The history is read after a pause and resume of the search screen; one tag is expected
        // though two searches ran, the second from the results screen.
        search.pause().resume();
        assertEquals(1, ((TagFlowLayout) search.get().findViewById(R.id.id_flowlayout)).getChildCount());
    }
}
