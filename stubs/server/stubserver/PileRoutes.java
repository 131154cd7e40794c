// Stand-in back-end: charging stations, piles, guns, prices, collections and the start of charging.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

class PileRoutes {
    /** The least balance that lets a charge start (TerminalDetailsActivity's dialog says 20). */
    static final double MIN_BALANCE = 20;
    static final String[] OPERATOR = {"", "自营", "合作"};
    static final String[] STATION = {"", "公共", "专用"};
    static final String[] SUBSCRIBE = {"", "对外开放", "内部使用"};
    static final String[] MODE = {"", "直流快充", "交流快充", "交流慢充"};
    static final String[] PORT = {"", "国标2015", "国标2011"};
    static final String[] GUN = {"空闲", "充电中", "充电完成", "故障", "离线", "预占"};

    static void register(StubServer s) {
        s.get("app/chargeStation", r -> {
            JsonObject me = r.customer();
            List<JsonObject> found = new ArrayList<>();
            for (JsonElement e : s.list("stations")) {
                JsonObject st = e.getAsJsonObject();
                if (matches(s, r, st, me)) found.add(record(s, r, st, me));
            }
            if ("1".equals(r.param("sortType"))) {
                found.sort(Comparator.comparingDouble(o -> o.get("km").getAsDouble()));
            } else if ("2".equals(r.param("sortType"))) {
                found.sort(Comparator.comparingDouble(o -> o.get("nowPrice").getAsDouble()));
            }
            for (JsonObject o : found) o.remove("km");
            return StubServer.ok(StubServer.page(found, r.intParam("current", 1), r.intParam("size", 10)));
        });
        s.get("app/chargeStation/getChargeStationDistrictCount", r -> {
            Map<String, Integer> counts = new LinkedHashMap<>();
            for (JsonObject st : s.where("stations", "cityId", String.valueOf(r.param("cityId")))) {
                counts.merge(st.get("districtName").getAsString(), 1, Integer::sum);
            }
            JsonArray out = new JsonArray();
            for (Map.Entry<String, Integer> c : counts.entrySet()) {
                JsonObject d = new JsonObject();
                d.addProperty("districtName", c.getKey());
                d.addProperty("districtCount", c.getValue());
                out.add(d);
            }
            return StubServer.ok(out);
        });
        s.get("app/chargeStation/getChargeStationDatail", r -> {
            JsonObject st = one(s, "stations", "id", r.param("id"));
            JsonObject o = record(s, r, st, r.customer());
            o.remove("km");
            if (!o.has("realMap")) o.addProperty("realMap", "[]"); // the details screen counts its pictures
            for (String k : new String[]{"code", "cityName", "operatorName", "servicePhone", "parkingInfo", "shopHours"}) {
                o.add(k, st.get(k));
            }
            o.addProperty("operatorType", st.get("operatorType").getAsInt());
            o.addProperty("operatorTypeTxt", OPERATOR[st.get("operatorType").getAsInt()]);
            o.addProperty("stationType", st.get("stationType").getAsInt());
            o.addProperty("stationTypeTxt", STATION[st.get("stationType").getAsInt()]);
            o.addProperty("subscribeCharge", st.get("subscribeCharge").getAsInt());
            o.addProperty("subscribeChargeTxt", SUBSCRIBE[st.get("subscribeCharge").getAsInt()]);
            o.addProperty("gunNumber", o.get("gunFastNumber").getAsInt() + o.get("gunSlowNumber").getAsInt());
            price(s, st, o);
            return StubServer.ok(o);
        });
        s.get("app/chargeStation/getChargeStationPrice", r -> {
            JsonObject plan = one(s, "pricePlans", "id", one(s, "stations", "id", r.param("id")).get("pricePlan").getAsString());
            int now = nowIndex(plan);
            JsonArray out = new JsonArray();
            JsonArray periods = plan.getAsJsonArray("periods");
            for (int i = 0; i < periods.size(); i++) {
                JsonObject p = periods.get(i).getAsJsonObject().deepCopy();
                p.addProperty("totalPrice", total(p));
                p.addProperty("nowPeriod", i == now ? 1 : 0);
                p.addProperty("isUnified", plan.get("isUnified").getAsInt());
                out.add(p);
            }
            return StubServer.ok(out);
        });
        // One row per gun, with its pile's fields (ChargePileBean).
        s.get("app/chargePile", r -> {
            JsonArray out = new JsonArray();
            for (JsonObject pile : s.where("piles", "stationId", String.valueOf(r.param("stationId")))) {
                for (JsonElement g : pile.getAsJsonArray("guns")) out.add(gun(pile, g.getAsJsonObject()));
            }
            return StubServer.ok(out);
        });
        s.get("app/chargePile/getChargeGunListByPileSn", r -> {
            JsonArray out = new JsonArray();
            for (JsonObject pile : s.where("piles", "pileSn", String.valueOf(r.param("pileSn")))) {
                for (JsonElement e : pile.getAsJsonArray("guns")) {
                    JsonObject g = e.getAsJsonObject(), o = new JsonObject();
                    o.add("id", g.get("gunId"));
                    o.add("gunCode", g.get("gunCode"));
                    o.add("gunStatus", g.get("gunStatus"));
                    o.addProperty("gunStatusText", GUN[g.get("gunStatus").getAsInt()]);
                    o.add("insertStatus", g.get("insertStatus"));
                    o.addProperty("insertStatusText", g.get("insertStatus").getAsInt() == 1 ? "已插枪" : "未插枪");
                    o.add("electricMeter", g.get("electricMeter"));
                    out.add(o);
                }
            }
            return StubServer.ok(out);
        });
        s.get("app/chargePile/getChargePileGunDetailByGunId", r -> {
            JsonObject pile = pileOf(s, r.param("gunId"));
            JsonObject o = gun(pile, gunOf(pile, r.param("gunId")));
            for (String k : new String[]{"stationId", "minCurrent", "maxCurrent", "supplementType"}) o.add(k, pile.get(k));
            o.addProperty("chargePort", pile.get("chargePort").getAsString());
            return StubServer.ok(o);
        });
        s.get("app/chargeStation/getChargeGunPriceByGunId", r -> {
            JsonObject st = one(s, "stations", "id", pileOf(s, r.param("gunId")).get("stationId").getAsString());
            JsonObject o = new JsonObject();
            price(s, st, o);
            JsonObject me = r.customer();
            o.addProperty("balance", me == null ? 0 : me.get("balance").getAsDouble());
            return StubServer.ok(o);
        });
        // Toggles the caller's collection of a station (1), news article (2) or store (3).
        s.authPost("app/customer/addOrEditCustomerCollection", r -> {
            JsonObject body = r.json();
            String me = r.customerId();
            String type = body.get("type").getAsString(), id = body.get("sourceId").getAsString();
            JsonArray all = s.list("collections");
            for (int i = 0; i < all.size(); i++) {
                JsonObject c = all.get(i).getAsJsonObject();
                if (c.get("customerId").getAsString().equals(me) && c.get("type").getAsString().equals(type)
                        && c.get("objectId").getAsString().equals(id)) {
                    all.remove(i);
                    return StubServer.ok(true);
                }
            }
            JsonObject c = new JsonObject();
            c.addProperty("customerId", me);
            c.addProperty("type", Integer.parseInt(type));
            c.addProperty("objectId", id);
            all.add(c);
            return StubServer.ok(true);
        });
        // Creates an order that is starting (10); 405 with the missing amount when the balance is short.
        s.authPost("app/chargePile/startCharging", r -> {
            JsonObject me = r.customer();
            String gunId = r.json().get("gunId").getAsString();
            JsonObject pile = pileOf(s, gunId), gun = gunOf(pile, gunId);
            double balance = me.get("balance").getAsDouble();
            if (balance < MIN_BALANCE) {
                JsonObject o = StubServer.fail(new BigDecimal(String.valueOf(MIN_BALANCE - balance))
                        .setScale(2, java.math.RoundingMode.HALF_UP).stripTrailingZeros().toPlainString());
                o.addProperty("status", 405);
                return o;
            }
            JsonObject st = one(s, "stations", "id", pile.get("stationId").getAsString());
            JsonObject order = new JsonObject();
            String id = String.valueOf(System.nanoTime());
            order.addProperty("id", id);
            order.addProperty("orderCode", "CD" + id);
            order.add("customerId", me.get("id"));
            order.add("stationId", st.get("id"));
            order.add("stationName", st.get("name"));
            order.add("pileName", pile.get("pileName"));
            order.add("gunId", gun.get("gunId"));
            order.add("gunCode", gun.get("gunCode"));
            order.add("chargeMode", pile.get("chargeMode"));
            order.addProperty("startTime", StubServer.now());
            order.addProperty("downTime", "");
            order.addProperty("orderStatus", "10");
            order.addProperty("orderStatusText", "启动中");
            order.addProperty("electricity", 0.0);
            order.addProperty("amount", 0.0);
            order.addProperty("currentSoc", 0);
            s.list("orders").add(order);
            return StubServer.ok(id);
        });
        // The charger's answer: 1 started (order 20, gun charging); else the code of the fault, and the order is
        // dropped; its later polls keep getting that code.
        Map<String, String> faults = new HashMap<>();
        s.authGet("app/order/getResponseStartStatus", r -> {
            if (faults.containsKey(r.param("orderId"))) return StubServer.ok(faults.get(r.param("orderId")));
            JsonArray orders = s.list("orders");
            for (int i = 0; i < orders.size(); i++) {
                JsonObject order = orders.get(i).getAsJsonObject();
                if (!order.get("id").getAsString().equals(r.param("orderId"))) continue;
                if (!"10".equals(order.get("orderStatus").getAsString())) return StubServer.ok("1");
                JsonObject gun = gunOf(pileOf(s, order.get("gunId").getAsString()), order.get("gunId").getAsString());
                int status = gun.get("gunStatus").getAsInt();
                String code = status == 1 ? "2" : status == 3 ? "3" : status != 0 ? "4"
                        : gun.get("insertStatus").getAsInt() != 1 ? "7" : "1";
                if ("1".equals(code)) {
                    gun.addProperty("gunStatus", 1);
                    order.addProperty("orderStatus", "20");
                    order.addProperty("orderStatusText", "充电中");
                } else {
                    orders.remove(i);
                    faults.put(order.get("id").getAsString(), code);
                }
                return StubServer.ok(code);
            }
            throw new StubServer.Fail(404, "订单不存在");
        });
    }

    private static boolean matches(StubServer s, Request r, JsonObject st, JsonObject me) {
        if (!blank(r.param("cityId")) && !r.param("cityId").equals(st.get("cityId").getAsString())) return false;
        if (!blank(r.param("districtId")) && !r.param("districtId").equals(st.get("districtId").getAsString())) return false;
        String key = r.param("nameOrPosition");
        if (!blank(key) && !st.get("name").getAsString().contains(key) && !st.get("position").getAsString().contains(key)) {
            return false;
        }
        if (!blank(r.param("distance")) && r.km(st) > Double.parseDouble(r.param("distance"))) return false;
        for (String f : new String[]{"operatorType", "stationType", "subscribeCharge"}) {
            if (!blank(r.param(f)) && !in(r.param(f), st.get(f).getAsString())) return false;
        }
        for (String f : new String[]{"chargeMode", "chargePort"}) {
            if (blank(r.param(f))) continue;
            boolean any = false;
            for (JsonObject p : s.where("piles", "stationId", st.get("id").getAsString())) {
                any |= in(r.param(f), p.get(f).getAsString());
            }
            if (!any) return false;
        }
        return !"1".equals(r.param("customerCollection")) || s.collected(me, 1, st.get("id").getAsString());
    }

    /** A station as ChargeStationBean.RecordsBean has it, with "km" kept for sorting. */
    private static JsonObject record(StubServer s, Request r, JsonObject st, JsonObject me) {
        JsonObject o = new JsonObject();
        for (String k : new String[]{"id", "name", "position", "latitude", "longitude", "latitudeTx", "longitudeTx"}) {
            o.add(k, st.get(k));
        }
        if (st.has("realMap")) {
            // The data's pictures; one that names no domain is served here, under files/.
            JsonArray pictures = st.getAsJsonArray("realMap").deepCopy();
            for (JsonElement p : pictures) {
                if (p.getAsJsonObject().get("filedomain").getAsString().isEmpty()) p.getAsJsonObject().addProperty("filedomain", r.baseUrl());
            }
            o.addProperty("realMap", pictures.toString());
        }
        int fast = 0, fastFree = 0, slow = 0, slowFree = 0;
        for (JsonObject p : s.where("piles", "stationId", st.get("id").getAsString())) {
            boolean isFast = p.get("chargeMode").getAsInt() != 3;
            for (JsonElement g : p.getAsJsonArray("guns")) {
                boolean free = g.getAsJsonObject().get("gunStatus").getAsInt() == 0;
                if (isFast) { fast++; if (free) fastFree++; } else { slow++; if (free) slowFree++; }
            }
        }
        o.addProperty("gunFastNumber", fast);
        o.addProperty("gunFastFreeNumber", fastFree);
        o.addProperty("gunSlowNumber", slow);
        o.addProperty("gunSlowFreeNumber", slowFree);
        JsonObject plan = one(s, "pricePlans", "id", st.get("pricePlan").getAsString());
        o.addProperty("nowPrice", total(plan.getAsJsonArray("periods").get(nowIndex(plan)).getAsJsonObject()));
        double km = r.km(st);
        o.addProperty("km", km);
        o.addProperty("distance", String.format("%.2fkm", km));
        o.addProperty("operatorType", OPERATOR[st.get("operatorType").getAsInt()]);
        o.addProperty("stationType", STATION[st.get("stationType").getAsInt()]);
        o.addProperty("collectionStatus", s.collected(me, 1, st.get("id").getAsString()) ? 1 : 0);
        return o;
    }

    /** nowPrice, chargePrice, servicePrice, nextPrice and upOrDown (1 next dearer, 2 cheaper, 0 same). */
    private static void price(StubServer s, JsonObject st, JsonObject o) {
        JsonObject plan = one(s, "pricePlans", "id", st.get("pricePlan").getAsString());
        JsonArray periods = plan.getAsJsonArray("periods");
        int i = nowIndex(plan);
        JsonObject now = periods.get(i).getAsJsonObject(), next = periods.get((i + 1) % periods.size()).getAsJsonObject();
        o.addProperty("nowPrice", total(now));
        o.add("chargePrice", now.get("chargePrice"));
        o.add("servicePrice", now.get("servicePrice"));
        o.addProperty("nextPrice", next.get("period").getAsString() + " " + total(next) + "元/度");
        o.addProperty("upOrDown", Double.compare(total(next), total(now)) > 0 ? 1 : total(next) < total(now) ? 2 : 0);
        o.add("isUnified", plan.get("isUnified"));
    }

    private static int nowIndex(JsonObject plan) {
        String hm = new SimpleDateFormat("HH:mm").format(new Date());
        JsonArray periods = plan.getAsJsonArray("periods");
        for (int i = 0; i < periods.size(); i++) {
            String[] p = periods.get(i).getAsJsonObject().get("period").getAsString().split("-");
            if (hm.compareTo(p[0]) >= 0 && hm.compareTo(p[1]) < 0) return i;
        }
        return 0;
    }

    private static double total(JsonObject period) {
        return BigDecimal.valueOf(period.get("chargePrice").getAsDouble())
                .add(BigDecimal.valueOf(period.get("servicePrice").getAsDouble())).doubleValue();
    }

    private static JsonObject gun(JsonObject pile, JsonObject g) {
        JsonObject o = new JsonObject();
        for (String k : new String[]{"id", "pileCode", "pileSn", "pileName", "deviceName", "chargePort", "chargeMode",
                "ratedPower", "minVoltage", "maxVoltage"}) {
            o.add(k, pile.get(k));
        }
        o.addProperty("chargePortText", PORT[pile.get("chargePort").getAsInt()]);
        o.addProperty("chargeModeText", MODE[pile.get("chargeMode").getAsInt()]);
        o.add("gunId", g.get("gunId"));
        o.add("gunCode", g.get("gunCode"));
        o.add("gunStatus", g.get("gunStatus"));
        o.addProperty("gunStatusText", GUN[g.get("gunStatus").getAsInt()]);
        return o;
    }

    static JsonObject pileOf(StubServer s, String gunId) {
        for (JsonElement e : s.list("piles")) {
            for (JsonElement g : e.getAsJsonObject().getAsJsonArray("guns")) {
                if (g.getAsJsonObject().get("gunId").getAsString().equals(gunId)) return e.getAsJsonObject();
            }
        }
        throw new StubServer.Fail(404, "无此充电枪");
    }

    static JsonObject gunOf(JsonObject pile, String gunId) {
        for (JsonElement g : pile.getAsJsonArray("guns")) {
            if (g.getAsJsonObject().get("gunId").getAsString().equals(gunId)) return g.getAsJsonObject();
        }
        throw new StubServer.Fail(404, "无此充电枪");
    }

    private static JsonObject one(StubServer s, String key, String field, String value) {
        List<JsonObject> found = s.where(key, field, String.valueOf(value));
        if (found.isEmpty()) throw new StubServer.Fail(404, "不存在");
        return found.get(0);
    }

    /** A comma list of codes ("1,3") holds code. */
    private static boolean in(String list, String code) {
        return Arrays.asList(list.split(",")).contains(code);
    }

    private static boolean blank(String v) {
        return v == null || v.isEmpty();
    }
}
