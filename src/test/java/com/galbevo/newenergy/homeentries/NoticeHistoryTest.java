/*
 * Seeds ten notices, opens the notice history from the home tab and checks the first page and one
 * more loaded page.
 */
package com.galbevo.newenergy.homeentries;

import android.support.v7.widget.RecyclerView;

import com.galbevo.newenergy.R;
import com.galbevo.newenergy.ui.MainActivity;
import com.galbevo.newenergy.ui.home.notice.NoticeHistoryActivity;
import com.galbevo.newenergy.ui.home.notice.NoticeHistoryAdapter;
import com.google.gson.JsonObject;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

/** The home tab's notices open the history, newest first, a page at a time. */
public class NoticeHistoryTest extends HomeEntriesTestBase {

    @Test
    public void readNoticesPageByPage() throws Exception {
        // Each i from 10 to 19 sets both the label and the day in createTime, so "公告19" carries
        // the latest time of the ten.
        for (int i = 10; i < 20; i++) {
            JsonObject n = new JsonObject();
            n.addProperty("content", "公告" + i);
            n.addProperty("createTime", "2025-01-" + i + " 08:00:00");
            server.db.getAsJsonArray("notices").add(n);
        }
        MainActivity main = startMain();
        click(main, R.id.app_home_title_ll_news);
        NoticeHistoryActivity notices = next(NoticeHistoryActivity.class);
        RecyclerView list = notices.findViewById(R.id.notice_recycler_view);
        NoticeHistoryAdapter rows = (NoticeHistoryAdapter) list.getAdapter();
        // The first page holds ten rows, and the newest seeded notice must be among the rows on
        // screen.
        await(() -> rows.getData().size() == 10);
        assertNotNull(withText(list, "公告19"));

        // Scrolling far past the end reaches the list's end and loads the next page. That page
        // brings three more rows, 13 in all, and row 12 holds a notice that was already in the
        // server's data.
        list.scrollBy(0, 100000);
        await(() -> rows.getData().size() == 13);
        assertEquals("充电站春节期间正常营业。", rows.getData().get(12).getContent());
    }
}
