// Stand-in for the app's back-end (ApiService paths): a plain JDK HTTP server over an in-memory store seeded from data.json.
package stubserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.Reader;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class StubServer {
    /** Answers a request; the result is written as JSON, or as-is when it is a byte[]. */
    public interface Handler {
        Object handle(Request r) throws Exception;
    }

    /** Thrown by a handler to answer with an HTTP status other than 200. */
    public static class Fail extends RuntimeException {
        final int code;

        public Fail(int code, String msg) {
            super(msg);
            this.code = code;
        }
    }

    static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();

    /** The store: the parsed data file, changed in place by the routes. */
    public final JsonObject db;
    /** mobile -> SMS code last issued for it. */
    final Map<String, String> smsCodes = new ConcurrentHashMap<>();
    /** token -> customer id. */
    final Map<String, String> tokens = new ConcurrentHashMap<>();
    final Path files;
    private final Map<String, Handler> routes = new HashMap<>();
    private final Map<String, Boolean> authed = new HashMap<>();
    private HttpServer http;

    private StubServer() throws IOException {
        String path = System.getProperty("newenergy.data", "stubs/server/data.json");
        try (Reader in = new InputStreamReader(Files.newInputStream(new File(path).toPath()), StandardCharsets.UTF_8)) {
            db = new JsonParser().parse(in).getAsJsonObject();
        }
        files = Files.createTempDirectory("stubserver-files");
        // The pictures the data file names lie in files/ beside it, and are served as uploads are.
        File[] pictures = new File(new File(path).getAbsoluteFile().getParentFile(), "files").listFiles();
        for (File f : pictures == null ? new File[0] : pictures) Files.copy(f.toPath(), files.resolve(f.getName()));
        LoginRoutes.register(this);
        CustomerRoutes.register(this);
        CommonRoutes.register(this);
        UploadRoutes.register(this);
        StartRoutes.register(this);
        PileRoutes.register(this);
        NewsRoutes.register(this);
        MyRoutes.register(this);
        WalletRoutes.register(this);
        CarsRoutes.register(this);
        StoreRoutes.register(this);
        StewardRoutes.register(this);
    }

    public static StubServer start(int port) throws IOException {
        StubServer s = new StubServer();
        s.http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        s.http.createContext("/", s::serve);
        s.http.start();
        return s;
    }

    public int port() {
        return http.getAddress().getPort();
    }

    public void stop() {
        http.stop(0);
    }

    public static void main(String[] args) throws Exception {
        StubServer s = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("stub server on http://127.0.0.1:" + s.port() + "/");
        Thread.currentThread().join();
    }

    public void get(String path, Handler h) {
        route("GET", path, false, h);
    }

    public void post(String path, Handler h) {
        route("POST", path, false, h);
    }

    /** Routes that need "Authorization: Bearer token" and answer HTTP 401 without a valid one. */
    public void authGet(String path, Handler h) {
        route("GET", path, true, h);
    }

    public void authPost(String path, Handler h) {
        route("POST", path, true, h);
    }

    private void route(String method, String path, boolean auth, Handler h) {
        routes.put(method + " " + path, h);
        authed.put(method + " " + path, auth);
    }

    /** The SMS code last issued for a mobile (SMS is not sent; the code is logged). */
    public String smsCode(String mobile) {
        return smsCodes.get(mobile);
    }

    private void serve(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath().substring(1);
        String key = ex.getRequestMethod() + " " + path;
        // A path ending in "/*" serves everything under it.
        if (!routes.containsKey(key) && path.contains("/")) {
            key = ex.getRequestMethod() + " " + path.substring(0, path.lastIndexOf('/')) + "/*";
        }
        int code = 200;
        Object out;
        try {
            Handler h = routes.get(key);
            if (h == null) throw new Fail(404, "Not Found");
            Request r = new Request(this, ex);
            if (authed.get(key) && r.customer() == null) throw new Fail(401, "Unauthorized");
            synchronized (this) {
                out = h.handle(r);
            }
        } catch (Fail f) {
            code = f.code;
            out = fail(f.getMessage());
        } catch (Exception e) {
            e.printStackTrace();
            code = 500;
            out = fail(String.valueOf(e));
        }
        byte[] body;
        if (out instanceof byte[]) {
            body = (byte[]) out;
        } else {
            body = GSON.toJson(out).getBytes(StandardCharsets.UTF_8);
            ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        }
        ex.sendResponseHeaders(code, body.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(body);
        }
    }

    /** BaseResponse with status 0. */
    public static JsonObject ok(Object data) {
        JsonObject o = new JsonObject();
        o.addProperty("status", 0);
        o.addProperty("msg", "成功");
        o.add("data", data instanceof JsonElement ? (JsonElement) data : GSON.toJsonTree(data));
        return o;
    }

    /** BaseResponse with status 1 and a message. */
    public static JsonObject fail(String msg) {
        JsonObject o = new JsonObject();
        o.addProperty("status", 1);
        o.addProperty("msg", msg);
        return o;
    }

    /** The array named key in the store, created empty if the data file has none. */
    public synchronized JsonArray list(String key) {
        if (!db.has(key)) db.add(key, new JsonArray());
        return db.getAsJsonArray(key);
    }

    /** The objects of list(key) whose field equals value; tests read it while requests run, so both hold the server's lock. */
    public synchronized List<JsonObject> where(String key, String field, String value) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : list(key)) {
            JsonObject o = e.getAsJsonObject();
            if (o.has(field) && o.get(field).getAsString().equals(value)) out.add(o);
        }
        return out;
    }

    /** Whether the customer (null when signed out) has collected the object, of type 1 station, 2 article, 3 store. */
    public boolean collected(JsonObject customer, int type, String objectId) {
        if (customer == null) return false;
        for (JsonObject c : where("collections", "objectId", objectId)) {
            if (c.get("type").getAsInt() == type && c.get("customerId").getAsString().equals(customer.get("id").getAsString())) return true;
        }
        return false;
    }

    /** A page as the app's page beans read it: records, total, size, current, pages. */
    public static JsonObject page(List<? extends JsonElement> all, int current, int size) {
        JsonArray records = new JsonArray();
        int from = Math.max(current - 1, 0) * size;
        for (int i = from; i < Math.min(from + size, all.size()); i++) records.add(all.get(i));
        JsonObject o = new JsonObject();
        o.add("records", records);
        o.addProperty("total", all.size());
        o.addProperty("size", size);
        o.addProperty("current", current);
        o.addProperty("pages", (all.size() + size - 1) / size);
        return o;
    }

    /** The list sorted newest first by its time field ("yyyy-MM-dd HH:mm:ss" text). */
    public static List<JsonObject> newestFirst(List<JsonObject> list, String time) {
        list.sort((a, b) -> b.get(time).getAsString().compareTo(a.get(time).getAsString()));
        return list;
    }

    /** Great-circle distance in km between two latitude/longitude points. */
    public static double distanceKm(double lat1, double lon1, double lat2, double lon2) {
        double dLat = Math.toRadians(lat2 - lat1), dLon = Math.toRadians(lon2 - lon1);
        double a = Math.pow(Math.sin(dLat / 2), 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.pow(Math.sin(dLon / 2), 2);
        return 6371 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
    }

    public static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }
}
