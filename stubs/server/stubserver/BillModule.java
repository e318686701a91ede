// Backend replacement: monthly bills: payment intents, refunds, make-ups, ratings, invoices.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

final class BillModule {
    private BillModule() {
    }

    static void register(StubServer s) {
        Db db = s.db;
        // bills of a child: status -1 all / 0 unpaid / 1 done / 2 after-sale; date "yyyy/MM-yyyy/MM"; search in number, month, course titles
        s.on("v3/650e816cb1e52", r -> {
            child(db, r, r.p("children_id"));
            String[] range = (r.p("date") + "-").split("-", -1);
            String from = range[0].replace("/", "-"), to = range[1].replace("/", "-"), q = r.p("search");
            List<JsonObject> out = new ArrayList<>();
            for (JsonElement e : AppModule.filter(db.table("bills"), "children_id", r.p("children_id"))) {
                JsonObject b = e.getAsJsonObject();
                String month = b.get("month").getAsString();
                if (r.i("status", -1) >= 0 && b.get("status").getAsInt() != r.i("status", -1)) continue;
                if (!from.isEmpty() && month.compareTo(from) < 0 || !to.isEmpty() && month.compareTo(to) > 0) continue;
                StringBuilder text = new StringBuilder(month + b.get("bill_num").getAsString());
                for (JsonObject l : lines(b)) text.append(l.get("team_title").getAsString());
                if (!text.toString().contains(q)) continue;
                out.add(b);
            }
            out.sort((a, b) -> b.get("month").getAsString().compareTo(a.get("month").getAsString()));
            JsonArray page = new JsonArray();
            int limit = r.i("limit", 20), start = (r.i("page", 1) - 1) * limit;
            for (int i = Math.max(start, 0); i < Math.min(start + limit, out.size()); i++) page.add(out.get(i));
            JsonObject d = new JsonObject();
            d.add("data", page);
            return d;
        });
        s.on("v3/65123fad49c1e", r -> {
            JsonObject b = db.find("bills", "id", r.p("bill_id"));
            if (b == null || mine(db, r, b.get("children_id").getAsString()) == null) return new StubServer.Reply(2, "账单不存在", null);
            return b;
        });
        // QR pay: records the intent; the bill stays unpaid until a test marks it paid
        s.on("v3/651124eee7b44", r -> {
            JsonObject b = bill(db, r);
            if (b.get("status").getAsInt() != 0) throw new StubServer.Fail("账单无需支付");
            return payCode(b, "bill" + b.get("id").getAsString(), r.p("pay_type"));
        });
        s.on("v3/651149911c386", r -> paid(bill(db, r).get("status").getAsInt() == 1));
        s.on("v3/653a1c7ecf55c", r -> {
            JsonObject b = bill(db, r), c = db.find("children", "children_id", b.get("children_id").getAsString());
            JsonObject d = new JsonObject();
            d.add("user_name", c.get("user_name"));
            d.add("sex", c.get("sex"));
            d.add("month", b.get("month"));
            d.add("balance", b.get("balance"));
            d.add("list", AppModule.filter(db.table("refunds"), "bill_id", b.get("id").getAsString()));
            return d;
        });
        s.on("v3/653a20713059b", r -> {
            JsonObject f = refund(db, r), c = db.find("children", "children_id", f.get("children_id").getAsString());
            JsonObject d = f.deepCopy();
            d.add("user_name", c.get("user_name"));
            d.add("sex", c.get("sex"));
            return d;
        });
        s.on("v3/653a2f46ea07b", r -> {
            JsonObject f = refund(db, r);
            if (f.get("type").getAsInt() != 2 || f.get("status").getAsInt() != 0) throw new StubServer.Fail("补缴无需支付");
            return payCode(f, "repair" + f.get("id").getAsString(), r.p("pay_type"));
        });
        s.on("v3/653b335552418", r -> paid(refund(db, r).get("status").getAsInt() == 1));
        // ratings: one entry per course line (A lines, then B lines)
        s.on("v3/65bdc27ce1cea", r -> {
            JsonObject b = bill(db, r);
            JsonArray out = new JsonArray();
            for (JsonObject l : lines(b)) {
                JsonObject o = new JsonObject();
                for (String k : new String[]{"team_title", "evaluate_star", "teacher_evaluate_star", "evaluate_content"}) o.add(k, l.get(k));
                out.add(o);
            }
            StubServer.Reply reply = new StubServer.Reply(1, "success", out);
            reply.extra.put("is_collect", b.get("is_collect"));
            reply.extra.put("instructions", b.get("instructions"));
            return reply;
        });
        s.on("v3/65bdb1ff5b2b2", r -> {
            JsonObject b = bill(db, r);
            JsonArray data = JsonParser.parseString(r.p("evaluate_data")).getAsJsonArray();
            List<JsonObject> lines = lines(b);
            if (data.size() != lines.size()) throw new StubServer.Fail("请对所有课程进行评价");
            for (int i = 0; i < data.size(); i++) {
                JsonObject in = data.get(i).getAsJsonObject();
                int a = in.get("evaluate_star").getAsInt(), t = in.get("teacher_evaluate_star").getAsInt();
                if (a < 1 || a > 5 || t < 1 || t > 5) throw new StubServer.Fail("请对所有课程进行评价");
                lines.get(i).addProperty("evaluate_star", a);
                lines.get(i).addProperty("teacher_evaluate_star", t);
                lines.get(i).add("evaluate_content", in.get("evaluate_content"));
            }
            b.addProperty("is_collect", r.p("is_collect"));
            b.addProperty("instructions", r.p("instructions"));
            b.addProperty("evaluate_status", 1);
            return new StubServer.Reply(1, "评价成功", null);
        });
        // invoices: one per course line of a bill; team_course_cate 2 = A, 3 = B (0 = all); is_invoice 1 none, 2 applied, 3 issued
        s.on("v3/66bab7ecec365", r -> {
            JsonObject b = bill(db, r), c = db.find("children", "children_id", b.get("children_id").getAsString());
            JsonArray all = AppModule.filter(db.table("invoices"), "bill_id", b.get("id").getAsString());
            JsonObject info = new JsonObject();
            info.add("children_id", c.get("children_id"));
            info.add("children_name", c.get("user_name"));
            info.add("bill_num", b.get("bill_num"));
            info.addProperty("generated_num", AppModule.filter(all, "is_invoice", "3").size());
            info.addProperty("not_generated_num", AppModule.filter(all, "is_invoice", "1").size());
            info.addProperty("year_time", b.get("month").getAsString().substring(0, 4));
            info.addProperty("month_time", b.get("month").getAsString().substring(5));
            info.addProperty("weburl_invoice", "invoice/notice.html");
            JsonObject d = new JsonObject();
            d.add("info", info);
            d.add("list", AppModule.filter(cate(all, r.p("team_course_cate")), "is_invoice", r.p("is_invoice")));
            return d;
        });
        s.on("v3/66badd53a2130", r -> {
            JsonObject v = invoice(db, r);
            if (r.p("name").trim().isEmpty()) throw new StubServer.Fail("请输入发票抬头");
            if (!v.get("is_invoice").getAsString().equals("1")) throw new StubServer.Fail("该发票已申请");
            v.addProperty("look_up", r.p("name").trim());
            v.addProperty("is_invoice", "2");
            v.addProperty("backend_invoice", "0");
            v.addProperty("invoice_time", new SimpleDateFormat("yyyy-MM-dd").format(new Date()));
            return new StubServer.Reply(1, "申请成功", null);
        });
        // my invoices: the child's applied and issued ones, paged
        s.on("v3/66dbed74a3ee4", r -> {
            JsonObject c = child(db, r, r.p("children_id"));
            JsonArray mine = new JsonArray();
            for (JsonElement e : cate(AppModule.filter(db.table("invoices"), "children_id", r.p("children_id")), r.p("team_course_cate")))
                if (!e.getAsJsonObject().get("is_invoice").getAsString().equals("1")) mine.add(e);
            JsonObject info = new JsonObject();
            info.add("children_name", c.get("user_name"));
            info.add("school_name", c.get("school"));
            info.add("grade_name", c.get("grade"));
            info.add("class_name", c.get("classname"));
            info.addProperty("a_course_num", AppModule.filter(mine, "team_course_cate", "2").size());
            info.addProperty("b_course_num", AppModule.filter(mine, "team_course_cate", "3").size());
            info.addProperty("weburl_invoice", "invoice/notice.html");
            JsonArray page = new JsonArray();
            int limit = r.i("limit", 20), start = (r.i("page", 1) - 1) * limit;
            for (int i = Math.max(start, 0); i < Math.min(start + limit, mine.size()); i++) page.add(mine.get(i));
            JsonObject d = new JsonObject();
            d.add("info", info);
            d.add("list", page);
            return d;
        });
        s.on("v3/66bafa78a2534", r -> invoice(db, r));
    }

    /** The user's child, or "no such child". */
    private static JsonObject child(Db db, Req r, String id) {
        JsonObject c = mine(db, r, id);
        if (c == null) throw new StubServer.Fail("学生不存在");
        return c;
    }

    private static JsonObject mine(Db db, Req r, String childId) {
        JsonObject c = db.find("children", "children_id", childId);
        return c != null && c.get("user_id").getAsString().equals(r.needUser().get("userId").getAsString()) ? c : null;
    }

    private static JsonObject bill(Db db, Req r) {
        JsonObject b = db.find("bills", "id", r.p("bill_id"));
        if (b == null) throw new StubServer.Fail("账单不存在");
        child(db, r, b.get("children_id").getAsString());
        return b;
    }

    private static JsonObject refund(Db db, Req r) {
        JsonObject f = db.find("refunds", "id", r.p("refund_id"));
        if (f == null) throw new StubServer.Fail("记录不存在");
        child(db, r, f.get("children_id").getAsString());
        return f;
    }

    private static JsonObject invoice(Db db, Req r) {
        JsonObject v = db.find("invoices", "invoice_id", r.p("invoice_id"));
        if (v == null) throw new StubServer.Fail("发票不存在");
        child(db, r, v.get("children_id").getAsString());
        return v;
    }

    private static JsonArray cate(JsonArray rows, String cate) {
        return AppModule.filter(rows, "team_course_cate", cate.equals("0") ? "" : cate);
    }

    private static List<JsonObject> lines(JsonObject b) {
        List<JsonObject> out = new ArrayList<>();
        for (String k : new String[]{"team_a", "team_b"}) for (JsonElement e : b.getAsJsonArray(k)) out.add(e.getAsJsonObject());
        return out;
    }

    /** Records a pay intent on the row and gives the QR image to scan. */
    private static JsonObject payCode(JsonObject row, String name, String payType) {
        row.addProperty("pay_type", payType.equals("1") ? 1 : 0);
        row.addProperty("qrcode_url", "qrcode/" + name + (payType.equals("1") ? "_alipay" : "_wechat") + ".png");
        JsonObject d = new JsonObject();
        d.add("qrcode_url", row.get("qrcode_url"));
        d.addProperty("status", 0);
        return d;
    }

    private static JsonObject paid(boolean paid) {
        JsonObject d = new JsonObject();
        d.addProperty("status", paid ? 1 : 0);
        return d;
    }
}
