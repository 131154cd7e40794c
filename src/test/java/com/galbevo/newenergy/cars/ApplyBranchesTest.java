/*
 * Drives the applications screen through its views against the stub server, with the base class
 * signing in first. The first test loads the new-car tab and pulls up for a further page, then
 * checks that the two seeded rows are unchanged. It then stores an expired token so that the next
 * pull leads to the log-in screen. The second test switches tabs and taps row links: a rental
 * row's address opens a store by its id, and a wash row's navigation shows a toast.
 */
package com.galbevo.newenergy.cars;

import android.app.Activity;
import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;

import com.blankj.utilcode.util.SPUtils;
import com.galbevo.newenergy.R;
import com.galbevo.newenergy.ui.my.apply.ApplyForListActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** The application lists' paging, row links and an expired sign-in. */
public class ApplyBranchesTest extends CarsTestBase {

    @Test
    public void loadingPastTheLastPageKeepsTheRowsAndAnExpiredSignInOpensLogin() throws Exception {
        Activity apply = Robolectric.buildActivity(ApplyForListActivity.class).setup().get();
        RecyclerView rows = list(apply, "ApplyNewCarFragment");
        SmartRefreshLayout refresh = (SmartRefreshLayout) rows.getParent();
        // Waiting for the refresh layout to go idle, as well as for two rows, keeps the swipe
        // below from landing while the first load is still running.
        await(() -> rows(rows).size() == 2 && refresh.getState() == RefreshState.None);
        swipeUp(refresh);
        // This is checked right after the swipe, before any idle, because the loading state begins
        // with the touch events themselves.
        assertEquals(RefreshState.Loading, refresh.getState());
        await(() -> refresh.getState() == RefreshState.None);
        assertEquals("汉 2024款 纯电 旗舰型|送充电桩|21.98万|2024-05-02 10:00:00|"
                + "Model 3 2023款 纯电 标准续航版|送贴膜|23.19万|2024-05-01 09:00:00|", text(rows));

        // With this token the next page request fails, and the test expects that failure to send
        // the user to log in.
        SPUtils.getInstance("_preferences").put("access_token", "expired");
        swipeUp(refresh);
        await(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        assertEquals("com.galbevo.newenergy.ui.login.LoginActivity",
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());
        // The failed load leaves the two rows from before in place.
        assertEquals(2, rows(rows).size());
    }

    @Test
    public void rentalStoreLinkAndWashNavigation() throws Exception {
        Activity apply = Robolectric.buildActivity(ApplyForListActivity.class).setup().get();
        TabLayout tabs = apply.findViewById(R.id.tab_layout);
        // Tab 2 holds the rental fragment and tab 4 the wash fragment, as the fragment names
        // looked up below show.
        tabs.getTabAt(2).select();
        await(() -> rows(list(apply, "ApplyRentalFragment")).size() == 2);
        tap(rows(list(apply, "ApplyRentalFragment")).get(1).findViewById(R.id.tv_address));
        Intent store = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals("com.galbevo.newenergy.ui.steward.store.details.StoreDetailsActivity", store.getComponent().getClassName());
        // The store id travels as the "id" extra of the started intent.
        assertEquals("s4", store.getStringExtra("id"));

        tabs.getTabAt(4).select();
        await(() -> rows(list(apply, "ApplyWashFragment")).size() == 2);
        tap(rows(list(apply, "ApplyWashFragment")).get(0).findViewById(R.id.tv_navigation));
        // No map app is installed under Robolectric, so navigation ends in this toast.
        assertEquals("尚未安装百度地图或高德地图", ShadowToast.getTextOfLatestToast());
    }
}
