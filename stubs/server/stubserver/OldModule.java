// Backend replacement: older-version screens: the community (posts, praises, comments and replies), the calendar and the old feedback.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

final class OldModule {
    private OldModule() {
    }

    static void register(StubServer s) {
        Db db = s.db;
        s.on("v1/5f0028fb084d9", r -> {
            JsonObject out = new JsonObject();
            out.add("classify", db.table("circle_classify"));
            return out;
        });
        s.on("v1/5f00b592121c1", r -> {
            String uid = uid(r);
            JsonArray all = new JsonArray();
            for (JsonElement e : db.table("circles")) {
                JsonObject c = e.getAsJsonObject();
                if (!r.p("classifyId").isEmpty() && !r.p("classifyId").equals(c.get("classify_id").getAsString())) continue;
                if (!r.p("keyword").isEmpty() && !(c.get("title").getAsString() + c.get("content").getAsString()).contains(r.p("keyword"))) continue;
                if (r.i("myCircle", 0) == 1 && !uid.equals(c.get("user_id").getAsString())) continue;
                all.add(item(db, c, uid));
            }
            int size = r.i("pageSize", 10), from = (r.i("page", 1) - 1) * size;
            JsonArray records = new JsonArray();
            for (int i = Math.max(from, 0); i < Math.min(all.size(), from + size); i++) records.add(all.get(i));
            JsonObject page = new JsonObject();
            page.add("records", records);
            return page;
        });
        s.on("v1/5f0293406c7ca", r -> {
            JsonObject c = circle(db, r.p("circleId"));
            JsonObject d = item(db, c, uid(r));
            d.add("imgs", c.get("imgs"));
            return d;
        });
        s.on("v1/5f057fb928f60", r -> {
            JsonArray out = new JsonArray();
            for (JsonObject c : comments(db, r.p("circleId"), "0")) {
                JsonObject o = c.deepCopy();
                JsonArray replies = replies(db, r.p("circleId"), c.get("id").getAsString());
                o.add("children", replies);
                o.addProperty("num", replies.size());
                out.add(o);
            }
            return out;
        });
        s.on("v1/5f1a3ed8219c0", r -> replies(db, r.p("circleId"), r.p("commentId")));
        // praise toggles: a second praise by the same user takes it back
        s.on("v1/5f0424ad8e369", r -> {
            String uid = r.needUser().get("userId").getAsString();
            circle(db, r.p("circle_id"));
            JsonArray praises = db.table("circle_praises");
            for (int i = 0; i < praises.size(); i++) {
                JsonObject p = praises.get(i).getAsJsonObject();
                if (p.get("user_id").getAsString().equals(uid) && p.get("circle_id").getAsString().equals(r.p("circle_id"))) {
                    praises.remove(i);
                    return new JsonObject();
                }
            }
            JsonObject p = new JsonObject();
            p.addProperty("user_id", uid);
            p.addProperty("circle_id", r.p("circle_id"));
            praises.add(p);
            return new JsonObject();
        });
        s.on("v1/5f052d58806b2", r -> {
            JsonObject user = r.needUser();
            circle(db, r.p("circleId"));
            if (r.p("content").trim().isEmpty()) throw new StubServer.Fail(-1, "评论内容不能为空");
            JsonObject c = new JsonObject();
            c.addProperty("id", db.nextId());
            c.addProperty("circle_id", r.p("circleId"));
            c.addProperty("parent_id", r.p("userCommentId").isEmpty() ? "0" : r.p("userCommentId"));
            c.addProperty("content", r.p("content"));
            c.add("userName", user.get("nickname"));
            c.add("headImg", user.get("header"));
            c.addProperty("intervalTime", "刚刚");
            db.table("circle_comments").add(c);
            return c.get("id");
        });
        s.on("v1/5f03f464ab0b9", r -> {
            JsonObject user = r.needUser();
            if (r.p("title").trim().isEmpty() || r.p("content").trim().isEmpty()) throw new StubServer.Fail(-1, "标题和内容不能为空");
            JsonObject c = new JsonObject();
            c.addProperty("id", db.nextId());
            c.addProperty("classify_id", r.p("classify_id"));
            c.addProperty("user_id", user.get("userId").getAsString());
            c.add("name", user.get("nickname"));
            c.add("header", user.get("header"));
            c.addProperty("title", r.p("title"));
            c.addProperty("content", r.p("content"));
            JsonArray imgs = new JsonArray();
            for (String id : r.p("imgs").split(",")) {
                JsonObject up = id.isEmpty() ? null : db.find("uploads", "id", id);
                if (up != null) imgs.add(up.get("path"));
            }
            c.add("imgs", imgs);
            db.table("circles").add(c);
            return c.get("id");
        });
        s.on("v1/5f696defa122e", r -> AppModule.filter(db.table("calendar_courses"), "day", r.p("day").isEmpty() ? "-" : r.p("day")));
        s.on("v1/5f06cc5b3d745", r -> {
            if (r.p("content").trim().isEmpty()) throw new StubServer.Fail(-1, "内容不能为空");
            JsonObject f = new JsonObject();
            for (String k : new String[]{"name", "mobile", "email", "content"}) f.addProperty(k, r.p(k));
            db.table("suggestions").add(f);
            return new JsonObject();
        });
    }

    private static String uid(Req r) {
        JsonObject u = r.user();
        return u == null ? "" : u.get("userId").getAsString();
    }

    private static JsonObject circle(Db db, String id) {
        JsonObject c = db.find("circles", "id", id);
        if (c == null) throw new StubServer.Fail(-1, "动态不存在");
        return c;
    }

    /** A post as the lists show it, with its counts and whether the user praised it. */
    private static JsonObject item(Db db, JsonObject c, String uid) {
        JsonObject o = new JsonObject();
        for (String k : new String[]{"id", "title", "content", "name", "header"}) o.add(k, c.get(k));
        JsonArray imgs = c.getAsJsonArray("imgs");
        o.add("img", imgs.size() > 0 ? imgs.get(0) : null);
        int praises = 0, mine = 0;
        for (JsonElement e : db.table("circle_praises")) {
            JsonObject p = e.getAsJsonObject();
            if (!p.get("circle_id").getAsString().equals(c.get("id").getAsString())) continue;
            praises++;
            if (p.get("user_id").getAsString().equals(uid)) mine = 1;
        }
        o.addProperty("praiseNum", praises);
        o.addProperty("isPraise", mine);
        o.addProperty("commentNum", comments(db, c.get("id").getAsString(), null).size());
        return o;
    }

    /** The comments of a post under a parent ("0" = first level; null = all). */
    private static java.util.List<JsonObject> comments(Db db, String circleId, String parent) {
        java.util.List<JsonObject> out = new java.util.ArrayList<>();
        for (JsonElement e : db.table("circle_comments")) {
            JsonObject c = e.getAsJsonObject();
            if (c.get("circle_id").getAsString().equals(circleId) && (parent == null || c.get("parent_id").getAsString().equals(parent))) out.add(c);
        }
        return out;
    }

    private static JsonArray replies(Db db, String circleId, String commentId) {
        JsonObject parent = db.find("circle_comments", "id", commentId);
        JsonArray out = new JsonArray();
        for (JsonObject c : comments(db, circleId, commentId)) {
            JsonObject o = c.deepCopy();
            JsonObject to = new JsonObject();
            to.add("user_name", parent == null ? null : parent.get("userName"));
            o.add("replyUser", to);
            out.add(o);
        }
        return out;
    }
}
