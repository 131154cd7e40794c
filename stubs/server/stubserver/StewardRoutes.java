// Stand-in back-end: car services part 1 (hub, new, used and rental cars, and the applications for them) from the store.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

class StewardRoutes {
    private static final int SIZE = 10;
    /** Cards per kind on the hub, and how far away (km) they may be. */
    private static final int HUB_CARDS = 2;
    private static final double HUB_KM = 50;
    /** Price bands in 万 that the new- and used-car filters send as codes 1 to 5 (0: any). */
    private static final double[][] BANDS = {{0, 1e9}, {0, 3}, {3, 10}, {10, 20}, {20, 30}, {30, 1e9}};

    static void register(StubServer s) {
        // Nearby cars of each kind, and stores that maintain or wash, each group under a title row.
        s.get("app/car/getCarIndex", r -> {
            JsonArray out = new JsonArray();
            group(out, "新车销售", 1, cars(s, "newCars", r), r);
            group(out, "二手车", 2, cars(s, "oldCars", r), r);
            group(out, "汽车租赁", 3, cars(s, "rentalCars", r), r);
            List<JsonObject> maintain = new ArrayList<>(), wash = new ArrayList<>();
            for (JsonElement e : s.list("stores")) {
                JsonObject store = plain(s, e.getAsJsonObject());
                List<String> scope = java.util.Arrays.asList(String.valueOf(str(store, "scope")).split(","));
                if (scope.contains("4")) {
                    JsonObject m = store.deepCopy();
                    m.addProperty("scope", str(store, "maintenanceText"));
                    maintain.add(m);
                }
                if (scope.contains("5")) wash.add(store);
            }
            group(out, "维修保养", 4, maintain, r);
            group(out, "洗车", 5, wash, r);
            return StubServer.ok(out);
        });
        s.get("app/car/getNewCarList", r -> {
            List<JsonObject> list = cars(s, "newCars", r);
            list.removeIf(c -> !inBand(c, r.intParam("price", 0)));
            list.sort(Comparator.comparing(c -> -c.get("topStatus").getAsInt()));
            return StubServer.ok(StubServer.page(list, r.intParam("current", 1), SIZE));
        });
        // sort: 0 as listed, 1 cheapest, 2 newest, 3 youngest, 4 least mileage.
        s.get("app/car/getOldCarList", r -> {
            List<JsonObject> list = cars(s, "oldCars", r);
            list.removeIf(c -> !inBand(c, r.intParam("price", 0)));
            int sort = r.intParam("sort", 0);
            if (sort == 1) list.sort(Comparator.comparing(c -> num(c, "salesPrice")));
            if (sort == 2) list.sort(Comparator.comparing((JsonObject c) -> str(c, "createTime")).reversed());
            if (sort == 3) list.sort(Comparator.comparing((JsonObject c) -> str(c, "cardDate")).reversed());
            if (sort == 4) list.sort(Comparator.comparing(c -> num(c, "mileage")));
            return StubServer.ok(StubServer.page(list, r.intParam("current", 1), SIZE));
        });
        // districtId is a district or, unfiltered, the city; price is "min-max" per day; sortType:
        // 1 nearest, 2 cheapest, 3 dearest.
        s.get("app/rental", r -> {
            List<JsonObject> list = cars(s, "rentalCars", r);
            String district = r.param("districtId"), type = r.param("carType"), price = r.param("price");
            if (!empty(district)) list.removeIf(c -> !district.equals(str(c, "districtId")) && !district.equals(str(c, "cityId")));
            if (!empty(type)) list.removeIf(c -> !type.equals(str(c, "carType")));
            if (!empty(price)) {
                String[] b = price.split("-", -1);
                list.removeIf(c -> num(c, "price") < Double.parseDouble(b[0])
                        || !b[1].isEmpty() && num(c, "price") >= Double.parseDouble(b[1]));
            }
            distances(list, r);
            int sort = r.intParam("sortType", 1);
            if (sort == 1) list.sort(Comparator.comparing(c -> num(c, "km")));
            if (sort == 2) list.sort(Comparator.comparing(c -> num(c, "price")));
            if (sort == 3) list.sort(Comparator.comparing((JsonObject c) -> num(c, "price")).reversed());
            return StubServer.ok(StubServer.page(list, r.intParam("current", 1), SIZE));
        });
        // type 1 new car, 2 used car (carId), 3 wash at the store storeId.
        s.authPost("app/car/addCarApply", r -> {
            JsonObject body = r.json();
            int type = body.get("type").getAsInt();
            JsonObject apply = type == 3 ? byId(s, "stores", str(body, "storeId"))
                    : byId(s, type == 1 ? "newCars" : "oldCars", str(body, "carId"));
            if (apply == null) return StubServer.fail("没有该车辆或门店");
            for (String k : body.keySet()) apply.add(k, body.get(k));
            if (type == 1) apply.addProperty("payTypeText", body.get("payType").getAsInt() == 1 ? "全款" : "贷款");
            return StubServer.ok(add(s, r, apply, type));
        });
        s.authPost("app/rental/addRentalApply", r -> {
            JsonObject body = r.json();
            JsonObject apply = byId(s, "rentalCars", str(body, "rentalId"));
            if (apply == null) return StubServer.fail("没有该车辆");
            for (String k : body.keySet()) apply.add(k, body.get(k));
            // the application's "type" is its kind; it keeps the car's body type as carType
            apply.add("carType", apply.get("type"));
            return StubServer.ok(add(s, r, apply, 4));
        });
    }

    /** Records an application of the caller under "applies", unconfirmed ("1"). */
    static boolean add(StubServer s, Request r, JsonObject apply, int type) {
        apply.addProperty("id", java.util.UUID.randomUUID().toString());
        apply.addProperty("customerId", r.customerId());
        apply.addProperty("type", type);
        apply.addProperty("applyTime", StubServer.now());
        apply.addProperty("applyStatus", "1");
        s.list("applies").add(apply);
        return true;
    }

    /** The cars under key as the beans read them, narrowed by the storeId and brandId (JSON array) parameters. */
    private static List<JsonObject> cars(StubServer s, String key, Request r) {
        String store = r.param("storeId"), brands = r.param("brandId");
        List<String> ids = new ArrayList<>();
        if (!empty(brands)) for (JsonElement e : new JsonParser().parse(brands).getAsJsonArray()) ids.add(e.getAsString());
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : s.list(key)) {
            JsonObject c = e.getAsJsonObject();
            if (!empty(store) && !store.equals(str(c, "storeId")) || !ids.isEmpty() && !ids.contains(str(c, "brandId"))) continue;
            out.add(plain(s, c));
        }
        return out;
    }

    /** A copy with the brand and series names (both spellings the beans use) and img as JSON text. */
    private static JsonObject plain(StubServer s, JsonObject c) {
        JsonObject o = c.deepCopy();
        if (o.has("img") && o.get("img").isJsonArray()) o.addProperty("img", o.get("img").toString());
        for (JsonObject b : s.where("brands", "id", str(o, "brandId"))) {
            o.addProperty("brandName", str(b, "name"));
            o.addProperty("brand", str(b, "name"));
            for (JsonElement e : b.getAsJsonArray("list")) {
                if (str(e.getAsJsonObject(), "id").equals(str(o, "seriesId"))) {
                    o.addProperty("seriesName", str(e.getAsJsonObject(), "name"));
                    o.addProperty("series", str(e.getAsJsonObject(), "name"));
                }
            }
        }
        return o;
    }

    /** Adds the title row and the nearest cards of one kind within HUB_KM. */
    private static void group(JsonArray out, String title, int type, List<JsonObject> list, Request r) {
        for (JsonObject c : list) c.addProperty("km", r.km(c));
        list.removeIf(c -> num(c, "km") > HUB_KM);
        if (list.isEmpty()) return;
        list.sort(Comparator.comparing(c -> num(c, "km")));
        JsonObject head = new JsonObject();
        head.addProperty("titleType", 0);
        head.addProperty("titleTypeText", title);
        out.add(head);
        for (JsonObject c : list.subList(0, Math.min(HUB_CARDS, list.size()))) {
            c.addProperty("titleType", type);
            c.addProperty("distance", String.format("%.1fkm", num(c, "km")));
            out.add(c);
        }
    }

    private static void distances(List<JsonObject> list, Request r) {
        for (JsonObject c : list) {
            c.addProperty("km", r.km(c));
            c.addProperty("distance", String.format("%.1fkm", num(c, "km")));
        }
    }

    private static JsonObject byId(StubServer s, String key, String id) {
        List<JsonObject> found = s.where(key, "id", id);
        return found.isEmpty() ? null : plain(s, found.get(0));
    }

    private static boolean inBand(JsonObject c, int code) {
        double p = num(c, "salesPrice");
        return p >= BANDS[code][0] && p < BANDS[code][1];
    }

    private static String str(JsonObject o, String k) {
        return o.has(k) && !o.get(k).isJsonNull() ? o.get(k).getAsString() : null;
    }

    private static double num(JsonObject o, String k) {
        return o.get(k).getAsDouble();
    }

    private static boolean empty(String v) {
        return v == null || v.isEmpty();
    }
}
