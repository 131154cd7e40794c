// Stand-in back-end: top-up orders, recharges, refunds, the bill, charging orders and the end of charging.
package stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

class WalletRoutes {
    /** The WeChat app id the merchant account is registered under (the app's Constant.APP_ID). */
    static final String WX_APP_ID = "YOUR_WECHAT_APP_ID";
    static final String[] PAY_TYPE = {"", "支付宝", "微信"};
    /** Battery size assumed for the state of charge, in kWh. */
    static final double BATTERY_KWH = 60;

    static void register(StubServer s) {
        // A pending recharge (payStatus 0) and what the chosen SDK needs to pay it; payment itself happens elsewhere.
        s.authPost("app/customer/getPayInfo", r -> {
            JsonObject me = r.customer(), body = r.json();
            BigDecimal amount = body.get("amount").getAsBigDecimal().setScale(2, RoundingMode.HALF_UP);
            int type = body.get("paymenttype").getAsInt();
            if (amount.signum() <= 0 || (type != 1 && type != 2)) return StubServer.fail("参数错误");
            JsonObject rc = new JsonObject();
            String no = "CZ" + System.nanoTime();
            rc.addProperty("id", UUID.randomUUID().toString());
            rc.add("customerId", me.get("id"));
            rc.addProperty("outtradeno", no);
            rc.addProperty("tradeno", "");
            rc.addProperty("payType", String.valueOf(type));
            rc.addProperty("amount", amount);
            rc.addProperty("retireAmount", 0);
            rc.addProperty("refundAmount", 0);
            rc.addProperty("rechargeTime", StubServer.now());
            rc.add("telephone", me.get("telephone"));
            rc.addProperty("payStatus", 0);
            s.list("recharges").add(rc);
            JsonObject info = new JsonObject();
            info.addProperty("payInfo", type == 1 ? alipayOrder(no, amount) : wxPayInfo(no));
            return StubServer.ok(info);
        });
        s.authGet("app/customer/getCustomerRechargeList", r -> {
            JsonObject o = new JsonObject();
            o.add("records", StubServer.GSON.toJsonTree(StubServer.newestFirst(paid(s, r), "rechargeTime")));
            return StubServer.ok(o);
        });
        s.authGet("app/customer/getCustomerRechargeById", r -> {
            for (JsonObject rc : paid(s, r)) {
                if (!rc.get("id").getAsString().equals(r.param("id"))) continue;
                JsonObject o = rc.deepCopy();
                o.addProperty("payType", PAY_TYPE[rc.get("payType").getAsInt()]);
                return StubServer.ok(o);
            }
            return StubServer.fail("充值记录不存在");
        });
        // Takes the amount off the balance and off what the recharge may still refund; false when it exceeds either.
        s.authPost("app/customer/addCustomerRefund", r -> {
            JsonObject me = r.customer(), body = r.json();
            BigDecimal amount = body.get("amount").getAsBigDecimal();
            for (JsonObject rc : paid(s, r)) {
                if (!rc.get("id").getAsString().equals(body.get("id").getAsString())) continue;
                BigDecimal retire = rc.get("retireAmount").getAsBigDecimal(), balance = me.get("balance").getAsBigDecimal();
                if (amount.signum() <= 0 || amount.compareTo(retire) > 0 || amount.compareTo(balance) > 0) {
                    return StubServer.ok(false);
                }
                rc.addProperty("retireAmount", retire.subtract(amount));
                rc.addProperty("refundAmount", rc.get("refundAmount").getAsBigDecimal().add(amount));
                me.addProperty("balance", balance.subtract(amount));
                JsonObject rf = new JsonObject();
                rf.add("customerId", me.get("id"));
                rf.add("rechargeId", rc.get("id"));
                rf.addProperty("payType", rc.get("payType").getAsInt());
                rf.addProperty("amount", amount);
                rf.addProperty("createTime", StubServer.now());
                rf.addProperty("refundStatus", 1);
                rf.addProperty("refundStatusText", "审核中");
                s.list("refunds").add(rf);
                return StubServer.ok(true);
            }
            return StubServer.ok(false);
        });
        s.authGet("app/customer/getCustomerRefundList", r -> StubServer.ok(StubServer.page(
                StubServer.newestFirst(s.where("refunds", "customerId", r.customerId()), "createTime"), r.intParam("current", 1), 10)));
        s.authGet("app/customer/getCustomerBillList", r -> StubServer.ok(bill(s, r.customer(), r.param("date"))));
        s.authGet("app/customer/getCustomerOrderList", r -> {
            List<JsonObject> mine = s.where("orders", "customerId", r.customerId());
            for (JsonObject o : mine) progress(s, o);
            return StubServer.ok(StubServer.page(StubServer.newestFirst(mine, "startTime"), r.intParam("current", 1), 10));
        });
        s.authGet("app/order/getOrderDetail", r -> StubServer.ok(progress(s, order(s, r, r.param("orderId")))));
        // Asks the charger to stop: the order is stopping (30) until the charger's answer is read.
        s.authPost("app/chargePile/endCharging", r -> {
            JsonObject o = order(s, r, r.json().get("orderId").getAsString());
            if (!"20".equals(o.get("orderStatus").getAsString())) return StubServer.fail("当前未进行 APP 充电");
            progress(s, o);
            o.addProperty("orderStatus", "30");
            o.addProperty("orderStatusText", "停止中");
            return StubServer.ok(o.get("id").getAsString());
        });
        // The charger's answer: 1 stopped (the order is settled and the balance charged), 2 when nothing was charging.
        s.authGet("app/order/getResponseEndStatus", r -> {
            JsonObject o = order(s, r, r.param("orderId")), me = r.customer();
            String status = o.get("orderStatus").getAsString();
            if ("30".equals(status)) {
                o.addProperty("orderStatus", "40");
                o.addProperty("orderStatusText", "已完成");
                o.addProperty("downTime", StubServer.now());
                me.addProperty("balance", me.get("balance").getAsBigDecimal().subtract(o.get("amount").getAsBigDecimal()));
                String gunId = o.get("gunId").getAsString();
                PileRoutes.gunOf(PileRoutes.pileOf(s, gunId), gunId).addProperty("gunStatus", 0);
                return StubServer.ok("1");
            }
            return StubServer.ok(status.compareTo("30") > 0 ? "1" : "2");
        });
    }

    private static List<JsonObject> paid(StubServer s, Request r) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject rc : s.where("recharges", "customerId", r.customerId())) {
            if (rc.get("payStatus").getAsInt() == 1) out.add(rc);
        }
        return out;
    }

    private static JsonObject order(StubServer s, Request r, String orderId) {
        for (JsonObject o : s.where("orders", "customerId", r.customerId())) {
            if (o.get("id").getAsString().equals(orderId)) return o;
        }
        throw new StubServer.Fail(404, "订单不存在");
    }

    /** A charging order's energy (rated power over the time since its start), cost at the station's price now, and state of charge. */
    static JsonObject progress(StubServer s, JsonObject o) throws Exception {
        if (!"20".equals(o.get("orderStatus").getAsString())) return o;
        double kw = PileRoutes.pileOf(s, o.get("gunId").getAsString()).get("ratedPower").getAsDouble(), price = 0;
        String hm = new SimpleDateFormat("HH:mm").format(new java.util.Date());
        for (JsonObject st : s.where("stations", "id", o.get("stationId").getAsString())) {
            for (JsonObject plan : s.where("pricePlans", "id", st.get("pricePlan").getAsString())) {
                for (JsonElement e : plan.getAsJsonArray("periods")) {
                    JsonObject pe = e.getAsJsonObject();
                    String[] span = pe.get("period").getAsString().split("-");
                    if (hm.compareTo(span[0]) >= 0 && hm.compareTo(span[1]) < 0) {
                        price = pe.get("chargePrice").getAsDouble() + pe.get("servicePrice").getAsDouble();
                    }
                }
            }
        }
        double hours = (System.currentTimeMillis() - new SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
                .parse(o.get("startTime").getAsString()).getTime()) / 3600000.0;
        BigDecimal kwh = BigDecimal.valueOf(kw * hours).setScale(2, RoundingMode.HALF_UP);
        o.addProperty("electricity", kwh);
        o.addProperty("amount", kwh.multiply(BigDecimal.valueOf(price)).setScale(2, RoundingMode.HALF_UP));
        o.addProperty("currentSoc", Math.min(100, (int) (kwh.doubleValue() * 100 / BATTERY_KWH)));
        return o;
    }

    /** CustomerBillListBean for a year ("yyyy") or a month ("yyyy-MM"): paid recharges in, refunds and finished orders out, by month. */
    static JsonObject bill(StubServer s, JsonObject me, String date) {
        String id = me.get("id").getAsString(), prefix = date == null ? "" : date;
        List<JsonObject> rows = new ArrayList<>();
        BigDecimal in = BigDecimal.ZERO, out = BigDecimal.ZERO;
        for (JsonObject rc : s.where("recharges", "customerId", id)) {
            if (rc.get("payStatus").getAsInt() != 1 || !rc.get("rechargeTime").getAsString().startsWith(prefix)) continue;
            rows.add(row(2, "充值", rc.get("rechargeTime"), "+", rc.get("amount")));
            in = in.add(rc.get("amount").getAsBigDecimal());
        }
        for (JsonObject rf : s.where("refunds", "customerId", id)) {
            if (!rf.get("createTime").getAsString().startsWith(prefix)) continue;
            rows.add(row(1, "退款", rf.get("createTime"), "-", rf.get("amount")));
            out = out.add(rf.get("amount").getAsBigDecimal());
        }
        for (JsonObject o : s.where("orders", "customerId", id)) {
            if (o.get("orderStatus").getAsString().compareTo("40") < 0 || !o.get("downTime").getAsString().startsWith(prefix)) continue;
            rows.add(row(3, "充电", o.get("downTime"), "-", o.get("amount")));
            out = out.add(o.get("amount").getAsBigDecimal());
        }
        Map<String, List<JsonObject>> byMonth = new LinkedHashMap<>();
        for (JsonObject row : StubServer.newestFirst(rows, "createTime")) {
            byMonth.computeIfAbsent(row.get("createTime").getAsString().substring(0, 7), k -> new ArrayList<>()).add(row);
        }
        List<JsonObject> billData = new ArrayList<>();
        for (Map.Entry<String, List<JsonObject>> e : byMonth.entrySet()) {
            JsonObject m = new JsonObject();
            m.addProperty("date", e.getKey());
            m.add("detailList", StubServer.GSON.toJsonTree(e.getValue()));
            billData.add(m);
        }
        JsonObject sums = new JsonObject();
        sums.addProperty("incomeSum", in);
        sums.addProperty("paySum", out);
        JsonObject b = new JsonObject();
        b.add("balance", me.get("balance"));
        b.addProperty("rechargeSum", in);
        b.add("incomeAndPaySum", sums);
        b.add("billData", StubServer.GSON.toJsonTree(billData));
        return b;
    }

    private static JsonObject row(int type, String category, JsonElement time, String sign, JsonElement amount) {
        JsonObject o = new JsonObject();
        o.addProperty("type", type);
        o.addProperty("category", category);
        o.add("createTime", time);
        o.addProperty("typeText", sign);
        o.add("amount", amount);
        return o;
    }

    /** Alipay's app-pay order string, signed (SHA-256 over the sorted fields) as the SDK receives it. */
    static String alipayOrder(String no, BigDecimal amount) throws Exception {
        String biz = "{\"out_trade_no\":\"" + no + "\",\"total_amount\":\"" + amount.toPlainString()
                + "\",\"subject\":\"余额充值\",\"product_code\":\"QUICK_MSECURITY_PAY\"}";
        String unsigned = "app_id=2021000000000000&biz_content=" + biz + "&charset=utf-8&method=alipay.trade.app.pay"
                + "&sign_type=RSA2&timestamp=" + StubServer.now() + "&version=1.0";
        StringBuilder b = new StringBuilder();
        for (String kv : unsigned.split("&")) {
            int i = kv.indexOf('=');
            b.append(kv, 0, i + 1).append(URLEncoder.encode(kv.substring(i + 1), "UTF-8")).append('&');
        }
        // Alipay's RSA2 sign is a Base64 RSA signature over SHA-256, made with the merchant's
        // private key; here sign is only a hex SHA-256 digest of the unsigned string, with no key
        // at all, so nothing in it can be verified as the merchant's.
        return b + "sign=" + URLEncoder.encode(digest("SHA-256", unsigned), "UTF-8");
    }

    /** PayInfo's JSON for WeChat's PayReq, signed (MD5 over the sorted fields) as WeChat's app pay does. */
    static String wxPayInfo(String no) throws Exception {
        Map<String, String> p = new java.util.TreeMap<>();
        p.put("appid", WX_APP_ID);
        p.put("noncestr", UUID.randomUUID().toString().replace("-", ""));
        p.put("package", "Sign=WXPay");
        p.put("partnerid", "1900000001");
        // In WeChat's app pay the prepayid is returned by its unified order API; here it is built
        // locally from the trade number, so WeChat holds no matching prepay order.
        p.put("prepayid", "wx" + no);
        p.put("timestamp", String.valueOf(System.currentTimeMillis() / 1000));
        StringBuilder b = new StringBuilder();
        for (Map.Entry<String, String> e : p.entrySet()) b.append(e.getKey()).append('=').append(e.getValue()).append('&');
        // WeChat appends "key=" and the merchant's API key to the sorted string before taking the
        // MD5; here the digest covers only the fields and their trailing '&'.
        p.put("sign", digest("MD5", b.toString()).toUpperCase());
        return StubServer.GSON.toJson(p);
    }

    private static String digest(String algorithm, String text) throws Exception {
        StringBuilder hex = new StringBuilder();
        for (byte x : MessageDigest.getInstance(algorithm).digest(text.getBytes(StandardCharsets.UTF_8))) {
            hex.append(String.format("%02x", x));
        }
        return hex.toString();
    }
}
