/*
 * Exercises the My tab's screens with customer "1" signed in before each test. Tests seed the
 * server's lists, such as orders, collections and feedbacks, then drive the tab and its screens.
 * They assert on what is shown and on what the server then holds. order() clears the data file's
 * orders once per test, so counts and sums come only from what that test adds.
 */
package com.galbevo.newenergy.my;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.NumberPicker;
import android.widget.RadioButton;
import android.widget.TextView;

import com.blankj.utilcode.util.SPUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.galbevo.newenergy.R;
import com.galbevo.newenergy.ui.chargingPile.details.ChargingStationActivity;
import com.galbevo.newenergy.ui.my.about.AboutActivity;
import com.galbevo.newenergy.ui.my.collect.MyCollectActivity;
import com.galbevo.newenergy.ui.my.data.DataAnalyzeActivity;
import com.galbevo.newenergy.ui.my.feedback.EditFeedBackActivity;
import com.galbevo.newenergy.ui.my.feedback.PhotoImageActivity;
import com.galbevo.newenergy.ui.my.feedback.feedlist.FeedbackActivity;
import com.galbevo.newenergy.ui.my.integral.MyIntegralActivity;
import com.galbevo.newenergy.ui.my.integral.RuleActivity;
import com.galbevo.newenergy.ui.my.store.StoreCollectListActivity;
import com.galbevo.newenergy.ui.my.user.UserInfoActivity;
import com.github.mikephil.charting.charts.BarChart;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import java.util.Calendar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The My tab's jobs, signed in, against the stand-in server. */
public class MyJobsTest extends MyTestSupport {
    /**
     * Uses the current year, so the statistics screen counts these orders in the year it opens on,
     * while the 2020 order falls outside it.
     */
    private final int year = Calendar.getInstance().get(Calendar.YEAR);
    /**
     * Starts false in each test's new instance, so each test clears the orders exactly once.
     */
    private boolean ordersCleared;

    @Before
    public void setUp() {
        signIn();
    }

    /** Adds an order of customer "1"; the first call drops the data file's orders. */
    private void order(String startTime, double amount, double electricity) {
        // Removes index 0 until the list is empty, so the first added order is the only one left.
        if (!ordersCleared) {
            ordersCleared = true;
            while (server.list("orders").size() > 0) server.list("orders").remove(0);
        }
        JsonObject o = new JsonObject();
        o.addProperty("customerId", "1");
        o.addProperty("startTime", startTime);
        o.addProperty("amount", amount);
        o.addProperty("electricity", electricity);
        server.list("orders").add(o);
    }

    /**
     * Throws ClassCastException if the view with this id is not a TextView.
     */
    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    @Test
    public void headerShowsProfileChargesAndCachesBalance() throws Exception {
        // Two orders give a count of 2 and a charge sum of 20 + 40 = 60.0 from electricity. The
        // amounts of 10.5 and 20 do not enter the sum.
        order(year + "-03-02 10:00:00", 10.5, 20);
        order(year + "-05-09 10:00:00", 20, 40);
        View tab = openMyTab();
        await(() -> text(tab, R.id.tv_charge_count).equals("2"));
        assertEquals("60.0", text(tab, R.id.tv_charge_sum));
        assertEquals("测试用户", text(tab, R.id.tv_nickname));
        assertEquals("13800000001", text(tab, R.id.tv_telephone));
        assertEquals("签到有礼", text(tab, R.id.tv_user_sign));
        // The header's load must also leave the balance cached under "BALANCE_KEY" in the
        // "_preferences" store.
        assertEquals(100f, SPUtils.getInstance("_preferences").getFloat("BALANCE_KEY"), 0f);
    }

    @Test
    public void dailySignInAddsPointsOnce() throws Exception {
        // A first tap adds 2 points, so the score goes from 4 to 6 and the label becomes "已签到".
        View tab = openMyTab();
        await(() -> text(tab, R.id.tv_nickname).equals("测试用户"));
        tab.findViewById(R.id.ll_user_sign).performClick();
        await(() -> text(tab, R.id.tv_user_sign).equals("已签到"));
        assertEquals("已签到，积分+2！", toast());
        assertEquals(6, customer().get("score").getAsInt());
        // A second tap must add nothing: the points list stays at 3, the 2 seeded records plus
        // today's one.
        tab.findViewById(R.id.ll_user_sign).performClick();
        settle();
        assertEquals(3, server.list("points").size());
    }

    @Test
    public void editProfileNicknameGenderAndAvatar() throws Exception {
        // One image is written for the gallery to offer, and it is picked as the new avatar.
        gallery(1);
        View tab = openMyTab();
        await(() -> text(tab, R.id.tv_nickname).equals("测试用户"));
        tab.findViewById(R.id.tv_user_info).performClick();
        UserInfoActivity user = next(UserInfoActivity.class);
        assertEquals("男", ((TextView) user.findViewById(R.id.tv_gender)).getText().toString());
        ((EditText) user.findViewById(R.id.edt_nickname)).setText("新名字");
        user.findViewById(R.id.rl_gender).performClick();
        settle();
        ((RadioButton) ShadowDialog.getLatestDialog().findViewById(R.id.rb_female)).setChecked(true);
        user.findViewById(R.id.rl_user_photo).performClick();
        pick(user, 1);
        // The picked image is kept in the private field mImage, which is read by reflection.
        // Submitting before it is set would miss the avatar.
        await(() -> ReflectionHelpers.getField(user, "mImage") != null);
        // The first submit runs through uncaughtWithExpiredSession, which must return "[]", and
        // the screen must stay open. The second, plain submit is the one that finishes it.
        assertEquals("[]", uncaughtWithExpiredSession(() -> user.findViewById(R.id.btn_submit).performClick()));
        assertFalse(user.isFinishing());
        user.findViewById(R.id.btn_submit).performClick();
        await(user::isFinishing);
        assertEquals("修改成功", toast());
        JsonObject c = customer();
        assertEquals("新名字", c.get("nickname").getAsString());
        assertEquals("女", c.get("sexText").getAsString());
        // The uploaded avatar is stored as a path containing "/files/".
        assertTrue(c.get("image").getAsString().contains("/files/"));
    }

    @Test
    public void yearlyStatisticsPerMonthAndOtherYear() throws Exception {
        // In the current year, March holds 10.5 + 4.5 = 15.0 in amount and 20 + 8 = 28.0 in
        // electricity over 2 orders. The 2020 order is only counted once that year is chosen.
        order(year + "-03-02 10:00:00", 10.5, 20);
        order(year + "-03-20 10:00:00", 4.5, 8);
        order("2020-07-01 10:00:00", 7, 9);
        View tab = openMyTab();
        tab.findViewById(R.id.tv_data_analyze).performClick();
        DataAnalyzeActivity data = next(DataAnalyzeActivity.class);
        await(() -> text(data.getWindow().getDecorView(), R.id.tv_amount_sum).equals("15.0"));
        assertEquals("2", ((TextView) data.findViewById(R.id.tv_charge_count)).getText().toString());
        assertEquals("28.0", ((TextView) data.findViewById(R.id.tv_charge_gross)).getText().toString());
        ViewPager pager = data.findViewById(R.id.view_page);
        // settle() lets the chart's data arrive before the bars are read.
        settle();
        BarChart bars = data.findViewById(R.id.bar_chart);
        // Entries are indexed by month from 0, so index 2 is March with 15.
        assertEquals(15f, bars.getData().getDataSetByIndex(0).getEntryForIndex(2).getY(), 0.001f);
        assertEquals(2, pager.getAdapter().getCount());

        data.findViewById(R.id.tv_year).performClick();
        settle();
        View picker = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        ((NumberPicker) find(picker, NumberPicker.class)).setValue(2020);
        findText(picker, "确定").performClick();
        await(() -> ((TextView) data.findViewById(R.id.tv_amount_sum)).getText().toString().equals("7.0"));
        assertEquals("2020", ((TextView) data.findViewById(R.id.tv_year)).getText().toString());
        assertEquals(7f, bars.getData().getDataSetByIndex(0).getEntryForIndex(6).getY(), 0.001f);
    }

    @Test
    public void serviceIconDialsTheServiceLine() throws Exception {
        View tab = openMyTab();
        tab.findViewById(R.id.iv_service).performClick();
        // The dial intent is read straight from the queue and not started, since it targets the
        // system dialer.
        Intent dial = shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:010-55550100", dial.getData().toString());
    }

    @Test
    public void collectedStationsListedAndUncollected() throws Exception {
        // Collections are matched by customer, type and objectId; stations use type 1 here and
        // stores use type 3.
        collect(1, "s2");
        // a station with no pictures
        server.where("stations", "id", "s2").get(0).add("realMap", new JsonArray());
        View tab = openMyTab();
        tapGrid(tab, "我的收藏");
        MyCollectActivity collect = next(MyCollectActivity.class);
        RecyclerView list = collect.findViewById(R.id.charge_station_recycler);
        // Counts adapter data and looks up the name, so the row must hold station s2 even though
        // it has no pictures.
        await(() -> items(list) == 1 && find(list, "外滩充电站") != null);
        // Only the class of the started intent is checked; the station screen is not built.
        list.getChildAt(0).performClick();
        assertEquals(ChargingStationActivity.class.getName(),
                shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());
        // The row's collect icon removes the server's collection, and the row must then leave the
        // list.
        list.getChildAt(0).findViewById(R.id.iv_item_pile_collect).performClick();
        await(() -> server.list("collections").size() == 0);
        await(() -> find(list, "外滩充电站") == null);
    }

    @Test
    public void pointsHistoryAndRules() throws Exception {
        View tab = openMyTab();
        await(() -> text(tab, R.id.tv_nickname).equals("测试用户"));
        tapGrid(tab, "我的积分");
        MyIntegralActivity points = next(MyIntegralActivity.class);
        assertEquals("4", ((TextView) points.findViewById(R.id.tv_current_integral)).getText().toString());
        RecyclerView list = points.findViewById(R.id.integral_recycler_view);
        // Both seeded records' times and the "+2" delta must appear.
        await(() -> find(list, "2024-05-02 08:00:00") != null);
        assertTrue(find(list, "2024-05-01 08:00:00") != null);
        assertTrue(find(list, "+2") != null);
        // the list is headed by its own title; the score shows once, above it
        assertTrue(find(list, "积分记录") != null);
        assertTrue(find(list, "当前积分") == null);
        points.findViewById(R.id.tv_rule).performClick();
        next(RuleActivity.class);
    }

    @Test
    public void collectedStoresListed() throws Exception {
        collect(3, firstStore());
        // a store with no pictures
        server.where("stores", "id", firstStore()).get(0).addProperty("img", "[]");
        View tab = openMyTab();
        tapGrid(tab, "收藏门店");
        StoreCollectListActivity stores = next(StoreCollectListActivity.class);
        RecyclerView list = stores.findViewById(R.id.common_recycler_view);
        await(() -> items(list) == 1);
        // The row shows the name the server holds for that store, even though the store has no
        // pictures.
        assertTrue(find(list, storeName(firstStore())) != null);
    }

    @Test
    public void feedbackListWithReplyMarksRepliesRead() throws Exception {
        // This feedback stores its pictures as a JSON string of two entries, and the list then
        // shows 2 items, this one plus the seeded one.
        JsonObject f = new JsonObject();
        f.addProperty("customerId", "1");
        f.addProperty("content", "带图的反馈");
        f.addProperty("pics", "[{\"filedomain\":\"http://127.0.0.1/\",\"path\":\"a.png\"},"
                + "{\"filedomain\":\"http://127.0.0.1/\",\"path\":\"b.png\"}]");
        f.addProperty("feedbackStatus", 1);
        f.addProperty("feedbackStatusTxt", "待回复");
        f.addProperty("createTime", "2024-06-01 09:00:00");
        server.list("feedbacks").add(f);
        View tab = openMyTab();
        tapGrid(tab, "意见反馈");
        FeedbackActivity feedback = next(FeedbackActivity.class);
        RecyclerView list = feedback.findViewById(R.id.feed_recycler_view);
        await(() -> items(list) == 2);
        assertTrue(find(list, "已修复，请重试") != null);
        assertTrue(find(list, "回复时间:2024-05-04 10:30:00") != null);
        // Opening the list must mark the first stored feedback as read.
        assertTrue(server.list("feedbacks").get(0).getAsJsonObject().get("read").getAsBoolean());
        RecyclerView thumbs = list.getChildAt(0).findViewById(R.id.grid_view);
        thumbs.getChildAt(1).performClick();
        PhotoImageActivity photos = next(PhotoImageActivity.class);
        // Tapping the second thumbnail opens the viewer at "2/2", the second picture of two.
        assertEquals("2/2", ((TextView) photos.findViewById(R.id.tv_common_title)).getText().toString());
        // Reopening the list from the tab under uncaughtWithExpiredSession must return "[]".
        assertEquals("[]", uncaughtWithExpiredSession(() -> {
            tapGrid(tab, "意见反馈");
            next(FeedbackActivity.class);
        }));
    }

    @Test
    public void submitFeedbackWithPhotos() throws Exception {
        gallery(2);
        View tab = openMyTab();
        tapGrid(tab, "意见反馈");
        FeedbackActivity feedback = next(FeedbackActivity.class);
        feedback.findViewById(R.id.ll_add).performClick();
        EditFeedBackActivity edit = next(EditFeedBackActivity.class);
        ((EditText) edit.findViewById(R.id.editDynamicDesc)).setText("夜间充电桩照明不足");
        // A submit before any photo is added runs through uncaughtWithExpiredSession and must
        // return "[]".
        assertEquals("[]", uncaughtWithExpiredSession(() -> edit.findViewById(R.id.btn_submit).performClick()));
        RecyclerView grid = edit.findViewById(R.id.edit_recycler_view);
        settle();
        // The grid's only cell at first is the add cell, which opens the gallery.
        grid.getChildAt(0).performClick();
        pick(edit, 2);
        settle();
        // The grid keeps one add cell after the photos, so 2 picked photos give 3 items.
        assertEquals(3, items(grid));
        ((EditText) edit.findViewById(R.id.editDynamicDesc)).setText("夜间充电桩照明不足");
        edit.findViewById(R.id.btn_submit).performClick();
        await(edit::isFinishing);
        // The new feedback is at index 1, after the one already in the data file.
        JsonObject added = server.list("feedbacks").get(1).getAsJsonObject();
        assertEquals("夜间充电桩照明不足", added.get("content").getAsString());
        // The pics field is a JSON string, so it is parsed before its entries are counted.
        assertEquals(2, new JsonParser().parse(added.get("pics").getAsString()).getAsJsonArray().size());
    }

    @Test
    public void aboutShowsAppNameAndVersion() throws Exception {
        View tab = openMyTab();
        tab.findViewById(R.id.ll_about_me).performClick();
        AboutActivity about = next(AboutActivity.class);
        assertEquals("新能源 V1.0", ((TextView) about.findViewById(R.id.tv_version)).getText().toString());
    }

    @Test
    public void cleanCacheToasts() throws Exception {
        View tab = openMyTab();
        tab.findViewById(R.id.tv_clean).performClick();
        // The toast is read right after the tap, with no settle.
        assertEquals("已清理！", toast());
    }

    private void collect(int type, String objectId) {
        JsonObject c = new JsonObject();
        c.addProperty("customerId", "1");
        c.addProperty("type", type);
        c.addProperty("objectId", objectId);
        server.list("collections").add(c);
    }

    private String firstStore() {
        // The first store in the server's list is the one collected and looked up by name.
        return server.list("stores").get(0).getAsJsonObject().get("id").getAsString();
    }

    private String storeName(String id) {
        return server.where("stores", "id", id).get(0).get("name").getAsString();
    }

    private static int items(RecyclerView list) {
        // Counts the adapter's data rather than laid-out children, so rows that are not on screen
        // still count.
        return ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData().size();
    }

    /** The first view under root showing exactly this text, or null. */
    static View find(View root, String text) {
        // Walks views(root) and matches the whole text; the first match wins.
        for (View v : views(root)) if (v instanceof TextView && ((TextView) v).getText().toString().equals(text)) return v;
        return null;
    }

    private static View findText(View root, String text) {
        return find(root, text);
    }

    private static View find(View root, Class<?> type) {
        // Returns the first view of that type in views() order, or null.
        for (View v : views(root)) if (type.isInstance(v)) return v;
        return null;
    }
}
