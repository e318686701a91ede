// Backend replacement: older-version home tab, course pages and live room, my week's courses, tasks and works, homework upload, old search, school pages and sign-up, bill course evaluation.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

final class OldCourseModule {
    private OldCourseModule() {
    }

    static void register(StubServer s) {
        Db db = s.db;
        s.on("v1/5f1802d46ac45", r -> {
            JsonObject c = db.find("old_courses", "aid", r.p("id"));
            if (c == null) throw new StubServer.Fail("课程不存在");
            return c;
        });
        // The room of a section that is live now (status 1).
        s.on("v1/5f28c03835e69", r -> {
            r.needUser();
            for (JsonElement c : db.table("old_courses")) {
                for (JsonElement ch : c.getAsJsonObject().getAsJsonArray("course_section")) {
                    for (JsonElement e : ch.getAsJsonObject().getAsJsonArray("children")) {
                        JsonObject sec = e.getAsJsonObject();
                        if (!sec.get("aid").getAsString().equals(r.p("id"))) continue;
                        if (sec.get("status").getAsInt() != 1) throw new StubServer.Fail("直播未开始");
                        JsonObject room = new JsonObject();
                        room.add("room_num", sec.get("room_num"));
                        return room;
                    }
                }
            }
            throw new StubServer.Fail("课程不存在");
        });
        s.on("v1/5f1f9d924c790", r -> mine(db, "old_works", r.needUser(), r.p("id")));
        s.on("v1/5f20dc10562eb", r -> {
            JsonObject w = mine(db, "old_works", r.needUser(), r.p("id"));
            if (r.p("work").isEmpty()) throw new StubServer.Fail("请上传作业");
            JsonArray work = new JsonArray();
            for (String id : r.p("work").split(",")) {
                JsonObject img = db.find("uploads", "id", id);
                if (img == null) throw new StubServer.Fail("图片不存在");
                work.add(img.get("path"));
            }
            w.add("work", work);
            w.addProperty("status", 1);
            return null;
        });
        s.on("v1/5f16541f705b2", r -> {
            JsonObject school = db.find("schools", "schoolId", r.p("schoolId"));
            if (school == null) throw new StubServer.Fail("学校不存在");
            JsonObject d = new JsonObject();
            for (String k : new String[]{"schoolName", "remark", "bannerImg"}) d.add(k, school.get(k));
            JsonArray videos = new JsonArray();
            for (JsonElement v : AppModule.filter(db.table("old_school_videos"), "school_id", r.p("schoolId"))) {
                videos.add(v.getAsJsonObject().get("videoUrl"));
            }
            d.add("videoUrl", videos);
            return d;
        });
        s.on("v1/5f16bc8fddb4c", r -> AppModule.filter(db.table("old_school_videos"), "school_id", r.p("schoolId")));
        // 0: signed up already, 1: not yet.
        s.on("v1/5f1799f90f565", r -> signUp(db, r.needUser(), r) == null ? 1 : 0);
        s.on("v1/5f179b16ae56c", r -> {
            JsonObject u = r.needUser();
            if (db.find("schools", "schoolId", r.p("school_id")) == null) throw new StubServer.Fail("学校不存在");
            if (r.p("name").isEmpty() || r.p("phone").length() != 11) throw new StubServer.Fail("请填写姓名和手机号");
            if (signUp(db, u, r) != null) throw new StubServer.Fail("您已报名");
            JsonObject row = new JsonObject();
            row.addProperty("id", db.nextId());
            row.add("user_id", u.get("userId"));
            for (String k : new String[]{"course_id", "school_id", "name", "phone"}) row.addProperty(k, r.p(k));
            db.table("old_school_signs").add(row);
            return null;
        });
        s.on("v1/5f1818b0c8399", r -> {
            JsonArray out = new JsonArray();
            for (JsonElement e : db.table("schools")) {
                JsonObject school = e.getAsJsonObject(), h = new JsonObject();
                if (!school.get("schoolName").getAsString().contains(r.p("keyword"))) continue;
                for (String k : new String[]{"schoolId", "schoolName", "logo", "remark"}) h.add(k, school.get(k));
                out.add(h);
            }
            return out;
        });
        s.on("v2/5f1a50407bce1", r -> {
            JsonArray out = new JsonArray();
            for (JsonElement e : db.table("old_courses")) {
                JsonObject h = new JsonObject();
                h.add("schoolName", e.getAsJsonObject().get("title"));
                h.add("courseImg", e.getAsJsonObject().get("img"));
                out.add(h);
            }
            return out;
        });
        // A bill's course evaluation: once, by the parent of the bill's child.
        s.on("v3/6511223a099bb", r -> {
            JsonObject bill = bill(db, r);
            if (bill.has("evaluate") && !bill.get("evaluate").isJsonNull()) throw new StubServer.Fail("已评价");
            JsonObject ev = new JsonObject();
            for (String k : new String[]{"evaluate_a_star", "evaluate_b_star"}) ev.addProperty(k, r.i(k, 0));
            ev.addProperty("evaluate_content", r.p("evaluate_content"));
            bill.add("evaluate", ev);
            return null;
        });
        s.on("v3/65111fac7e657", r -> bill(db, r).get("evaluate"));
        s.on("v1/5f18ed2e77ea1", r -> {
            JsonArray out = new JsonArray();
            for (JsonElement e : db.table("hot_words")) {
                JsonObject k = new JsonObject();
                k.add("name", e);
                out.add(k);
            }
            return out;
        });
        s.on("v2/5f16888a42a97", r -> db.table("old_classify"));
        // A course category: the schools that teach it and the recorded sections of its courses.
        s.on("v2/5f168cc2e1556", r -> {
            JsonArray schools = new JsonArray(), videos = new JsonArray();
            for (JsonElement e : AppModule.filter(db.table("old_courses"), "classify_id", r.p("classifyId"))) {
                JsonObject c = e.getAsJsonObject();
                JsonObject school = db.find("schools", "schoolId", c.get("school_id"));
                JsonObject cs = new JsonObject();
                for (String k : new String[]{"schoolId", "schoolName"}) cs.add(k, school.get(k));
                cs.add("schoolImg", school.get("logo"));
                if (!schools.contains(cs)) schools.add(cs);
                for (JsonElement ch : c.getAsJsonArray("course_section")) {
                    for (JsonElement sec : ch.getAsJsonObject().getAsJsonArray("children")) {
                        if (sec.getAsJsonObject().get("video_url").getAsString().isEmpty()) continue;
                        JsonObject v = new JsonObject();
                        v.add("img", c.get("img"));
                        v.add("title", sec.getAsJsonObject().get("title"));
                        v.add("videoUrl", sec.getAsJsonObject().get("video_url"));
                        videos.add(v);
                    }
                }
            }
            JsonObject d = new JsonObject();
            d.add("schoolList", schools);
            d.add("videoList", videos);
            return d;
        });
        // The old home tab: banners open their article, the advert a course; classify type 2 is "all courses".
        s.on("v2/5f15081053710", r -> {
            JsonObject d = new JsonObject();
            JsonArray banner = new JsonArray(), classify = new JsonArray(), hot = new JsonArray(), popular = new JsonArray(), schools = new JsonArray();
            for (JsonElement e : db.table("banners")) {
                JsonObject b = new JsonObject();
                b.add("bannerImg", e.getAsJsonObject().get("thumb"));
                b.addProperty("bannerJumpId", e.getAsJsonObject().get("id").getAsString());
                b.addProperty("bannerType", 2);
                banner.add(b);
            }
            for (JsonElement e : db.table("old_classify")) {
                JsonObject c = new JsonObject();
                c.add("classifyName", e.getAsJsonObject().get("classifyName"));
                c.add("classifyType", e.getAsJsonObject().get("classifyId"));
                classify.add(c);
            }
            JsonObject all = new JsonObject();
            all.addProperty("classifyName", "全部课程");
            all.addProperty("classifyType", 2);
            classify.add(all);
            for (JsonElement e : db.table("old_courses")) {
                JsonObject c = e.getAsJsonObject(), h = new JsonObject(), p = new JsonObject();
                h.add("courseId", c.get("aid"));
                h.add("courseImg", c.get("img"));
                h.add("courseName", c.get("title"));
                h.addProperty("courseType", c.get("type").getAsString());
                hot.add(h);
                p.add("courseId", c.get("aid"));
                p.add("courseImg", c.get("img"));
                p.add("schoolName", c.get("title"));
                popular.add(p);
            }
            for (JsonElement e : AppModule.filter(db.table("schools"), "is_hot", "1")) {
                JsonObject school = e.getAsJsonObject(), h = new JsonObject();
                for (String k : new String[]{"schoolId", "schoolName", "logo", "remark"}) h.add(k, school.get(k));
                schools.add(h);
            }
            JsonObject first = db.table("old_courses").get(0).getAsJsonObject(), ad = new JsonObject();
            ad.add("advertImg", first.get("img"));
            ad.add("advertJumpId", first.get("aid"));
            ad.addProperty("advertType", 3);
            JsonArray advert = new JsonArray();
            advert.add(ad);
            d.add("advert", advert);
            d.add("banner", banner);
            d.add("classify", classify);
            d.add("hotCourse", hot);
            d.add("hotSchool", schools);
            d.add("popularClassify", popular);
            return d;
        });
        // The week's courses of the schools of the user's children, Monday first.
        s.on("v1/5f165e8de7189", r -> {
            Set<String> schools = new HashSet<>();
            for (JsonElement e : AppModule.filter(db.table("children"), "user_id", r.needUser().get("userId").getAsString())) {
                schools.add(e.getAsJsonObject().get("school_id").getAsString());
            }
            JsonArray out = new JsonArray();
            for (String day : new String[]{"周一", "周二", "周三", "周四", "周五", "周六", "周日"}) {
                JsonArray list = new JsonArray();
                for (JsonElement e : AppModule.filter(db.table("old_courses"), "week", day)) {
                    JsonObject c = e.getAsJsonObject(), h = new JsonObject();
                    if (!schools.contains(c.get("school_id").getAsString())) continue;
                    h.add("id", c.get("aid"));
                    h.add("img", c.get("img"));
                    h.add("title", c.get("title"));
                    list.add(h);
                }
                if (list.size() == 0) continue;
                JsonObject w = new JsonObject();
                w.addProperty("week", day);
                w.add("contentList", list);
                out.add(w);
            }
            return out;
        });
        // The user's tasks, newest first, 20 a page.
        s.on("v1/5f1f788b314d8", r -> {
            JsonArray mine = AppModule.filter(db.table("old_works"), "user_id", r.needUser().get("userId").getAsString());
            JsonArray data = new JsonArray();
            int from = (Math.max(r.i("page", 1), 1) - 1) * 20;
            for (int i = mine.size() - 1 - from; i >= 0 && i > mine.size() - 1 - from - 20; i--) {
                JsonObject w = mine.get(i).getAsJsonObject(), m = new JsonObject(), teacher = new JsonObject(), course = new JsonObject();
                for (String k : new String[]{"id", "courseTitle", "status", "work"}) m.add(k, w.get(k));
                m.add("taskName", w.has("taskName") ? w.get("taskName") : w.get("courseTitle"));
                m.add("taskContent", w.get("taskContent"));
                m.add("update_time", w.get("create_time_text"));
                m.add("work_time", w.has("work_time") ? w.get("work_time") : w.get("create_time_text"));
                boolean pub = w.has("publicTeacherName") && !w.get("publicTeacherName").getAsString().isEmpty();
                teacher.add("name", w.get(pub ? "publicTeacherName" : "privateTeacherName"));
                teacher.add("remark", w.get(pub ? "public_teacher_remark" : "private_teacher_remark"));
                m.add("teacher", teacher);
                course.add("title", w.get("courseTitle"));
                m.add("course", course);
                data.add(m);
            }
            JsonObject page = new JsonObject();
            page.add("data", data);
            return page;
        });
        // The user's works by day, oldest day first (the live room shows the last day when it is today).
        s.on("v1/5f16c7f902d60", r -> {
            TreeMap<String, JsonArray> days = new TreeMap<>();
            for (JsonElement e : AppModule.filter(db.table("old_works"), "user_id", r.needUser().get("userId").getAsString())) {
                JsonObject w = e.getAsJsonObject(), t = new JsonObject();
                t.add("aid", w.get("id"));
                for (String k : new String[]{"courseTitle", "img", "privateTeacherName", "publicTeacherName", "status"}) t.add(k, w.get(k));
                t.add("work_time", w.get("create_time_text"));
                days.computeIfAbsent(w.get("create_time_text").getAsString().substring(0, 10), k -> new JsonArray()).add(t);
            }
            JsonArray out = new JsonArray();
            for (Map.Entry<String, JsonArray> d : days.entrySet()) {
                JsonObject o = new JsonObject();
                o.addProperty("date", d.getKey());
                o.addProperty("show", false);
                o.add("contentList", d.getValue());
                out.add(o);
            }
            return out;
        });
        // Upload of a live class's homework: the school of the user's child (public) or a private school, its grade and course.
        s.on("v1/5f16870ea19aa", r -> {
            for (JsonElement e : AppModule.filter(db.table("children"), "user_id", r.needUser().get("userId").getAsString())) {
                JsonObject school = db.find("schools", "schoolId", e.getAsJsonObject().get("school_id").getAsString());
                if (school != null) return selectSchool(school);
            }
            throw new StubServer.Fail("请先添加孩子");
        });
        s.on("v1/5f168bfb494ee", r -> {
            JsonArray out = new JsonArray();
            for (JsonElement e : AppModule.filter(db.table("schools"), "nature", "2")) out.add(selectSchool(e.getAsJsonObject()));
            return out;
        });
        s.on("v1/5f168c8426e67", r -> {
            JsonArray out = new JsonArray();
            for (JsonElement e : AppModule.filter(AppModule.filter(db.table("grades"), "school_id", r.p("school_id")), "pid", "0")) {
                JsonObject g = new JsonObject();
                g.add("id", e.getAsJsonObject().get("id"));
                g.add("name", e.getAsJsonObject().get("name"));
                out.add(g);
            }
            return out;
        });
        // school_id is the chosen grade here: the courses of its school.
        s.on("v1/5f168d5cb397f", r -> {
            JsonObject grade = db.find("grades", "id", r.p("school_id"));
            JsonArray out = new JsonArray();
            if (grade == null) return out;
            for (JsonElement e : AppModule.filter(db.table("old_courses"), "school_id", grade.get("school_id").getAsString())) {
                JsonObject c = new JsonObject();
                c.add("id", e.getAsJsonObject().get("aid"));
                c.add("title", e.getAsJsonObject().get("title"));
                out.add(c);
            }
            return out;
        });
        // Stores the work, handed to the course's teacher: in school (type 1, private) or outside (type 2, public).
        s.on("v1/5f1662ec41f13", r -> {
            JsonObject u = r.needUser();
            JsonObject course = db.find("old_courses", "aid", r.p("course_id"));
            JsonObject grade = db.find("grades", "id", r.p("grade_id"));
            if (course == null || grade == null || !course.get("school_id").getAsString().equals(r.p("school_id"))
                    || !grade.get("school_id").getAsString().equals(r.p("school_id"))) throw new StubServer.Fail("请选择学校、年级和课程");
            JsonArray work = new JsonArray();
            for (String id : r.p("work").split(",")) {
                JsonObject img = db.find("uploads", "id", id);
                if (img == null) throw new StubServer.Fail("请上传作业");
                work.add(img.get("path"));
            }
            String who = r.p("type").equals("1") ? "private" : "public";
            JsonObject w = new JsonObject();
            w.addProperty("id", db.nextId());
            w.add("user_id", u.get("userId"));
            for (String k : new String[]{"type", "school_id", "grade_id", "course_id", "room_num"}) w.addProperty(k, r.p(k));
            w.add("courseTitle", course.get("title"));
            w.add("img", course.get("img"));
            w.addProperty("create_time_text", new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date()));
            w.add(who + "TeacherName", course.getAsJsonObject("teacher").get("name"));
            w.add(who + "_teacher_remark", course.getAsJsonObject("teacher").get("remark"));
            w.add("work", work);
            w.addProperty("status", 1);
            db.table("old_works").add(w);
            return null;
        });
        s.on("v1/5d64a46459991", r -> {
            JsonObject b = db.find("banners", "id", r.p("id"));
            if (b == null) throw new StubServer.Fail("文章不存在");
            JsonObject d = new JsonObject();
            d.add("body", b.has("body") ? b.get("body") : b.get("title"));
            return d;
        });
    }

    private static JsonObject mine(Db db, String table, JsonObject user, String id) {
        JsonObject row = db.find(table, "id", id);
        if (row == null || !row.get("user_id").getAsString().equals(user.get("userId").getAsString())) {
            throw new StubServer.Fail("作业不存在");
        }
        return row;
    }

    private static JsonObject selectSchool(JsonObject school) {
        JsonObject o = new JsonObject();
        o.add("schoolId", school.get("schoolId"));
        o.add("schoolName", school.get("schoolName"));
        return o;
    }

    private static JsonObject bill(Db db, Req r) {
        JsonObject bill = db.find("bills", "id", r.p("bill_id"));
        JsonObject child = bill == null ? null : db.find("children", "children_id", bill.get("children_id"));
        if (child == null || !child.get("user_id").getAsString().equals(r.needUser().get("userId").getAsString())) {
            throw new StubServer.Fail("账单不存在");
        }
        return bill;
    }

    private static JsonObject signUp(Db db, JsonObject user, Req r) {
        for (JsonElement e : AppModule.filter(db.table("old_school_signs"), "user_id", user.get("userId").getAsString())) {
            JsonObject o = e.getAsJsonObject();
            if (o.get("school_id").getAsString().equals(r.p("school_id")) && o.get("course_id").getAsString().equals(r.p("course_id"))) return o;
        }
        return null;
    }
}
