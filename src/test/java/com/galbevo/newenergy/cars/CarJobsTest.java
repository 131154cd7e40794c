/*
 * Covers the vehicle list opened from grid entry 3 of the my tab, and adding a vehicle end to end.
 * The brand comes from the brand screen and the series from its bottom sheet, then the plate and
 * VIN are filled in. The form is submitted once with an expired token and once with the real one.
 * The saved vehicle is then read back from the server's vehicles table, and the list is checked to
 * load again after a pause and resume.
 */
package com.galbevo.newenergy.cars;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;

import com.galbevo.newenergy.R;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** My vehicles and adding one, from the my tab. */
public class CarJobsTest extends CarsTestBase {

    @Test
    public void vehiclesFromMyTab() throws Exception {
        Activity cars = fromMyTab(3).get();
        assertTitle(cars, "我的车辆");
        RecyclerView list = cars.findViewById(R.id.car_recycler_view);
        // The seeded customer owns exactly one vehicle, shown as series name then plate.
        await(() -> rows(list).size() == 1 && text(list).equals("秦|沪A12345|"));
    }

    @Test
    public void addVehicleWithBrandAndSeries() throws Exception {
        ActivityController<? extends Activity> carsScreen = fromMyTab(3);
        RecyclerView list = carsScreen.get().findViewById(R.id.car_recycler_view);
        await(() -> text(list).contains("沪A12345"));
        tap(carsScreen.get().findViewById(R.id.ll_add));
        Activity add = next().get();
        assertTitle(add, "添加车辆");

        tap(add.findViewById(R.id.rl_select_trademark));
        // The add screen asks for a brand with a result request, and that same intent builds the
        // brand screen so the answer can be matched to it below.
        Intent pick = shadowOf(add).getNextStartedActivityForResult().intent;
        Activity brands = Robolectric.buildActivity(com.galbevo.newenergy.ui.my.car.TrademarkActivity.class, pick).setup().get();
        RecyclerView brandList = brands.findViewById(R.id.trade_recycler_view);
        await(() -> text(brandList).contains("特斯拉"));
        click(brandList, "特斯拉|");
        await(() -> ShadowDialog.getLatestDialog() != null);
        Dialog sheet = ShadowDialog.getLatestDialog();
        RecyclerView series = sheet.findViewById(R.id.series_recycler_view);
        // Row text must match exactly, including the trailing "|", because click compares a row's
        // joined texts.
        click(series, "Model Y|");
        assertTrue(brands.isFinishing());
        // The finished brand screen's result code and intent are handed to the add screen here, as
        // if the brand screen had returned.
        shadowOf(add).receiveResult(pick, shadowOf(brands).getResultCode(), shadowOf(brands).getResultIntent());

        ((EditText) add.findViewById(R.id.edt_license_plate_number)).setText("沪C88888");
        ((EditText) add.findViewById(R.id.edt_VIN)).setText("LVIN0000000000001");
        String token = prefs().getString("access_token");
        prefs().put("access_token", "expired"); // the request fails: a message, the form stays
        // Resetting means the wait below only sees a toast raised by this submit.
        ShadowToast.reset();
        tap(add.findViewById(R.id.btn_submit));
        await(() -> toast() != null);
        assertFalse(add.isFinishing());
        // Restores the token stored by signIn before submitting again.
        prefs().put("access_token", token);
        tap(add.findViewById(R.id.btn_submit));
        await(add::isFinishing);
        JsonObject car = server.where("vehicles", "plateNumber", "沪C88888").get(0);
        // The series id and name stored with the vehicle are the ones picked in the sheet.
        assertEquals("202", car.get("vehicleSeriesId").getAsString());
        assertEquals("Model Y", car.get("vehicleSeriesName").getAsString());
        assertEquals("LVIN0000000000001", car.get("vin").getAsString());

        // Pausing and resuming the list screen makes it load again; the new vehicle follows the
        // seeded one.
        carsScreen.pause().resume();
        await(() -> text(list).equals("秦|沪A12345|Model Y|沪C88888|"));
    }

}
