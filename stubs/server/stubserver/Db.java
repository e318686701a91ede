// Backend replacement: the in-memory stores. Reference data comes from stubs/server/seed.json; each reset reloads it.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.security.SecureRandom;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

public final class Db {
    private static final SecureRandom RANDOM = new SecureRandom();
    private JsonObject data;
    /** token -> user id */
    private final Map<String, Integer> tokens = new HashMap<>();
    /** "mobile/type" -> SMS code */
    private final Map<String, String> codes = new HashMap<>();
    private int nextId;

    synchronized void reset() {
        try {
            data = JsonParser.parseString(new String(Files.readAllBytes(Paths.get("stubs/server/seed.json")),
                    StandardCharsets.UTF_8)).getAsJsonObject();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        tokens.clear();
        codes.clear();
        nextId = 1000;
    }

    /** A table of the seed (created empty when the seed has none); rows are JSON objects, changed in place. */
    public synchronized JsonArray table(String name) {
        if (!data.has(name)) data.add(name, new JsonArray());
        return data.getAsJsonArray(name);
    }

    /** A single object of the seed, such as the app info. */
    public synchronized JsonObject object(String name) {
        if (!data.has(name)) data.add(name, new JsonObject());
        return data.getAsJsonObject(name);
    }

    public synchronized int nextId() {
        return ++nextId;
    }

    /** The row of a table whose field equals the value, or null. */
    public JsonObject find(String table, String field, Object value) {
        for (JsonElement e : table(table)) {
            JsonObject o = e.getAsJsonObject();
            if (o.has(field) && !o.get(field).isJsonNull() && o.get(field).getAsString().equals(String.valueOf(value))) return o;
        }
        return null;
    }

    /** Sends an SMS code for a mobile and type: a new random code each time. A test reads it with {@link #smsCode}. */
    public synchronized String sendCode(String mobile, String type) {
        String code = String.format("%06d", RANDOM.nextInt(1000000));
        codes.put(mobile + "/" + type, code);
        return code;
    }

    public synchronized String smsCode(String mobile, String type) {
        return codes.get(mobile + "/" + type);
    }

    /** Checks and uses up a code. */
    public synchronized boolean useCode(String mobile, String type, String code) {
        String key = mobile + "/" + type;
        if (code == null || code.isEmpty() || !code.equals(codes.get(key))) return false;
        codes.remove(key);
        return true;
    }

    public synchronized String login(JsonObject user) {
        String token = UUID.randomUUID().toString().replace("-", "");
        tokens.put(token, user.get("userId").getAsInt());
        return token;
    }

    public synchronized JsonObject userByToken(String token) {
        Integer id = token == null ? null : tokens.get(token);
        return id == null ? null : find("users", "userId", id);
    }
}
