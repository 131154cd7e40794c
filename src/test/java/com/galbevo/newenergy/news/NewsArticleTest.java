/*
 * Drives the article details screen against the fake server. It covers opening an article from the
 * news feed and following its source link into a web view, and collecting and uncollecting as
 * customer 1. It also covers the collect icon's state for a guest and a signed-in customer, and
 * the share dialog. Most tests open the details screen directly with an id extra. The collect
 * state is read from which mipmap the icon was inflated from and from customer 1's records on the
 * server.
 */
package com.galbevo.newenergy.news;

import android.content.Intent;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;

import com.galbevo.newenergy.R;
import com.galbevo.newenergy.ui.MainActivity;
import com.galbevo.newenergy.ui.information.commonfragment.InformationDetailsActivity;
import com.galbevo.newenergy.ui.information.commonfragment.WebActivity;
import com.galbevo.newenergy.ui.login.LoginActivity;
import com.galbevo.newenergy.utils.ShareUtils;
import com.google.gson.JsonObject;
import android.support.design.widget.BottomNavigationView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Read an article, collect it, share it or the app. */
public class NewsArticleTest extends NewsTestBase {

    /**
     * Starts the details screen as the feed would, with the article id and a fixed title, without
     * going through the feed.
     */
    private InformationDetailsActivity open(String id) {
        return Robolectric.buildActivity(InformationDetailsActivity.class,
                new Intent().putExtra("id", id).putExtra("title", "t")).setup().get();
    }

    /**
     * Robolectric's drawable shadow reports the resource id a drawable was created from, so the
     * icon can be compared with the normal and selected mipmaps.
     */
    private static int collectIcon(InformationDetailsActivity a) {
        return shadowOf(((ImageView) a.findViewById(R.id.iv_information_collect)).getDrawable()).getCreatedFromResId();
    }

    /**
     * Customer 1 is the customer signIn logs in as, so these are the records the signed-in collect
     * button writes.
     */
    private List<JsonObject> collections() {
        return server.where("collections", "customerId", "1");
    }

    @Test
    public void readAnArticleFromTheFeedAndItsSourcePage() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((BottomNavigationView) main.findViewById(R.id.bottom_navigation_view)).setSelectedItemId(R.id.item_advisory);
        shadowOf(android.os.Looper.getMainLooper()).idle();
        RecyclerView feed = main.getSupportFragmentManager().findFragmentByTag("fragment2").getView().findViewById(R.id.common_recycler_view);
        // The second row is the one clicked, so at least two rows must be laid out first.
        waitFor(() -> feed.getChildCount() > 1);
        feed.getChildAt(1).performClick();
        InformationDetailsActivity details = follow(InformationDetailsActivity.class);
        // The details load asynchronously; the title appearing shows the rest of the fields are
        // bound too.
        waitFor(() -> texts(details.getWindow().getDecorView()).contains("充电安全常识"));
        assertTrue(texts(details.getWindow().getDecorView()).containsAll(java.util.Arrays.asList("资讯", "2024-11-23 09:00:00", "来源:电力新闻网")));
        // The click count is read back from the server's record after the details were opened, so
        // it checks what the opening left there.
        assertEquals(315, server.where("informations", "id", "1022").get(0).get("clickNum").getAsInt());

        // Clicking the source label opens the article's source page in the app's own web screen.
        details.findViewById(R.id.tv_information_source).performClick();
        WebActivity web = follow(WebActivity.class);
        // The WebView sits two levels below ll_web_view, as the first child of its first child.
        WebView page = (WebView) ((android.view.ViewGroup) ((android.view.ViewGroup) web.findViewById(R.id.ll_web_view)).getChildAt(0)).getChildAt(0);
        assertEquals("https://news-portal.example/source/1022.html", shadowOf(page).getLastLoadedUrl());
    }

    @Test
    public void collectAndUncollectAnArticle() throws Exception {
        signIn();
        InformationDetailsActivity details = open("1022");
        waitFor(() -> texts(details.getWindow().getDecorView()).contains("充电安全常识"));
        details.findViewById(R.id.iv_information_collect).performClick();
        // Collecting is a network request; the toast is the signal it finished.
        waitFor(() -> "收藏成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(R.mipmap.icon_information_collect_selected, collectIcon(details));
        // The record stores the article id as objectId with type 2, the type the My-news list in
        // MyNewsTest shows.
        assertEquals("1022", collections().get(0).get("objectId").getAsString());
        assertEquals(2, collections().get(0).get("type").getAsInt());

        details.findViewById(R.id.iv_information_collect).performClick();
        waitFor(() -> "取消收藏".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(R.mipmap.icon_information_collect_normal, collectIcon(details));
        // Uncollecting deletes the server record instead of marking it, so customer 1 has none
        // left.
        assertTrue(collections().isEmpty());

        // An article whose details did not load is collected by the id it was opened with.
        InformationDetailsActivity missing = open("9999");
        // The server has no article 9999, so the screen only toasts 资讯不存在. The collect click still
        // works from the intent's id.
        waitFor(() -> "资讯不存在".equals(ShadowToast.getTextOfLatestToast()));
        missing.findViewById(R.id.iv_information_collect).performClick();
        waitFor(() -> "收藏成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("9999", collections().get(0).get("objectId").getAsString());
    }

    @Test
    public void collectStateAndTypeLabelFollowTheSignIn() throws Exception {
        // The record for 1036 exists before the screen opens, so the icon state can only come from
        // the server's collections for whoever is signed in.
        JsonObject c = new JsonObject();
        c.addProperty("customerId", "1");
        c.addProperty("type", 2);
        c.addProperty("objectId", "1036");
        server.list("collections").add(c);
        InformationDetailsActivity guest = open("1036");
        waitFor(() -> texts(guest.getWindow().getDecorView()).contains("平台服务升级公告"));
        // As a guest the existing record is not shown; the icon stays normal.
        assertEquals(R.mipmap.icon_information_collect_normal, collectIcon(guest));
        guest.findViewById(R.id.iv_information_collect).performClick();
        // A guest's collect click sends no request; it toasts 请登录 and starts the log-in screen,
        // which started() asserts.
        assertEquals("请登录", ShadowToast.getTextOfLatestToast());
        started(LoginActivity.class);

        signIn();
        InformationDetailsActivity member = open("1036");
        waitFor(() -> texts(member.getWindow().getDecorView()).contains("平台服务升级公告"));
        // After signIn the same article opens already marked as collected.
        assertEquals(R.mipmap.icon_information_collect_selected, collectIcon(member));
        // For this article the type label is hidden once signed in.
        assertEquals(View.GONE, member.findViewById(R.id.tv_type_text).getVisibility());
    }

    @Test
    public void shareAnArticleOrTheApp() throws Exception {
        InformationDetailsActivity details = open("1022");
        details.findViewById(R.id.iv_share).performClick();
        // The share dialog is a DialogFragment added through a fragment transaction, so it appears
        // only after the looper runs.
        waitFor(() -> dialog(details) != null);
        dialog(details).getDialog().findViewById(R.id.tv_share_friend).performClick();
        // The share to the friends' circle is observed through the toast naming its platform.
        waitFor(() -> "WEIXIN_CIRCLE".equals(ShadowToast.getTextOfLatestToast()));
        dialog(details).getDialog().findViewById(R.id.tv_cancel).performClick();
        // Cancel dismisses the dialog; dialog() returns null once the fragment is removed.
        waitFor(() -> dialog(details) == null);

        // Sharing the app goes through ShareUtils directly, not through the dialog, and reports
        // the plain WEIXIN platform.
        ShareUtils.ShareWx(details);
        waitFor(() -> "WEIXIN".equals(ShadowToast.getTextOfLatestToast()));
    }

    /**
     * Returns the first DialogFragment attached to the activity, or null when there is none, so
     * waits can test for the dialog opening and closing.
     */
    private static DialogFragment dialog(InformationDetailsActivity a) {
        for (Fragment f : a.getSupportFragmentManager().getFragments()) {
            if (f instanceof DialogFragment) return (DialogFragment) f;
        }
        return null;
    }
}
