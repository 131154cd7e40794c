/*
 * Drives each car-service screen into a corner case: empty answers, a chip removed or cleared, or
 * form input that is missing, malformed or out of order. It reuses StewardTestBase's hub, popup,
 * brand-picker and time-picker helpers. Each test asserts the resulting toast, list text, refresh
 * state or launched intent. Where a submission is involved, it also checks whether the server's
 * applies list gained a record.
 */
package com.galbevo.newenergy.steward;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;

import com.blankj.utilcode.util.SPUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.galbevo.newenergy.R;
import com.galbevo.newenergy.ui.steward.rental.SubscribeTimeActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The rules the car-service jobs rest on: filters and their chips, form checks, and failed or empty answers. */
public class StewardRulesTest extends StewardTestBase {

    @Test
    public void hubRefreshEndsWhenNothingIsNear() throws Exception {
        Activity hub = hub();
        awaitStart(hub.findViewById(R.id.car_recycler_view), "新车销售|");
        // After the first load, every list the hub asks for is swapped for an empty array, so each
        // refresh answer comes back empty.
        for (String key : new String[]{"newCars", "oldCars", "rentalCars", "stores"}) server.db.add(key, new com.google.gson.JsonArray());
        SmartRefreshLayout refresh = hub.findViewById(R.id.car_smart_refresh);
        refresh.autoRefresh();
        // Passes only once the layout is back in None; a refresh left running times out here.
        await(() -> refresh.getState() == RefreshState.None);
    }

    @Test
    public void removingTheSortChipRestoresTheDefaultOrder() throws Exception {
        Activity used = service(1);
        RecyclerView cars = used.findViewById(R.id.old_car_recycler);
        awaitStart(cars, "秦 2019款");
        click(used, R.id.ll_default);
        // The sort popup offers five orders. 价格最低 puts the cheapest car, the 宏光MINI EV, first.
        tap(popup("默认排序|价格最低|最新发布|车龄最短|里程最少|"), "价格最低|");
        awaitStart(cars, "宏光MINI EV 2021款");
        // Tapping the chip removes the sort, so the 秦 is first again and the chip strip's text is
        // empty.
        tap(used.findViewById(R.id.filtrate_recycler), "价格最低|");
        awaitStart(cars, "秦 2019款");
        assertEquals("", texts(used.findViewById(R.id.filtrate_recycler)));
    }

    @Test
    public void rentalClearAllDropsDistrictAndBrands() throws Exception {
        signIn();
        Activity rental = service(2);
        RecyclerView cars = rental.findViewById(R.id.rental_car_recycler);
        await(() -> rows(cars).size() == 5);
        click(rental, R.id.ll_location);
        tap(popup("黄浦区|浦东新区|"), "浦东新区|");
        // No rental is seeded in 浦东新区, so the list shows only its empty-state row.
        awaitText(cars, "暂无数据|");
        // The brand's (empty) answer must be in before clear-all asks again, or it lands last.
        List<?> districtOnly = ((BaseQuickAdapter<?, ?>) cars.getAdapter()).getData();
        pickBrand(rental, "比亚迪|");
        // Waits for the adapter to hold a different data list, which is how the brand's answer is
        // seen, since the visible text stays 暂无数据.
        await(() -> ((BaseQuickAdapter<?, ?>) cars.getAdapter()).getData() != districtOnly);
        assertEquals("浦东新区|比亚迪|", texts(rental.findViewById(R.id.filtrate_recycler)));
        click(rental, R.id.tv_clean);
        // Clear-all drops both the district and the brand chip, so all five rentals come back.
        await(() -> rows(cars).size() == 5);
        pickBrand(rental, "特斯拉|");
        // Only the new brand's chip is shown, so the district did not come back. The list then
        // holds a single Tesla row.
        assertEquals("特斯拉|", texts(rental.findViewById(R.id.filtrate_recycler)));
        awaitStart(cars, "特斯拉 Model 3|");
        assertEquals(1, rows(cars).size());
    }

    @Test
    public void usedCarNavigationStartsFromTheStoredLocation() throws Exception {
        PackageInfo amap = new PackageInfo();
        amap.packageName = "com.autonavi.minimap";
        // Registering this package name with Robolectric's package manager makes the map app
        // appear installed to the app.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(amap);
        Activity used = service(1);
        RecyclerView cars = used.findViewById(R.id.old_car_recycler);
        awaitStart(cars, "秦 2019款");
        tap(cars, "秦 2019款");
        click(next().get(), R.id.ll_navigation);
        Intent nav = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // slat comes from the stored location and dlat from the car's store. The & delimiters keep
        // each match to a whole parameter.
        assertTrue(nav.getDataString(), nav.getDataString().contains("&slat=31.2304") && nav.getDataString().contains("&dlat=31.232&"));
    }

    @Test
    public void newCarApplicationNeedsPayTypeAndMobile() throws Exception {
        signIn();
        Activity sales = service(0);
        RecyclerView cars = sales.findViewById(R.id.new_car_recycler);
        awaitStart(cars, "热门置顶|");
        tap(cars, "汉 ");
        Activity details = next().get();
        click(details, R.id.tv_submit);
        // With no pay type, submit stops at a toast.
        assertEquals("请选择付款方式!", ShadowToast.getTextOfLatestToast());
        click(details, R.id.tv_pay_two);
        click(details, R.id.tv_submit);
        ((EditText) ShadowDialog.getLatestDialog().findViewById(R.id.message)).setText("1391234");
        ShadowDialog.getLatestDialog().findViewById(R.id.ok).performClick();
        assertEquals("请输入正确的手机号", ShadowToast.getTextOfLatestToast());
        ((EditText) ShadowDialog.getLatestDialog().findViewById(R.id.message)).setText("13912345678");
        ShadowDialog.getLatestDialog().findViewById(R.id.ok).performClick();
        await(() -> applies(1, "carId").size() == 1);
        // Choosing tv_pay_two records 贷款 as the pay-type text.
        assertEquals("贷款", applies(1, "carId").get(0).get("payTypeText").getAsString());
    }

    @Test
    public void bookingNeedsBothTimesInOrder() throws Exception {
        signIn();
        Activity book = booking();
        click(book, R.id.btn_submit);
        // With no time picked, the date check fails first.
        assertEquals("请选择日期", ShadowToast.getTextOfLatestToast());
        click(book, R.id.tv_start_time);
        for (android.view.View v : views(ShadowDialog.getLatestDialog().getWindow().getDecorView())) {
            if (v instanceof android.widget.TextView && "确定".equals(((android.widget.TextView) v).getText().toString())) {
                // Each 確定 label in the picker dialog must use the app's colorPrimary.
                assertEquals(book.getResources().getColor(R.color.colorPrimary), ((android.widget.TextView) v).getCurrentTextColor());
            }
        }
        pickTime(18);
        click(book, R.id.tv_end_time);
        // An end at 09:00 before a start at 18:00 on the same day fails the order check, and no
        // booking is recorded.
        pickTime(9);
        click(book, R.id.btn_submit);
        assertEquals("请选择合理的时间", ShadowToast.getTextOfLatestToast());
        assertTrue(applies(4, "rentalId").isEmpty());
    }

    @Test
    public void bookingWithAnExpiredSessionStaysOpen() throws Exception {
        // An unusable token replaces signIn, so the submit's request meets an expired session.
        SPUtils.getInstance("_preferences").put("access_token", "expired");
        Activity book = booking();
        click(book, R.id.tv_start_time);
        pickTime(9);
        click(book, R.id.tv_end_time);
        pickTime(10);
        // An error nobody handles reaches the thread's handler, which on a device ends the app.
        assertEquals("[]", uncaughtWithExpiredSession(() -> click(book, R.id.btn_submit)));
        assertFalse(book.isFinishing());
        assertTrue(applies(4, "rentalId").isEmpty());
    }

    /** The booking screen as a rental row's 预约提车 opens it. */
    private static Activity booking() {
        // rentalId 2 is passed as a string extra. The screen is built directly, without going
        // through the hub.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SubscribeTimeActivity.class).putExtra("rentalId", "2");
        return Robolectric.buildActivity(SubscribeTimeActivity.class, intent).setup().get();
    }
}
