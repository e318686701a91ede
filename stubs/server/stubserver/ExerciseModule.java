// Backend replacement: exercises of the older version: questions by bank and type, papers, answers, scores, the wrong-topic book.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

final class ExerciseModule {
    private ExerciseModule() {
    }

    static void register(StubServer s) {
        Db db = s.db;
        s.on("v2/6012ab3cd3b8d", r -> {
            JsonObject out = new JsonObject();
            out.add("list", questions(db, r, "cate_id", r.p("cate_id"), r.p("type_id")));
            return out;
        });
        s.on("v2/60111a7ca0587", r -> {
            JsonObject arr = new JsonObject();
            for (int t = 1; t <= 6; t++) arr.add("question" + t, questions(db, r, "exercises_id", r.p("exercises_id"), "" + t));
            JsonObject out = new JsonObject();
            out.add("question_arr", arr);
            return out;
        });
        s.on("v2/6013777c0e23e", r -> {
            JsonObject q = question(db, r.p("question_id"));
            answer(db, r, q, r.p("answer"));
            return new JsonObject();
        });
        s.on("v2/601386aaec551", r -> {
            addWrong(db, r.needUser(), question(db, r.p("question_id")));
            return new JsonObject();
        });
        // save_type 1 keeps the answers, 2 hands the paper in: each answer is scored and wrong ones go to the book
        s.on("v2/601128d20c7f8", r -> {
            int right = 0, total = 0;
            for (JsonElement e : JsonParser.parseString(r.p("option_answer_ids")).getAsJsonArray()) {
                JsonObject a = e.getAsJsonObject();
                JsonObject q = question(db, a.get("question_id").getAsString());
                if (answer(db, r, q, a.get("answer").getAsString())) right++;
                total++;
            }
            if ("2".equals(r.p("save_type"))) {
                JsonObject score = new JsonObject();
                score.addProperty("user_id", r.needUser().get("userId").getAsString());
                score.addProperty("exercises_id", r.p("exercises_id"));
                score.addProperty("right", right);
                score.addProperty("total", total);
                db.table("exam_scores").add(score);
            }
            return new JsonObject();
        });
        StubServer.Handler progress = r -> {
            JsonObject out = new JsonObject();
            String user = r.needUser().get("userId").getAsString();
            int done = 0;
            for (JsonElement e : db.table("exam_answers")) {
                JsonObject a = e.getAsJsonObject();
                if (a.get("user_id").getAsString().equals(user) && r.p("exercises_id").equals(question(db, a.get("question_id").getAsString()).get("exercises_id").getAsString())) done++;
            }
            out.addProperty("answered", done);
            return out;
        };
        s.on("v2/60116a0ee445c", progress);
        s.on("v2/601b9073e8ce4", progress);
        s.on("v2/60127bc6b8014", r -> {
            JsonArray list = new JsonArray();
            for (JsonObject w : wrongs(db, r)) {
                JsonObject q = question(db, w.get("question_id").getAsString());
                if (!r.p("type_id").isEmpty() && !r.p("type_id").equals(q.get("type_id").getAsString())) continue;
                JsonObject o = new JsonObject();
                o.add("id", w.get("bad_id"));
                o.add("title", q.get("title"));
                list.add(o);
            }
            int limit = r.i("limit", 10), from = (r.i("page", 1) - 1) * limit;
            JsonArray page = new JsonArray();
            for (int i = from; i < Math.min(list.size(), from + limit); i++) page.add(list.get(i));
            JsonObject out = new JsonObject();
            out.add("data", page);
            return out;
        });
        // the book's questions of the same type as the given one, so that the app can page through them
        s.on("v2/6012806c73477", r -> {
            String type = "";
            for (JsonObject w : wrongs(db, r)) {
                if (w.get("bad_id").getAsString().equals(r.p("bad_id"))) type = question(db, w.get("question_id").getAsString()).get("type_id").getAsString();
            }
            JsonArray arr = new JsonArray();
            for (JsonObject w : wrongs(db, r)) {
                JsonObject q = question(db, w.get("question_id").getAsString());
                if (!q.get("type_id").getAsString().equals(type)) continue;
                JsonObject o = view(q, w.has("answer") ? w.get("answer").getAsString() : "");
                o.add("bad_id", w.get("bad_id"));
                o.add("answer_id", q.get("answer"));
                o.add("user_answer_id", o.get("user_answer"));
                arr.add(o);
            }
            JsonObject out = new JsonObject();
            out.add("question_arr", arr);
            return out;
        });
        s.on("v2/601284f5c225e", r -> {
            for (JsonObject w : wrongs(db, r)) {
                if (w.get("bad_id").getAsString().equals(r.p("bad_id"))) db.table("exam_wrong").remove(w);
            }
            return new JsonObject();
        });
    }

    private static JsonObject question(Db db, String id) {
        JsonObject q = db.find("exam_questions", "id", id);
        if (q == null) throw new StubServer.Fail("题目不存在");
        return q;
    }

    /** Stores the user's answer and tells whether it is right; a wrong answer goes to the wrong-topic book. */
    private static boolean answer(Db db, Req r, JsonObject q, String answer) {
        JsonObject user = r.needUser();
        String uid = user.get("userId").getAsString();
        JsonArray answers = db.table("exam_answers");
        for (int i = answers.size() - 1; i >= 0; i--) {
            JsonObject a = answers.get(i).getAsJsonObject();
            if (a.get("user_id").getAsString().equals(uid) && a.get("question_id").equals(q.get("id"))) answers.remove(i);
        }
        JsonObject a = new JsonObject();
        a.addProperty("user_id", uid);
        a.add("question_id", q.get("id"));
        a.addProperty("answer", answer);
        answers.add(a);
        boolean right = sorted(answer).equals(sorted(q.get("answer").getAsString()))
                || (q.has("answer_val") && answer.trim().equals(q.get("answer_val").getAsString()));
        if (!right) addWrong(db, user, q).addProperty("answer", answer);
        return right;
    }

    private static String sorted(String answer) {
        String[] parts = answer.trim().split("\\s*,\\s*");
        java.util.Arrays.sort(parts);
        return String.join(",", parts);
    }

    private static JsonObject addWrong(Db db, JsonObject user, JsonObject q) {
        String uid = user.get("userId").getAsString();
        for (JsonElement e : db.table("exam_wrong")) {
            JsonObject w = e.getAsJsonObject();
            if (w.get("user_id").getAsString().equals(uid) && w.get("question_id").equals(q.get("id"))) return w;
        }
        JsonObject w = new JsonObject();
        w.addProperty("bad_id", "" + db.nextId());
        w.addProperty("user_id", uid);
        w.add("question_id", q.get("id"));
        db.table("exam_wrong").add(w);
        return w;
    }

    private static java.util.List<JsonObject> wrongs(Db db, Req r) {
        String uid = r.needUser().get("userId").getAsString();
        java.util.List<JsonObject> out = new java.util.ArrayList<>();
        for (JsonElement e : db.table("exam_wrong")) {
            if (e.getAsJsonObject().get("user_id").getAsString().equals(uid)) out.add(e.getAsJsonObject());
        }
        return out;
    }

    /** The questions whose field matches, of one type, as the app reads them, with the user's answers and book state. */
    private static JsonArray questions(Db db, Req r, String field, String value, String type) {
        JsonObject user = r.needUser();
        JsonArray out = new JsonArray();
        for (JsonElement e : db.table("exam_questions")) {
            JsonObject q = e.getAsJsonObject();
            if (!q.get(field).getAsString().equals(value) || (!type.isEmpty() && !q.get("type_id").getAsString().equals(type))) continue;
            String mine = "";
            for (JsonElement a : db.table("exam_answers")) {
                JsonObject ao = a.getAsJsonObject();
                if (ao.get("user_id").getAsString().equals(user.get("userId").getAsString()) && ao.get("question_id").equals(q.get("id"))) mine = ao.get("answer").getAsString();
            }
            JsonObject o = view(q, mine);
            boolean inBook = false;
            for (JsonObject w : wrongs(db, r)) inBook |= w.get("question_id").equals(q.get("id"));
            o.addProperty("is_join_bad", inBook ? "1" : "0");
            out.add(o);
        }
        return out;
    }

    private static JsonObject view(JsonObject q, String mine) {
        JsonObject o = new JsonObject();
        for (String k : new String[]{"id", "title", "analysis", "answer", "answer_val"}) o.add(k, q.get(k));
        JsonArray options = new JsonArray();
        for (JsonElement e : q.getAsJsonArray("options")) {
            JsonObject opt = e.getAsJsonObject().deepCopy();
            opt.addProperty("right", ("," + q.get("answer").getAsString() + ",").contains("," + opt.get("id").getAsString() + ","));
            options.add(opt);
        }
        o.add("options_arr", options);
        o.addProperty("user_answer", mine);
        return o;
    }
}
