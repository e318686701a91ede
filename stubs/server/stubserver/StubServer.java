// Backend replacement for the app's HTTP JSON API ({HOST_URL}/v1|v2|v3/<id>, {"code","msg","data"}):
// JDK HttpServer on loopback, in-memory stores loaded from stubs/server/seed.json. Tests and the start command run it in-process.
package stubserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicInteger;

public final class StubServer {
    /** The system property that comment.CommentConfig.HOST_URL reads. */
    public static final String HOST_PROPERTY = "hancheng.host";

    public interface Handler {
        Object handle(Req req) throws Exception;
    }

    /** An answer with its own code and message; any other return value is data with code 1. */
    public static final class Reply {
        final int code;
        final String msg;
        final Object data;
        /** Fields beside code/msg/data that some callers read at the top level. */
        final Map<String, Object> extra = new LinkedHashMap<>();

        public Reply(int code, String msg, Object data) {
            this.code = code;
            this.msg = msg;
            this.data = data;
        }
    }

    private static StubServer running;

    public final Db db = new Db();
    private final Map<String, Handler> routes = new HashMap<>();
    private final AtomicInteger inFlight = new AtomicInteger();
    private final Gson gson = new GsonBuilder().serializeNulls().create();
    private HttpServer http;

    /** Starts the server once per JVM on a free loopback port (later calls reset its stores) and points the app at it. */
    public static synchronized StubServer start() throws IOException {
        if (running == null) {
            StubServer s = new StubServer();
            s.http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
            s.http.createContext("/", s::serve);
            s.http.setExecutor(Executors.newFixedThreadPool(4));
            s.http.start();
            running = s;
        }
        running.reset();
        System.setProperty(HOST_PROPERTY, running.url());
        return running;
    }

    private StubServer() {
        Modules.registerAll(this);
    }

    public String url() {
        return "http://127.0.0.1:" + http.getAddress().getPort();
    }

    public void reset() {
        db.reset();
    }

    /** Requests being answered right now. */
    public int inFlight() {
        return inFlight.get();
    }

    /** Registers a handler for a path such as "v3/60a3905e1f939". */
    public void on(String path, Handler h) {
        routes.put(path, h);
    }

    /** The handler registered for a path. */
    public Handler handler(String path) {
        return routes.get(path);
    }

    private void serve(HttpExchange ex) throws IOException {
        inFlight.incrementAndGet();
        try {
            String path = ex.getRequestURI().getPath();
            int v = path.lastIndexOf("/v");
            String key = v < 0 ? path : path.substring(v + 1);
            Handler h = routes.get(key);
            Map<String, Object> env = new LinkedHashMap<>();
            int status = 200;
            if (h == null) {
                status = 404;
                env.put("code", 0);
                env.put("msg", "no such api: " + key);
                env.put("data", null);
            } else {
                Req req = Req.read(ex, db);
                Object out;
                try {
                    out = h.handle(req);
                } catch (Fail f) {
                    out = new Reply(f.code, f.getMessage(), null);
                }
                Reply r = out instanceof Reply ? (Reply) out : new Reply(1, "success", out);
                env.put("code", r.code);
                env.put("msg", r.msg);
                env.put("data", r.data == null ? (r.code == 1 ? new HashMap<>() : null) : r.data);
                env.put("time", System.currentTimeMillis() / 1000);
                env.put("user", "");
                env.putAll(r.extra);
            }
            byte[] body = gson.toJson(env).getBytes(StandardCharsets.UTF_8);
            ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
            ex.sendResponseHeaders(status, body.length);
            try (OutputStream os = ex.getResponseBody()) {
                os.write(body);
            }
        } catch (Exception e) {
            e.printStackTrace();
            ex.sendResponseHeaders(500, -1);
        } finally {
            ex.close();
            inFlight.decrementAndGet();
        }
    }

    /** Thrown by a handler to answer with a business error: {"code":code,"msg":msg,"data":null}. */
    public static final class Fail extends RuntimeException {
        final int code;

        public Fail(int code, String msg) {
            super(msg);
            this.code = code;
        }

        public Fail(String msg) {
            this(0, msg);
        }
    }
}
