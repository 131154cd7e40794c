/*
 * Checks that the add-vehicle form refuses to submit without a brand or a plate number. It also
 * checks that a cancelled brand pick leaves the brand empty, and that a series picked in the sheet
 * replaces the one that came back with the brand. The second test types into the brand screen's
 * search box and checks that only matching brand names remain, while tapping a letter header picks
 * nothing.
 */
package com.galbevo.newenergy.cars;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.TextView;

import com.galbevo.newenergy.R;
import com.galbevo.newenergy.bean.VehicleResult;
import com.galbevo.newenergy.ui.my.car.AddCarActivity;
import com.galbevo.newenergy.ui.my.car.TrademarkActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The add-vehicle form's rules and the brand picker's filter. */
public class CarRulesTest extends CarsTestBase {

    @Test
    public void brandAndPlateAreRequiredAndTheSheetSeriesWins() throws Exception {
        Activity add = Robolectric.buildActivity(AddCarActivity.class).setup().get();
        tap(add.findViewById(R.id.tv_select_type));
        // Choosing a series before a brand only shows this toast.
        assertEquals("请先选择品牌", ShadowToast.getTextOfLatestToast());
        ((EditText) add.findViewById(R.id.edt_license_plate_number)).setText("沪D00001");
        tap(add.findViewById(R.id.btn_submit));
        // The brand check comes first, even with a plate filled in.
        assertEquals("请先选择品牌", ShadowToast.getTextOfLatestToast());

        tap(add.findViewById(R.id.rl_select_trademark));
        // A cancelled pick with no data leaves the brand text empty.
        shadowOf(add).receiveResult(shadowOf(add).getNextStartedActivityForResult().intent, Activity.RESULT_CANCELED, null);
        assertEquals("", ((TextView) add.findViewById(R.id.tv_select_trademark)).getText().toString());
        tap(add.findViewById(R.id.rl_select_trademark));
        // Result code 200, with a VehicleResult under "data", is what the form takes as a pick;
        // its series 秦 fills the type field.
        Intent picked = new Intent().putExtra("data", new VehicleResult("1", "比亚迪", "", "101", "秦"));
        shadowOf(add).receiveResult(shadowOf(add).getNextStartedActivityForResult().intent, 200, picked);
        assertEquals("秦", ((TextView) add.findViewById(R.id.tv_select_type)).getText().toString());
        ((EditText) add.findViewById(R.id.edt_license_plate_number)).setText("");
        tap(add.findViewById(R.id.btn_submit));
        assertEquals("请输入车牌号", ShadowToast.getTextOfLatestToast());
        // Only the one seeded vehicle exists, so neither refused submit reached the server.
        assertEquals(1, server.list("vehicles").size());

        tap(add.findViewById(R.id.tv_select_type));
        await(() -> ShadowDialog.getLatestDialog() != null);
        // The sheet for the picked brand lists 唐, which replaces 秦.
        click(ShadowDialog.getLatestDialog().findViewById(R.id.series_recycler_view), "唐|");
        ((EditText) add.findViewById(R.id.edt_license_plate_number)).setText("沪D00001");
        tap(add.findViewById(R.id.btn_submit));
        await(add::isFinishing);
        // The server stored the sheet's series, not the series that came with the brand result.
        assertEquals("唐", server.where("vehicles", "plateNumber", "沪D00001").get(0).get("vehicleSeriesName").getAsString());
    }

    @Test
    public void brandFilterListsMatchingBrandsOnlyAndHeadersAreNotPicked() throws Exception {
        Activity brands = Robolectric.buildActivity(TrademarkActivity.class).setup().get();
        RecyclerView list = brands.findViewById(R.id.trade_recycler_view);
        // Brands are grouped under letter headers such as B and C.
        await(() -> text(list).startsWith("B|比亚迪|北汽|C|"));
        click(list, "B|");
        // Tapping a header opens no series sheet.
        assertNull(ShadowDialog.getLatestDialog());
        ((EditText) brands.findViewById(R.id.trade_edit_text)).setText("汽");
        // "汽" matches two brand names, and the letter headers drop out of the filtered list.
        assertEquals("北汽|广汽埃安|", text(list));
        ((EditText) brands.findViewById(R.id.trade_edit_text)).setText("");
        assertTrue(text(list).startsWith("B|比亚迪|北汽|C|"));
        // Clearing the filter brings back the full grouped list, and nothing has closed the
        // screen.
        assertFalse(brands.isFinishing());
    }
}
