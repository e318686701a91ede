// Backend replacement: quality classroom and institutions: courses, bookings, the quality catalogue.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

final class ClassroomModule {
    private ClassroomModule() {
    }

    static void register(StubServer s) {
        Db db = s.db;
        s.on("v3/60a4fa68a7914", r -> db.table("areas"));
        s.on("v3/6567ee2f365d3", r -> db.table("course_types"));
        s.on("v3/656807b6df7bd", r -> db.table("inst_types"));
        s.on("v3/65685603d02ae", r -> {
            JsonObject o = new JsonObject();
            o.add("banner_up", AppModule.filter(db.table("szkt_banners"), "pos", "up"));
            o.add("banner_down", AppModule.filter(db.table("szkt_banners"), "pos", "down"));
            JsonArray courses = new JsonArray();
            for (JsonElement e : AppModule.filter(db.table("courses"), "premium", "1")) courses.add(pick(e, "id", "image", "title"));
            o.add("premiumCoursesUp", courses);
            JsonArray insts = new JsonArray();
            for (JsonElement e : AppModule.filter(db.table("institutions"), "popular", "1")) insts.add(pick(e, "id", "avatar", "name", "title"));
            o.add("popularInstitutions", insts);
            return o;
        });
        // 精品课程：地区、分类、名称筛选，分页
        s.on("v3/6567f1ad1c77a", r -> {
            JsonArray rows = AppModule.filter(AppModule.filter(db.table("courses"), "area_id", r.p("area_id")), "type_id", r.p("type_id"));
            return page(r, search(rows, "title", r.p("search")));
        });
        s.on("v3/6567f77a231c9", r -> {
            JsonObject c = need(db, "courses", r.p("courses_id"));
            JsonObject u = user(db, r);
            JsonObject d = c.deepCopy();
            d.addProperty("like_num", count(db, "likes", "course", c));
            d.addProperty("like_status", has(db, "likes", u, "course", r.p("courses_id")) ? 1 : 0);
            d.addProperty("collect_status", has(db, "collects", u, "course", r.p("courses_id")) ? 1 : 0);
            return d;
        });
        s.on("v3/65680038ba346", r -> toggle(db, r, "likes", "course", need(db, "courses", r.p("courses_id"))));
        s.on("v3/656802673ebe2", r -> toggle(db, r, "collects", "course", need(db, "courses", r.p("courses_id"))));
        // 机构：地区、分类、名称筛选；排序 0 综合 1 距离（按传入的点） 2 推荐值
        s.on("v3/656806a98e2a2", r -> {
            JsonArray rows = AppModule.filter(AppModule.filter(db.table("institutions"), "area_id", r.p("area_id")), "type_id", r.p("type_id"));
            List<JsonObject> list = new ArrayList<>();
            for (JsonElement e : search(rows, "name", r.p("search"))) {
                JsonObject o = e.getAsJsonObject().deepCopy();
                Integer d = distance(r, o);
                if (d != null) o.addProperty("distance", d);
                list.add(o);
            }
            if (r.p("sort").equals("1")) {
                list.sort(Comparator.comparingInt(o -> o.has("distance") ? o.get("distance").getAsInt() : Integer.MAX_VALUE));
            } else if (r.p("sort").equals("2")) {
                list.sort(Comparator.comparingInt(o -> -o.get("recommend").getAsInt()));
            }
            JsonArray out = new JsonArray();
            list.forEach(out::add);
            return page(r, out);
        });
        s.on("v3/65682cc0e429b", r -> {
            JsonObject m = need(db, "institutions", r.p("mechanism_id"));
            JsonObject u = user(db, r);
            JsonObject d = m.deepCopy();
            Integer dist = distance(r, m);
            d.addProperty("distance", dist == null ? 0 : dist);
            d.addProperty("like_num", count(db, "likes", "institution", m));
            d.addProperty("like_status", has(db, "likes", u, "institution", r.p("mechanism_id")) ? 1 : 0);
            d.addProperty("collect_status", has(db, "collects", u, "institution", r.p("mechanism_id")) ? 1 : 0);
            return d;
        });
        s.on("v3/656833b3be5b3", r -> toggle(db, r, "likes", "institution", need(db, "institutions", r.p("mechanism_id"))));
        s.on("v3/656834093a7f3", r -> toggle(db, r, "collects", "institution", need(db, "institutions", r.p("mechanism_id"))));
        s.on("v3/65683992a10cd", r -> page(r, AppModule.filter(db.table("inst_courses"), "mechanism_id", r.p("mechanism_id"))));
        s.on("v3/6568450c2636f", r -> page(r, AppModule.filter(db.table("inst_news"), "mechanism_id", r.p("mechanism_id"))));
        s.on("v3/65684f839fdb0", r -> page(r, AppModule.filter(db.table("inst_videos"), "mechanism_id", r.p("mechanism_id"))));
        s.on("v3/656853c646add", r -> page(r, AppModule.filter(db.table("inst_photos"), "mechanism_id", r.p("mechanism_id"))));
        // 机构课程
        s.on("v3/65683a9599d43", r -> {
            JsonObject c = need(db, "inst_courses", r.p("courses_id"));
            JsonObject u = user(db, r);
            JsonObject d = c.deepCopy();
            d.addProperty("id", c.get("id").getAsString());
            d.addProperty("me_name", db.find("institutions", "id", c.get("mechanism_id")).get("name").getAsString());
            d.addProperty("like_num", count(db, "likes", "inst_course", c));
            d.addProperty("like_status", has(db, "likes", u, "inst_course", r.p("courses_id")) ? 1 : 0);
            d.addProperty("collect_status", has(db, "collects", u, "inst_course", r.p("courses_id")) ? 1 : 0);
            return d;
        });
        s.on("v3/66b5f40309707", r -> {
            JsonObject o = toggle(db, r, "likes", "inst_course", need(db, "inst_courses", r.p("me_course_id")));
            return new StubServer.Reply(1, o.get("status").getAsInt() == 1 ? "点赞成功" : "已取消点赞", o);
        });
        s.on("v3/66b721b4d860a", r -> {
            JsonObject o = toggle(db, r, "collects", "inst_course", need(db, "inst_courses", r.p("me_course_id")));
            return new StubServer.Reply(1, o.get("status").getAsInt() == 1 ? "收藏成功" : "已取消收藏", o);
        });
        s.on("v3/66b72994a492c", r -> {
            JsonObject c = need(db, "inst_courses", r.p("me_course_id"));
            JsonObject o = pick(c, "title", "image", "money", "desc");
            o.addProperty("name", db.find("institutions", "id", c.get("mechanism_id")).get("name").getAsString());
            return o;
        });
        // 报名：存一条预约，状态 1 待缴费，2 已缴费
        s.on("v3/66b97dc79f5d4", r -> {
            JsonObject u = r.needUser();
            JsonObject c = need(db, "inst_courses", r.p("me_course_id"));
            if (r.p("children_name").trim().isEmpty()) throw new StubServer.Fail("请输入学生姓名");
            if (!r.p("children_sex").matches("[12]")) throw new StubServer.Fail("请选择学生性别");
            if (r.i("children_age", 0) <= 0) throw new StubServer.Fail("请输入学生年龄");
            if (!r.p("phone").matches("1\\d{10}")) throw new StubServer.Fail("手机号码输入有误");
            JsonObject b = new JsonObject();
            b.addProperty("id", db.nextId());
            b.add("user_id", u.get("userId"));
            b.add("me_course_id", c.get("id"));
            b.addProperty("children_id", r.i("children_id", 0));
            for (String k : new String[]{"children_name", "children_sex", "children_age", "phone"}) b.addProperty(k, r.p(k).trim());
            b.addProperty("status", 1);
            b.addProperty("hour_id", "");
            db.table("course_bookings").add(b);
            return b.get("id");
        });
        s.on("v3/66b9d7d00ba50", r -> {
            JsonArray out = new JsonArray();
            for (JsonElement e : AppModule.filter(db.table("course_bookings"), "user_id", r.needUser().get("userId").getAsString())) {
                JsonObject b = e.getAsJsonObject();
                JsonObject d = bookingDetail(db, b);
                JsonObject o = pick(d, "id", "children_name", "me_name", "me_course_name", "me_course_image", "me_hour_desc", "me_hour_money");
                o.add("order_status", b.get("status"));
                out.add(o);
            }
            return page(r, out);
        });
        s.on("v3/66b9c205a7bca", r -> bookingDetail(db, booking(db, r, "cm_id")));
        // 取消预约：应用以 code 0 为成功
        s.on("v3/66baae339b248", r -> {
            JsonObject b = booking(db, r, "mcm_id");
            if (b.get("status").getAsInt() != 1) throw new StubServer.Fail(2, "已缴费的课程不能取消");
            db.table("course_bookings").remove(b);
            return new StubServer.Reply(0, "已取消报名", null);
        });
        // 缴费：返回支付参数；测试把预约标为已缴费前一直是待缴费
        s.on("v3/66bb0ce306e89", r -> {
            JsonObject b = booking(db, r, "mcm_id");
            if (b.get("status").getAsInt() != 1) throw new StubServer.Fail("该报名无需缴费");
            JsonObject hour = null;
            for (JsonElement e : db.find("inst_courses", "id", b.get("me_course_id")).getAsJsonArray("hour_list")) {
                if (e.getAsJsonObject().get("id").getAsString().equals(r.p("mch_id"))) hour = e.getAsJsonObject();
            }
            if (hour == null) throw new StubServer.Fail("请选择课时");
            b.addProperty("hour_id", r.p("mch_id"));
            b.addProperty("pay_type", r.p("pay_type"));
            JsonObject o = new JsonObject();
            if (r.p("pay_type").equals("1")) {
                // appid, partnerid and sign are fixed strings, and prepayid is built from the
                // booking id. WeChat Pay needs a prepay id issued by its order API and a sign
                // computed with the merchant key, so the WeChat SDK would not accept these
                // parameters.
                JsonObject a = new JsonObject();
                a.addProperty("appid", "wx-stand-in");
                a.addProperty("partnerid", "stand-in");
                a.addProperty("prepayid", "prepay-" + b.get("id").getAsString());
                a.addProperty("package", "Sign=WXPay");
                a.addProperty("noncestr", "n" + b.get("id").getAsString());
                a.addProperty("timestamp", System.currentTimeMillis() / 1000);
                a.addProperty("sign", "stand-in");
                o.add("app_response", a);
            } else {
                // Alipay's app payment needs a signed order string with app_id, method,
                // biz_content and sign. This one carries only the booking id as out_trade_no and
                // the chosen hour's money, so the Alipay SDK cannot complete a payment with it.
                o.addProperty("data", "out_trade_no=" + b.get("id").getAsString() + "&total_amount=" + hour.get("money").getAsString());
            }
            return o;
        });
        catalogue(s, db);
    }

    /** 素质课堂：四级分类、搜索和搜索历史 */
    private static void catalogue(StubServer s, Db db) {
        s.on("v3/6135e6a203b2c", r -> AppModule.filter(db.table("zk_cats"), "pid", "0"));
        s.on("v3/61360240d7f62", r -> {
            if (!r.p("second_id").isEmpty()) {
                JsonArray out = new JsonArray();
                for (JsonElement e : AppModule.filter(db.table("zk_cats"), "pid", r.p("second_id"))) {
                    JsonObject t = new JsonObject();
                    t.add("name", e.getAsJsonObject().get("name"));
                    t.add("fourth", AppModule.filter(db.table("zk_cats"), "pid", e.getAsJsonObject().get("id").getAsString()));
                    out.add(t);
                }
                JsonObject o = new JsonObject();
                o.add("data", out);
                return o;
            }
            JsonObject first = need(db, "zk_cats", r.p("id"));
            JsonObject o = pick(first, "name", "color_img");
            o.add("data", AppModule.filter(db.table("zk_cats"), "pid", r.p("id")));
            JsonArray banner = new JsonArray();
            for (JsonElement e : db.table("zk_cats")) {
                JsonObject c = e.getAsJsonObject();
                if (c.has("is_up") && c.get("is_up").getAsInt() == 1 && root(db, c).equals(first)) {
                    JsonObject b = pick(c, "id");
                    b.add("img", c.get("banner_img"));
                    banner.add(b);
                }
            }
            o.add("banner", banner);
            return o;
        });
        s.on("v3/6136e2ee06358", r -> {
            JsonObject c = need(db, "zk_cats", r.p("id"));
            JsonObject o = new JsonObject();
            o.add("info", pick(c, "name", "banner_pic", "is_up", "weburl"));
            JsonArray others = new JsonArray();
            for (JsonElement e : AppModule.filter(db.table("zk_cats"), "pid", c.get("pid").getAsString())) if (!e.equals(c)) others.add(e);
            o.add("data", others);
            o.add("school", c.get("schools"));
            return o;
        });
        s.on("v3/613707ae2a5eb", r -> {
            JsonObject u = user(db, r);
            String uid = u == null ? "" : u.get("userId").getAsString();
            String key = r.p("search").trim();
            if (key.isEmpty()) {
                JsonObject o = new JsonObject();
                o.add("list", uid.isEmpty() ? new JsonArray() : AppModule.filter(db.table("zk_history"), "user_id", uid));
                return o;
            }
            if (!uid.isEmpty() && search(AppModule.filter(db.table("zk_history"), "user_id", uid), "name", key).size() == 0) {
                JsonObject h = new JsonObject();
                h.addProperty("id", db.nextId());
                h.addProperty("user_id", uid);
                h.addProperty("name", key);
                db.table("zk_history").add(h);
            }
            JsonArray out = new JsonArray();
            for (JsonElement e : search(db.table("zk_cats"), "name", key)) if (e.getAsJsonObject().has("schools")) out.add(e);
            return out;
        });
        s.on("v3/613714320f54f", r -> {
            JsonObject u = user(db, r);
            JsonObject h = db.find("zk_history", "id", r.p("id"));
            if (u == null || h == null || !h.get("user_id").getAsString().equals(u.get("userId").getAsString())) throw new StubServer.Fail("记录不存在");
            db.table("zk_history").remove(h);
            return null;
        });
    }

    private static JsonObject root(Db db, JsonObject c) {
        while (c.get("pid").getAsInt() != 0) c = db.find("zk_cats", "id", c.get("pid"));
        return c;
    }

    /** The user of the token, or of the user_id the app sends. */
    private static JsonObject user(Db db, Req r) {
        JsonObject u = r.user();
        return u != null || r.p("user_id").isEmpty() ? u : db.find("users", "userId", r.p("user_id"));
    }

    private static JsonObject need(Db db, String table, String id) {
        JsonObject o = db.find(table, "id", id);
        if (o == null) throw new StubServer.Fail("数据不存在");
        return o;
    }

    /** The user's own booking named by the parameter. */
    private static JsonObject booking(Db db, Req r, String param) {
        JsonObject b = db.find("course_bookings", "id", r.p(param));
        if (b == null || !b.get("user_id").equals(r.needUser().get("userId"))) throw new StubServer.Fail(2, "报名不存在");
        return b;
    }

    private static JsonObject bookingDetail(Db db, JsonObject b) {
        JsonObject c = db.find("inst_courses", "id", b.get("me_course_id"));
        JsonObject m = db.find("institutions", "id", c.get("mechanism_id"));
        JsonObject d = pick(b, "id", "status", "children_name", "children_sex", "children_age", "phone");
        d.add("me_name", m.get("name"));
        d.add("me_phone", m.get("phone"));
        d.add("service_time", m.get("service_time"));
        d.add("me_course_name", c.get("title"));
        d.add("me_course_image", c.get("image"));
        JsonArray hours = c.getAsJsonArray("hour_list");
        JsonObject h = hours.get(hours.size() - 1).getAsJsonObject();
        for (JsonElement e : hours) if (e.getAsJsonObject().get("id").getAsString().equals(b.get("hour_id").getAsString())) h = e.getAsJsonObject();
        d.add("me_hour_desc", h.get("hour_desc"));
        d.add("me_hour_money", h.get("money"));
        d.add("me_hour_start_time", h.get("start_time"));
        d.add("me_hour_end_time", h.get("end_time"));
        d.add("hour_list", hours);
        return d;
    }

    private static JsonObject pick(JsonElement from, String... keys) {
        JsonObject o = new JsonObject();
        for (String k : keys) o.add(k, from.getAsJsonObject().get(k));
        return o;
    }

    private static JsonArray search(JsonArray rows, String field, String key) {
        JsonArray out = new JsonArray();
        for (JsonElement e : rows) if (e.getAsJsonObject().get(field).getAsString().contains(key.trim())) out.add(e);
        return out;
    }

    /** {data: one page of rows}; a page past the end is empty. */
    private static JsonObject page(Req r, JsonArray rows) {
        int limit = r.i("limit", 20), from = (r.i("page", 1) - 1) * limit;
        JsonArray out = new JsonArray();
        for (int i = Math.max(from, 0); i < rows.size() && i < from + limit; i++) out.add(rows.get(i));
        JsonObject o = new JsonObject();
        o.add("data", out);
        return o;
    }

    /** Metres from the point the app sends (lat, lng) to the row's point, or null without a point. */
    private static Integer distance(Req r, JsonObject o) {
        if (r.p("lat").isEmpty() || r.p("lng").isEmpty() || o.get("lat").getAsString().isEmpty()) return null;
        double la1 = Math.toRadians(Double.parseDouble(r.p("lat"))), la2 = Math.toRadians(o.get("lat").getAsDouble());
        double dl = Math.toRadians(o.get("lng").getAsDouble() - Double.parseDouble(r.p("lng")));
        double a = Math.pow(Math.sin((la2 - la1) / 2), 2) + Math.cos(la1) * Math.cos(la2) * Math.pow(Math.sin(dl / 2), 2);
        return (int) Math.round(6371000 * 2 * Math.asin(Math.sqrt(a)));
    }

    private static boolean has(Db db, String table, JsonObject u, String kind, String id) {
        return u != null && mark(db, table, u, kind, id) != null;
    }

    private static JsonObject mark(Db db, String table, JsonObject u, String kind, String id) {
        for (JsonElement e : db.table(table)) {
            JsonObject o = e.getAsJsonObject();
            if (o.get("user_id").equals(u.get("userId")) && o.get("kind").getAsString().equals(kind) && o.get("target_id").getAsString().equals(id)) return o;
        }
        return null;
    }

    /** The seed's count plus the users' marks. */
    private static int count(Db db, String table, String kind, JsonObject target) {
        int n = target.has("like_num") && table.equals("likes") ? target.get("like_num").getAsInt() : 0;
        for (JsonElement e : db.table(table)) {
            JsonObject o = e.getAsJsonObject();
            if (o.get("kind").getAsString().equals(kind) && o.get("target_id").equals(target.get("id"))) n++;
        }
        return n;
    }

    /** Like or collect flips for the user: {status: new state, count}. Rows {user_id, kind, target_id}. */
    private static JsonObject toggle(Db db, Req r, String table, String kind, JsonObject target) {
        JsonObject u = user(db, r);
        if (u == null) throw new StubServer.Fail("请先登录");
        JsonObject m = mark(db, table, u, kind, target.get("id").getAsString());
        boolean on = m == null;
        if (!on) {
            db.table(table).remove(m);
        } else {
            m = new JsonObject();
            m.add("user_id", u.get("userId"));
            m.addProperty("kind", kind);
            m.add("target_id", target.get("id"));
            db.table(table).add(m);
        }
        JsonObject o = new JsonObject();
        o.addProperty("status", on ? 1 : 0);
        o.addProperty("count", count(db, table, kind, target));
        return o;
    }
}
