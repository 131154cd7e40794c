/*
 * Reaches the applications screen from grid entry 4 of the my tab and checks that each tab lists
 * what the stub server holds. It then opens the detail screens by tapping rows. Before opening
 * anything, the first test edits seeded applications so that rows with an empty picture list, or
 * with no img field at all, are rendered too. Detail text is compared against the joined texts of
 * the whole window.
 */
package com.galbevo.newenergy.cars;

import android.app.Activity;
import android.support.design.widget.TabLayout;
import android.support.v4.app.FragmentActivity;

import com.galbevo.newenergy.R;

import org.junit.Test;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertTrue;

/** My applications: the five tabs from the my tab, and the detail screens. */
public class ApplyJobsTest extends CarsTestBase {

    @Test
    public void applicationsByTabAndNewCarDetails() throws Exception {
        // Index 1 is the second seeded application of each type, and the JSON string "[]" gives it
        // no pictures.
        for (String type : new String[]{"1", "3", "4"}) { // a new-car, a wash and a rental application with no picture
            server.where("applies", "type", type).get(1).addProperty("img", "[]");
        }
        server.where("applies", "type", "1").get(0).remove("img"); // and a new-car one with no img at all
        Activity apply = fromMyTab(4).get();
        assertTitle(apply, "我的申请");
        // A prefix match is used because more rows follow; seeing the first row shows that the
        // edited data did not stop the list from rendering.
        await(() -> text(list(apply, "ApplyNewCarFragment")).startsWith("汉 2024款 纯电 旗舰型|送充电桩|21.98万|2024-05-02 10:00:00|Model 3"));
        ((TabLayout) apply.findViewById(R.id.tab_layout)).getTabAt(2).select();
        await(() -> text(list(apply, "ApplyRentalFragment")).startsWith("比亚迪 唐|2厢型|自动|乘坐5人|280元/日均|6.6km|租车杨浦店,查看更多 ＞|"));
        ((TabLayout) apply.findViewById(R.id.tab_layout)).getTabAt(4).select();
        await(() -> text(list(apply, "ApplyWashFragment")).startsWith("洁车坊长宁店|30元/次|"));

        ((TabLayout) apply.findViewById(R.id.tab_layout)).getTabAt(0).select();
        rows(list(apply, "ApplyNewCarFragment")).get(0).performClick();
        ActivityController<? extends Activity> screen = next();
        String details = text(screen.get().getWindow().getDecorView());
        assertTrue(details, details.contains("比亚迪浦东店|上海市浦东新区世纪大道100号|导航|比亚迪/汉|2024款 纯电 旗舰型|22.98万|21.98万|送充电桩|全款|"));

        screen.get().findViewById(R.id.iv_share).performClick(); // the share sheet is open when the screen turns
        idle();
        // Recreating rebuilds the activity as on a configuration change, and the check below
        // expects no fragment to come back with it.
        screen.recreate();
        idle();
        assertTrue(((FragmentActivity) screen.get()).getSupportFragmentManager().getFragments().isEmpty());
        screen.get().findViewById(R.id.iv_share).performClick(); // and opens again
        idle();
        // The latest dialog is the share sheet, opened again on the rebuilt screen.
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void usedCarAndMaintenanceDetails() throws Exception {
        Activity apply = fromMyTab(4).get();
        ((TabLayout) apply.findViewById(R.id.tab_layout)).getTabAt(1).select();
        // The list loads on io threads after the tab is selected, so the test waits for both rows
        // before tapping.
        await(() -> rows(list(apply, "ApplyOldCarFragment")).size() == 2);
        rows(list(apply, "ApplyOldCarFragment")).get(0).performClick();
        String used = text(next().get().getWindow().getDecorView());
        assertTrue(used, used.contains("二手车徐汇店|上海市徐汇区漕溪北路300号|导航|比亚迪/秦|2020款 1.5L 豪华型|6.5万|送保养|3.2万公里|2020-06|自动|上海市|1次|1.5L|无事故|"));

        ((TabLayout) apply.findViewById(R.id.tab_layout)).getTabAt(3).select();
        await(() -> rows(list(apply, "ApplyMaintenanceFragment")).size() == 2);
        // The second maintenance row opens the repair screen, whose title is checked before its
        // text.
        rows(list(apply, "ApplyMaintenanceFragment")).get(1).performClick();
        Activity repair = next().get();
        assertTitle(repair, "维修保养");
        String text = text(repair.getWindow().getDecorView());
        assertTrue(text, text.contains("养车普陀店|维修|上海市普陀区中山北路600号|7.6km|021-60000001|上海市|普陀区|维修|汉|刹车异响|2024-04-27 14:00:00|"));
    }
}
