/*
 * Tests the branches behind the home entries. The city picker is filtered, then the located city
 * is picked; a gun in use is refused; a top-up is offered when the balance is too low, and no
 * order is created. A QR code decoded from a camera preview frame opens the gun list for its pile
 * code. Tests that need the server call signIn first, and the QR test builds its frame from the
 * camera's preview size.
 */
package com.galbevo.newenergy.homeentries;

import android.app.Dialog;
import android.content.Intent;
import android.hardware.Camera;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.galbevo.newenergy.R;
import com.galbevo.newenergy.ui.MainActivity;
import com.galbevo.newenergy.ui.home.district.DistrictActivity;
import com.galbevo.newenergy.ui.my.wallet.charge.ChargeActivity;
import com.galbevo.newenergy.ui.scan.GunListActivity;
import com.galbevo.newenergy.widget.zxing.android.CaptureActivity;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The branches the home entries rest on: city filter and the located city, QR decoding, gun choice, low balance. */
public class HomeEntriesRulesTest extends HomeEntriesTestBase {

    @Test
    public void cityFilterAndTheLocatedCity() throws Exception {
        MainActivity main = startMain();
        // Set beforehand so that picking the located city has a flag to clear.
        prefs().put("is_change_city", true);
        DistrictActivity picker = start(DistrictActivity.class, null);
        View list = picker.findViewById(R.id.district_recycler_view);
        await(() -> withText(list, "北京市") != null);
        ((EditText) picker.findViewById(R.id.search_edt)).setText("广");
        idle();
        // With "广" typed, only matching cities stay, and neither a non-matching city nor a letter
        // header shows.
        assertTrue(withText(list, "广州市") != null && withText(list, "北京市") == null && withText(list, "G") == null);
        click(picker, R.id.iv_search_cancel);
        // The cancel button clears the search and brings back the headers and all cities.
        assertTrue(withText(list, "B") != null && withText(list, "北京市") != null);

        click(picker.findViewById(R.id.tv_location_me));
        await(picker::isFinishing);
        // Picking the located city stores 310100 and clears the changed-city flag.
        assertEquals("310100", prefs().getString("cityId"));
        assertFalse(prefs().getBoolean("is_change_city"));
        assertEquals("上海市", ((TextView) main.findViewById(R.id.tv_address)).getText().toString());
    }

    @Test
    public void aGunInUseCannotBePicked() throws Exception {
        signIn();
        GunListActivity guns = gunList("SN00202");
        // The tap goes to the row holding the gun's name, not to the text itself.
        click((View) withText(guns, "P0022-2号枪").getParent());
        assertEquals("不可以使用！", ShadowToast.getTextOfLatestToast());
        click(guns, R.id.btn_submit);
        // The refused gun was not selected, so submit asks for a gun and opens no dialog.
        assertEquals("请选择充电枪！", ShadowToast.getTextOfLatestToast());
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void lowBalanceOffersATopUp() throws Exception {
        signIn();
        // Setting the seeded customer's balance to 0 in the server data makes the balance check
        // fail.
        server.db.getAsJsonArray("customers").get(0).getAsJsonObject().addProperty("balance", 0);
        int orders = server.db.getAsJsonArray("orders").size();
        GunListActivity guns = gunList("SN00202");
        click((View) withText(guns, "P0022-1号枪").getParent());
        click(guns, R.id.btn_submit);
        // Confirming this dialog starts the balance check, and the warning appears only once that
        // request returns, hence the wait.
        click(ShadowDialog.getLatestDialog().findViewById(R.id.ok));
        await(() -> title(ShadowDialog.getLatestDialog()).endsWith("请充值！"));
        Dialog warn = ShadowDialog.getLatestDialog();
        // The full warning names a 20 yuan amount.
        assertEquals("20元，请充值！", title(warn));
        click(warn.findViewById(R.id.ok));
        assertEquals(ChargeActivity.class.getName(), shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());
        // The order count is unchanged, so refusing on balance created no order.
        assertEquals(orders, server.db.getAsJsonArray("orders").size());
    }

    @Test
    public void aQrCodeInThePreviewOpensItsPile() throws Exception {
        CaptureActivity capture = start(CaptureActivity.class, null);
        Camera camera = Camera.open();
        Camera.Size size = camera.getParameters().getPreviewSize();
        // The code is a square with a side equal to the preview height, so it fits in the left
        // part of a frame that is wider than it is tall.
        BitMatrix qr = new QRCodeWriter().encode("SN00202", BarcodeFormat.QR_CODE, size.height, size.height);
        // The frame has width × height luminance bytes followed by half as many chroma bytes; a
        // 640×480 preview, for example, gives 307200 + 153600 = 460800.
        byte[] frame = new byte[size.width * size.height * 3 / 2];
        for (int y = 0; y < size.height; y++) {
            for (int x = 0; x < size.width; x++) {
                // Only the luminance plane is written: dark modules get 0 and every other pixel
                // gets 255, while the chroma bytes stay 0.
                frame[y * size.width + x] = x < size.height && qr.get(x, y) ? 0 : (byte) 255;
            }
        }
        // An all-zero frame holds no code, so the screen stays open.
        capture.onPreviewFrame(new byte[frame.length], camera);
        assertFalse(capture.isFinishing());
        capture.onPreviewFrame(frame, camera);
        // The decoded text reaches the gun list as its "code" extra.
        assertEquals("SN00202", next(GunListActivity.class).getIntent().getStringExtra("code"));
    }

    private static String title(Dialog dialog) {
        return ((TextView) dialog.findViewById(R.id.title)).getText().toString();
    }

    private GunListActivity gunList(String code) throws Exception {
        // Waits for the gun names to show so callers can tap them straight away.
        GunListActivity guns = start(GunListActivity.class, new Intent().putExtra("code", code));
        await(() -> withText(guns, "P0022-1号枪") != null);
        return guns;
    }
}
