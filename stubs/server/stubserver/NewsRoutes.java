// Stand-in back-end: news articles (lists by type and keyword, details, the home blocks) and the customer's collected articles.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

class NewsRoutes {
    /** Collection type of a news article in the store's "collections". */
    static final String COLLECT_TYPE = "2";

    static void register(StubServer s) {
        // InformationTypeBody: typeId, key (part of the title, may be empty), current.
        s.post("app/information/queryListByType", r -> {
            JsonObject body = r.json();
            int type = body.get("typeId").getAsInt();
            String key = body.has("key") && !body.get("key").isJsonNull() ? body.get("key").getAsString() : "";
            List<JsonObject> found = new ArrayList<>();
            for (JsonObject a : newestFirst(s)) {
                if (a.get("type").getAsInt() == type && a.get("title").getAsString().contains(key)) found.add(a);
            }
            return StubServer.ok(StubServer.page(found, body.has("current") ? body.get("current").getAsInt() : 1, 10));
        });
        // Reading an article counts a click; collectionStatus is 1 when the token's customer collected it.
        s.post("app/information/queryInformationById", r -> {
            List<JsonObject> found = s.where("informations", "id", String.valueOf(r.param("id")));
            if (found.isEmpty()) return StubServer.fail("资讯不存在");
            JsonObject a = found.get(0);
            a.addProperty("clickNum", a.get("clickNum").getAsInt() + 1);
            JsonObject out = a.deepCopy();
            JsonObject customer = r.token() == null ? null : r.customer();
            out.addProperty("collectionStatus", s.collected(customer, Integer.parseInt(COLLECT_TYPE), a.get("id").getAsString()) ? 1 : 0);
            return StubServer.ok(out);
        });
        // Home blocks (InformationHomeBean): the two newest charging-pile articles (type 13), then the
        // two newest power-grid articles (types 14 to 17).
        s.get("app/information", r -> {
            JsonArray pile = new JsonArray(), electricity = new JsonArray();
            for (JsonObject a : newestFirst(s)) {
                int type = a.get("type").getAsInt();
                if (type == 13 && pile.size() < 2) pile.add(a);
                if (type >= 14 && type <= 17 && electricity.size() < 2) electricity.add(a);
            }
            pile.addAll(electricity);
            return StubServer.ok(pile);
        });
        // The customer's collected articles, last collected first.
        s.authGet("app/information/informationCollectionList", r -> {
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject c : s.where("collections", "customerId", r.customerId())) {
                if (!c.get("type").getAsString().equals(COLLECT_TYPE)) continue;
                List<JsonObject> a = s.where("informations", "id", c.get("objectId").getAsString());
                if (!a.isEmpty()) out.add(0, a.get(0));
            }
            return StubServer.ok(StubServer.page(out, r.intParam("current", 1), 10));
        });
    }

    private static List<JsonObject> newestFirst(StubServer s) {
        List<JsonObject> all = new ArrayList<>();
        for (JsonElement e : s.list("informations")) all.add(e.getAsJsonObject());
        return StubServer.newestFirst(all, "releaseTime");
    }
}
