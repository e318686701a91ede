// Backend replacement: schools: search, map, detail, tags, follows, fee calculator.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

import static stubserver.NewsModule.mine;
import static stubserver.NewsModule.toggle;

final class SchoolModule {
    private SchoolModule() {
    }

    static void register(StubServer s) {
        Db db = s.db;
        s.on("v3/5f16541f705b2", r -> {
            JsonObject school = db.find("schools", "schoolId", r.p("schoolId"));
            if (school == null) throw new StubServer.Fail("学校不存在");
            JsonObject d = school.deepCopy();
            for (String k : new String[]{"bannerImg", "bannerImgList", "contentlist"}) if (!d.has(k)) d.add(k, new JsonArray());
            JsonObject u = r.user();
            String uid = u == null ? "" : u.get("userId").getAsString();
            d.addProperty("juli", juli(school, r.p("latlng")));
            d.addProperty("iscollect", mine(db, "follows", uid, "school_id", r.p("schoolId")) != null ? 1 : 0);
            d.add("school_taglist", tags(db, r.p("schoolId"), "1", uid));
            d.add("teacher_taglist", tags(db, r.p("schoolId"), "2", uid));
            int authen = 4;
            for (JsonElement e : AppModule.filter(AppModule.filter(db.table("children"), "user_id", uid), "school_id", r.p("schoolId"))) {
                authen = e.getAsJsonObject().get("isauthen").getAsInt();
            }
            d.addProperty("isauthen", u == null ? 0 : authen);
            return d;
        });
        s.on("v3/60a46a61cbba0", r -> {
            String uid = r.needUser().get("userId").getAsString();
            if (db.find("school_tags", "school_tag_id", r.p("tag_id")) == null) throw new StubServer.Fail("标签不存在");
            return flag("iszan", toggle(db, "tag_likes", uid, "school_tag_id", r.p("tag_id")));
        });
        s.on("v3/60a3b56d00b8b", r -> {
            r.needUser();
            String name = r.p("name").trim();
            if (name.isEmpty()) throw new StubServer.Fail("请输入标签内容");
            if (db.find("schools", "schoolId", r.p("school_id")) == null) throw new StubServer.Fail("学校不存在");
            for (JsonElement e : AppModule.filter(db.table("school_tags"), "school_id", r.p("school_id"))) {
                if (e.getAsJsonObject().get("name").getAsString().equals(name)) throw new StubServer.Fail("该标签已存在");
            }
            JsonObject tag = new JsonObject();
            tag.addProperty("school_tag_id", db.nextId());
            tag.addProperty("school_id", r.i("school_id", 0));
            tag.addProperty("type", 1);
            tag.addProperty("name", name);
            db.table("school_tags").add(tag);
            return new StubServer.Reply(1, "发布成功", new JsonObject());
        });
        // type 1 collects an article, type 2 follows a school; both flip
        s.on("v3/60a3722e69cba", r -> {
            String uid = r.needUser().get("userId").getAsString();
            boolean school = "2".equals(r.p("type"));
            if (db.find(school ? "schools" : "news", school ? "schoolId" : "id", r.p("id")) == null) throw new StubServer.Fail("内容不存在");
            return flag("iscollect", toggle(db, school ? "follows" : "news_collects", uid, school ? "school_id" : "news_id", r.p("id")));
        });
        s.on("v3/60a475f4e01b7", r -> {
            JsonObject u = r.user();
            JsonArray out = new JsonArray();
            if (u == null) return out;
            JsonArray rows = AppModule.filter(db.table("search_history"), "user_id", u.get("userId").getAsString());
            for (int i = rows.size() - 1; i >= 0; i--) {
                JsonObject o = new JsonObject();
                o.add("id", rows.get(i).getAsJsonObject().get("id"));
                o.add("name", rows.get(i).getAsJsonObject().get("name"));
                out.add(o);
            }
            return out;
        });
        s.on("v3/60a48a071ff10", r -> db.table("hot_words"));
        // ids compare as numbers: the old search screen sends them back as Gson doubles ("1.0")
        s.on("v3/60a47e3e26e27", r -> {
            String uid = r.needUser().get("userId").getAsString();
            JsonArray all = db.table("search_history");
            for (int i = all.size() - 1; i >= 0; i--) {
                JsonObject o = all.get(i).getAsJsonObject();
                if (o.get("user_id").getAsString().equals(uid) && (r.p("id").isEmpty() || o.get("id").getAsDouble() == Double.parseDouble(r.p("id")))) all.remove(i);
            }
            return new JsonObject();
        });
        s.on("v3/61f24466b767e", r -> db.object("search_distance"));
        s.on("v3/60a6323d2e151", r -> {
            JsonArray rows = AppModule.filter(db.table("school_videos"), "school_id", r.p("school_id"));
            JsonArray page = new JsonArray();
            int from = (Math.max(1, r.i("page", 1)) - 1) * 10;
            for (int i = from; i < Math.min(rows.size(), from + 10); i++) page.add(rows.get(i));
            JsonObject d = new JsonObject();
            d.add("records", page);
            return d;
        });
        s.on("v3/60a5cae4aac88", r -> {
            JsonArray out = new JsonArray();
            for (JsonElement e : AppModule.filter(db.table("fee_groups"), "school_id", r.p("school_id"))) {
                JsonObject g = e.getAsJsonObject().deepCopy();
                for (JsonElement item : g.getAsJsonArray("itemlist")) item.getAsJsonObject().remove("price");
                out.add(g);
            }
            return out;
        });
        // one chosen option per fee group: the price is the sum of the chosen options' prices
        s.on("v3/60a5d37de1ef7", r -> {
            Set<String> chosen = new HashSet<>(Arrays.asList(r.p("optionstr").split(",")));
            double price = 0;
            for (JsonElement e : AppModule.filter(db.table("fee_groups"), "school_id", r.p("id"))) {
                JsonObject pick = null;
                for (JsonElement item : e.getAsJsonObject().getAsJsonArray("itemlist")) {
                    if (chosen.contains(item.getAsJsonObject().get("id").getAsString())) pick = item.getAsJsonObject();
                }
                if (pick == null) throw new StubServer.Fail("请选择" + e.getAsJsonObject().get("name").getAsString());
                price += pick.get("price").getAsDouble();
            }
            JsonObject d = new JsonObject();
            d.addProperty("price", price == Math.rint(price) ? String.valueOf((long) price) : String.format("%.2f", price));
            return d;
        });
    }

    /** Records a keyword search in the user's search history (once per keyword, newest last). */
    static void remember(Db db, JsonObject user, String keyword) {
        keyword = keyword == null ? "" : keyword.trim();
        if (user == null || keyword.isEmpty()) return;
        String uid = user.get("userId").getAsString();
        JsonArray all = db.table("search_history");
        for (int i = all.size() - 1; i >= 0; i--) {
            JsonObject o = all.get(i).getAsJsonObject();
            if (o.get("user_id").getAsString().equals(uid) && o.get("name").getAsString().equals(keyword)) all.remove(i);
        }
        JsonObject row = new JsonObject();
        row.addProperty("id", db.nextId());
        row.addProperty("user_id", user.get("userId").getAsInt());
        row.addProperty("name", keyword);
        all.add(row);
    }

    /** Whether the point lies in one of the school's district polygons ("quyulist") and outside their holes. */
    static boolean inDistrict(JsonObject school, double lng, double lat) {
        if (!school.has("quyulist") || !school.get("quyulist").isJsonArray()) return false;
        for (JsonElement e : school.getAsJsonArray("quyulist")) {
            JsonObject area = e.getAsJsonObject();
            if (!inside(area.getAsJsonArray("arealists"), lng, lat)) continue;
            boolean hole = false;
            if (area.has("not_arealists")) {
                for (JsonElement h : area.getAsJsonArray("not_arealists")) hole |= inside(h.getAsJsonArray(), lng, lat);
            }
            if (!hole) return true;
        }
        return false;
    }

    private static boolean inside(JsonArray ring, double lng, double lat) {
        boolean in = false;
        for (int i = 0, j = ring.size() - 1; i < ring.size(); j = i++) {
            JsonObject a = ring.get(i).getAsJsonObject(), b = ring.get(j).getAsJsonObject();
            double ax = a.get("lng").getAsDouble(), ay = a.get("lat").getAsDouble();
            double bx = b.get("lng").getAsDouble(), by = b.get("lat").getAsDouble();
            if ((ay > lat) != (by > lat) && lng < (bx - ax) * (lat - ay) / (by - ay) + ax) in = !in;
        }
        return in;
    }

    /** The distance in km (one decimal) from "lng,lat" to the school, or "" without a point. */
    static String juli(JsonObject school, String latlng) {
        String[] p = latlng == null ? new String[0] : latlng.split(",");
        if (p.length != 2 || !school.has("lat") || school.get("lat").getAsString().isEmpty()) return "";
        double lat1 = Math.toRadians(Double.parseDouble(p[1])), lat2 = Math.toRadians(school.get("lat").getAsDouble());
        double dLng = Math.toRadians(school.get("lng").getAsDouble() - Double.parseDouble(p[0]));
        double c = Math.acos(Math.min(1, Math.sin(lat1) * Math.sin(lat2) + Math.cos(lat1) * Math.cos(lat2) * Math.cos(dLng)));
        return String.format("%.1f", 6371 * c);
    }

    private static JsonArray tags(Db db, String schoolId, String type, String uid) {
        JsonArray out = new JsonArray();
        for (JsonElement e : AppModule.filter(AppModule.filter(db.table("school_tags"), "school_id", schoolId), "type", type)) {
            JsonObject t = e.getAsJsonObject().deepCopy();
            t.addProperty("iszan", mine(db, "tag_likes", uid, "school_tag_id", t.get("school_tag_id").getAsString()) != null ? 1 : 0);
            out.add(t);
        }
        return out;
    }

    private static JsonObject flag(String name, boolean on) {
        JsonObject d = new JsonObject();
        d.addProperty(name, on ? 1 : 0);
        return d;
    }
}
