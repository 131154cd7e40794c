/*
 * Checks the station map in the map tab: the markers drawn for the current city, a marker tap
 * opening the station detail, and the look-me button going back from a city picked by hand.
 * startOnMapTab launches MainActivity. When asked to, it waits for the app to store its own cityId
 * and then overwrites the city keys in the "_preferences" store before opening the tab. markers
 * returns the MapView's first child, and the tests use that child's count as the number of
 * markers.
 */
package com.galbevo.newenergy.ui.chargingPile;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.baidu.mapapi.map.MapView;
import com.blankj.utilcode.util.SPUtils;
import com.galbevo.newenergy.R;
import com.galbevo.newenergy.ui.MainActivity;
import com.galbevo.newenergy.ui.chargingPile.details.ChargingStationActivity;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

/** Station map and re-centre on my location, from the map tab of MainActivity. */
public class PileMapTest extends PileTestSupport {

    private View startOnMapTab(boolean pickBeijing) throws Exception {
        MainActivity main = launch(MainActivity.class, null).get();
        if (pickBeijing) {
            // The picked city is written only after the app's own cityId is stored, so the two
            // writes come in a fixed order.
            await(() -> "310100".equals(SPUtils.getInstance("_preferences").getString("cityId")));
            SPUtils.getInstance("_preferences").put("is_change_city", true);
            SPUtils.getInstance("_preferences").put("Location", "北京市");
            SPUtils.getInstance("_preferences").put("location_latitude ", 39.9042f);
            SPUtils.getInstance("_preferences").put("location_longitude", 116.4074f);
            SPUtils.getInstance("_preferences").put("cityId", "110100");
        }
        return openMapTab(main);
    }

    private static ViewGroup markers(View map) {
        return (ViewGroup) ((MapView) map.findViewById(R.id.mapView)).getChildAt(0);
    }

    @Test
    public void mapShowsTheCitysStationsAndAMarkerOpensItsDetail() throws Exception {
        View map = startOnMapTab(false);
        // twelve stations of 上海市 and the marker of my position
        await(() -> markers(map).getChildCount() == 13);
        assertEquals("上海市", ((TextView) map.findViewById(R.id.tv_location)).getText().toString());
        // Takes the earliest started intent still queued off the queue, so the intent read after
        // the tap belongs to the marker.
        nextStarted();
        markers(map).getChildAt(0).performClick();
        Intent detail = nextStarted();
        assertEquals(ChargingStationActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("s1", detail.getStringExtra("id"));
    }

    @Test
    public void lookMeGoesBackFromAPickedCityToMyCity() throws Exception {
        View map = startOnMapTab(true);
        // Three children for the picked city against thirteen for the user's own city, so the
        // count tells which city's stations are drawn.
        await(() -> markers(map).getChildCount() == 3);
        click(map.findViewById(R.id.iv_look_me));
        await(() -> markers(map).getChildCount() == 13);
        assertEquals("上海市", ((TextView) map.findViewById(R.id.tv_location)).getText().toString());
        // Look-me also rewrites the stored city: cityId returns to the value awaited at start and
        // is_change_city is cleared.
        assertEquals("310100", SPUtils.getInstance("_preferences").getString("cityId"));
        assertFalse(SPUtils.getInstance("_preferences").getBoolean("is_change_city"));
    }
}
