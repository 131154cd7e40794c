/*
 * Checks the gun detail screen for gun g211 of station s2 and what its start button does for a
 * signed-in user. If the balance covers the charge, charging starts; if it does not, the screen
 * asks for a top-up. open signs in, launches TerminalDetailsActivity with the gun and station ids,
 * and holds until the gun code appears. gun reads that gun's record back from the fake server's
 * piles, so its gunStatus can be checked after the tap. Both tests count the server's orders
 * before the tap, so their checks hold whatever orders already exist.
 */
package com.galbevo.newenergy.ui.chargingPile;

import android.content.Intent;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.TextView;

import com.galbevo.newenergy.R;
import com.galbevo.newenergy.ui.chargingPile.terminal.TerminalDetailsActivity;
import com.galbevo.newenergy.ui.my.order.OrderActivity;
import com.galbevo.newenergy.ui.my.wallet.charge.ChargeActivity;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;

/** Gun detail and start of charging, and the top-up branch when the balance is short. */
public class TerminalTest extends PileTestSupport {

    private TerminalDetailsActivity open() throws Exception {
        signIn();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TerminalDetailsActivity.class)
                .putExtra("gunId", "g211").putExtra("stationId", "s2");
        TerminalDetailsActivity terminal = launch(TerminalDetailsActivity.class, intent).get();
        await(() -> "P0021-1".equals(((TextView) terminal.findViewById(R.id.tv_gun_code)).getText().toString()));
        return terminal;
    }

    private JsonObject gun() {
        // pile p21 of station s2, its first gun g211
        return server.where("piles", "id", "p21").get(0).getAsJsonArray("guns").get(0).getAsJsonObject();
    }

    @Test
    public void startChargingCreatesAnOrderAndOpensTheOrders() throws Exception {
        TerminalDetailsActivity terminal = open();
        int orders = server.list("orders").size();
        assertEquals("空闲", ((TextView) terminal.findViewById(R.id.tv_gun_status)).getText().toString());
        assertEquals("100.0", ((TextView) terminal.findViewById(R.id.tv_balance)).getText().toString());
        assertEquals(View.VISIBLE, terminal.findViewById(R.id.btn_recharge).getVisibility());
        // Removes a queued started intent, so the next read is the screen opened once charging
        // starts.
        nextStarted();
        click(terminal.findViewById(R.id.btn_recharge));
        await(() -> "成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(OrderActivity.class.getName(), nextStarted().getComponent().getClassName());
        assertEquals(orders + 1, server.list("orders").size());
        // The new order sits at the index equal to the count taken before the tap; its status 20
        // and the gun's status turning 1 show the start took effect.
        JsonObject order = server.list("orders").get(orders).getAsJsonObject();
        assertEquals("20", order.get("orderStatus").getAsString());
        assertEquals("外滩充电站", order.get("stationName").getAsString());
        assertEquals("1", order.get("customerId").getAsString());
        assertEquals(1, gun().get("gunStatus").getAsInt());
    }

    @Test
    public void aShortBalanceAsksForTheMissingAmountAndOffersATopUp() throws Exception {
        // A 5.5 balance falls short: the dialog asks for 14.5元, which together with the 5.5 makes
        // 20.
        server.list("customers").get(0).getAsJsonObject().addProperty("balance", 5.5);
        TerminalDetailsActivity terminal = open();
        int orders = server.list("orders").size();
        click(terminal.findViewById(R.id.btn_recharge));
        await(() -> dialog(terminal) != null);
        View dialog = dialog(terminal).getView();
        assertEquals("14.5元，请充值！", ((TextView) dialog.findViewById(R.id.title)).getText().toString());
        nextStarted();
        click(dialog.findViewById(R.id.ok));
        assertEquals(ChargeActivity.class.getName(), nextStarted().getComponent().getClassName());
        // A declined start creates no order, and the gun stays at status 0.
        assertEquals(orders, server.list("orders").size());
        assertEquals(0, gun().get("gunStatus").getAsInt());
    }

    /**
     * Returns the first DialogFragment that currently has a view, or null when none does; the view
     * check passes over dialogs whose view is not there.
     */
    private static DialogFragment dialog(TerminalDetailsActivity terminal) {
        for (Fragment f : terminal.getSupportFragmentManager().getFragments()) {
            if (f instanceof DialogFragment && f.getView() != null) return (DialogFragment) f;
        }
        return null;
    }
}
