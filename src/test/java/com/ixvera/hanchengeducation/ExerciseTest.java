/*
 * Drives the exercise screens under Robolectric against the stub server and checks what they write
 * to the server's tables exam_scores, exam_wrong and exam_answers. Each test calls a screen's
 * static start method on a plain host Activity, builds the screen from the Intent the host
 * recorded, answers questions page by page in the ViewPager, and then reads the tables directly.
 * setUp empties earlier tests' writes and logs in again before each test, so every table count
 * starts from the seed.
 */
package com.ixvera.hanchengeducation;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.ixvera.hanchengeducation.activity.JudgeChoiceActivity;
import com.ixvera.hanchengeducation.activity.MultiInputActivity;
import com.ixvera.hanchengeducation.activity.ShortInputActivity;
import com.ixvera.hanchengeducation.activity.SingleChoiceActivity;
import com.ixvera.hanchengeducation.activity.SingleInputActivity;
import com.ixvera.hanchengeducation.activity.WrongTopicActivity;
import com.ixvera.hanchengeducation.activity.WrongTopicDetailActivity;
import com.ixvera.hanchengeducation.bean.ExamBankBean;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Exercise screens of an older version, started through their own start methods. */
public class ExerciseTest extends AppTest {
    /**
     * This Activity only calls the start methods; its shadow records the Intents they start, and
     * open consumes those Intents.
     */
    private Activity host;

    @Before
    public void setUp() throws Exception {
        // Clears rows that earlier tests wrote, so checks such as table("exam_scores").get(0) see
        // only this test's rows.
        server.reset();
        loginAs("13800000001");
        host = Robolectric.buildActivity(Activity.class).setup().get();
    }

    private <T extends Activity> T open(Class<T> type) {
        // Takes the Intent the last start call queued on the host, so a start call must come right
        // before each open.
        Intent intent = shadowOf(host).getNextStartedActivity();
        T a = Robolectric.buildActivity(type, intent).setup().get();
        // Waits until the screen has loaded its questions from the server before the test touches
        // the pager.
        settle();
        return a;
    }

    /** Picks an option of the question on the pager's current page. */
    private static void pick(Activity a, int option) {
        ViewPager vp = a.findViewById(R.id.vp_view);
        // Uses the current item as a child index, so this relies on the pager's children being in
        // page order.
        View page = vp.getChildAt(vp.getCurrentItem());
        RecyclerView rv = page.findViewById(R.id.rv_answer);
        // A RecyclerView creates its rows only during layout, so it is measured and laid out by
        // hand first; without this, getChildAt returns null.
        rv.measure(0, 0);
        rv.layout(0, 0, 1000, 1000);
        click(rv.getChildAt(option));
    }

    private static void clickPopup(int id) {
        // Uses the app's latest popup, which here is the answer sheet opened by tv_answer; settle
        // then waits for the submission to finish.
        click(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(id));
        settle();
    }

    private JsonArray table(String name) {
        return server.db.table(name);
    }

    @Test
    public void paperAnsweredSubmittedAndScored() {
        SingleChoiceActivity.start(host, "1", "", 1);
        SingleChoiceActivity paper = open(SingleChoiceActivity.class);
        // Answers page 0 with option 0, moves to page 1, answers it with option 1, then saves from
        // the answer sheet; right 1 of total 2 means exactly one pick was wrong.
        pick(paper, 0);
        click(paper.findViewById(R.id.tv_next));
        assertEquals(1, ((ViewPager) paper.findViewById(R.id.vp_view)).getCurrentItem());
        pick(paper, 1);
        click(paper.findViewById(R.id.tv_answer));
        clickPopup(R.id.tv_save);
        JsonObject score = table("exam_scores").get(0).getAsJsonObject();
        assertEquals(1, score.get("right").getAsInt());
        assertEquals(2, score.get("total").getAsInt());
        assertTrue(paper.isFinishing());

        // the wrongly answered question is in the book, and its detail shows it
        ExamBankBean bank = new com.google.gson.Gson().fromJson("{\"id\":\"1\",\"app_name\":\"单选题\"}", ExamBankBean.class);
        // The bank id "1" matches the paper id passed to start, so the wrong-topic book lists that
        // paper's wrong question.
        WrongTopicActivity.start(host, bank);
        WrongTopicActivity book = open(WrongTopicActivity.class);
        assertTrue(allText(book).contains("1+1=？"));
        RecyclerView list = book.findViewById(R.id.rv_list);
        list.measure(0, 0);
        // The list gets a taller box so that its first row exists and its parse button can be
        // clicked.
        list.layout(0, 0, 1000, 2000);
        click(list.getChildAt(0).findViewById(R.id.tv_parse));
        WrongTopicDetailActivity detail = Robolectric.buildActivity(WrongTopicDetailActivity.class,
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup().get();
        settle();
        assertTrue(allText(detail).contains("1+1=？"));
        // After tv_answer on the detail, the wrong-question table is expected to be empty.
        click(detail.findViewById(R.id.tv_answer));
        settle();
        assertEquals(0, table("exam_wrong").size());
    }

    @Test
    public void judgeAnswerGoesToTheBook() {
        JudgeChoiceActivity.startIndex(host, "1", "3", 0, 0);
        JudgeChoiceActivity judge = open(JudgeChoiceActivity.class);
        pick(judge, 1);
        click(judge.findViewById(R.id.tv_next));
        settle();
        // Picking option 1 and moving on is expected to store question "4" as the first wrong row.
        assertEquals("4", table("exam_wrong").get(0).getAsJsonObject().get("question_id").getAsString());
    }

    /** A question of a type added to the bank, with this many blanks. */
    private void addQuestion(String id, String type, int blanks) {
        // Copies seeded question 5 so that the seed row keeps its own id and type, then changes
        // only the copy.
        JsonObject q = server.db.find("exam_questions", "id", "5").deepCopy();
        q.addProperty("id", id);
        q.addProperty("type_id", type);
        JsonArray options = new JsonArray();
        // Each blank becomes an option whose id is the question id plus its index; for example, id
        // "7" with 2 blanks gives "70" and "71", both with empty values.
        for (int i = 0; i < blanks; i++) options.add(com.google.gson.JsonParser.parseString("{\"id\":\"" + id + i + "\",\"value\":\"\"}"));
        q.add("options", options);
        // Added to the live table before the screen starts, so the screen's load includes it.
        table("exam_questions").add(q);
    }

    /** Types into each answer box of the pager's page, then goes on to the next question. */
    private static void answerAndNext(Activity a, int page, String... answers) {
        View v = ((ViewPager) a.findViewById(R.id.vp_view)).getChildAt(page);
        RecyclerView rv = v.findViewById(R.id.rv);
        // Pages with one box have edt_answer directly; pages with several boxes hold them in rv,
        // one box per row.
        if (rv == null) {
            ((EditText) v.findViewById(R.id.edt_answer)).setText(answers[0]);
        } else {
            rv.measure(0, 0);
            rv.layout(0, 0, 1000, 1000);
            // There must be no more answers than laid-out rows; answer i goes into row i.
            for (int i = 0; i < answers.length; i++) ((EditText) rv.getChildAt(i).findViewById(R.id.edt_answer)).setText(answers[i]);
        }
        click(a.findViewById(R.id.tv_next));
        settle();
    }

    private String answers() {
        // Builds "question_id=answer" pairs in table order, separated by spaces, for example "5=北京
        // 6=上海".
        StringBuilder out = new StringBuilder();
        for (com.google.gson.JsonElement e : table("exam_answers")) {
            out.append(e.getAsJsonObject().get("question_id").getAsString()).append('=').append(e.getAsJsonObject().get("answer").getAsString()).append(' ');
        }
        return out.toString().trim();
    }

    @Test
    public void twoInputAnswersInARowBothReachTheBackend() {
        addQuestion("6", "4", 1);
        SingleInputActivity.start(host, "1", "4", 0, 0);
        SingleInputActivity single = open(SingleInputActivity.class);
        answerAndNext(single, 0, "北京");
        answerAndNext(single, 1, "上海");
        assertEquals("5=北京 6=上海", answers());

        addQuestion("7", "5", 2);
        addQuestion("8", "5", 2);
        MultiInputActivity.start(host, "1", "5", 0, 0);
        MultiInputActivity multi = open(MultiInputActivity.class);
        answerAndNext(multi, 0, "春", "夏");
        answerAndNext(multi, 1, "秋", "冬");
        assertEquals("5=北京 6=上海 7=春-/*夏 8=秋-/*冬", answers());
    }

    @Test
    public void shortAnswerCheckedOnTheSecondQuestionStaysThere() {
        addQuestion("6", "6", 1);
        addQuestion("7", "6", 1);
        ShortInputActivity.start(host, "1", "6", 0, 1);
        ShortInputActivity shortInput = open(ShortInputActivity.class);
        ViewPager vp = shortInput.findViewById(R.id.vp_view);
        // Fills every page the pager has created, so whichever question gets checked has an
        // answer.
        for (int i = 0; i < vp.getChildCount(); i++) ((EditText) vp.getChildAt(i).findViewById(R.id.edt_answer)).setText("答");
        click(shortInput.findViewById(R.id.tv_answer));
        settle();
        // Question 7's answer is stored first, and the pager stays on page 1, where the test
        // started.
        assertTrue(answers().startsWith("7=答"));
        assertEquals(1, vp.getCurrentItem());
    }

    @Test
    public void unansweredPaperIsRefusedAndRightPaperLeavesBookEmpty() {
        SingleChoiceActivity.start(host, "1", "", 1);
        SingleChoiceActivity paper = open(SingleChoiceActivity.class);
        click(paper.findViewById(R.id.tv_answer));
        clickPopup(R.id.tv_save);
        // Saving with nothing picked stores no score.
        assertEquals(0, table("exam_scores").size());


        // The last argument opens the paper on page 1, which the next check confirms.
        SingleChoiceActivity.startIndex(host, "1", "", 1, 1);
        SingleChoiceActivity atSecond = open(SingleChoiceActivity.class);
        assertEquals(1, ((ViewPager) atSecond.findViewById(R.id.vp_view)).getCurrentItem());
        pick(atSecond, 0);
        // Option 0 is picked on page 1, then tv_last goes back to page 0 and option 0 is picked
        // there too.
        click(atSecond.findViewById(R.id.tv_last));
        pick(atSecond, 0);
        click(atSecond.findViewById(R.id.tv_answer));
        clickPopup(R.id.tv_save);
        // The refused first attempt stored no score, so get(0) is this attempt; 2 right and an
        // empty wrong table mean both picks were right.
        assertEquals(2, table("exam_scores").get(0).getAsJsonObject().get("right").getAsInt());
        assertEquals(0, table("exam_wrong").size());
    }
}
