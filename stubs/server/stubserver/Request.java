// Stand-in back-end: one request to StubServer (query, form fields, JSON body, multipart parts, caller).
package stubserver;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class Request {
    /** One multipart part. */
    public static class Part {
        public String name;
        public String filename;
        public byte[] bytes;
    }

    public final String path;
    private final StubServer server;
    private final HttpExchange ex;
    private final Map<String, String> params = new HashMap<>();
    private final byte[] body;
    private final String type;

    Request(StubServer server, HttpExchange ex) throws IOException {
        this.server = server;
        this.ex = ex;
        path = ex.getRequestURI().getPath().substring(1);
        body = readAll(ex.getRequestBody());
        String t = ex.getRequestHeaders().getFirst("Content-Type");
        type = t == null ? "" : t;
        decode(ex.getRequestURI().getRawQuery());
        if (type.startsWith("application/x-www-form-urlencoded")) {
            decode(new String(body, StandardCharsets.UTF_8));
        }
    }

    /** A query parameter or form field, or null. */
    public String param(String name) {
        return params.get(name);
    }

    public int intParam(String name, int def) {
        String v = param(name);
        return v == null || v.isEmpty() ? def : Integer.parseInt(v);
    }

    /** The JSON body (@Body). */
    public JsonObject json() {
        return new JsonParser().parse(new String(body, StandardCharsets.UTF_8)).getAsJsonObject();
    }

    /** The token of an "Authorization: Bearer token" header, or null. */
    public String token() {
        String a = ex.getRequestHeaders().getFirst("Authorization");
        return a != null && a.startsWith("Bearer ") ? a.substring(7) : null;
    }

    /** The customer whose valid token the request carries, or null. */
    public JsonObject customer() {
        String id = token() == null ? null : server.tokens.get(token());
        List<JsonObject> c = id == null ? new ArrayList<>() : server.where("customers", "id", id);
        return c.isEmpty() ? null : c.get(0);
    }

    /** The id of customer(), for routes that need a valid token. */
    public String customerId() {
        return customer().get("id").getAsString();
    }

    /** Great-circle km from the caller's latitude/longitude to o's, 0 when the request names none. */
    public double km(JsonObject o) {
        String lat = param("latitude"), lon = param("longitude");
        if (lat == null || lat.isEmpty() || lon == null || lon.isEmpty()) return 0;
        return StubServer.distanceKm(Double.parseDouble(lat), Double.parseDouble(lon),
                o.get("latitude").getAsDouble(), o.get("longitude").getAsDouble());
    }

    /** This server's root URL as the caller reached it, ending in "/". */
    public String baseUrl() {
        return "http://" + ex.getRequestHeaders().getFirst("Host") + "/";
    }

    /** The parts of a multipart/form-data body. */
    public List<Part> parts() {
        List<Part> out = new ArrayList<>();
        int b = type.indexOf("boundary=");
        if (b < 0) return out;
        byte[] sep = ("--" + type.substring(b + 9).replace("\"", "")).getBytes(StandardCharsets.ISO_8859_1);
        int at = indexOf(body, sep, 0);
        while (at >= 0) {
            int start = at + sep.length + 2; // past the boundary and its CRLF
            int next = indexOf(body, sep, start);
            if (next < 0) break;
            int headEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
            String head = new String(body, start, headEnd - start, StandardCharsets.UTF_8);
            Part p = new Part();
            p.name = attr(head, "name");
            p.filename = attr(head, "filename");
            p.bytes = java.util.Arrays.copyOfRange(body, headEnd + 4, next - 2); // less the CRLF before the boundary
            out.add(p);
            at = next;
        }
        return out;
    }

    private static String attr(String head, String name) {
        int i = head.indexOf(" " + name + "=\"");
        if (i < 0) i = head.indexOf(";" + name + "=\"");
        if (i < 0) return null;
        int from = i + name.length() + 3;
        return head.substring(from, head.indexOf('"', from));
    }

    private static int indexOf(byte[] a, byte[] b, int from) {
        outer:
        for (int i = from; i <= a.length - b.length; i++) {
            for (int j = 0; j < b.length; j++) if (a[i + j] != b[j]) continue outer;
            return i;
        }
        return -1;
    }

    private void decode(String q) throws UnsupportedEncodingException {
        if (q == null || q.isEmpty()) return;
        for (String kv : q.split("&")) {
            int i = kv.indexOf('=');
            String k = URLDecoder.decode(i < 0 ? kv : kv.substring(0, i), "UTF-8");
            params.put(k, i < 0 ? "" : URLDecoder.decode(kv.substring(i + 1), "UTF-8"));
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
        return out.toByteArray();
    }
}
