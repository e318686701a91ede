// Backend replacement: children and school clubs: sign-ups and their orders.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.Period;
import java.time.format.DateTimeParseException;

final class ChildModule {
    private ChildModule() {
    }

    static void register(StubServer s) {
        Db db = s.db;
        s.on("v3/60c0ac83470d3", r -> db.table("stages"));
        // 学校：区域、阶段、关键字
        s.on("v3/60a4fb05669e1", r -> {
            JsonArray out = new JsonArray();
            for (JsonElement e : AppModule.filter(AppModule.filter(db.table("schools"), "area_id", r.p("area_id")), "classid", r.p("classid"))) {
                JsonObject o = e.getAsJsonObject();
                if (!o.get("schoolName").getAsString().contains(r.p("keyword"))) continue;
                JsonObject x = new JsonObject();
                x.add("id", o.get("schoolId"));
                x.add("name", o.get("schoolName"));
                out.add(x);
            }
            return out;
        });
        // 年级（pid 0）或某年级的班级（pid = 年级id）
        StubServer.Handler grades = r -> AppModule.filter(AppModule.filter(db.table("grades"), "school_id", r.p("school_id")),
                "pid", r.p("pid").isEmpty() ? "0" : r.p("pid"));
        s.on("v3/60a4fe76cd807", grades);
        s.on("v3/6152c5fc43189", grades);
        s.on("v3/6312d080ea2a4", r -> child(db, r));
        s.on("v3/631194c87827a", r -> {
            JsonObject c = new JsonObject();
            c.addProperty("children_id", db.nextId());
            c.add("user_id", r.needUser().get("userId"));
            fill(db, r, c);
            db.table("children").add(c);
            return new StubServer.Reply(1, "添加成功，等待学校认证", null);
        });
        s.on("v3/63119c317aee9", r -> {
            fill(db, r, child(db, r));
            return new StubServer.Reply(1, "修改成功，等待学校认证", null);
        });
        s.on("v3/6311d005a2236", r -> {
            db.table("children").remove(child(db, r));
            return new StubServer.Reply(1, "删除成功", null);
        });
        s.on("v3/652e417fc57e4", r -> {
            JsonObject slots = db.find("club_slots", "school_id", r.p("school_id"));
            if (slots == null) throw new StubServer.Fail("暂无课程时间");
            return slots;
        });
        // 社团(1)、活动(2)、公告(3)；iscollect=1 为本人报名的
        s.on("v3/6145af917bbcc", r -> {
            JsonArray rows = AppModule.filter(AppModule.filter(db.table("clubs"), "school_id", r.p("school_id")), "types", r.p("types"));
            rows = AppModule.filter(rows, "grade_id", r.p("grade_id"));
            if (r.p("iscollect").equals("1")) {
                JsonArray mine = new JsonArray();
                String uid = r.needUser().get("userId").getAsString();
                for (JsonElement e : rows) {
                    JsonObject entry = entry(db, uid, e.getAsJsonObject().get("id").getAsString(), "");
                    if (entry == null) continue;
                    JsonObject o = e.getAsJsonObject().deepCopy();
                    o.add("is_authen", entry.get("is_authen"));
                    mine.add(o);
                }
                rows = mine;
            }
            JsonObject page = new JsonObject();
            page.add("records", HomeModule.page(rows, r.i("page", 1)));
            return page;
        });
        // 详情，带本人的报名信息
        s.on("v3/6145c63254fff", r -> {
            JsonObject d = club(db, r.p("team_id")).deepCopy();
            JsonObject u = r.user();
            JsonObject entry = u == null ? null : entry(db, u.get("userId").getAsString(), r.p("team_id"), r.p("entry_id"));
            d.addProperty("is_authen", entry == null ? 0 : entry.get("is_authen").getAsInt());
            d.addProperty("remark", entry == null ? "" : entry.get("remark").getAsString());
            d.addProperty("entry_id", entry == null ? -1 : entry.get("id").getAsInt());
            if (entry != null) {
                JsonObject info = entry.deepCopy();
                info.addProperty("grade_name", name(db, "grades", entry.get("grade_id")));
                info.addProperty("school_class_name", name(db, "grades", entry.get("school_class_id")));
                d.add("entryinfo", info);
            }
            return d;
        });
        // 报名：名额减一，生成订单
        s.on("v3/6315ae75798ca", r -> {
            JsonObject u = r.needUser();
            JsonObject club = club(db, r.p("team_id"));
            JsonObject c = child(db, r.p("children_id"), u);
            if (r.p("stuname").isEmpty() || r.p("phone").length() != 11) throw new StubServer.Fail("请填写姓名和11位手机号");
            if (club.get("state").getAsInt() != 1) throw new StubServer.Fail("不在报名时间内");
            if (club.get("shengcount").getAsInt() <= 0) throw new StubServer.Fail("名额已满");
            for (JsonElement e : AppModule.filter(db.table("signups"), "team_id", r.p("team_id"))) {
                if (e.getAsJsonObject().get("children_id").getAsString().equals(c.get("children_id").getAsString())) {
                    throw new StubServer.Fail("该学生已报名");
                }
            }
            JsonObject entry = new JsonObject();
            entry.addProperty("id", db.nextId());
            entry.add("user_id", u.get("userId"));
            entry.add("team_id", club.get("id"));
            entry.add("children_id", c.get("children_id"));
            for (String k : new String[]{"name", "phone", "stuname", "sex", "grade_id", "school_class_id", "cardno", "notes"}) entry.addProperty(k, r.p(k));
            entry.addProperty("is_authen", 1);
            entry.addProperty("remark", "");
            db.table("signups").add(entry);
            club.addProperty("shengcount", club.get("shengcount").getAsInt() - 1);
            JsonObject order = new JsonObject();
            order.addProperty("id", db.nextId());
            order.add("user_id", u.get("userId"));
            order.add("entry_id", entry.get("id"));
            order.add("money", club.get("money"));
            order.addProperty("status", Double.parseDouble(club.get("money").getAsString()) > 0 ? 0 : 1);
            db.table("club_orders").add(order);
            JsonObject d = new JsonObject();
            d.addProperty("orderid", order.get("id").getAsString());
            d.add("order_money", club.get("money"));
            return d;
        });
        // 支付：返回 App 支付参数，订单仍为未支付
        s.on("v3/620333cd41239", r -> {
            JsonObject order = db.find("club_orders", "id", r.p("order_id"));
            if (order == null || !order.get("user_id").equals(r.needUser().get("userId"))) throw new StubServer.Fail("订单不存在");
            if (order.get("status").getAsInt() == 1) throw new StubServer.Fail("订单已支付");
            String no = "HC" + order.get("id").getAsString();
            JsonObject d = new JsonObject();
            if (r.p("pay_type").equals("1")) {
                // These fields take the shape of WeChat Pay's APP payment request, but prepayid is
                // made up from the trade number rather than issued by WeChat's order API. The sign
                // is only the hex of String.hashCode, not a signature made with a merchant key, so
                // the WeChat SDK would refuse them.
                JsonObject wx = new JsonObject();
                wx.addProperty("appid", "wx0000000000000000");
                wx.addProperty("partnerid", "1000000000");
                wx.addProperty("prepayid", "wx" + no);
                wx.addProperty("package", "Sign=WXPay");
                wx.addProperty("noncestr", no);
                wx.addProperty("timestamp", System.currentTimeMillis() / 1000);
                wx.addProperty("sign", Integer.toHexString(no.hashCode()));
                d.add("app_response", wx);
            } else {
                // Alipay's app payment expects a signed order string carrying app_id, method,
                // biz_content and sign. This string holds only out_trade_no and total_amount, so
                // the Alipay SDK cannot pay with it.
                d.addProperty("data", "out_trade_no=" + no + "&total_amount=" + order.get("money").getAsString());
            }
            return d;
        });
    }

    private static JsonObject club(Db db, String id) {
        JsonObject c = db.find("clubs", "id", id);
        if (c == null) throw new StubServer.Fail("社团不存在");
        return c;
    }

    /** The user's sign-up for a club (a given entry when entryId is set), or null. */
    private static JsonObject entry(Db db, String uid, String teamId, String entryId) {
        for (JsonElement e : AppModule.filter(AppModule.filter(db.table("signups"), "user_id", uid), "team_id", teamId)) {
            if (entryId.isEmpty() || e.getAsJsonObject().get("id").getAsString().equals(entryId)) return e.getAsJsonObject();
        }
        return null;
    }

    private static JsonObject child(Db db, Req r) {
        return child(db, r.p("id"), r.needUser());
    }

    private static JsonObject child(Db db, String id, JsonObject user) {
        JsonObject c = db.find("children", "children_id", id);
        if (c == null || !c.get("user_id").equals(user.get("userId"))) throw new StubServer.Fail("学生不存在");
        return c;
    }

    private static String name(Db db, String table, JsonElement id) {
        JsonObject o = db.find(table, "id", id.getAsString());
        return o == null ? "" : o.get("name").getAsString();
    }

    /** Sets a child's fields from the form; names come from the stores, the school verifies again. */
    private static void fill(Db db, Req r, JsonObject c) {
        JsonObject school = db.find("schools", "schoolId", r.p("school_id"));
        JsonObject grade = db.find("grades", "id", r.p("grade_id"));
        JsonObject cls = db.find("grades", "id", r.p("school_class_id"));
        if (r.p("user_name").isEmpty() || school == null || grade == null || cls == null || !cls.get("pid").equals(grade.get("id"))) {
            throw new StubServer.Fail("学生信息不完整");
        }
        int age;
        try {
            age = Period.between(LocalDate.parse(r.p("birthday")), LocalDate.now()).getYears();
        } catch (DateTimeParseException e) {
            throw new StubServer.Fail("出生日期有误");
        }
        c.addProperty("user_name", r.p("user_name"));
        c.addProperty("sex", r.i("sex", 0));
        c.addProperty("birthday", r.p("birthday"));
        c.addProperty("age", age);
        c.addProperty("area_id", r.i("area_id", 0));
        c.addProperty("area_name", name(db, "areas", school.get("area_id")));
        c.addProperty("school_classid", r.i("school_classid", 0));
        c.addProperty("classname", name(db, "stages", school.get("classid")));
        c.add("school_id", school.get("schoolId"));
        c.add("school", school.get("schoolName"));
        c.add("school_logo", school.get("logo"));
        c.add("school_type", school.get("type_name"));
        c.add("school_address", school.get("address"));
        c.add("grade_id", grade.get("id"));
        c.add("grade", grade.get("name"));
        c.add("school_class_id", cls.get("id"));
        c.add("school_class_name", cls.get("name"));
        c.addProperty("isauthen", 1);
        c.addProperty("remark", "");
    }
}
