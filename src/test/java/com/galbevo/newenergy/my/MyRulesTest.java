/*
 * Checks the rules the My tab rests on. Signed out, every guarded entry starts the login screen.
 * Rebuilt grid tabs start again on page 0. The toolbar's alpha follows the scroll over the first
 * fifty pixels. Feedback needs five characters and takes at most six photos.
 */
package com.galbevo.newenergy.my;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.TextView;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.galbevo.newenergy.R;
import com.galbevo.newenergy.event.LoginTestEvent;
import com.galbevo.newenergy.ui.login.LoginActivity;
import com.galbevo.newenergy.ui.my.feedback.EditFeedBackActivity;
import com.galbevo.newenergy.ui.my.wallet.MyWalletActivity;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** The rules the My tab's jobs rest on: the token guard, the tab grid's paging, the toolbar fade, feedback checks. */
public class MyRulesTest extends MyTestSupport {

    /**
     * Takes the next queued start off the queue, so repeated calls check each start in turn.
     */
    private static String started() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void signedOutHeaderAndEveryGuardedEntryOpensLogIn() throws Exception {
        View tab = openMyTab();
        assertEquals("请登录/注册", ((TextView) tab.findViewById(R.id.tv_nickname)).getText().toString());
        assertEquals("签到有礼", ((TextView) tab.findViewById(R.id.tv_user_sign)).getText().toString());
        // After each tap, settle() lets queued work run, then the next start must be
        // LoginActivity.
        for (int id : new int[]{R.id.ll_user_sign, R.id.tv_user_info, R.id.tv_data_analyze, R.id.ll_login_exit}) {
            tab.findViewById(id).performClick();
            settle();
            assertEquals(LoginActivity.class.getName(), started());
        }
        tapGrid(tab, "我的积分");
        assertEquals(LoginActivity.class.getName(), started());
        // Signed out, no sign-in record is added: the list stays at its 2 seeded records.
        assertEquals(2, server.list("points").size());
    }

    @Test
    public void rebuiltTabsStartAgainOnTheFirstPage() throws Exception {
        signIn();
        View tab = openMyTab();
        ViewPager pager = tab.findViewById(R.id.viewpager);
        // Moves to page 1 first, so a current item of 0 after the event shows that the rebuild
        // reset the pager.
        pager.setCurrentItem(1, false);
        EventBus.getDefault().post(new LoginTestEvent(true));
        settle();
        assertEquals(0, pager.getCurrentItem());
        GridView first = (GridView) pager.getChildAt(0);
        // The first page's first cell must open the wallet once the tabs are rebuilt.
        first.performItemClick(first, 0, first.getAdapter().getItemId(0));
        assertEquals(MyWalletActivity.class.getName(), started());
    }

    @Test
    public void toolbarFadesInOverTheFirstFiftyPixels() throws Exception {
        View tab = openMyTab();
        View toolbar = tab.findViewById(R.id.ll_toolbar);
        tab.findViewById(R.id.scroll_view).scrollTo(0, 25);
        int half = ((ColorDrawable) toolbar.getBackground()).getColor();
        // The alpha grows with the scroll up to 50 pixels: 25 / 50 × 255 = 127.5, checked as 127
        // within 2. At 60 pixels it is capped at 255.
        assertEquals(127, Color.alpha(half), 2);
        tab.findViewById(R.id.scroll_view).scrollTo(0, 60);
        assertEquals(255, Color.alpha(((ColorDrawable) toolbar.getBackground()).getColor()));
    }

    @Test
    public void feedbackNeedsFiveCharactersAndAtMostSixPhotos() throws Exception {
        signIn();
        gallery(4);
        // Built directly, without the tab, and never destroyed by a helper.
        EditFeedBackActivity edit = org.robolectric.Robolectric.buildActivity(EditFeedBackActivity.class).setup().get();
        ((EditText) edit.findViewById(R.id.editDynamicDesc)).setText("太短");
        edit.findViewById(R.id.btn_submit).performClick();
        // "太短" has 2 characters, fewer than 5, so submit only toasts and the feedback count stays
        // 1.
        assertEquals("输入反馈内容,至少5个字符哦", toast());
        settle();
        assertEquals(1, server.list("feedbacks").size());

        RecyclerView grid = edit.findViewById(R.id.edit_recycler_view);
        settle();
        grid.getChildAt(0).performClick();
        pick(edit, 4);
        settle();
        // After 4 photos the add cell is at index 4. Picking 4 more would make 8, over the limit
        // of 6, so the toast appears and the data stays at 5: 4 photos plus the add cell.
        grid.getChildAt(4).performClick();
        pick(edit, 4);
        assertEquals("最多添加6张图片", toast());
        assertEquals(5, ((BaseQuickAdapter<?, ?>) grid.getAdapter()).getData().size());
    }
}
