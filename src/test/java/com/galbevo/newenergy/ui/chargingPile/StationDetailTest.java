/*
 * Opens ChargingStationActivity straight from an intent that carries a station id and a fixed user
 * position, then checks what the screen shows and what its buttons do. The tests cover the station
 * header and guns, the collect toggle with and without sign-in, navigation to an installed map
 * app, and the price schedule. open launches the screen and holds until the tab layout has both
 * tabs, which the tests take as the sign that the station is bound. Edits made to a station on the
 * fake server before open shape what that screen gets.
 */
package com.galbevo.newenergy.ui.chargingPile;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.galbevo.newenergy.R;
import com.galbevo.newenergy.ui.chargingPile.chargeprice.ChargePriceActivity;
import com.galbevo.newenergy.ui.chargingPile.details.ChargingStationActivity;
import com.galbevo.newenergy.ui.chargingPile.terminal.TerminalDetailsActivity;
import com.galbevo.newenergy.ui.login.LoginActivity;
import com.galbevo.newenergy.utils.MapUtil;
import com.google.gson.JsonElement;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Station detail and chargers, collect, navigate, prices; the station as a map marker opens it. */
public class StationDetailTest extends PileTestSupport {

    private ChargingStationActivity open(String id) throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ChargingStationActivity.class)
                .putExtra("id", id).putExtra("mLatitude", 31.2304).putExtra("mLongitude", 121.4737);
        ChargingStationActivity detail = launch(ChargingStationActivity.class, intent).get();
        await(() -> ((TabLayout) detail.findViewById(R.id.tab_layout)).getTabCount() == 2);
        return detail;
    }

    @Test
    public void detailShowsTheStationAndItsGunsAndAGunOpensItsTerminal() throws Exception {
        // s1 shows 1 in tv_dot, while s2, once its realMap field is removed, shows 0, so the
        // screen copes with the field being absent.
        assertEquals("1|", text(open("s1").findViewById(R.id.tv_dot)));
        server.where("stations", "id", "s2").get(0).remove("realMap"); // a station whose data names no picture
        ChargingStationActivity detail = open("s2");
        assertEquals("0|", text(detail.findViewById(R.id.tv_dot)));
        assertEquals("外滩充电站|", text(detail.findViewById(R.id.tv_item_pile_list_name)));
        // The fast and slow totals, two and two, add up to s2's four guns, matching the 充电终端(4)
        // tab title below.
        assertEquals("快充2/2|", text(detail.findViewById(R.id.tv_item_pile_list_fast)));
        assertEquals("慢充1/2|", text(detail.findViewById(R.id.tv_item_pile_list_slow)));
        assertEquals("1.88km|", text(detail.findViewById(R.id.tv_item_pile_list_distance)));
        TabLayout tabs = detail.findViewById(R.id.tab_layout);
        assertEquals("充电终端(4)", tabs.getTabAt(1).getText().toString());
        // Selecting the second tab shows the gun list, whose adapter then holds four guns.
        tabs.getTabAt(1).select();
        RecyclerView guns = detail.findViewById(R.id.charge_recycler_view);
        await(() -> guns.getAdapter().getItemCount() == 4);
        View first = rows(guns).get(0);
        assertEquals("P0021-1|", text(first.findViewById(R.id.tv_gun_code)));
        first.performClick();
        Intent terminal = nextStarted();
        assertEquals(TerminalDetailsActivity.class.getName(), terminal.getComponent().getClassName());
        // The gun row passes both the gun id and the station id; TerminalTest opens the terminal
        // screen with this same pair.
        assertEquals("g211", terminal.getStringExtra("gunId"));
        assertEquals("s2", terminal.getStringExtra("stationId"));
    }

    @Test
    public void collectTogglesTheStationInTheCustomersCollections() throws Exception {
        // Collecting needs a signed-in user; the collection's customerId of 1 belongs to that
        // user.
        signIn();
        ChargingStationActivity detail = open("s1");
        click(detail.findViewById(R.id.iv_item_pile_collect));
        // One collection of type 1 with objectId s1 is created by the first tap; the second tap
        // removes it, leaving none.
        await(() -> server.list("collections").size() == 1);
        JsonElement c = server.list("collections").get(0);
        assertEquals("1", c.getAsJsonObject().get("customerId").getAsString());
        assertEquals(1, c.getAsJsonObject().get("type").getAsInt());
        assertEquals("s1", c.getAsJsonObject().get("objectId").getAsString());
        await(() -> shadowOf(((android.widget.ImageView) detail.findViewById(R.id.iv_item_pile_collect)).getDrawable())
                .getCreatedFromResId() == R.mipmap.icon_collect_select);
        click(detail.findViewById(R.id.iv_item_pile_collect));
        await(() -> server.list("collections").size() == 0);
    }

    @Test
    public void collectWithoutSignInOpensLogin() throws Exception {
        ChargingStationActivity detail = open("s1");
        // Takes a queued started intent off the queue, so the next read is the login screen opened
        // by the tap.
        nextStarted();
        click(detail.findViewById(R.id.iv_item_pile_collect));
        assertEquals("请登录", ShadowToast.getTextOfLatestToast());
        assertEquals(LoginActivity.class.getName(), nextStarted().getComponent().getClassName());
        // Without sign-in the tap shows 请登录 and opens login, and nothing reaches the collections.
        assertEquals(0, server.list("collections").size());
    }

    @Test
    public void navigateOpensTheInstalledMapAppElseSaysNoneIsInstalled() throws Exception {
        ChargingStationActivity detail = open("s2");
        // Removes an earlier queued intent, so the intent read after the second tap is the one
        // aimed at the map app.
        nextStarted();
        click(detail.findViewById(R.id.iv_item_pile_navigation));
        assertEquals("尚未安装百度地图或高德地图", ShadowToast.getTextOfLatestToast());

        // With no map app installed the first tap only shows a toast; installing the Gaode package
        // makes the next tap start an intent aimed at that package.
        PackageInfo gaode = new PackageInfo();
        gaode.packageName = MapUtil.PN_GAODE_MAP;
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(gaode);
        click(detail.findViewById(R.id.iv_item_pile_navigation));
        Intent intent = nextStarted();
        assertEquals(MapUtil.PN_GAODE_MAP, intent.getPackage());
        // The Gaode link carries 31.234, 121.4835, while the Baidu link below carries 31.24,
        // 121.49 for the same station.
        assertTrue(intent.getDataString(), intent.getDataString().contains("dlat=31.234&dlon=121.4835"));

        PackageInfo baidu = new PackageInfo();
        baidu.packageName = MapUtil.PN_BAIDU_MAP;
        // With both map apps installed, the tap picks the Baidu app.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(baidu);
        click(detail.findViewById(R.id.iv_item_pile_navigation));
        intent = nextStarted();
        assertEquals(MapUtil.PN_BAIDU_MAP, intent.getPackage());
        assertTrue(intent.getDataString(), intent.getDataString().contains("latlng:31.24,121.49"));
    }

    @Test
    public void priceScheduleMarksTheCurrentPeriod() throws Exception {
        ChargingStationActivity detail = open("s3");
        click(detail.findViewById(R.id.rl_charge_price));
        ChargePriceActivity prices = (ChargePriceActivity) follow();
        RecyclerView rows = prices.findViewById(R.id.price_recycler_view);
        // s3's schedule has six periods, and exactly one of them is marked as current; the test
        // does not depend on the time it runs at.
        await(() -> rows.getAdapter().getItemCount() == 6);
        List<View> periods = rows(rows);
        int now = 0;
        for (int i = 0; i < 6; i++) {
            if (periods.get(i).findViewById(R.id.iv_now_period).getVisibility() == View.VISIBLE) now++;
        }
        assertEquals(1, now);
        // The first period runs from 00:00 to 08:00, with its power and service prices per unit.
        assertEquals("00:00-08:00|", text(periods.get(0).findViewById(R.id.tv_time)));
        assertEquals("电费0.35元/度,服务费0.6元/度|", text(periods.get(0).findViewById(R.id.tv_price_details)));
    }
}
