/*
 * Runs the wallet screens under Robolectric against the test server that the base class signs the
 * seeded customer into, and checks each rule through toasts and the server's records. The top-up
 * test walks the validation prompts in the order the charge screen gives them. The WeChat test
 * shows that a valid top-up leaves one unpaid recharge and no change to the balance. The other
 * tests cover refund limits and the refusal to open an order that is still starting.
 */
package com.galbevo.newenergy.wallet;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.Signature;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;

import com.galbevo.newenergy.R;
import com.galbevo.newenergy.bean.GunIdBean;
import com.galbevo.newenergy.ui.MainActivity;
import com.galbevo.newenergy.ui.my.order.OrderActivity;
import com.galbevo.newenergy.ui.my.wallet.RefundOptionActivity;
import com.galbevo.newenergy.ui.my.wallet.charge.ChargeActivity;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;


import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The rules the wallet jobs rest on. */
public class WalletRulesTest extends WalletTestSupport {

    @Test
    public void topUpAsksForAmountPayTypeAndPayApp() throws Exception {
        Robolectric.buildActivity(MainActivity.class).setup();
        ChargeActivity charge = Robolectric.buildActivity(ChargeActivity.class).setup().get();
        // With nothing chosen, the amount prompt comes first, ahead of the pay type prompt.
        click(charge, R.id.btn_submit);
        assertEquals("请选择充值金额", ShadowToast.getTextOfLatestToast());
        EditText amount = charge.findViewById(R.id.edt_charge);
        amount.setText(".");
        amount.setSelection(1);
        // Inserting "5" after the dot would give ".5"; the field's own handling turns it into
        // "0.5", which then passes the amount check.
        amount.getText().insert(1, "5");
        assertEquals("0.5", amount.getText().toString());
        click(charge, R.id.btn_submit);
        assertEquals("请选择支付方式", ShadowToast.getTextOfLatestToast());
        click(charge, R.id.rl_zfb);
        // No payment apps are installed in this environment, so choosing Alipay stops at the
        // install prompt.
        click(charge, R.id.btn_submit);
        assertEquals("请安装支付宝！", ShadowToast.getTextOfLatestToast());
        click(charge, R.id.rl_wx);
        click(charge, R.id.btn_submit);
        assertEquals("请安装微信！", ShadowToast.getTextOfLatestToast());
        amount.setText(".");
        // A pay type is chosen and the field holds a lone ".", so the malformed-amount prompt
        // comes before the WeChat install check is reached.
        click(charge, R.id.btn_submit);
        assertEquals("请输入正确的充值金额", ShadowToast.getTextOfLatestToast());
        // None of the refused submissions may have left an unpaid recharge on the server.
        assertTrue(server.where("recharges", "payStatus", "0").isEmpty());
    }

    @Test
    public void weChatTopUpIsHandedToWeChatAndStaysUnpaid() throws Exception {
        Robolectric.buildActivity(MainActivity.class).setup();
        PackageInfo weChat = new PackageInfo();
        weChat.packageName = "com.tencent.mm";
        weChat.signatures = new Signature[]{new Signature(new byte[]{1})};
        // Registering a package under WeChat's name lets the charge screen get past its install
        // check.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(weChat);
        ChargeActivity charge = Robolectric.buildActivity(ChargeActivity.class).setup().get();
        ((EditText) charge.findViewById(R.id.edt_charge)).setText("12.5");
        click(charge, R.id.rl_wx);
        click(charge, R.id.btn_submit);
        // The recharge is created asynchronously, so the test waits until the server holds exactly
        // one unpaid recharge.
        await(() -> server.where("recharges", "payStatus", "0").size() == 1);
        JsonObject pending = server.where("recharges", "payStatus", "0").get(0);
        assertEquals(12.5, pending.get("amount").getAsDouble(), 0);
        // Choosing WeChat records pay type "2".
        assertEquals("2", pending.get("payType").getAsString());
        idle();
        assertFalse(charge.isFinishing());
        // The screen stays open after the looper drains, and the balance is still the seeded 100,
        // because nothing has been paid yet.
        assertEquals(100, customer().get("balance").getAsInt());
    }

    @Test
    public void refundStaysWithinTheRefundableAmount() throws Exception {
        Bundle extras = new Bundle();
        extras.putString("id", "r1");
        RefundOptionActivity option = Robolectric.buildActivity(RefundOptionActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), RefundOptionActivity.class).putExtras(extras)).setup().get();
        // The refundable amount for record r1 loads asynchronously, and the test waits until the
        // field shows 50.0.
        await(() -> text(option, R.id.edt_balance).equals("50.0"));
        EditText amount = option.findViewById(R.id.edt_balance);
        amount.setText("60");
        // 60 is more than the 50.0 that can be refunded, so the field empties itself and shows the
        // range prompt.
        assertEquals("", amount.getText().toString());
        assertEquals("请输入可退金额范围内金额", ShadowToast.getTextOfLatestToast());
        click(option, R.id.btn_submit);
        assertEquals("请出入要求内的金额", ShadowToast.getTextOfLatestToast());
        // Submitting the emptied field only shows another prompt, records no refund and leaves the
        // balance at 100.
        assertEquals(0, server.list("refunds").size());
        assertEquals(100, customer().get("balance").getAsInt());
    }

    @Test
    public void aStartingOrderDoesNotOpen() throws Exception {
        // Starting gun g111 through the API directly leaves an order in its starting state.
        api.startCharging(auth, new GunIdBean("g111")).blockingFirst();
        OrderActivity orders = Robolectric.buildActivity(OrderActivity.class).setup().get();
        RecyclerView list = orders.findViewById(R.id.order_recycler_view);
        await(() -> text(list).contains("启动中"));
        list.getChildAt(0).performClick();
        assertEquals("订单处理中,请稍后刷新重试", ShadowToast.getTextOfLatestToast());
        // Tapping that order's row only shows the "processing" toast and opens no screen.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }
}
