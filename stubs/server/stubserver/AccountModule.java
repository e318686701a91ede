// Backend replacement: accounts: SMS codes, register, log in, profile, settings.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

final class AccountModule {
    private AccountModule() {
    }

    static void register(StubServer s) {
        Db db = s.db;
        // SMS codes: type 1 register (new mobile only); 2 reset password, 3 log in, 5 bind phone (registered mobile only)
        s.on("v1/5b5bdc44796e8", r -> {
            String m = mobile(r), type = r.p("type");
            if (type.equals("1") == (db.find("users", "mobile", m) != null)) {
                throw new StubServer.Fail(-1, type.equals("1") ? "该手机号已注册" : "该手机号未注册");
            }
            db.sendCode(m, type);
            return new StubServer.Reply(1, "验证码已发送", new JsonObject());
        });
        // change of the logged-in user's mobile: the code goes to the new, unused mobile
        s.on("v3/5b5bdc44796e8", r -> {
            r.needUser();
            String m = mobile(r);
            if (db.find("users", "mobile", m) != null) throw new StubServer.Fail(-1, "该手机号已被绑定");
            db.sendCode(m, r.p("type"));
            return new StubServer.Reply(1, "验证码已发送", new JsonObject());
        });
        s.on("v3/5d5f4c28b8636", r -> {
            JsonObject u = r.needUser();
            String m = mobile(r);
            if (db.find("users", "mobile", m) != null) throw new StubServer.Fail(-1, "该手机号已被绑定");
            code(db, m, "5", r);
            u.addProperty("mobile", m);
            return new StubServer.Reply(1, "更换成功", new JsonObject());
        });
        s.on("v1/5f114d0dc2dfe", r -> {
            JsonObject a = db.find("agreements", "type", r.p("type"));
            if (a == null) throw new StubServer.Fail(-1, "协议不存在");
            return a;
        });
        s.on("v2/5cad9f63e4f94", r -> {
            String m = mobile(r);
            if (db.find("users", "mobile", m) != null) throw new StubServer.Fail(-1, "该手机号已注册");
            String pwd = password(r);
            code(db, m, "1", r);
            JsonObject u = new JsonObject();
            u.addProperty("userId", db.nextId());
            u.addProperty("mobile", m);
            u.addProperty("password", pwd);
            for (String f : new String[]{"nickname", "header", "birthday", "user_name", "uerSig"}) u.addProperty(f, "");
            u.addProperty("sex", "0");
            u.addProperty("age", 0);
            u.addProperty("is_close_push", 0);
            db.table("users").add(u);
            return new JsonObject();
        });
        s.on("v3/5c78dbfd977cf", r -> login(db, byPassword(db, r), true));
        s.on("v2/5c78dbfd977cf", r -> login(db, byPassword(db, r), false));
        s.on("v3/5c78dca45ebc1", r -> {
            JsonObject u = registered(db, r);
            code(db, u.get("mobile").getAsString(), "3", r);
            return login(db, u, true);
        });
        s.on("v1/5caeeba9866aa", r -> {
            JsonObject u = registered(db, r);
            String pwd = password(r);
            code(db, u.get("mobile").getAsString(), "2", r);
            u.addProperty("password", pwd);
            return new StubServer.Reply(1, "密码修改成功", new JsonObject());
        });
        // social log in: type 1 WeChat, 2 QQ, 4 national auth; an id no user is bound to answers -999
        s.on("v2/5d7660a421e69", r -> {
            String field = r.i("type", 0) == 1 ? "wx_unionid" : r.i("type", 0) == 2 ? "qq_unionid" : "pid";
            String id = r.p(field);
            JsonObject u = id.isEmpty() ? null : db.find("users", field, id);
            if (u == null) throw new StubServer.Fail(-999, "未绑定账号");
            return login(db, u, true);
        });
        // bind a WeChat/QQ id to the account of a registered mobile (its password confirms it)
        s.on("v2/6062cca9f28c5", r -> {
            JsonObject u = byPassword(db, r);
            code(db, u.get("mobile").getAsString(), "5", r);
            u.addProperty(r.p("bind_type").equals("2") ? "qq_unionid" : "wx_unionid", r.p("unionId"));
            if (u.get("nickname").getAsString().isEmpty()) u.addProperty("nickname", r.p("nickName"));
            if (u.get("header").getAsString().isEmpty()) u.addProperty("header", r.p("avatarUrl"));
            return new JsonObject();
        });
        s.on("v1/5d5fa8984f0c2", r -> {
            if (r.files.isEmpty()) throw new StubServer.Fail(-1, "请选择图片");
            JsonArray out = new JsonArray();
            for (byte[] f : r.files) {
                JsonObject img = new JsonObject();
                img.addProperty("id", String.valueOf(db.nextId()));
                img.addProperty("path", "img/upload" + img.get("id").getAsString() + ".jpg");
                img.addProperty("size", f.length);
                db.table("uploads").add(img);
                out.add(img);
            }
            return out;
        });
        s.on("v2/5fc9d8524cad3", r -> db.table("settled_schools"));
        s.on("v2/5fcae97b67fcc", r -> AppModule.filter(db.table("settled_grades"), "school_id", r.p("school_id")));
        s.on("v2/5fcaea446de2c", r -> AppModule.filter(db.table("settled_classes"), "grade_id", r.p("grade_id")));
        s.on("v2/5fcdd9800945c", r -> {
            JsonObject u = byId(db, r);
            if (!r.p("school").isEmpty()) set(u, "school", "school_name", named(db, "settled_schools", r.p("school")));
            return new JsonObject();
        });
        // complete the profile after the first log in (by user_id): then the user is logged in
        s.on("v2/5cb54af125f1c", r -> {
            JsonObject u = byId(db, r);
            header(db, u, r.p("head_img"));
            String[][] fields = {{"user_nickname", "nickname"}, {"sex", "sex"}, {"user_name", "user_name"},
                    {"birthday", "birthday"}, {"synopsis", "motto"}, {"sno", "studyNumber"}};
            for (String[] f : fields) if (!r.p(f[0]).isEmpty()) u.addProperty(f[1], r.p(f[0]));
            if (!r.p("school").isEmpty()) set(u, "school", "school_name", named(db, "settled_schools", r.p("school")));
            if (!r.p("grade").isEmpty()) set(u, "grade", "grade_name", named(db, "settled_grades", r.p("grade")));
            if (!r.p("class").isEmpty()) set(u, "className", "class_name", named(db, "settled_classes", r.p("class")));
            if (u.get("nickname").getAsString().isEmpty()) throw new StubServer.Fail(-1, "请填写昵称");
            return login(db, u, false);
        });
        // the logged-in user's profile and settings: empty fields stay as they are
        s.on("v3/5cb54af125f1c", r -> {
            JsonObject u = r.needUser();
            header(db, u, r.p("head_img"));
            String[][] fields = {{"user_nickname", "nickname"}, {"sex", "sex"}, {"age", "age"}, {"user_name", "user_name"},
                    {"is_close_push", "is_close_push"}, {"grade_name", "grade_name"}, {"school_id", "school_id"},
                    {"grade_id", "grade_id"}, {"area_id", "area_id"}, {"classid", "classid"}, {"birthday", "birthday"}};
            for (String[] f : fields) if (!r.p(f[0]).isEmpty()) u.addProperty(f[1], r.p(f[0]));
            return loginResponse(u, r.token);
        });
    }

    /** LoginResponse with a new token; code 2 with the user id when asked to check and the profile has no nickname. */
    private static Object login(Db db, JsonObject u, boolean checkProfile) {
        if (checkProfile && u.get("nickname").getAsString().isEmpty()) {
            JsonObject d = new JsonObject();
            d.addProperty("user_id", u.get("userId").getAsString());
            return new StubServer.Reply(2, "请完善个人资料", d);
        }
        return loginResponse(u, db.login(u));
    }

    private static JsonObject loginResponse(JsonObject u, String token) {
        JsonObject info = new JsonObject();
        info.add("userId", u.get("userId"));
        info.addProperty("user_token", token);
        info.addProperty("userSig", u.has("uerSig") ? u.get("uerSig").getAsString() : "");
        JsonObject d = new JsonObject();
        d.addProperty("user_id", u.get("userId").getAsString());
        d.add("userinfo", info);
        return d;
    }

    private static String mobile(Req r) {
        if (!r.p("mobile").matches("1\\d{10}")) throw new StubServer.Fail(-1, "请输入正确的手机号");
        return r.p("mobile");
    }

    private static String password(Req r) {
        if (r.p("password").length() < 6 || r.p("password").length() > 20) throw new StubServer.Fail(-1, "密码为6-20位");
        return r.p("password");
    }

    private static void code(Db db, String mobile, String type, Req r) {
        if (!db.useCode(mobile, type, r.p("code"))) throw new StubServer.Fail(-1, "验证码错误");
    }

    private static JsonObject registered(Db db, Req r) {
        JsonObject u = db.find("users", "mobile", mobile(r));
        if (u == null) throw new StubServer.Fail(-1, "该手机号未注册");
        return u;
    }

    private static JsonObject byPassword(Db db, Req r) {
        JsonObject u = registered(db, r);
        if (!u.get("password").getAsString().equals(r.p("password"))) throw new StubServer.Fail(-1, "密码错误");
        return u;
    }

    private static JsonObject byId(Db db, Req r) {
        JsonObject u = r.p("user_id").isEmpty() ? r.user() : db.find("users", "userId", r.p("user_id"));
        if (u == null) throw new StubServer.Fail(-1, "用户不存在");
        return u;
    }

    private static JsonObject named(Db db, String table, String aid) {
        JsonObject o = db.find(table, "aid", aid);
        if (o == null) throw new StubServer.Fail(-1, "学校、年级或班级不存在");
        return o;
    }

    private static void set(JsonObject u, String idField, String nameField, JsonObject o) {
        u.addProperty(idField, o.get("aid").getAsString());
        u.addProperty(nameField, o.get("name").getAsString());
    }

    private static void header(Db db, JsonObject u, String uploadId) {
        if (uploadId.isEmpty()) return;
        JsonObject img = db.find("uploads", "id", uploadId);
        if (img == null) throw new StubServer.Fail(-1, "图片不存在");
        u.addProperty("header", img.get("path").getAsString());
    }
}
