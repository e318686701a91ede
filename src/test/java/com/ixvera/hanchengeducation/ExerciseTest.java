package com.ixvera.hanchengeducation;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.ixvera.hanchengeducation.activity.JudgeChoiceActivity;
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
    private Activity host;

    @Before
    public void setUp() throws Exception {
        server.reset();
        loginAs("13800000001");
        host = Robolectric.buildActivity(Activity.class).setup().get();
    }

    private <T extends Activity> T open(Class<T> type) {
        Intent intent = shadowOf(host).getNextStartedActivity();
        T a = Robolectric.buildActivity(type, intent).setup().get();
        settle();
        return a;
    }

    /** Picks an option of the question on the pager's current page. */
    private static void pick(Activity a, int option) {
        ViewPager vp = a.findViewById(R.id.vp_view);
        View page = vp.getChildAt(vp.getCurrentItem());
        RecyclerView rv = page.findViewById(R.id.rv_answer);
        rv.measure(0, 0);
        rv.layout(0, 0, 1000, 1000);
        click(rv.getChildAt(option));
    }

    private static void clickPopup(int id) {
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
        WrongTopicActivity.start(host, bank);
        WrongTopicActivity book = open(WrongTopicActivity.class);
        assertTrue(allText(book).contains("1+1=？"));
        RecyclerView list = book.findViewById(R.id.rv_list);
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        click(list.getChildAt(0).findViewById(R.id.tv_parse));
        WrongTopicDetailActivity detail = Robolectric.buildActivity(WrongTopicDetailActivity.class,
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup().get();
        settle();
        assertTrue(allText(detail).contains("1+1=？"));
        click(detail.findViewById(R.id.tv_answer));
        settle();
        assertEquals(0, table("exam_wrong").size());
    }

    @Test
    public void judgeAndInputAnsweredOneByOne() {
        JudgeChoiceActivity.startIndex(host, "1", "3", 0, 0);
        JudgeChoiceActivity judge = open(JudgeChoiceActivity.class);
        pick(judge, 1);
        click(judge.findViewById(R.id.tv_next));
        settle();
        assertEquals("4", table("exam_wrong").get(0).getAsJsonObject().get("question_id").getAsString());

        SingleInputActivity.start(host, "1", "4", 0, 0);
        SingleInputActivity input = open(SingleInputActivity.class);
        ViewPager vp = input.findViewById(R.id.vp_view);
        ((EditText) ((ViewGroup) vp.getChildAt(0)).findViewById(R.id.edt_answer)).setText("北京");
        click(input.findViewById(R.id.tv_next));
        settle();
        assertEquals("北京", table("exam_answers").get(1).getAsJsonObject().get("answer").getAsString());
        assertEquals(1, table("exam_wrong").size());
    }

    @Test
    public void unansweredPaperIsRefusedAndRightPaperLeavesBookEmpty() {
        SingleChoiceActivity.start(host, "1", "", 1);
        SingleChoiceActivity paper = open(SingleChoiceActivity.class);
        click(paper.findViewById(R.id.tv_answer));
        clickPopup(R.id.tv_save);
        assertEquals(0, table("exam_scores").size());


        SingleChoiceActivity.startIndex(host, "1", "", 1, 1);
        SingleChoiceActivity atSecond = open(SingleChoiceActivity.class);
        assertEquals(1, ((ViewPager) atSecond.findViewById(R.id.vp_view)).getCurrentItem());
        pick(atSecond, 0);
        click(atSecond.findViewById(R.id.tv_last));
        pick(atSecond, 0);
        click(atSecond.findViewById(R.id.tv_answer));
        clickPopup(R.id.tv_save);
        assertEquals(2, table("exam_scores").get(0).getAsJsonObject().get("right").getAsInt());
        assertEquals(0, table("exam_wrong").size());
    }
}
