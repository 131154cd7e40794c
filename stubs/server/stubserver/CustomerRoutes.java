// Stand-in back-end: the signed-in customer's profile, daily sign-in points and charge counts.
package stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

class CustomerRoutes {
    /** Points added by one daily sign-in. */
    static final int SIGN_POINTS = 2;

    static void register(StubServer s) {
        s.authGet("app/customer/getCustomerInfo", r -> StubServer.ok(info(r.customer())));
        s.authPost("app/customer/updateCustomer", r -> {
            JsonObject c = r.customer(), body = r.json();
            for (String f : new String[]{"nickname", "image", "sex", "sexText"}) {
                if (body.has(f) && !body.get(f).isJsonNull()) c.add(f, body.get(f));
            }
            return StubServer.ok(true);
        });
        s.authPost("app/customer/userSign", r -> {
            JsonObject c = r.customer();
            String today = StubServer.now().substring(0, 10);
            if (c.has("signDate") && c.get("signDate").getAsString().equals(today)) {
                return StubServer.fail("今日已签到");
            }
            c.addProperty("signDate", today);
            c.addProperty("score", c.get("score").getAsInt() + SIGN_POINTS);
            JsonObject p = new JsonObject();
            p.add("customerId", c.get("id"));
            p.addProperty("sourceText", "签到");
            p.addProperty("amount", SIGN_POINTS);
            p.addProperty("createTime", StubServer.now());
            s.list("points").add(p);
            return StubServer.ok(info(c));
        });
        s.authPost("app/customer/querySignList", r -> {
            List<JsonObject> mine = s.where("points", "customerId", r.customerId());
            List<JsonObject> newestFirst = new ArrayList<>();
            for (JsonObject p : mine) newestFirst.add(0, p);
            return StubServer.ok(StubServer.page(newestFirst, r.intParam("current", 1), 10));
        });
        s.authGet("app/order/getCustomerChargeCount", r -> {
            BigDecimal sum = BigDecimal.ZERO;
            List<JsonObject> orders = s.where("orders", "customerId", r.customerId());
            for (JsonObject o : orders) sum = sum.add(o.get("electricity").getAsBigDecimal());
            JsonObject count = new JsonObject();
            count.addProperty("chargeCount", orders.size());
            count.addProperty("chargeSum", sum);
            return StubServer.ok(count);
        });
    }

    /** The customer as CustomerInfoBean reads it; sign is 1 once signed in today. */
    static JsonObject info(JsonObject c) {
        JsonObject o = c.deepCopy();
        JsonElement d = c.get("signDate");
        o.addProperty("sign", d != null && d.getAsString().equals(StubServer.now().substring(0, 10)) ? 1 : 0);
        return o;
    }
}
