// Stand-in back-end: car-service stores (find, wash, maintenance, details, collected) and maintenance applications.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

class StoreRoutes {
    /** The store-list flags and the scope codes a store's "scope" lists them by. */
    static final String[][] SCOPES = {{"newCarScope", "1"}, {"oldCarScope", "2"}, {"rentalScope", "3"},
            {"maintenanceScope", "4"}, {"washCarScope", "5"}};
    /** The services by scope code, as the store list shows them. */
    static final String[] SCOPE_NAMES = {"", "新车销售", "二手车", "汽车租赁", "维修保养", "洗车"};

    static void register(StubServer s) {
        // A store matches when it offers any of the services whose flag is 1.
        s.get("app/car/getStoreList", r -> {
            JsonObject me = r.customer();
            List<JsonObject> found = new ArrayList<>();
            for (JsonElement e : s.list("stores")) {
                JsonObject st = e.getAsJsonObject();
                boolean offered = false;
                for (String[] scope : SCOPES) {
                    offered |= r.intParam(scope[0], 0) == 1 && has(st, scope[1]);
                }
                if (!offered || !same(r, "cityId", st) || !inDistrict(r, st)) continue;
                String text = r.param("nameOrPosition");
                if (text != null && !text.isEmpty() && !st.get("name").getAsString().contains(text)
                        && !st.get("position").getAsString().contains(text)) continue;
                if (r.intParam("customerCollection", 0) == 1 && !s.collected(me, 3, st.get("id").getAsString())) continue;
                JsonObject o = withDistance(r, st);
                List<String> names = new ArrayList<>();
                for (String code : st.get("scope").getAsString().split(",")) names.add(SCOPE_NAMES[Integer.parseInt(code)]);
                o.addProperty("scope", String.join("/", names));
                found.add(o);
            }
            return StubServer.ok(byDistance(found, r));
        });
        s.get("app/car/getStoreDetail", r -> {
            List<JsonObject> st = s.where("stores", "id", String.valueOf(r.param("id")));
            if (st.isEmpty()) return StubServer.fail("门店不存在");
            JsonObject o = st.get(0).deepCopy();
            o.addProperty("collectionStatus", s.collected(r.customer(), 3, st.get(0).get("id").getAsString()) ? 1 : 0);
            return StubServer.ok(o);
        });
        // Stores that maintain cars, by district, by the dictionary's maintenance type, or one store.
        s.get("app/car/getMaintenanceList", r -> {
            String type = null;
            for (JsonObject d : s.where("dictionary", "type", "QCWBMD")) {
                if (d.get("value").getAsString().equals(r.param("maintenanceType"))) type = d.get("text").getAsString();
            }
            List<JsonObject> found = new ArrayList<>();
            for (JsonElement e : s.list("stores")) {
                JsonObject st = e.getAsJsonObject();
                if (!has(st, "4") || !inDistrict(r, st) || !same(r, "storeId", st, "id")) continue;
                if (type != null && !st.get("maintenanceText").getAsString().contains(type)) continue;
                found.add(withDistance(r, st));
            }
            return StubServer.ok(byDistance(found, r));
        });
        s.authPost("app/car/addMaintenanceApply", r -> {
            JsonObject body = r.json();
            List<JsonObject> st = s.where("stores", "id", body.get("storeId").getAsString());
            if (st.isEmpty()) return StubServer.fail("门店不存在");
            JsonObject store = st.get(0), apply = new JsonObject();
            for (String f : new String[]{"name", "position", "img", "latitude", "longitude"}) apply.add(f, store.get(f));
            apply.addProperty("storeId", store.get("id").getAsString());
            JsonArray nature = StubServer.GSON.fromJson(body.get("maintenanceNature").getAsString(), JsonArray.class);
            List<String> names = new ArrayList<>();
            for (JsonElement n : nature) names.add(n.getAsString());
            apply.addProperty("maintenanceText", String.join("/", names));
            apply.add("phone", body.get("phone"));
            apply.add("detailedAddress", body.get("address"));
            apply.add("problemDescription", body.get("description"));
            for (JsonObject c : s.where("cities", "id", String.valueOf(body.get("cityId").getAsString()))) {
                apply.add("cityName", c.get("name"));
            }
            for (JsonElement b : s.list("brands")) {
                for (JsonElement series : b.getAsJsonObject().getAsJsonArray("list")) {
                    if (series.getAsJsonObject().get("id").getAsString().equals(body.get("seriesId").getAsString())) {
                        apply.add("seriesName", series.getAsJsonObject().get("name"));
                    }
                }
            }
            return StubServer.ok(StewardRoutes.add(s, r, apply, 5));
        });
    }

    private static boolean has(JsonObject store, String scope) {
        for (String code : store.get("scope").getAsString().split(",")) {
            if (code.equals(scope)) return true;
        }
        return false;
    }

    /** True when the request does not name the field, or names the store's value. */
    private static boolean same(Request r, String param, JsonObject store) {
        return same(r, param, store, param);
    }

    /** A districtId may also be the city's id, which stands for the whole city. */
    private static boolean inDistrict(Request r, JsonObject store) {
        return same(r, "districtId", store) || same(r, "districtId", store, "cityId");
    }

    private static boolean same(Request r, String param, JsonObject store, String field) {
        String v = r.param(param);
        return v == null || v.isEmpty() || v.equals(store.get(field).getAsString());
    }

    private static JsonObject withDistance(Request r, JsonObject store) {
        JsonObject o = store.deepCopy();
        double km = r.km(store);
        o.addProperty("km", km);
        o.addProperty("distance", String.format("%.2fkm", km));
        return o;
    }

    private static JsonObject byDistance(List<JsonObject> found, Request r) {
        found.sort(Comparator.comparingDouble(o -> o.get("km").getAsDouble()));
        for (JsonObject o : found) o.remove("km");
        return StubServer.page(found, r.intParam("current", 1), 10);
    }
}
