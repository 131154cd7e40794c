/*
 * Checks that the My tab's 我的资讯 entry lists only the signed-in customer's type-2 collections, with
 * the one collected last at the top. The test seeds the fake server's collections, signs in and
 * switches the bottom navigation to the My tab. It then clicks the entry on the first grid page
 * and follows the activity that click starts until its list has loaded.
 */
package com.galbevo.newenergy.news;

import android.support.design.widget.BottomNavigationView;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.widget.GridView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.galbevo.newenergy.R;
import com.galbevo.newenergy.bean.MyTabBean;
import com.galbevo.newenergy.ui.MainActivity;
import com.galbevo.newenergy.ui.my.information.MyInformationActivity;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.Arrays;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** My collected news. */
public class MyNewsTest extends NewsTestBase {

    /**
     * Appends one collection record to the fake server's "collections" list, with the type as a
     * number and the object id as a string, the same shape the collect button produces in
     * NewsArticleTest.
     */
    private void collect(String customerId, int type, String id) {
        JsonObject c = new JsonObject();
        c.addProperty("customerId", customerId);
        c.addProperty("type", type);
        c.addProperty("objectId", id);
        server.list("collections").add(c);
    }

    @Test
    public void myCollectedNewsLastCollectedFirst() throws Exception {
        // Of these four records only 1001 and 1022 belong to customer 1 with type 2: 1002 has type
        // 1 and 1003 belongs to customer 2. So exactly two rows are expected, and 1022, added
        // last, should come first.
        collect("1", 2, "1001");
        collect("1", 1, "1002");
        collect("2", 2, "1003");
        collect("1", 2, "1022");
        signIn();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((BottomNavigationView) main.findViewById(R.id.bottom_navigation_view)).setSelectedItemId(R.id.item_my);
        // Running the looper lets the tab switch commit its fragment transaction before the
        // fragment is looked up by tag.
        shadowOf(getMainLooper()).idle();
        // "fragment3" is the My tab's fragment; the pager's first child is its first grid page.
        GridView firstPage = (GridView) ((ViewPager) main.getSupportFragmentManager().findFragmentByTag("fragment3")
                .getView().findViewById(R.id.viewpager)).getChildAt(0);
        // Checking the entry's name at position 7 first makes the click below fail loudly if the
        // grid's order changes, rather than open some other screen.
        assertEquals("我的资讯", ((MyTabBean) firstPage.getAdapter().getItem(7)).getName());
        firstPage.performItemClick(firstPage, 7, 7);
        MyInformationActivity mine = follow(MyInformationActivity.class);
        RecyclerView list = mine.findViewById(R.id.information_recycler);
        // Rows arrive from an io thread, so the test waits for the adapter to hold both items and
        // then for their titles to be bound.
        waitFor(() -> ((BaseQuickAdapter) list.getAdapter()).getData().size() == 2);
        waitFor(() -> texts(list).containsAll(Arrays.asList("充电安全常识", "分布式光伏装机再创新高")));
        // Article 1022 is 充电安全常识; being first shows the order follows the collection order, not
        // the article ids.
        assertEquals("充电安全常识", texts(list).get(0));
    }
}
