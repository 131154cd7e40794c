/*
 * Covers the store side of car services by driving real screens against the test server.
 * fromCarServices goes from the home tab to the car-services hub and on to one strip entry. list
 * waits until a store list shows distances, and row and texts find rows by their text. Tests check
 * which stores each list shows and in what order. They record a maintenance application and a
 * collection in the server's tables, use the store finder's tabs and search, and check the store
 * details screen's dial intent, colours and wash-tab paging.
 */
package com.galbevo.newenergy.steward;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.galbevo.newenergy.AppTestCase;
import com.galbevo.newenergy.R;
import com.galbevo.newenergy.ui.MainActivity;
import com.galbevo.newenergy.ui.login.LoginActivity;
import com.galbevo.newenergy.ui.my.store.StoreCollectListActivity;
import com.galbevo.newenergy.ui.steward.maintenance.ApplyMaintenanceActivity;
import com.galbevo.newenergy.ui.steward.store.details.StoreDetailsActivity;
import com.google.gson.JsonObject;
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
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Maintenance stores and applications, car-wash stores, the store finder and store details. */
public class StoreJobsTest extends AppTestCase {

    /** Home tab, car services, then the hub's entry at position (3 maintenance, 4 wash, 5 stores). */
    private static Activity fromCarServices(int position) throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.ll_car_steward).performClick();
        Activity hub = next().get();
        RecyclerView options = hub.findViewById(R.id.option_recycler_view);
        // Waits for more than position rows; clicking earlier would index past the strip's end.
        await(() -> rows(options).size() > position);
        rows(options).get(position).performClick();
        return next().get();
    }

    private static RecyclerView list(Activity a, int id) throws Exception {
        RecyclerView list = a.findViewById(id);
        // Waits for "km" to appear, so the list is tested after rows with distances have bound,
        // not while it is still empty.
        await(() -> text(list).contains("km"));
        return list;
    }

    /** The texts of all the list's rows, laid out. */
    private static String texts(RecyclerView list) {
        rows(list);
        return text(list);
    }

    /**
     * Matches the first row containing name anywhere, unlike StewardTestBase.tap, which needs a
     * prefix.
     */
    private static View row(RecyclerView list, String name) {
        for (View row : rows(list)) {
            if (text(row).contains(name)) return row;
        }
        throw new AssertionError("no row " + name + " in " + text(list));
    }

    @Test
    public void maintenanceStoresAreListedNearestFirst() throws Exception {
        server.where("stores", "id", "st3").get(0).addProperty("img", "[]"); // a store with no pictures yet
        Activity a = fromCarServices(3);
        String texts = texts(list(a, R.id.maintenance_recycler));
        // The nearer 绿动汽车服务中心 must come before 浦东新能源汽车维修站, and 陆家嘴洗车坊 must not be listed as a
        // maintenance store.
        assertTrue(texts, texts.indexOf("绿动汽车服务中心") < texts.indexOf("浦东新能源汽车维修站"));
        assertFalse(texts, texts.contains("陆家嘴洗车坊"));
    }

    @Test
    public void applyForMaintenanceRecordsAnApplication() throws Exception {
        signIn();
        Activity stores = fromCarServices(3);
        // Applies at the 浦东 store, so the record is later looked up by storeId st3.
        row(list(stores, R.id.maintenance_recycler), "浦东新能源汽车维修站").findViewById(R.id.tv_apply_for).performClick();
        Activity a = next().get();
        assertTrue(a instanceof ApplyMaintenanceActivity);
        ((EditText) a.findViewById(R.id.edt_mobile)).setText(MOBILE);
        ((EditText) a.findViewById(R.id.tv_address)).setText("世纪大道1号");
        ((EditText) a.findViewById(R.id.edt_description)).setText("刹车异响");
        // Row 0 of the property list is the choice later recorded as maintenanceText 维修. The sleep
        // and idle come before the series picker opens.
        rows(a.findViewById(R.id.property_recycler)).get(0).performClick();
        Thread.sleep(300);
        idle();
        a.findViewById(R.id.tv_series).performClick();
        Dialog picker = ShadowDialog.getLatestDialog();
        // Confirms the series picker with its default selection by clicking its 确定 label, which
        // must fill tv_series.
        for (View v : views(picker.getWindow().getDecorView())) {
            if (v instanceof TextView && "确定".contentEquals(((TextView) v).getText())) v.performClick();
        }
        assertFalse(((TextView) a.findViewById(R.id.tv_series)).getText().toString().isEmpty());
        idle();
        a.findViewById(R.id.btn_submit).performClick();
        // The server table is polled because the submission completes asynchronously. The toast is
        // read only once the record exists.
        await(() -> !server.where("applies", "storeId", "st3").isEmpty());
        assertEquals("申请成功", ShadowToast.getTextOfLatestToast());
        List<JsonObject> applies = server.where("applies", "storeId", "st3");
        assertEquals("维修", applies.get(0).get("maintenanceText").getAsString());
        assertEquals("刹车异响", applies.get(0).get("problemDescription").getAsString());
    }

    @Test
    public void washStoresShowOnlyStoresThatWash() throws Exception {
        RecyclerView stores = list(fromCarServices(4), R.id.wash_recycler_view);
        String texts = texts(stores);
        // Both wash-capable stores are listed, while the maintenance-only store is left out.
        assertTrue(texts, texts.contains("陆家嘴洗车坊") && texts.contains("申城二手车广场"));
        assertFalse(texts, texts.contains("浦东新能源汽车维修站"));
        // signed out, booking a wash asks for login first
        row(stores, "陆家嘴洗车坊").findViewById(R.id.tv_wash_apply_for).performClick();
        started(LoginActivity.class);
    }

    @Test
    public void storeFinderFiltersByServiceAndSearchesByName() throws Exception {
        Activity a = fromCarServices(5);
        RecyclerView shops = list(a, R.id.shop_recycler);
        assertTrue(texts(shops).contains("浦东新能源汽车维修站"));
        // Leave only the wash tab on: the maintenance-only store drops out.
        RecyclerView tabs = a.findViewById(R.id.tab_recycler);
        BaseQuickAdapter<?, ?> adapter = (BaseQuickAdapter<?, ?>) shops.getAdapter();
        // Toggling positions 0, 1, 2 and 4 leaves position 3, the wash tab, as the only one on.
        for (int i : new int[]{0, 1, 2, 4}) {
            // Laying the strip out first lets findViewHolderForAdapterPosition find a holder for
            // the next position.
            rows(tabs);
            List<?> shown = adapter.getData();
            tabs.findViewHolderForAdapterPosition(i).itemView.performClick();
            // as a user does, the next tab is tapped once the list has answered
            await(() -> adapter.getData() != shown);
        }
        await(() -> !texts(shops).contains("浦东新能源汽车维修站"));
        assertTrue(texts(shops).contains("陆家嘴洗车坊"));

        a.findViewById(R.id.ll_search).performClick();
        Activity search = next().get();
        EditText box = search.findViewById(R.id.search_edt);
        box.setText("陆家嘴");
        // The IME search action opens a separate results screen rather than filtering this one.
        box.onEditorAction(android.view.inputmethod.EditorInfo.IME_ACTION_SEARCH);
        Activity results = next().get();
        await(() -> text(results.getWindow().getDecorView()).contains("陆家嘴洗车坊"));
        assertFalse(text(results.getWindow().getDecorView()).contains("绿动汽车服务中心"));
        // the button searches the box as it stands: empty, all stores
        click(results, R.id.iv_search_cancel);
        click(results, R.id.tv_search);
        await(() -> text(results.getWindow().getDecorView()).contains("绿动汽车服务中心"));
    }

    @Test
    public void storeDetailsCollectAndCall() throws Exception {
        signIn();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), StoreDetailsActivity.class).putExtra("id", "st1");
        // Signed in first, so tapping the collect icon records a collection for st1.
        Activity a = start(intent).get();
        await(() -> "绿动汽车服务中心".contentEquals(((TextView) a.findViewById(R.id.tv_store_name)).getText()));
        a.findViewById(R.id.iv_store_collect).performClick();
        await(() -> !server.where("collections", "objectId", "st1").isEmpty());

        // the phone and 导航 read on the bar's colour
        int bar = a.getResources().getColor(R.color.colorPrimary);
        // The hot line and the navigation label, child 1 of ll_navigation, must each differ from
        // the primary colour.
        assertNotEquals(bar, ((TextView) a.findViewById(R.id.tv_hot_line)).getCurrentTextColor());
        assertNotEquals(bar, ((TextView) ((ViewGroup) a.findViewById(R.id.ll_navigation)).getChildAt(1)).getCurrentTextColor());
        a.findViewById(R.id.tv_hot_line).performClick();
        Intent dial = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        // ACTION_DIAL with a tel: URI hands the store's number to the dialer without placing a
        // call.
        assertEquals("tel:021-60000001", dial.getData().toString());

        // The collected store is in My collected stores.
        Activity collected = Robolectric.buildActivity(StoreCollectListActivity.class).setup().get();
        // The list screen is built fresh, so it must load the new collection from the server.
        await(() -> text(collected.getWindow().getDecorView()).contains("绿动汽车服务中心"));
    }

    @Test
    public void storeDetailsWashTabKeepsTheStoreWhilePaging() throws Exception {
        // Ten copies of st4, with ids far0 to far9 at latitude 31.5, lie farther away than the
        // seeded stores and fill a second page.
        for (int i = 0; i < 10; i++) { // a second page of wash stores, farther away
            JsonObject far = server.where("stores", "id", "st4").get(0).deepCopy();
            far.addProperty("id", "far" + i);
            far.addProperty("latitude", 31.5);
            server.list("stores").add(far);
        }
        prefs().put("cityId", "310100"); // where the home screen has located the user
        prefs().put("latitude ", 31.23f);
        prefs().put("longitude", 121.47f);
        Activity a = start(new Intent(RuntimeEnvironment.getApplication(), StoreDetailsActivity.class).putExtra("id", "st1")).get();
        TabLayout tabs = a.findViewById(R.id.store_tab_layout);
        // Four tabs appear once the details load; tab 3 is selected to show the wash list.
        await(() -> tabs.getTabCount() == 4);
        tabs.getTabAt(3).select();
        idle();
        RecyclerView list = list(a, "WashCarFragment");
        // The list's parent is the SmartRefreshLayout, whose state shows whether a load-more is
        // running.
        SmartRefreshLayout refresh = (SmartRefreshLayout) list.getParent();
        await(() -> text(list).startsWith("绿动汽车服务中心|"));
        // Scrolling well past the end puts the list at its bottom, so the swipe triggers a
        // load-more.
        list.scrollBy(0, 100000); // to the end, then pulled up: page 2, other stores only
        swipeUp(refresh);
        // Loading right after the swipe shows a page request began, and None afterwards shows it
        // ended.
        assertEquals(RefreshState.Loading, refresh.getState());
        await(() -> refresh.getState() == RefreshState.None);
        // Page 2 adds only the far stores, so st1 must still head the list after paging.
        assertTrue(text(list).startsWith("绿动汽车服务中心|"));
        list.scrollBy(0, 100000); // page 3: empty
        swipeUp(refresh);
        // An empty third page must also end the load rather than leave it running.
        assertEquals(RefreshState.Loading, refresh.getState());
        await(() -> refresh.getState() == RefreshState.None);
    }
}
