// Backend replacement: after-school service courses: offers, applications, attendance, leave, history.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

final class StkModule {
    private StkModule() {
    }

    static void register(StubServer s) {
        Db db = s.db;
        // a school's offers for one weekday: base course, quality A (course_type 2) and B (3) with the seats left
        s.on("v3/6414165d93a57", r -> {
            JsonObject c = child(db, r, r.p("children_id")), sch = db.find("stk_schools", "school_id", r.p("school_id"));
            if (sch == null) throw new StubServer.Fail("该学校暂未开通课后服务");
            JsonObject d = new JsonObject();
            d.add("base_curriculum", sch.get("base_curriculum"));
            d.add("quality_development_a", quality(db, sch.getAsJsonObject("quality_development_a"), r.p("school_id"), 2, r.p("week"), c));
            d.add("quality_development_b", quality(db, sch.getAsJsonObject("quality_development_b"), r.p("school_id"), 3, r.p("week"), c));
            JsonArray mine = new JsonArray();
            for (JsonObject e : entries(db, c)) {
                JsonObject o = offer(db, e.get("school_team_id").getAsString());
                if (o.get("school_id").getAsString().equals(r.p("school_id"))) mine.add(view(db, o, c));
            }
            d.add("baoming_team_list", mine);
            d.add("enroll_roll", sch.get("enroll_roll"));
            d.addProperty("is_canyu", db.find("stk_joins", "children_id", c.get("children_id").getAsString()) == null ? "0" : "1");
            return d;
        });
        // apply: the chosen offers replace the child's earlier choice; each new one takes a seat
        s.on("v3/641565c95a3ad", r -> {
            JsonObject c = child(db, r, r.p("children_id"));
            List<String> ids = new ArrayList<>(Arrays.asList(r.p("school_team_ids").split(",")));
            ids.remove("");
            List<String> had = new ArrayList<>();
            for (JsonObject e : entries(db, c)) had.add(e.get("school_team_id").getAsString());
            for (String id : ids) {
                JsonObject o = offer(db, id);
                if (o == null) throw new StubServer.Fail("课程不存在");
                if (had.contains(id)) continue;
                JsonObject v = view(db, o, c);
                if (v.get("remaining_enrollment").getAsInt() <= 0) throw new StubServer.Fail("“" + v.get("title").getAsString() + "”报名人数已满");
                if (v.get("is_grade").getAsInt() != 1) throw new StubServer.Fail("课程与学生年级不符");
            }
            for (JsonObject e : entries(db, c)) if (!ids.contains(e.get("school_team_id").getAsString())) e.addProperty("status", 0);
            for (String id : ids) {
                if (had.contains(id)) continue;
                JsonObject e = new JsonObject();
                e.addProperty("id", db.nextId());
                e.add("children_id", c.get("children_id"));
                e.add("user_id", c.get("user_id"));
                e.addProperty("school_team_id", Integer.parseInt(id));
                e.addProperty("status", 1);
                e.addProperty("enroll_time", LocalDate.now().toString());
                db.table("stk_entries").add(e);
            }
            if (db.find("stk_joins", "children_id", c.get("children_id").getAsString()) == null) {
                JsonObject j = new JsonObject();
                j.add("children_id", c.get("children_id"));
                db.table("stk_joins").add(j);
            }
            return new StubServer.Reply(1, "报名成功", null);
        });
        // the child's week: base course and the chosen quality course of each weekday
        s.on("v3/641e9e00a1414", r -> {
            JsonObject c = child(db, r, r.p("children_id")), sch = db.find("stk_schools", "school_id", c.get("school_id").getAsString());
            boolean joined = db.find("stk_joins", "children_id", c.get("children_id").getAsString()) != null;
            JsonObject info = new JsonObject();
            info.add("user_name", c.get("user_name"));
            info.add("sex", c.get("sex"));
            info.add("school_name", c.get("school"));
            info.add("grade_name", c.get("grade"));
            info.add("class_name", c.get("classname"));
            JsonArray list = new JsonArray();
            for (int w = 1; w <= 5; w++) {
                JsonObject day = new JsonObject(), base = new JsonObject(), q = new JsonObject();
                day.addProperty("week", "周" + "一二三四五".charAt(w - 1));
                if (sch != null) {
                    base.add("title", sch.getAsJsonObject("base_curriculum").get("title"));
                    base.add("classtime", sch.getAsJsonObject("base_curriculum").get("time"));
                }
                q.addProperty("title", joined ? "不参与" : "未选课");
                for (JsonObject e : entries(db, c)) {
                    JsonObject o = offer(db, e.get("school_team_id").getAsString());
                    if (!o.get("week_raw").getAsString().contains("" + w)) continue;
                    q.add("title", o.get("title"));
                    q.add("classtime", o.get("time" + w));
                    q.add("class_address", o.get("class_address"));
                    q.add("class_hour_type", o.get("class_hour_type"));
                    q.add("baoming_id", e.get("id"));
                }
                day.add("base", base);
                day.add("quality", q);
                list.add(day);
            }
            JsonObject d = new JsonObject();
            d.add("children_info", info);
            d.add("list", list);
            return d;
        });
        // an application (id) or, for the course detail, an offer alone (team_id)
        s.on("v3/6417cb2b55dbe", r -> {
            r.needUser();
            JsonObject e = r.p("id").isEmpty() ? null : db.find("stk_entries", "id", r.p("id"));
            if (e == null && r.p("team_id").isEmpty()) throw new StubServer.Fail("报名信息不存在");
            JsonObject o = offer(db, e == null ? r.p("team_id") : e.get("school_team_id").getAsString());
            if (o == null) throw new StubServer.Fail("课程不存在");
            JsonObject d = new JsonObject();
            d.addProperty("id", e == null ? 0 : e.get("id").getAsInt());
            d.add("team_id", o.get("school_team_id"));
            d.add("team_name", o.get("title"));
            d.add("class_address", o.get("class_address"));
            d.add("class_hour_type", o.get("class_hour_type"));
            d.add("teacher_name", o.get("teacher_name"));
            d.addProperty("grade", o.get("grades").getAsString().isEmpty() ? "全部年级" : o.get("grades").getAsString());
            d.addProperty("peoplecount", taken(db, o) + "/" + o.get("seats").getAsInt());
            d.addProperty("day_range", o.get("date_start").getAsString() + " 至 " + o.get("date_end").getAsString());
            d.addProperty("teaching_hour_subsidy", o.get("price").getAsString() + "元/课时");
            JsonArray dates = new JsonArray(), days = new JsonArray();
            for (JsonObject x : sessions(db, o)) dates.add(x.get("date"));
            d.addProperty("keshi", dates.size());
            d.add("shangke", dates);
            LocalDate monday = LocalDate.now().minusDays(LocalDate.now().getDayOfWeek().getValue() - 1);
            for (int i = 0; i < 7; i++) {
                JsonObject day = new JsonObject();
                day.addProperty("day", "" + monday.plusDays(i).getDayOfMonth());
                day.addProperty("shnegke", o.get("week_raw").getAsString().contains("" + (i + 1)) ? 1 : 0);
                days.add(day);
            }
            d.add("day", days);
            if (e != null) {
                d.add("sex", child(db, r, e.get("children_id").getAsString()).get("sex"));
                d.add("enroll_time", e.get("enroll_time"));
                d.addProperty("baoming", e.get("status").getAsInt() == 0 ? 0 : unpaid(db, e) ? 2 : 1);
            }
            return d;
        });
        s.on("v3/6402ee7e205e1", r -> {
            JsonObject e = entry(db, r, r.p("entry_id"));
            if (e.get("status").getAsInt() != 1) throw new StubServer.Fail("该报名不能取消");
            e.addProperty("status", 0);
            return new StubServer.Reply(1, "取消成功", null);
        });
        // attendance: the offer's sessions with the child's record (status 0 none, 1 present, 2 absent, 3 leave)
        s.on("v3/640958ab30c02", r -> {
            JsonObject c = child(db, r, r.p("children_id")), o = offer(db, r.p("team_id"));
            JsonArray list = new JsonArray();
            for (JsonObject x : o == null ? new ArrayList<JsonObject>() : sessions(db, o)) {
                JsonObject a = attend(db, c, x), k = new JsonObject();
                k.add("id", x.get("id"));
                k.add("date", x.get("date"));
                k.addProperty("classtime_status", upcoming(x) ? 1 : 0);
                k.addProperty("user_team_course_id", a == null ? 0 : a.get("id").getAsInt());
                k.addProperty("status", a == null ? 0 : a.get("status").getAsInt());
                list.add(k);
            }
            JsonObject d = new JsonObject();
            d.addProperty("count", list.size());
            d.add("list", list);
            return d;
        });
        s.on("v3/652a502f3fae4", r -> {
            JsonObject c = child(db, r, r.p("children_id")), x = db.find("stk_sessions", "id", r.p("school_team_course_id"));
            if (x == null) throw new StubServer.Fail("课程不存在");
            if (!upcoming(x)) throw new StubServer.Fail("课程已结束，不能请假");
            if (r.p("leave_reason").trim().isEmpty()) throw new StubServer.Fail("请填写请假原因");
            JsonObject a = attend(db, c, x);
            if (a == null) {
                a = new JsonObject();
                a.addProperty("id", db.nextId());
                a.add("children_id", c.get("children_id"));
                a.add("session_id", x.get("id"));
                db.table("stk_attend").add(a);
            } else if (a.get("status").getAsInt() == 3) throw new StubServer.Fail("已请假");
            a.addProperty("status", 3);
            a.addProperty("leave_reason", r.p("leave_reason"));
            return new StubServer.Reply(1, "请假成功", null);
        });
        s.on("v3/652a50f30c893", r -> {
            JsonObject a = db.find("stk_attend", "id", r.p("user_team_course_id"));
            if (a == null || a.get("status").getAsInt() != 3) throw new StubServer.Fail("没有可取消的请假");
            child(db, r, a.get("children_id").getAsString());
            a.addProperty("status", 0);
            a.remove("leave_reason");
            return new StubServer.Reply(1, "已取消请假", null);
        });
        // rating of an application: read, then set once
        s.on("v3/6417f30ecb82c", r -> {
            JsonObject e = entry(db, r, r.p("id")), o = offer(db, e.get("school_team_id").getAsString()), c = child(db, r, e.get("children_id").getAsString());
            JsonObject d = course(db, c, e, o);
            d.add("sex", c.get("sex"));
            d.add("keshi", d.get("class_hours_number"));
            d.add("comment", db.find("stk_comments", "entry_id", e.get("id").getAsString()));
            return d;
        });
        s.on("v3/64127fbff1438", r -> {
            JsonObject e = entry(db, r, r.p("id"));
            if (db.find("stk_comments", "entry_id", e.get("id").getAsString()) != null) throw new StubServer.Fail("已评价");
            int service = r.i("service_score", 0), teacher = r.i("teacher_score", 0);
            if (service < 1 || service > 5 || teacher < 1 || teacher > 5) throw new StubServer.Fail("请打分");
            JsonObject m = new JsonObject();
            m.addProperty("id", "" + db.nextId());
            m.add("entry_id", e.get("id"));
            m.addProperty("service_score", service);
            m.addProperty("teacher_score", teacher);
            m.addProperty("remark", r.p("remark"));
            db.table("stk_comments").add(m);
            return new StubServer.Reply(1, "评价成功", null);
        });
        // history: status 0 all, 1 not started, 2 ongoing, 3 finished; sign-up dates within, class dates overlapping the range
        s.on("v3/643e444bcabb3", r -> {
            JsonObject c = child(db, r, r.p("children_id"));
            JsonArray out = new JsonArray();
            for (JsonObject e : entries(db, c)) {
                JsonObject h = course(db, c, e, offer(db, e.get("school_team_id").getAsString()));
                String reg = h.get("registration_time").getAsString(), from = h.get("date_start").getAsString(), to = h.get("date_end").getAsString();
                if (r.i("status", 0) != 0 && h.get("status").getAsInt() != r.i("status", 0)) continue;
                if (!r.p("registration_time_start").isEmpty() && reg.compareTo(r.p("registration_time_start")) < 0) continue;
                if (!r.p("registration_time_end").isEmpty() && reg.compareTo(r.p("registration_time_end")) > 0) continue;
                if (!r.p("class_time_start").isEmpty() && to.compareTo(r.p("class_time_start")) < 0) continue;
                if (!r.p("class_time_end").isEmpty() && from.compareTo(r.p("class_time_end")) > 0) continue;
                out.add(h);
            }
            return out;
        });
        // fee: sessions attended x unit price, per course and in sum
        s.on("v3/6440dbc798687", r -> {
            JsonObject c = child(db, r, r.p("children_id"));
            List<String> ids = Arrays.asList(r.p("team_ids").split(","));
            JsonArray list = new JsonArray();
            BigDecimal sum = BigDecimal.ZERO;
            for (JsonObject e : entries(db, c)) {
                if (!ids.contains(e.get("school_team_id").getAsString())) continue;
                JsonObject h = course(db, c, e, offer(db, e.get("school_team_id").getAsString()));
                sum = sum.add(h.get("money").getAsBigDecimal());
                list.add(h);
            }
            JsonObject d = new JsonObject();
            d.addProperty("money_sum", sum.toPlainString());
            d.add("list", list);
            return d;
        });
    }

    /** The user's own child, or a failure. */
    static JsonObject child(Db db, Req r, String id) {
        JsonObject c = db.find("children", "children_id", id);
        if (c == null || !c.get("user_id").getAsString().equals(r.needUser().get("userId").getAsString())) throw new StubServer.Fail("学生不存在");
        return c;
    }

    private static JsonObject entry(Db db, Req r, String id) {
        JsonObject e = db.find("stk_entries", "id", id);
        if (e == null) throw new StubServer.Fail("报名信息不存在");
        child(db, r, e.get("children_id").getAsString());
        return e;
    }

    private static JsonObject offer(Db db, String id) {
        return db.find("stk_offers", "school_team_id", id);
    }

    /** The child's applications that are not cancelled. */
    private static List<JsonObject> entries(Db db, JsonObject c) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement x : AppModule.filter(db.table("stk_entries"), "children_id", c.get("children_id").getAsString())) {
            if (x.getAsJsonObject().get("status").getAsInt() != 0) out.add(x.getAsJsonObject());
        }
        return out;
    }

    /** Whether the entry's course stands on an unpaid bill of its child. */
    private static boolean unpaid(Db db, JsonObject e) {
        for (JsonElement x : AppModule.filter(db.table("bills"), "children_id", e.get("children_id").getAsString())) {
            JsonObject b = x.getAsJsonObject();
            if (b.get("status").getAsInt() != 0) continue;
            for (String part : new String[]{"team_a", "team_b"}) {
                for (JsonElement t : b.getAsJsonArray(part)) {
                    if (t.getAsJsonObject().get("team_id").getAsInt() == e.get("school_team_id").getAsInt()) return true;
                }
            }
        }
        return false;
    }

    private static int taken(Db db, JsonObject o) {
        int n = 0;
        for (JsonElement x : AppModule.filter(db.table("stk_entries"), "school_team_id", o.get("school_team_id").getAsString())) {
            if (x.getAsJsonObject().get("status").getAsInt() != 0) n++;
        }
        return n;
    }

    private static JsonObject view(Db db, JsonObject o, JsonObject c) {
        JsonObject v = o.deepCopy();
        String grades = o.get("grades").getAsString();
        v.addProperty("remaining_enrollment", o.get("seats").getAsInt() - taken(db, o));
        v.addProperty("is_grade", grades.isEmpty() || Arrays.asList(grades.split(",")).contains(c.get("grade").getAsString()) ? 1 : 0);
        return v;
    }

    private static JsonObject quality(Db db, JsonObject head, String school, int type, String week, JsonObject c) {
        JsonObject q = head.deepCopy();
        JsonArray list = new JsonArray();
        for (JsonElement x : AppModule.filter(db.table("stk_offers"), "school_id", school)) {
            JsonObject o = x.getAsJsonObject();
            if (o.get("course_type").getAsInt() == type && o.get("week_raw").getAsString().contains(week)) list.add(view(db, o, c));
        }
        q.add("list", list);
        return q;
    }

    private static List<JsonObject> sessions(Db db, JsonObject o) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement x : AppModule.filter(db.table("stk_sessions"), "school_team_id", o.get("school_team_id").getAsString())) out.add(x.getAsJsonObject());
        out.sort((a, b) -> a.get("date").getAsString().compareTo(b.get("date").getAsString()));
        return out;
    }

    private static boolean upcoming(JsonObject session) {
        return !LocalDate.parse(session.get("date").getAsString()).isBefore(LocalDate.now());
    }

    private static JsonObject attend(Db db, JsonObject c, JsonObject session) {
        for (JsonElement x : AppModule.filter(db.table("stk_attend"), "session_id", session.get("id").getAsString())) {
            if (x.getAsJsonObject().get("children_id").getAsString().equals(c.get("children_id").getAsString())) return x.getAsJsonObject();
        }
        return null;
    }

    /** An application as a course of the child's history, with its sessions attended and its money. */
    private static JsonObject course(Db db, JsonObject c, JsonObject e, JsonObject o) {
        int yidao = 0;
        List<JsonObject> list = sessions(db, o);
        for (JsonObject x : list) {
            JsonObject a = attend(db, c, x);
            if (a != null && a.get("status").getAsInt() == 1) yidao++;
        }
        LocalDate today = LocalDate.now();
        int status = today.isBefore(LocalDate.parse(o.get("date_start").getAsString())) ? 1 : today.isAfter(LocalDate.parse(o.get("date_end").getAsString())) ? 3 : 2;
        JsonObject h = new JsonObject();
        h.add("id", e.get("id"));
        h.add("team_id", o.get("school_team_id"));
        h.add("team_name", o.get("title"));
        h.addProperty("status", status);
        h.add("registration_time", e.get("enroll_time"));
        h.add("date_start", o.get("date_start"));
        h.add("date_end", o.get("date_end"));
        h.add("class_hour_type", o.get("class_hour_type"));
        h.addProperty("class_hours_number", list.size());
        h.add("course_cate", o.get("course_type"));
        h.add("teaching_hour_subsidy", o.get("price"));
        h.addProperty("yidao", yidao);
        h.addProperty("money", new BigDecimal(o.get("price").getAsString()).multiply(BigDecimal.valueOf(yidao)).setScale(2).toPlainString());
        return h;
    }
}
