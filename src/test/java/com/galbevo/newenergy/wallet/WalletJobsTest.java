/*
 * Runs the wallet jobs of a signed-in user against the fake server: reading the balance, starting
 * a top-up, refunding part of a recharge, listing refunds, reading the bill by month, opening
 * orders and stopping a charge. Screens are reached by taps on the My tab's grid or built straight
 * with Robolectric, and each screen the app starts next is picked up with next. Some tests first
 * call the API directly with auth, to create a refund or start a charge, so the screen under test
 * has that data to show. Most tests end by checking the server's records: customer balance,
 * recharges, orders.
 */
package com.galbevo.newenergy.wallet;

import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.galbevo.newenergy.R;
import com.galbevo.newenergy.bean.GunIdBean;
import com.galbevo.newenergy.bean.RefundBody;
import com.galbevo.newenergy.ui.MainActivity;
import com.galbevo.newenergy.ui.my.bill.MyBillActivity;
import com.galbevo.newenergy.ui.my.order.OrderActivity;
import com.galbevo.newenergy.ui.my.order.OrderDetailsActivity;
import com.galbevo.newenergy.ui.my.wallet.MyWalletActivity;
import com.galbevo.newenergy.ui.my.wallet.RefundActivity;
import com.galbevo.newenergy.ui.my.wallet.RefundCompleteActivity;
import com.galbevo.newenergy.ui.my.wallet.RefundOptionActivity;
import com.galbevo.newenergy.ui.my.wallet.charge.ChargeActivity;
import com.galbevo.newenergy.ui.my.wallet.charge.ChargeAgreementActivity;
import com.galbevo.newenergy.ui.my.wallet.refundrecord.RefundRecordActivity;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The wallet's jobs, each as a signed-in user does it. */
public class WalletJobsTest extends WalletTestSupport {

    @Test
    public void walletShowsTheBalance() throws Exception {
        MainActivity main = myTab();
        // Grid cell 0 opens the wallet; cells 1 and 2 in later tests open the bill and the orders.
        tapGrid(main, 0);
        assertEquals("100.0", text(next(MyWalletActivity.class), R.id.tv_money));
    }

    @Test
    public void topUpReadsTheAgreementAndStaysUnpaid() throws Exception {
        tapGrid(myTab(), 0);
        click(next(MyWalletActivity.class), R.id.btn_charge);
        ChargeActivity charge = next(ChargeActivity.class);
        click(charge, R.id.tv_charge_agreement);
        ChargeAgreementActivity agreement = next(ChargeAgreementActivity.class);
        // The agreement text arrives after the screen opens, so the wait is on its content before
        // the title is checked.
        await(() -> text(agreement, R.id.tv_content).contains("充值协议"));
        assertEquals("充值协议", text(agreement, R.id.tv_common_title));

        // Registered before the payment is submitted, so the device has an app that answers
        // alipays: links.
        installAlipay();
        RecyclerView amounts = charge.findViewById(R.id.charge_recycler_view);
        await(() -> amounts.getChildCount() == 6);
        // The third of the six amount rows gives the 50 recorded on the pending recharge, and
        // rl_zfb gives payType 1.
        amounts.getChildAt(2).performClick();
        click(charge, R.id.rl_zfb);
        click(charge, R.id.btn_submit);
        await(() -> server.where("recharges", "payStatus", "0").size() == 1);
        JsonObject pending = server.where("recharges", "payStatus", "0").get(0);
        assertEquals(50, pending.get("amount").getAsInt());
        assertEquals("1", pending.get("payType").getAsString());
        // After a second, with the looper run, the screen is still open, no success toast shows
        // and the balance stays 100: an unpaid recharge credits nothing.
        Thread.sleep(1000);
        idle();
        assertFalse(charge.isFinishing());
        assertNotEquals("订单支付成功", ShadowToast.getTextOfLatestToast());
        assertEquals(100, customer().get("balance").getAsInt());
    }

    @Test
    public void refundPartOfARecharge() throws Exception {
        // Built straight from MyWalletActivity, without going through the My tab.
        MyWalletActivity wallet = Robolectric.buildActivity(MyWalletActivity.class).setup().get();
        click(wallet, R.id.tv_refund);
        RefundActivity refund = next(RefundActivity.class);
        RecyclerView list = refund.findViewById(R.id.recharge_recycler_view);
        await(() -> text(list).contains("充值100.0元"));
        assertTrue(text(list).contains("50.0元"));
        // The tapped row opens the refund option for a recharge with 50.0 left, paid through 支付宝.
        list.getChildAt(1).performClick();
        RefundOptionActivity option = next(RefundOptionActivity.class);
        await(() -> text(option, R.id.tv_tradeno).equals("2026110222001400001"));
        assertEquals("50.0", text(option, R.id.edt_balance));
        assertEquals("支付宝", text(option, R.id.tv_payType));
        ((TextView) option.findViewById(R.id.edt_balance)).setText("20");
        // Refunding 20 of that 50.0 leaves retireAmount 30 on r1 and takes the balance from 100 to
        // 80.
        click(option, R.id.btn_submit);
        next(RefundCompleteActivity.class);
        assertEquals(80, customer().get("balance").getAsInt());
        assertEquals(30, server.where("recharges", "id", "r1").get(0).get("retireAmount").getAsInt());
    }

    @Test
    public void refundRecordsListTheRefunds() throws Exception {
        // A 20 refund against r1 is created through the API, so the record screen has one entry
        // under review (审核中) to list.
        assertTrue(api.addCustomerRefund(auth, new RefundBody(20, "r1", "CZ20261102001")).blockingFirst().isData());
        RefundActivity refund = Robolectric.buildActivity(RefundActivity.class).setup().get();
        click(refund, R.id.rl_refund_record);
        RefundRecordActivity records = next(RefundRecordActivity.class);
        View list = records.findViewById(R.id.record_recycler_view);
        await(() -> text(list).contains("20.0元"));
        assertTrue(text(list).contains("审核中"));
    }

    @Test
    public void billByYearThenByMonth() throws Exception {
        // The same 20 refund brings the balance to 80 and shows as a -20.0 line in the bill.
        assertTrue(api.addCustomerRefund(auth, new RefundBody(20, "r1", "CZ20261102001")).blockingFirst().isData());
        MainActivity main = myTab();
        tapGrid(main, 1);
        MyBillActivity bill = next(MyBillActivity.class);
        View list = bill.findViewById(R.id.bill_recycler_view);
        await(() -> text(list).contains("退款金额"));
        assertEquals("￥80.0", text(bill, R.id.tv_balance));
        assertTrue(text(list).contains("-20.0元"));

        click(bill, R.id.tv_query);
        Dialog picker = ShadowDialog.getLatestDialog();
        // The picker dialog's first NumberPicker is the year and the second the month, so 2026 and
        // 11 select 2026-11.
        List<NumberPicker> fields = pickers(picker.getWindow().getDecorView());
        fields.get(0).setValue(2026);
        fields.get(1).setValue(11);
        // The confirm button is found by its 确定 text, since the dialog's views are searched rather
        // than looked up by id.
        clickText(picker.getWindow().getDecorView(), "确定");
        await(() -> text(list).contains("2026-11月份"));
        assertTrue(text(list).contains("充值金额|2026-11-02 10:00:00|+100.0元"));
        assertTrue(text(list).contains("充电金额|2026-11-05 09:30:00|-30.0元"));
        // The sums cover the picked month only: one recharge of 100.0 in and one charge of 30.0
        // out.
        assertEquals("收入:100.0元", text(bill, R.id.tv_incomeSum));
        assertEquals("支出:30.0元", text(bill, R.id.tv_paySum));
    }

    @Test
    public void ordersListAndOpenAFinishedOne() throws Exception {
        MainActivity main = myTab();
        tapGrid(main, 2);
        OrderActivity orders = next(OrderActivity.class);
        RecyclerView list = orders.findViewById(R.id.order_recycler_view);
        await(() -> text(list).contains("人民广场充电站"));
        // The list starts with the finished 外滩充电站 order, amount 20.0 and 11.76度, and that finished
        // order's details hide the charge button.
        assertTrue(text(list).startsWith("外滩充电站|20.0|11.76度|已完成"));
        list.getChildAt(0).performClick();
        OrderDetailsActivity details = next(OrderDetailsActivity.class);
        await(() -> text(details, R.id.tv_order_code).equals("CD20261203001"));
        assertEquals("2026-12-03 20:00:00", text(details, R.id.tv_end_time));
        assertEquals(View.GONE, details.findViewById(R.id.order_charge_btn).getVisibility());
    }

    @Test
    public void stopACharge() throws Exception {
        // Starting gun g111 through the API and checking that its start status is 1 gives an order
        // in progress, which the screen lists as 充电中.
        String id = api.startCharging(auth, new GunIdBean("g111")).blockingFirst().getData();
        assertEquals("1", api.getResponseStartStatus(auth, id).blockingFirst().getData());
        OrderActivity orders = Robolectric.buildActivity(OrderActivity.class).setup().get();
        RecyclerView list = orders.findViewById(R.id.order_recycler_view);
        await(() -> text(list).contains("充电中"));
        list.getChildAt(0).performClick();
        OrderDetailsActivity details = next(OrderDetailsActivity.class);
        await(() -> text(details, R.id.tv_current_soc).endsWith("%"));
        assertEquals(View.VISIBLE, details.findViewById(R.id.order_charge_btn).getVisibility());
        click(details, R.id.order_charge_btn);
        // The stop asks for confirmation in a dialog; its ok button goes ahead with the stop.
        ShadowDialog.getLatestDialog().findViewById(R.id.ok).performClick();
        await(details::isFinishing);
        assertEquals("成功", ShadowToast.getTextOfLatestToast());
        JsonObject order = server.where("orders", "id", id).get(0);
        assertEquals("40", order.get("orderStatus").getAsString());
        // Stopping sets status 40 and takes the order's amount off the 100 balance, compared
        // within 0.001.
        assertEquals(100 - order.get("amount").getAsDouble(), customer().get("balance").getAsDouble(), 0.001);
    }

    /** A device with the Alipay app: something answers its alipays: links. */
    static void installAlipay() {
        ResolveInfo app = new ResolveInfo();
        app.activityInfo = new ActivityInfo();
        app.activityInfo.packageName = "com.eg.android.AlipayGphone";
        app.activityInfo.name = "com.alipay.mobile.quinox.SchemeLauncherActivity";
        // Robolectric's package manager then resolves a VIEW intent for that exact alipays URI to
        // this activity.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addResolveInfoForIntent(
                new Intent(Intent.ACTION_VIEW, Uri.parse("alipays://platformapi/startApp")), app);
    }

    /**
     * Collects the NumberPickers among the views that views returns for v, in that order.
     */
    static List<NumberPicker> pickers(View v) {
        List<NumberPicker> out = new ArrayList<>();
        for (View x : views(v)) if (x instanceof NumberPicker) out.add((NumberPicker) x);
        return out;
    }

    static void clickText(View v, String text) {
        // Clicks every TextView whose shown text equals the given string, not only the first;
        // contentEquals compares against the CharSequence the view holds.
        for (View x : views(v)) if (x instanceof TextView && text.contentEquals(((TextView) x).getText())) x.performClick();
    }
}
