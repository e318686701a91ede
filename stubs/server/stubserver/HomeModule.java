// Backend replacement: the home page, school lists and filters, news lists.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

final class HomeModule {
    /** Rows per page of the school and news lists. */
    static final int PAGE = 5;

    private HomeModule() {
    }

    static void register(StubServer s) {
        Db db = s.db;
        // school categories (the first filter group), headlines (top news) and hot news
        s.on("v3/60a3905e1f939", r -> {
            JsonObject d = new JsonObject();
            d.add("catelist", db.table("school_types").get(0).getAsJsonObject().get("content"));
            JsonArray list = new JsonArray();
            for (JsonElement e : AppModule.filter(db.table("news"), "istop", "1")) {
                JsonObject t = new JsonObject();
                t.add("id", e.getAsJsonObject().get("id"));
                t.add("title", e.getAsJsonObject().get("title"));
                list.add(t);
            }
            d.add("list", list);
            JsonObject hot = new JsonObject();
            hot.add("data", AppModule.filter(db.table("news"), "ishot", "1"));
            d.add("hotlist", hot);
            return d;
        });
        // filter groups [{title, field, content:[{id,name}]}]; search_str holds one option id per group, in order ("0" = any)
        s.on("v3/60a4f72e6e602", r -> db.table("school_types"));
        s.on("v3/5f1818b0c8399", r -> {
            String keyword = r.p("keyword").trim();
            SchoolModule.remember(db, r.user(), keyword);
            String[] picks = r.p("search_str").split(",");
            JsonArray groups = db.table("school_types");
            String[] at = r.p("latlng").split(",");
            JsonArray out = new JsonArray();
            for (JsonElement e : db.table("schools")) {
                JsonObject o = e.getAsJsonObject();
                boolean ok = o.get("schoolName").getAsString().contains(keyword)
                        && (!"1".equals(r.p("is_hot")) || o.get("is_hot").getAsInt() == 1);
                for (int i = 0; i < picks.length && i < groups.size(); i++) {
                    String v = picks[i].trim();
                    String field = groups.get(i).getAsJsonObject().get("field").getAsString();
                    if (!v.isEmpty() && !"0".equals(v)) ok &= v.equals(o.get(field).getAsString());
                }
                if ("1".equals(r.p("is_zhu"))) {
                    ok &= at.length == 2 && SchoolModule.inDistrict(o, Double.parseDouble(at[0]), Double.parseDouble(at[1]));
                }
                if (ok) {
                    JsonObject c = o.deepCopy();
                    c.addProperty("juli", SchoolModule.juli(o, r.p("latlng")));
                    out.add(c);
                }
            }
            return r.p("page").isEmpty() ? out : page(out, r.i("page", 1));
        });
        s.on("v3/60a36202b1df1", r -> db.table("news_classes"));
        s.on("v3/5d648c8d37977", r -> {
            String keyword = r.p("keyword").trim();
            SchoolModule.remember(db, r.user(), keyword);
            JsonArray hits = new JsonArray();
            for (JsonElement e : AppModule.filter(AppModule.filter(db.table("news"), "category_id", r.p("category_id")), "school_id", r.p("school_id"))) {
                if (e.getAsJsonObject().get("title").getAsString().contains(keyword)) hits.add(e);
            }
            JsonObject d = new JsonObject();
            d.add("data", page(hits, r.i("page", 1)));
            return d;
        });
    }

    /** Page n (from 1) of the rows: empty past the end. */
    static JsonArray page(JsonArray rows, int n) {
        JsonArray out = new JsonArray();
        for (int i = (Math.max(n, 1) - 1) * PAGE; i < Math.min(rows.size(), Math.max(n, 1) * PAGE); i++) out.add(rows.get(i));
        return out;
    }
}
