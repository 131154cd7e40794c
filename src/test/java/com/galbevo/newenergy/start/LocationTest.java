/*
 * Checks the start-up location fix against the fake server, where the system property supplies the
 * fix. A located city is stored with its coordinates and the city id the server gives it. When a
 * changed city is flagged, a dialog decides between the stored city and the located one. Without
 * permission the app closes; with both providers off it opens the location settings, and the scan
 * button still works.
 */
package com.galbevo.newenergy.start;

import android.Manifest;
import android.app.Dialog;
import android.content.Context;
import android.location.LocationManager;
import android.provider.Settings;
import android.widget.TextView;

import com.galbevo.newenergy.R;
import com.galbevo.newenergy.ui.MainActivity;
import com.galbevo.newenergy.ui.login.LoginActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The start-up fix is stored with the server's id of its city; a changed city is asked about first. */
public class LocationTest extends StartTestBase {

    @Test
    public void locatedCityIsStoredWithItsId() throws Exception {
        // The fix is given as four comma-separated values: latitude, longitude and two place
        // names.
        System.setProperty("newenergy.location", "39.9042,116.4074,北京市,北京市");
        startMain();
        // The city id comes back from a server request after the fix, so the test waits for it
        // before checking the other preferences.
        await(() -> "110100".equals(prefs().getString("cityId")));
        assertEquals("北京市", prefs().getString("city"));
        assertEquals(39.9042f, prefs().getFloat("latitude "), 1e-4f);
        assertEquals(116.4074f, prefs().getFloat("longitude"), 1e-4f);
    }

    @Test
    public void changedCityIsKeptOrSwitchedByTheDialog() throws Exception {
        System.setProperty("newenergy.location", "39.9042,116.4074,北京市,北京市");
        // The flag is set and a different city is stored, so the located 北京市 differs and the
        // dialog is shown.
        prefs().put("is_change_city", true);
        prefs().put("Location", "上海市");
        startMain();
        Dialog dialog = dialog();
        assertEquals("您定位到北京市,确定切换城市吗？", ((TextView) dialog.findViewById(R.id.message)).getText().toString());
        // Cancel keeps the stored city: its id is fetched and the change flag stays set.
        dialog.findViewById(R.id.cancel).performClick();
        await(() -> "310100".equals(prefs().getString("cityId")));
        assertTrue(prefs().getBoolean("is_change_city"));

        // Clearing the id first keeps the next wait from passing on the value left by the cancel.
        prefs().put("cityId", "");
        startMain();
        dialog = dialog();
        // OK switches to the located city and clears the flag.
        dialog.findViewById(R.id.ok).performClick();
        await(() -> "110100".equals(prefs().getString("cityId")));
        assertFalse(prefs().getBoolean("is_change_city"));
    }

    /** Without the location permission the app closes; with location off it asks to open the settings; the scan button still works. */
    @Test
    public void deniedPermissionOrLocationOffStopTheFix() throws Exception {
        // With the fine-location permission denied, the main activity finishes as soon as it
        // starts and toasts the refusal.
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        assertTrue(startMain().isFinishing());
        assertEquals("您拒绝了该权限", toast());

        LocationManager lm = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
        // With both GPS and network providers off, the dialog's OK starts the location-source
        // settings for a result, and no city is stored.
        shadowOf(lm).setProviderEnabled(LocationManager.GPS_PROVIDER, false);
        shadowOf(lm).setProviderEnabled(LocationManager.NETWORK_PROVIDER, false);
        MainActivity main = startMain();
        dialog().findViewById(R.id.ok).performClick();
        assertEquals(Settings.ACTION_LOCATION_SOURCE_SETTINGS, shadowOf(main).getNextStartedActivityForResult().intent.getAction());
        assertTrue(prefs().getString("city").isEmpty());
        // Without a token the centre scan button opens the log-in screen.
        click(main, R.id.iv_bottom_center);
        started(LoginActivity.class);
    }
}
