/*
 * Covers the news lists: the feed on the news tab with paging and refresh, a category screen, a
 * tab of the power-grid screen, and search with its stored history. The helpers read row counts
 * from the list adapter's data. pullUp sends a raw drag to the refresh layout to ask for the next
 * page, and search types into the box and presses the search button. History tests read the disk
 * cache that the search screen writes.
 */
package com.galbevo.newenergy.news;

import android.os.SystemClock;
import android.support.design.widget.BottomNavigationView;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

import com.blankj.utilcode.util.CacheDiskUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.galbevo.newenergy.R;
import com.galbevo.newenergy.ui.MainActivity;
import com.galbevo.newenergy.ui.information.CommonInformationActivity;
import com.galbevo.newenergy.ui.information.ElectricityInformationActivity;
import com.galbevo.newenergy.ui.information.informationsearch.InformationSearchListActivity;
import com.galbevo.newenergy.ui.my.information.search.InformationSearchActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

/** News feed, category news, search with history. */
public class NewsListsTest extends NewsTestBase {

    /**
     * Builds the main activity, switches to the news tab and runs the looper so "fragment2"
     * exists, then returns that fragment's root view.
     */
    private View newsTab() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((BottomNavigationView) main.findViewById(R.id.bottom_navigation_view)).setSelectedItemId(R.id.item_advisory);
        shadowOf(getMainLooper()).idle();
        return main.getSupportFragmentManager().findFragmentByTag("fragment2").getView();
    }

    /**
     * Counts the adapter's data, not laid-out children, so rows scrolled off screen and rows not
     * yet drawn are counted too.
     */
    private static int rows(View screen) {
        return ((BaseQuickAdapter) ((RecyclerView) screen.findViewById(R.id.common_recycler_view)).getAdapter()).getData().size();
    }

    /** Scrolls to the end of the list and pulls it up, as a user asking for the next page. */
    private static void pullUp(View screen) {
        // Scrolls well past any content so the drag below starts at the end of the list.
        screen.findViewById(R.id.common_recycler_view).scrollBy(0, 100000);
        View refresh = screen.findViewById(R.id.common_refresh);
        long t = SystemClock.uptimeMillis();
        // All three events share one timestamp: a press at y 400 dragged up to y 100 and released,
        // an upward pull of 300 pixels.
        refresh.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, 400, 0));
        refresh.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_MOVE, 10, 100, 0));
        refresh.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, 10, 100, 0));
    }

    @Test
    public void feedShowsTheNewestNewsFirst() throws Exception {
        View feed = newsTab();
        // The first page holds 10 articles.
        waitFor(() -> rows(feed) == 10);
        assertTrue(texts(feed).containsAll(Arrays.asList("新能源车保险新规", "充电安全常识", "电力新闻网")));
        // The oldest article is not on the first page.
        assertFalse(texts(feed).contains("售电公司入市注册指南"));
    }

    @Test
    public void loadMoreAppendsTheNextPageAndRefreshStartsOver() throws Exception {
        View feed = newsTab();
        waitFor(() -> rows(feed) == 10);
        // The second page adds 4 rows, for 14.
        pullUp(feed);
        waitFor(() -> rows(feed) == 14);
        // A third pull finds nothing more. Waiting for the refresh layout to settle back to None
        // shows the load finished, so the count of 14 is final.
        pullUp(feed);
        waitFor(() -> ((com.scwang.smartrefresh.layout.SmartRefreshLayout) feed.findViewById(R.id.common_refresh)).getState()
                == com.scwang.smartrefresh.layout.constant.RefreshState.None);
        assertEquals(14, rows(feed));
        ((com.scwang.smartrefresh.layout.SmartRefreshLayout) feed.findViewById(R.id.common_refresh)).autoRefresh();
        waitFor(() -> rows(feed) == 10);
    }

    @Test
    public void categoryAndPowerGridTabsShowTheirOwnNews() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The photovoltaic entry on home opens the category list, which holds 3 articles.
        main.findViewById(R.id.tv_photovoltaic).performClick();
        CommonInformationActivity pv = follow(CommonInformationActivity.class);
        waitFor(() -> rows(pv.getWindow().getDecorView()) == 3);
        assertTrue(texts(pv.getWindow().getDecorView()).containsAll(Arrays.asList("光伏", "光伏组件价格持续回落")));

        main.findViewById(R.id.tv_power_grid).performClick();
        ElectricityInformationActivity grid = follow(ElectricityInformationActivity.class);
        TabLayout tabs = grid.findViewById(R.id.tab_layout);
        // The test checks tab 3's label before selecting it, so a reordered tab list fails here
        // rather than with a wrong row count.
        assertEquals("运行维护", tabs.getTabAt(3).getText());
        tabs.getTabAt(3).select();
        ViewPager pager = grid.findViewById(R.id.view_page);
        // The host draws no frames, so the pager's page animation is stepped by hand.
        waitFor(() -> {
            // Each step advances the pager's scroll by hand.
            pager.computeScroll();
            // FragmentPagerAdapter tags its pages "android:switcher:<pager id>:<position>", so
            // this finds page 3 once it has been created.
            Fragment page = grid.getSupportFragmentManager().findFragmentByTag("android:switcher:" + R.id.view_page + ":3");
            return page != null && page.getView() != null && rows(page.getView()) == 2;
        });
        View page = grid.getSupportFragmentManager().findFragmentByTag("android:switcher:" + R.id.view_page + ":3").getView();
        assertTrue(texts(page).containsAll(Arrays.asList("配电房巡检要点", "变压器运行维护常见问题")));
    }

    private InformationSearchActivity searchScreen() {
        // The search screen is reached from the news tab's search label.
        newsTab().findViewById(R.id.tv_information_search).performClick();
        return follow(InformationSearchActivity.class);
    }

    /**
     * Runs pending main-looper work before typing, then types the text and presses the search
     * button.
     */
    private static void search(android.app.Activity screen, String text) {
        shadowOf(getMainLooper()).idle();
        ((EditText) screen.findViewById(R.id.search_edt)).setText(text);
        screen.findViewById(R.id.tv_search).performClick();
    }

    @Test
    public void searchFindsTitlesAndKeepsHistory() throws Exception {
        InformationSearchActivity history = searchScreen();
        search(history, "充电");
        InformationSearchListActivity result = follow(InformationSearchListActivity.class);
        // "充电" matches 7 titles.
        waitFor(() -> rows(result.getWindow().getDecorView()) == 7);
        assertTrue(texts(result.getWindow().getDecorView()).contains("小区充电桩安装指南"));
        // The history is stored as a JSON array of strings under INFORMATION_SEARCH_KEY in the
        // INFORMATION_SEARCH cache.
        assertEquals("[\"充电\"]", CacheDiskUtils.getInstance("INFORMATION_SEARCH").getString("INFORMATION_SEARCH_KEY"));
    }

    @Test
    public void historyIsNewestFirstWithoutRepeatsAndTagsSearchAgain() throws Exception {
        InformationSearchActivity history = searchScreen();
        // An empty box is refused with a toast.
        search(history, "");
        assertEquals("请输入你想要的内容！", ShadowToast.getTextOfLatestToast());
        // Searching a, b, a: the repeat moves "a" to the front instead of adding it twice, giving
        // [a, b].
        for (String s : new String[]{"a", "b", "a"}) {
            search(history, s);
            // Each search starts a result screen; following it sets it up.
            follow(InformationSearchListActivity.class);
        }
        // A fresh search screen is built so it reads the history back from the cache.
        history = Robolectric.buildActivity(InformationSearchActivity.class).setup().get();
        View flow = history.findViewById(R.id.id_flowlayout);
        assertEquals(Arrays.asList("a", "b"), texts(flow));
        ((android.view.ViewGroup) flow).getChildAt(1).performClick();
        // Clicking the "b" tag starts the result screen with "b" as its search text.
        assertEquals("b", follow(InformationSearchListActivity.class).getIntent().getStringExtra("text"));
        history.findViewById(R.id.tv_clean).performClick();
        // Clean empties the tag layout on the same screen.
        assertTrue(texts(flow).isEmpty());
    }

    @Test
    public void aNewSearchStartsAtTheFirstPage() throws Exception {
        // The result screen is opened directly with its search text, as the search screen would
        // start it.
        InformationSearchListActivity result = Robolectric.buildActivity(InformationSearchListActivity.class,
                new android.content.Intent().putExtra("text", "充电")).setup().get();
        View screen = result.getWindow().getDecorView();
        waitFor(() -> rows(screen) == 7);
        // A load-more is done first, and the test waits for it to settle, so the search below
        // starts after the list has moved past page one.
        pullUp(screen);
        waitFor(() -> ((com.scwang.smartrefresh.layout.SmartRefreshLayout) screen.findViewById(R.id.common_refresh)).getState()
                == com.scwang.smartrefresh.layout.constant.RefreshState.None);
        // A new search from the result screen replaces the list; the single match shows it
        // restarted at the first page.
        search(result, "换电");
        waitFor(() -> rows(screen) == 1);
        assertTrue(texts(screen).contains("换电模式试点扩大"));
        // an empty box searches all articles, and so do its later pages
        search(result, "");
        // The empty search lists the whole first page of 10, and a pull still adds the 4 rows of
        // page two.
        waitFor(() -> rows(screen) == 10);
        pullUp(screen);
        waitFor(() -> rows(screen) == 14);
    }
}
