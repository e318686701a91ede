// Backend replacement: one request's parameters (query, form or multipart alike) and its user (from the user-token header).
package stubserver;

import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class Req {
    public final Map<String, String> params = new HashMap<>();
    public final List<byte[]> files = new ArrayList<>();
    public final String token;
    private final Db db;

    private Req(String token, Db db) {
        this.token = token;
        this.db = db;
    }

    static Req read(HttpExchange ex, Db db) throws IOException {
        String token = ex.getRequestHeaders().getFirst("user-token");
        Req r = new Req(token == null ? ex.getRequestHeaders().getFirst("token") : token, db);
        r.form(ex.getRequestURI().getRawQuery());
        byte[] body = readAll(ex.getRequestBody());
        String type = ex.getRequestHeaders().getFirst("Content-Type");
        if (type != null && type.startsWith("multipart/")) {
            r.multipart(body, type.substring(type.indexOf("boundary=") + 9).replace("\"", ""));
        } else if (body.length > 0) {
            r.form(new String(body, StandardCharsets.UTF_8));
        }
        return r;
    }

    private void form(String s) {
        if (s == null || s.isEmpty()) return;
        for (String kv : s.split("&")) {
            int i = kv.indexOf('=');
            String k = URLDecoder.decode(i < 0 ? kv : kv.substring(0, i), StandardCharsets.UTF_8);
            params.put(k, i < 0 ? "" : URLDecoder.decode(kv.substring(i + 1), StandardCharsets.UTF_8));
        }
    }

    private void multipart(byte[] body, String boundary) {
        String all = new String(body, StandardCharsets.ISO_8859_1);
        for (String part : all.split("--" + boundary)) {
            int head = part.indexOf("\r\n\r\n");
            if (head < 0) continue;
            String headers = part.substring(0, head);
            String value = part.substring(head + 4);
            if (value.endsWith("\r\n")) value = value.substring(0, value.length() - 2);
            int n = headers.indexOf("name=\"");
            String name = n < 0 ? "" : headers.substring(n + 6, headers.indexOf('"', n + 6));
            if (headers.contains("filename=")) {
                files.add(value.getBytes(StandardCharsets.ISO_8859_1));
            } else {
                params.put(name, new String(value.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8));
            }
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
        return out.toByteArray();
    }

    /** A parameter, or "" when absent. */
    public String p(String name) {
        String v = params.get(name);
        return v == null ? "" : v;
    }

    public int i(String name, int def) {
        try {
            return Integer.parseInt(p(name).trim());
        } catch (NumberFormatException e) {
            return def;
        }
    }

    /** The logged-in user, or null. */
    public JsonObject user() {
        return db.userByToken(token);
    }

    /** The logged-in user; answers "please log in" when there is none. */
    public JsonObject needUser() {
        JsonObject u = user();
        if (u == null) throw new StubServer.Fail(0, "请先登录");
        return u;
    }
}
