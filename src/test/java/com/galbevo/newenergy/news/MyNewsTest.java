package com.galbevo.newenergy.news;

import android.support.v7.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.galbevo.newenergy.R;
import com.galbevo.newenergy.ui.my.information.MyInformationActivity;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.Arrays;

import static org.junit.Assert.assertEquals;

/** I7 my collected news. */
public class MyNewsTest extends NewsTestBase {

    private void collect(String customerId, int type, String id) {
        JsonObject c = new JsonObject();
        c.addProperty("customerId", customerId);
        c.addProperty("type", type);
        c.addProperty("objectId", id);
        server.list("collections").add(c);
    }

    @Test
    public void myCollectedNewsLastCollectedFirst() throws Exception {
        collect("1", 2, "1001");
        collect("1", 1, "1002");
        collect("2", 2, "1003");
        collect("1", 2, "1022");
        signIn();
        MyInformationActivity mine = Robolectric.buildActivity(MyInformationActivity.class).setup().get();
        RecyclerView list = mine.findViewById(R.id.information_recycler);
        waitFor(() -> ((BaseQuickAdapter) list.getAdapter()).getData().size() == 2);
        waitFor(() -> texts(list).containsAll(Arrays.asList("充电安全常识", "分布式光伏装机再创新高")));
        assertEquals("充电安全常识", texts(list).get(0));
    }
}
