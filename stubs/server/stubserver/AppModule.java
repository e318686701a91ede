// Backend replacement: app start (banners, theme colour, app info), the user's detail and children.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

final class AppModule {
    private AppModule() {
    }

    static void register(StubServer s) {
        Db db = s.db;
        s.on("v3/5c94aa1a043e7", r -> filter(db.table("banners"), "typeid", r.p("typeid")));
        s.on("v2/5fcde5590e49b", r -> db.object("school_color"));
        s.on("v3/5d67b2acdd34d", r -> db.object("app_info"));
        StubServer.Handler detail = r -> {
            JsonObject u = r.user();
            if (u == null && !r.p("user_id").isEmpty()) u = db.find("users", "userId", r.p("user_id"));
            if (u == null) throw new StubServer.Fail("请先登录");
            return detail(db, u);
        };
        s.on("v3/60b4816a1c749", detail);
        s.on("v3/5c78c4772da97", detail);
        s.on("v2/5c78c4772da97", detail);
        s.on("v3/63117a8d76e37", r -> {
            JsonArray out = filter(db.table("children"), "user_id", r.needUser().get("userId").getAsString());
            return r.p("school_id").isEmpty() ? out : filter(out, "school_id", r.p("school_id"));
        });
    }

    /** The user as UserInfoDetails: the stored fields less the password, with the count of unread messages. */
    static JsonObject detail(Db db, JsonObject user) {
        JsonObject d = user.deepCopy();
        d.remove("password");
        String m = user.get("mobile").getAsString();
        d.addProperty("mobileN", m.length() == 11 ? m.substring(0, 3) + "****" + m.substring(7) : m);
        int unread = 0;
        for (JsonElement e : db.table("messages")) {
            JsonObject msg = e.getAsJsonObject();
            if (msg.get("user_id").getAsString().equals(user.get("userId").getAsString()) && msg.get("isread").getAsInt() == 0) unread++;
        }
        d.addProperty("readNumber", unread);
        return d;
    }

    /** The rows whose field equals the value (all rows when the value is empty). */
    static JsonArray filter(JsonArray rows, String field, String value) {
        JsonArray out = new JsonArray();
        for (JsonElement e : rows) {
            JsonObject o = e.getAsJsonObject();
            if (value.isEmpty() || (o.has(field) && o.get(field).getAsString().equals(value))) out.add(o);
        }
        return out;
    }
}
