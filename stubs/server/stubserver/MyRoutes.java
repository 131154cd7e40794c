// Stand-in back-end: the "my" tab's yearly charging statistics and the customer's feedback with its replies.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

class MyRoutes {
    static void register(StubServer s) {
        s.authGet("app/order/getBigData", r -> {
            String year = r.param("year") + "-";
            BigDecimal[] amount = new BigDecimal[12], electricity = new BigDecimal[12];
            int[] count = new int[12];
            for (int m = 0; m < 12; m++) amount[m] = electricity[m] = BigDecimal.ZERO;
            for (JsonObject o : s.where("orders", "customerId", r.customerId())) {
                String t = o.has("startTime") ? o.get("startTime").getAsString() : "";
                if (!t.startsWith(year)) continue;
                int m = Integer.parseInt(t.substring(5, 7)) - 1;
                count[m]++;
                amount[m] = amount[m].add(o.get("amount").getAsBigDecimal());
                electricity[m] = electricity[m].add(o.get("electricity").getAsBigDecimal());
            }
            JsonObject data = new JsonObject();
            JsonArray amounts = new JsonArray(), counts = new JsonArray();
            BigDecimal amountSum = BigDecimal.ZERO, chargeSum = BigDecimal.ZERO;
            int chargeCount = 0;
            for (int m = 0; m < 12; m++) {
                JsonObject a = new JsonObject(), c = new JsonObject();
                a.addProperty("month", (m + 1) + "月");
                a.addProperty("amountSum", amount[m]);
                c.addProperty("month", (m + 1) + "月");
                c.addProperty("chargeCount", count[m]);
                amounts.add(a);
                counts.add(c);
                amountSum = amountSum.add(amount[m]);
                chargeSum = chargeSum.add(electricity[m]);
                chargeCount += count[m];
            }
            data.addProperty("amountSum", amountSum);
            data.addProperty("chargeCount", chargeCount);
            data.addProperty("chargeSum", chargeSum);
            data.add("amountSumByMonth", amounts);
            data.add("chargeCountByMonth", counts);
            return StubServer.ok(data);
        });
        s.authGet("app/customer/getCustomerFeedbackList", r -> {
            JsonArray records = new JsonArray();
            List<JsonObject> mine = s.where("feedbacks", "customerId", r.customerId());
            for (int i = mine.size() - 1; i >= 0; i--) records.add(mine.get(i));
            JsonObject data = new JsonObject();
            data.add("records", records);
            return StubServer.ok(data);
        });
        s.authGet("app/customerFeedback/getCustomerUnread", r -> StubServer.ok(unread(s, r.customerId()).size()));
        s.authPost("app/customerFeedback/setCustomerFeedbackRead", r -> {
            List<JsonObject> unread = unread(s, r.customerId());
            for (JsonObject f : unread) f.addProperty("read", true);
            return StubServer.ok(unread.size());
        });
        s.authPost("app/customerFeedback", r -> {
            JsonObject body = r.json(), f = new JsonObject();
            f.addProperty("customerId", r.customerId());
            f.add("content", body.get("content"));
            f.addProperty("pics", body.has("pics") ? body.get("pics").getAsString() : "");
            f.addProperty("feedbackStatus", 1);
            f.addProperty("feedbackStatusTxt", "待回复");
            f.addProperty("createTime", StubServer.now());
            s.list("feedbacks").add(f);
            return StubServer.ok(true);
        });
    }

    /** The customer's replied feedback (status 2) not read yet. */
    private static List<JsonObject> unread(StubServer s, String customerId) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject f : s.where("feedbacks", "customerId", customerId)) {
            if (f.get("feedbackStatus").getAsInt() == 2 && !(f.has("read") && f.get("read").getAsBoolean())) out.add(f);
        }
        return out;
    }
}
