/*
 * Exercises the older community, calendar and feedback screens. Each screen's static start method
 * is called on a blank host activity, and the screen is then built from the intent the host
 * recorded. setUp resets the server and logs in before every test, so the table sizes asserted
 * below count from the seed data. itemChild and findRecycler force a layout pass or search a view
 * tree so that list rows exist to be clicked. Tests assert both on visible text and on rows
 * written to server tables.
 */
package com.ixvera.hanchengeducation.old;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.ixvera.hanchengeducation.AppTest;
import com.ixvera.hanchengeducation.R;
import com.ixvera.hanchengeducation.activity.ArticleDetailsActivity;
import com.ixvera.hanchengeducation.activity.CalendarActivity;
import com.ixvera.hanchengeducation.activity.CircleArticleSearchResultActivity;
import com.ixvera.hanchengeducation.activity.CirclePublishActivity;
import com.ixvera.hanchengeducation.activity.CommentDetailsActivity;
import com.ixvera.hanchengeducation.activity.FeedbackActivity;
import com.ixvera.hanchengeducation.utils.DateUtils;
import com.ixvera.hanchengeducation.widget.ShowSelectImageView;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Calendar;
import java.util.Collections;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Community, calendar and old feedback screens of an older version, started through their own start methods. */
public class CommunityCalendarTest extends AppTest {
    /**
     * Blank activity that only serves as the caller of the start methods. Its shadow records the
     * intents they send.
     */
    private Activity host;

    @Before
    public void setUp() {
        server.reset();
        loginAs("13800000001");
        host = Robolectric.buildActivity(Activity.class).setup().get();
    }

    /**
     * Consumes the host's next recorded intent, so each start call must be paired with exactly one
     * open before the next start.
     */
    private <T extends Activity> T open(Class<T> type) {
        Intent intent = shadowOf(host).getNextStartedActivity();
        T a = Robolectric.buildActivity(type, intent).setup().get();
        settle();
        return a;
    }

    /**
     * A RecyclerView under Robolectric gets no children without a layout pass. measure(0, 0)
     * passes an unspecified spec, and layout gives it a 1000 by 3000 pixel frame, so that rows can
     * be fetched by position.
     */
    private static View itemChild(Activity a, int list, int position) {
        RecyclerView rv = a.findViewById(list);
        rv.measure(0, 0);
        rv.layout(0, 0, 1000, 3000);
        return rv.getChildAt(position);
    }

    private JsonArray table(String name) {
        return server.db.table(name);
    }

    @Test
    public void searchPraiseThenReadCommentAndReply() {
        CircleArticleSearchResultActivity.start(host, "开学");
        CircleArticleSearchResultActivity search = open(CircleArticleSearchResultActivity.class);
        // The search for the given term must show the matching article and leave out an unrelated
        // title.
        assertTrue(allText(search).contains("开学准备清单"));
        assertFalse(allText(search).contains("阅读习惯"));
        click(itemChild(search, R.id.rv_article, 0).findViewById(R.id.ll_praise));
        settle();
        // Praising the first result writes one row to the praise table.
        assertEquals(1, table("circle_praises").size());

        ArticleDetailsActivity.start(host, 2, 1);
        ArticleDetailsActivity article = open(ArticleDetailsActivity.class);
        assertTrue(allText(article).contains("如何养成阅读习惯"));
        assertTrue(allText(article).contains("很有用，谢谢老师"));
        click(article.findViewById(R.id.tv_publish));
        // Publishing with an empty comment field leaves the table at its single seed comment.
        assertEquals(1, table("circle_comments").size());
        ((EditText) article.findViewById(R.id.et_comment)).setText("我们也试试");
        click(article.findViewById(R.id.tv_publish));
        settle();
        assertTrue(allText(article).contains("我们也试试"));

        // The parent comment is passed as a JSON string. Its id of 11 must come back as the
        // reply's parent_id.
        CommentDetailsActivity.start(host, 2, "{\"id\":11,\"content\":\"很有用，谢谢老师\",\"userName\":\"张家长\"}");
        CommentDetailsActivity replies = open(CommentDetailsActivity.class);
        ((EditText) replies.findViewById(R.id.et_comment)).setText("同意");
        click(replies.findViewById(R.id.tv_post));
        settle();
        assertTrue(allText(replies).contains("同意"));
        // Index 2 is the third comment row: the seed comment, the one just published on the
        // article, then this reply.
        JsonObject reply = table("circle_comments").get(2).getAsJsonObject();
        // getAsString turns a number such as 11 into "11", so the check passes whether the server
        // stored the id as a number or as text.
        assertEquals("11", reply.get("parent_id").getAsString());
    }

    @Test
    public void publishNeedsTitleThenStoresPostWithImage() throws Exception {
        CirclePublishActivity.start(host, "[{\"classifyId\":1,\"classifyName\":\"家校交流\"}]");
        CirclePublishActivity publish = open(CirclePublishActivity.class);
        click(publish.findViewById(R.id.tv_submit));
        // Submitting with no title leaves the table at its two seed posts.
        assertEquals(2, table("circles").size());

        ((EditText) publish.findViewById(R.id.et_title)).setText("周末去哪儿");
        ((EditText) publish.findViewById(R.id.et_content)).setText("推荐几个亲子活动");
        click(publish.findViewById(R.id.ll_select_classify));
        // The category picker is shown as a popup window, so its list is found through the popup's
        // content view and not through the activity.
        View classify = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        RecyclerView list = findRecycler(classify);
        list.measure(0, 0);
        list.layout(0, 0, 1000, 1000);
        click(list.getChildAt(0));
        // Writes a real 20 by 20 PNG into the cache directory, so the image widget is given a path
        // to a file that exists.
        File photo = new File(RuntimeEnvironment.getApplication().getCacheDir(), "p.png");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            Bitmap.createBitmap(20, 20, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        ((ShowSelectImageView) publish.findViewById(R.id.select_photo)).addImages(Collections.singletonList(photo.getPath()));
        click(publish.findViewById(R.id.tv_submit));
        settle();
        // The new post is the third row, after the two seeded ones. Its image list must hold the
        // one added file.
        JsonObject post = table("circles").get(2).getAsJsonObject();
        assertEquals("周末去哪儿", post.get("title").getAsString());
        assertEquals(1, post.getAsJsonArray("imgs").size());
        assertTrue(publish.isFinishing());
    }

    /**
     * Depth-first search in child order. It returns the first RecyclerView found, or null if the
     * tree has none.
     */
    private static RecyclerView findRecycler(View v) {
        if (v instanceof RecyclerView) return (RecyclerView) v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                RecyclerView r = findRecycler(((ViewGroup) v).getChildAt(i));
                if (r != null) return r;
            }
        }
        return null;
    }

    @Test
    public void calendarShowsTheChosenDatesCourses() {
        // Moves every seeded calendar course to today's date, so the screen's default day shows
        // them on whatever day the test runs.
        String today = DateUtils.dateToStrLong(Calendar.getInstance().getTime());
        for (JsonElement e : table("calendar_courses")) e.getAsJsonObject().addProperty("day", today);
        CalendarActivity.start(host);
        CalendarActivity calendar = open(CalendarActivity.class);
        assertTrue(allText(calendar).contains("趣味数学"));

        // Picks a different day of the current month: 2 when today is the 1st, otherwise 1. For
        // example, on the 15th it picks 1, and on the 1st it picks 2.
        int other = Calendar.getInstance().get(Calendar.DAY_OF_MONTH) == 1 ? 2 : 1;
        RecyclerView days = calendar.findViewById(R.id.rv_calendar);
        days.measure(0, 0);
        days.layout(0, 0, 1000, 3000);
        // Clicks the first day cell whose texts contain the chosen number, then stops.
        for (int i = 0; i < days.getChildCount(); i++) {
            if (texts(days.getChildAt(i)).contains("" + other)) {
                click(days.getChildAt(i));
                break;
            }
        }
        settle();
        // All courses now sit on today, so the other day must show none of them.
        assertFalse(allText(calendar).contains("趣味数学"));
    }

    @Test
    public void oldFeedbackNeedsContentThenIsStored() {
        FeedbackActivity.start(host);
        FeedbackActivity feedback = open(FeedbackActivity.class);
        ((TextView) feedback.findViewById(R.id.et_name)).setText("王芳");
        click(feedback.findViewById(R.id.tv_submit));
        // A name with no content is refused and nothing is stored.
        assertEquals(0, table("suggestions").size());
        ((TextView) feedback.findViewById(R.id.et_content)).setText("希望增加作业提醒");
        click(feedback.findViewById(R.id.tv_submit));
        settle();
        assertEquals("希望增加作业提醒", table("suggestions").get(0).getAsJsonObject().get("content").getAsString());
    }
}
