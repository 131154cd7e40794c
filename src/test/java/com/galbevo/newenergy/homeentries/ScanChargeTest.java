/*
 * Signs in and goes from the centre button to manual code entry, then to the gun list of pile
 * SN00202. It first tries a gun marked unplugged, which must fail with a toast. It then starts the
 * free gun and checks the new order in the server's data and in the order list.
 */
package com.galbevo.newenergy.homeentries;

import android.view.View;
import android.widget.EditText;

import com.galbevo.newenergy.R;
import com.galbevo.newenergy.ui.MainActivity;
import com.galbevo.newenergy.ui.my.order.OrderActivity;
import com.galbevo.newenergy.ui.scan.GunListActivity;
import com.galbevo.newenergy.ui.scan.ScanActivity;
import com.galbevo.newenergy.widget.zxing.android.CaptureActivity;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;

/** Centre button, manual pile code, an idle gun, start, then the order list. */
public class ScanChargeTest extends HomeEntriesTestBase {

    @Test
    public void scanToCharge() throws Exception {
        signIn();
        MainActivity main = startMain();
        click(main, R.id.iv_bottom_center);
        CaptureActivity capture = next(CaptureActivity.class);
        click(capture, R.id.btn_input_code);
        ScanActivity scan = next(ScanActivity.class);
        ((EditText) scan.findViewById(R.id.scan_edit)).setText("SN00202");
        click(scan, R.id.scan_btn_confirm);
        JsonObject unplugged = server.where("piles", "pileSn", "SN00202").get(0).getAsJsonArray("guns").get(1).getAsJsonObject();
        unplugged.addProperty("gunStatus", 0);
        unplugged.addProperty("insertStatus", 0);
        GunListActivity guns = next(GunListActivity.class);
        await(() -> withText(guns, "P0022-1号枪") != null);

        // an unplugged gun first: its fault, then the free gun starts on the same screen
        click((View) withText(guns, "P0022-2号枪").getParent());
        click(guns, R.id.btn_submit);
        click(ShadowDialog.getLatestDialog().findViewById(R.id.ok));
        // The unplugged gun is refused with this toast and the screen stays open, so the free gun
        // can be chosen on the same screen.
        await(() -> "未插枪状态".equals(toast()));
        click((View) withText(guns, "P0022-1号枪").getParent());
        click(guns, R.id.btn_submit);
        click(ShadowDialog.getLatestDialog().findViewById(R.id.ok));
        OrderActivity orders = next(OrderActivity.class);
        JsonArray all = server.db.getAsJsonArray("orders");
        // The order just started is the last entry of the orders array.
        JsonObject order = all.get(all.size() - 1).getAsJsonObject();
        assertEquals("g221", order.get("gunId").getAsString());
        assertEquals("20", order.get("orderStatus").getAsString());
        // The order list must show this order as 充电中.
        await(() -> withText(orders, "充电中") != null);
    }
}
