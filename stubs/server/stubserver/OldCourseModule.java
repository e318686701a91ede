// Backend replacement: older-version home tab, course pages and live room, tasks, old search, school pages and sign-up, bill course evaluation.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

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
