// Backend replacement: news detail, messages, feedback, collections, followed schools.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

final class NewsModule {
    private NewsModule() {
    }

    static void register(StubServer s) {
        Db db = s.db;
        s.on("v3/5d64a46459991", r -> {
            JsonObject news = db.find("news", "id", r.p("id"));
            if (news == null) throw new StubServer.Fail("资讯不存在");
            JsonObject u = r.user();
            String uid = u == null ? "" : u.get("userId").getAsString();
            JsonObject d = news.deepCopy();
            d.addProperty("iszan", mine(db, "news_likes", uid, "news_id", r.p("id")) != null ? 1 : 0);
            d.addProperty("iscollect", mine(db, "news_collects", uid, "news_id", r.p("id")) != null ? 1 : 0);
            return d;
        });
        s.on("v3/60a36e33e6004", r -> {
            String uid = r.needUser().get("userId").getAsString();
            if (db.find("news", "id", r.p("id")) == null) throw new StubServer.Fail("资讯不存在");
            boolean on = toggle(db, "news_likes", uid, "news_id", r.p("id"));
            JsonObject d = new JsonObject();
            d.addProperty("iszan", on ? 1 : 0);
            return new StubServer.Reply(1, on ? "点赞成功" : "已取消点赞", d);
        });
        // my collections and follows, newest first, as the collected rows. Articles and schools are marked by
        // SchoolModule (news_collects and follows: {user_id, news_id | school_id}), courses and institutions by ClassroomModule ({user_id, kind, target_id})
        s.on("v3/60a375e0871ed", r -> mineList(db, r, "news_collects", null, "news_id", "news", 10));
        s.on("v3/60a4b30a9d8f9", r -> mineList(db, r, "follows", null, "school_id", "schools", 10));
        s.on("v3/65717c9765d79", r -> mineList(db, r, "collects", "course", "target_id", "courses", 20));
        s.on("v3/65717f8998dd1", r -> mineList(db, r, "collects", "institution", "target_id", "institutions", 20));
        s.on("v3/66bb2d70dbf4a", r -> mineList(db, r, "collects", "inst_course", "target_id", "inst_courses", 20));
        // un-collect: ids as a JSON array or a comma list; type 1 articles / 2 schools, courses 1 / institutions 2
        s.on("v3/60a37a3f1af5f", r -> "2".equals(r.p("type")) ? cancel(db, r, "follows", null, "school_id") : cancel(db, r, "news_collects", null, "news_id"));
        s.on("v3/657175cfa0649", r -> cancel(db, r, "collects", "2".equals(r.p("type")) ? "institution" : "course", "target_id"));
        s.on("v3/66bb2eda4753a", r -> cancel(db, r, "collects", "inst_course", "target_id"));
        // messages: newest first; a page that is read is marked read
        s.on("v3/60a6287b2a34a", r -> {
            JsonArray rows = reversed(AppModule.filter(db.table("messages"), "user_id", r.needUser().get("userId").getAsString()));
            JsonArray page = page(rows, r.i("page", 1), 10);
            for (JsonElement e : page) e.getAsJsonObject().addProperty("isread", 1);
            JsonObject d = new JsonObject();
            d.add("records", page);
            return d;
        });
        s.on("v3/60a62ff1e837d", r -> {
            String uid = r.needUser().get("userId").getAsString();
            JsonArray all = db.table("messages");
            for (int i = all.size() - 1; i >= 0; i--) {
                if (all.get(i).getAsJsonObject().get("user_id").getAsString().equals(uid)) all.remove(i);
            }
            return new JsonObject();
        });
        s.on("v3/5d63ba953ee01", r -> db.table("feed_types"));
        s.on("v3/5cc3f28296cf0", r -> {
            JsonObject u = r.needUser();
            if (db.find("feed_types", "id", r.p("type_id")) == null) throw new StubServer.Fail("请选择反馈类型");
            if (r.p("body").trim().isEmpty()) throw new StubServer.Fail("反馈内容不能为空");
            JsonObject f = new JsonObject();
            f.addProperty("id", db.nextId());
            f.add("user_id", u.get("userId"));
            f.addProperty("type_id", r.i("type_id", 0));
            f.addProperty("body", r.p("body"));
            f.addProperty("time", System.currentTimeMillis() / 1000);
            db.table("feedback").add(f);
            return new JsonObject();
        });
    }

    private static JsonObject mineList(Db db, Req r, String table, String kind, String field, String source, int size) {
        JsonArray rows = new JsonArray();
        for (JsonElement e : reversed(marks(db, table, r.needUser().get("userId").getAsString(), kind, field))) {
            JsonObject o = db.find(source, source.equals("schools") ? "schoolId" : "id", e.getAsJsonObject().get(field).getAsString());
            if (o == null) continue;
            o = o.deepCopy();
            if (o.has("name")) o.add("title", o.get("name"));
            rows.add(o);
        }
        JsonObject d = new JsonObject();
        d.add("data", page(rows, r.i("page", 1), r.i("limit", size)));
        return d;
    }

    private static JsonObject cancel(Db db, Req r, String table, String kind, String field) {
        Set<String> ids = new HashSet<>(Arrays.asList(r.p("ids").replaceAll("[\\[\\]\" ]", "").split(",")));
        synchronized (db) {
            for (JsonElement e : marks(db, table, r.needUser().get("userId").getAsString(), kind, field)) {
                if (ids.contains(e.getAsJsonObject().get(field).getAsString())) db.table(table).remove(e);
            }
        }
        return new JsonObject();
    }

    /** The user's rows of a per-user table that carry the field (and the kind, when given). */
    private static JsonArray marks(Db db, String table, String uid, String kind, String field) {
        JsonArray out = new JsonArray();
        for (JsonElement e : db.table(table)) {
            JsonObject o = e.getAsJsonObject();
            if (o.get("user_id").getAsString().equals(uid) && o.has(field) && (kind == null || o.has("kind") && o.get("kind").getAsString().equals(kind))) out.add(o);
        }
        return out;
    }

    private static JsonArray reversed(JsonArray rows) {
        JsonArray out = new JsonArray();
        for (int i = rows.size() - 1; i >= 0; i--) out.add(rows.get(i));
        return out;
    }

    private static JsonArray page(JsonArray rows, int page, int size) {
        JsonArray out = new JsonArray();
        for (int i = (Math.max(1, page) - 1) * size; i < Math.min(rows.size(), Math.max(1, page) * size); i++) out.add(rows.get(i));
        return out;
    }

    /** The user's row of a per-user table that points at the target, or null. */
    static JsonObject mine(Db db, String table, String uid, String field, String target) {
        for (JsonElement e : marks(db, table, uid, null, field)) {
            if (e.getAsJsonObject().get(field).getAsString().equals(target)) return e.getAsJsonObject();
        }
        return null;
    }

    /** Adds or removes the user's row pointing at the target; returns whether it is there now. */
    static synchronized boolean toggle(Db db, String table, String uid, String field, String target) {
        JsonObject row = mine(db, table, uid, field, target);
        if (row != null) {
            db.table(table).remove(row);
            return false;
        }
        row = new JsonObject();
        row.addProperty("user_id", Integer.parseInt(uid));
        row.addProperty(field, Integer.parseInt(target));
        db.table(table).add(row);
        return true;
    }
}
