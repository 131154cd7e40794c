// Stand-in back-end: the customer's vehicles, the vehicle brands and series, and the customer's car-service applications.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.TreeMap;
import java.util.UUID;

class CarsRoutes {
    static void register(StubServer s) {
        s.authGet("app/customer/getCustomerVehicleList", r -> {
            JsonObject list = new JsonObject();
            list.add("records", StubServer.GSON.toJsonTree(s.where("vehicles", "customerId", r.customerId())));
            return StubServer.ok(list);
        });
        s.authGet("app/vehicle/getVehicleBrandList", r -> {
            TreeMap<String, JsonArray> byLetter = new TreeMap<>();
            for (JsonElement e : s.list("brands")) {
                JsonObject b = e.getAsJsonObject(), brand = new JsonObject();
                for (String f : new String[]{"id", "name", "icon"}) brand.add(f, b.get(f));
                byLetter.computeIfAbsent(b.get("firstLetter").getAsString(), k -> new JsonArray()).add(brand);
            }
            JsonArray out = new JsonArray();
            byLetter.forEach((letter, brands) -> {
                JsonObject group = new JsonObject();
                group.addProperty("firstLetter", letter);
                group.add("brandList", brands);
                out.add(group);
            });
            return StubServer.ok(out);
        });
        s.authGet("app/vehicle/getVehicleSeriesList", r -> StubServer.ok(brand(s, r.param("brandId")).get("list")));
        s.authPost("app/vehicle", r -> {
            JsonObject body = r.json(), brand = brand(s, body.has("brandId") ? body.get("brandId").getAsString() : null);
            if (!body.has("plateNumber") || body.get("plateNumber").getAsString().trim().isEmpty()) {
                return StubServer.fail("请输入车牌号");
            }
            JsonObject car = body.deepCopy();
            car.addProperty("id", UUID.randomUUID().toString());
            car.addProperty("customerId", r.customerId());
            car.add("icon", brand.get("icon"));
            s.list("vehicles").add(car);
            return StubServer.ok(car.get("id"));
        });
        // type: 1 new car, 2 used car, 3 wash, 4 rental, 5 maintenance; newest first, with the distance from the caller.
        s.authGet("app/car/getApplyList", r -> {
            List<JsonObject> mine = new ArrayList<>();
            for (JsonObject a : s.where("applies", "customerId", r.customerId())) {
                if (!a.has("type") || !a.get("type").getAsString().equals(r.param("type"))) continue;
                JsonObject o = a.deepCopy();
                // a rental's "type" is its car's body type, which the application keeps as carType
                if (o.has("carType")) o.add("type", o.get("carType"));
                if (o.has("latitude") && o.has("longitude") && r.param("latitude") != null && r.param("longitude") != null) {
                    o.addProperty("distance", String.format("%.1fkm", r.km(o)));
                }
                mine.add(o);
            }
            mine.sort((a, b) -> time(b).compareTo(time(a)));
            return StubServer.ok(StubServer.page(mine, r.intParam("current", 1), 10));
        });
    }

    private static String time(JsonObject apply) {
        return apply.has("applyTime") ? apply.get("applyTime").getAsString() : "";
    }

    private static JsonObject brand(StubServer s, String id) {
        List<JsonObject> b = s.where("brands", "id", String.valueOf(id));
        if (b.isEmpty()) throw new StubServer.Fail(200, "品牌不存在");
        return b.get(0);
    }
}
