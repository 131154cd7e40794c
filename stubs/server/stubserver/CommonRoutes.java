// Stand-in back-end: places, dictionary, notices, car brands, app version and agreement texts from the store.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

class CommonRoutes {
    static void register(StubServer s) {
        // Cities whose name holds the given text, grouped by initials (DistrictBean).
        s.get("app/common/getCityList", r -> {
            String name = r.param("name") == null ? "" : r.param("name");
            Map<String, JsonArray> groups = new TreeMap<>();
            for (JsonElement e : s.list("cities")) {
                JsonObject c = e.getAsJsonObject();
                if (!c.get("name").getAsString().contains(name)) continue;
                String initials = c.get("initials").getAsString();
                if (!groups.containsKey(initials)) groups.put(initials, new JsonArray());
                groups.get(initials).add(c);
            }
            JsonArray out = new JsonArray();
            for (Map.Entry<String, JsonArray> g : groups.entrySet()) {
                JsonObject d = new JsonObject();
                d.addProperty("initials", g.getKey());
                d.add("cityList", g.getValue());
                out.add(d);
            }
            return StubServer.ok(out);
        });
        s.get("app/common/getDistrictListByCityId",
                r -> StubServer.ok(s.where("districts", "cityId", String.valueOf(r.param("cityId")))));
        // Provinces with their cities (ProvinceCityBean).
        s.get("app/common/getProvinceList", r -> {
            JsonArray out = new JsonArray();
            for (JsonElement e : s.list("provinces")) {
                JsonObject p = e.getAsJsonObject().deepCopy();
                JsonArray cities = new JsonArray();
                for (JsonObject c : s.where("cities", "provinceId", p.get("id").getAsString())) cities.add(c);
                p.add("list", cities);
                out.add(p);
            }
            return StubServer.ok(out);
        });
        s.get("app/common/getDictionaryList",
                r -> StubServer.ok(s.where("dictionary", "type", String.valueOf(r.param("type")))));
        s.get("app/common/getNoticeList", r -> {
            List<JsonObject> newestFirst = new ArrayList<>();
            for (JsonElement e : s.list("notices")) newestFirst.add(e.getAsJsonObject());
            return StubServer.ok(StubServer.page(StubServer.newestFirst(newestFirst, "createTime"), r.intParam("current", 1), 10));
        });
        // Brands with their series as "list" (BrandListBean).
        s.get("app/common/getBrandList", r -> StubServer.ok(s.list("brands")));
        s.get("app/common/getPopularBrandList", r -> StubServer.ok(s.where("brands", "popular", "true")));
        // The last version listed for the type.
        s.get("app/appVersion/getLatestVersion", r -> {
            List<JsonObject> versions = s.where("appVersions", "type", String.valueOf(r.param("type")));
            return versions.isEmpty() ? StubServer.fail("没有版本") : StubServer.ok(versions.get(versions.size() - 1));
        });
        s.get("app/login/getContentByCode", r -> {
            List<JsonObject> c = s.where("contents", "code", String.valueOf(r.param("code")));
            return c.isEmpty() ? StubServer.fail("没有内容") : StubServer.ok(c.get(0));
        });
    }
}
