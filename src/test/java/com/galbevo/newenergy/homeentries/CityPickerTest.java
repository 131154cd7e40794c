/*
 * Opens the city picker from the home tab's address text and picks a listed city. It then checks
 * that the city's id, its name and the changed-city flag are stored, and that the home tab shows
 * the new name.
 */
package com.galbevo.newenergy.homeentries;

import android.widget.TextView;

import com.galbevo.newenergy.R;
import com.galbevo.newenergy.ui.MainActivity;
import com.galbevo.newenergy.ui.home.district.DistrictActivity;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The home tab's city opens the picker; a picked city becomes the current city. */
public class CityPickerTest extends HomeEntriesTestBase {

    @Test
    public void pickAnotherCity() throws Exception {
        MainActivity main = startMain();
        click(main, R.id.tv_address);
        DistrictActivity picker = next(DistrictActivity.class);
        await(() -> withText(picker, "北京市") != null);
        // Before any pick, the picker's own-location entry shows 上海市, not the city about to be
        // picked.
        assertEquals("上海市", ((TextView) picker.findViewById(R.id.tv_location_me)).getText().toString());

        click(withText(picker, "北京市"));
        await(picker::isFinishing);
        // 110100 is the id stored for 北京市.
        assertEquals("110100", prefs().getString("cityId"));
        assertEquals("北京市", prefs().getString("Location"));
        assertTrue(prefs().getBoolean("is_change_city"));
        assertEquals("北京市", ((TextView) main.findViewById(R.id.tv_address)).getText().toString());
    }
}
