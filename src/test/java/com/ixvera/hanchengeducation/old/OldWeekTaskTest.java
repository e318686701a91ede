/*
 * Drives the older course screens against the test server's tables: the weekly course list, the
 * task list, and the homework upload reached from a live room fragment. Each test seeds rows into
 * server.db, shows a fragment inside one AllCourseActivity host, and taps rows. It then checks
 * either the Intent the host was asked to start or the rows written back. Fragments are added to
 * the host with show(), list rows are found by their visible text through row(), and popup lists
 * are read from the latest popup window. setUp resets the server and logs in before the host is
 * built, so every test starts from the same seeded data.
 */
package com.ixvera.hanchengeducation.old;

import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.ixvera.hanchengeducation.AppTest;
import com.ixvera.hanchengeducation.R;
import com.ixvera.hanchengeducation.activity.AllCourseActivity;
import com.ixvera.hanchengeducation.activity.CourseIntroduceActivity;
import com.ixvera.hanchengeducation.activity.TaskDetailsActivity;
import com.ixvera.hanchengeducation.activity.UploadTaskActivity;
import com.ixvera.hanchengeducation.fragment.MyCourseFragment;
import com.ixvera.hanchengeducation.fragment.MyMissionFragment;
import com.ixvera.hanchengeducation.fragment.VideoTaskFragment;
import com.ixvera.hanchengeducation.widget.ShowSelectImageView;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Collections;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Old tabs and the live room's upload: my week's courses, my tasks, and a homework upload, with rows added to the stores. */
public class OldWeekTaskTest extends AppTest {
    /**
     * Host activity for every fragment under test; the Intents the fragments start are read from
     * its shadow.
     */
    private AllCourseActivity host;

    @Before
    public void setUp() {
        // Reset and login come before the host is built, so the host and any fragment in it see
        // fresh seed data and a logged-in user.
        server.reset();
        loginAs("13800000001");
        host = Robolectric.buildActivity(AllCourseActivity.class).setup().get();
    }

    private View show(Fragment f) {
        // commitNow attaches the fragment synchronously so its view exists when returned, and
        // settle() runs before that view is handed back so callers read it only after pending work
        // has run.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, f).commitNow();
        settle();
        return f.getView();
    }

    private static RecyclerView laidOut(RecyclerView rv) {
        // A RecyclerView has no row child views until it is measured and laid out; rows that fit
        // in the fixed 1000 by 3000 box become children that row() can search.
        rv.measure(0, 0);
        rv.layout(0, 0, 1000, 3000);
        return rv;
    }

    /** The row of the list whose texts hold the text. */
    private static View row(RecyclerView rv, String text) {
        laidOut(rv);
        // Only laid-out children are searched, so a row beyond the 3000-pixel box is not found;
        // the first child whose texts contain the text is returned.
        for (int i = 0; i < rv.getChildCount(); i++) if (texts(rv.getChildAt(i)).contains(text)) return rv.getChildAt(i);
        // The failure message lists every text in the list, so a miss shows what was on screen
        // instead.
        throw new AssertionError(text + " not in " + texts(rv));
    }

    private static RecyclerView popList() {
        // A popup is not part of the activity's view tree, so its list is taken from the latest
        // popup window the application shadow recorded; call this right after the tap that opened
        // the popup.
        View v = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        return v.findViewById(R.id.rv_classify);
    }

    private static JsonObject course(int aid, String title, int school, String week) {
        // Fixed course template with an empty section list and a nested teacher object; only aid,
        // title, school_id and week vary per call.
        JsonObject c = JsonParser.parseString("{\"img\":\"img/oc9.png\",\"type\":1,\"classify_id\":1,\"course_section\":[],"
                + "\"teacher\":{\"user_id\":23,\"name\":\"赵老师\",\"remark\":\"美术教师\",\"images\":[]}}").getAsJsonObject();
        c.addProperty("aid", aid);
        c.addProperty("title", title);
        c.addProperty("school_id", school);
        c.addProperty("week", week);
        return c;
    }

    /**
     * Seeds one course on a weekday, expands that day in the week list, then taps the course
     * inside it; the host must be asked to open CourseIntroduceActivity with the course's aid 9 as
     * the id extra.
     */
    @Test
    public void weekCoursesOpenTheCourse() {
        server.db.table("old_courses").add(course(9, "少儿美术直播课", 1, "周三"));
        View v = show(new MyCourseFragment());
        RecyclerView weeks = v.findViewById(R.id.rv_week);
        // The day's course list sits inside the week row and is reached only after the row's
        // header is tapped.
        click(row(weeks, "周三").findViewById(R.id.relativeLayout));
        RecyclerView courses = row(weeks, "周三").findViewById(R.id.rv_course);
        click(row(courses, "少儿美术直播课"));
        Intent i = shadowOf(host).getNextStartedActivity();
        assertEquals(CourseIntroduceActivity.class.getName(), i.getComponent().getClassName());
        assertEquals(9, i.getIntExtra("id", 0));
    }

    /**
     * Seeds one task row, taps it in the task list, and checks that the whole task is passed as
     * JSON in the mission extra; TaskDetailsActivity built from that same Intent must show the
     * task content.
     */
    @Test
    public void tasksOpenTheTask() {
        JsonObject t = JsonParser.parseString("{\"id\":7,\"user_id\":1,\"courseTitle\":\"少儿书法直播课\",\"taskName\":\"临摹横画\","
                + "\"taskContent\":\"写十遍横画\",\"create_time_text\":\"2026-09-12 10:30\",\"publicTeacherName\":\"李老师\","
                + "\"public_teacher_remark\":\"书法教师\",\"work\":[\"img/w7.png\"],\"status\":1}").getAsJsonObject();
        server.db.table("old_works").add(t);
        View v = show(new MyMissionFragment());
        click(row(v.findViewById(R.id.rv_content), "临摹横画"));
        Intent i = shadowOf(host).getNextStartedActivity();
        assertEquals(TaskDetailsActivity.class.getName(), i.getComponent().getClassName());
        // The extra is a JSON string, so it is parsed back and only its id is compared with the
        // seeded 7.
        assertEquals(7, JsonParser.parseString(i.getStringExtra("mission")).getAsJsonObject().get("id").getAsInt());
        TaskDetailsActivity details = Robolectric.buildActivity(TaskDetailsActivity.class, i).setup().get();
        assertTrue(allText(details).contains("写十遍横画"));
    }

    /**
     * Walks an upload from the live room for room 5012: pick the inside type, a school, a grade
     * and the course, add one PNG, then submit. The last old_works row must then carry course 9,
     * room 5012, the course's teacher and one work image. The upload screen must finish and the
     * room must list the course.
     */
    @Test
    public void uploadIsStoredAndShownInTheRoom() throws Exception {
        // The course and the grade row both belong to school 4, so both are offered once that
        // school is picked.
        server.db.table("old_courses").add(course(9, "育华书法课", 4, "周三"));
        server.db.table("grades").add(JsonParser.parseString("{\"id\":41,\"school_id\":4,\"pid\":0,\"name\":\"初一\"}"));
        View room = show(VideoTaskFragment.newInstance("5012"));
        click(room.findViewById(R.id.tv_upload));
        Intent i = shadowOf(host).getNextStartedActivity();
        UploadTaskActivity up = Robolectric.buildActivity(UploadTaskActivity.class, i).setup().get();

        click(up.findViewById(R.id.tv_type));
        // The outside option fills the school field straight away without a list; that value is
        // checked before switching to inside.
        click(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.tv_outside));
        settle();
        assertEquals("邯郸市第一小学", ((TextView) up.findViewById(R.id.tv_school)).getText().toString());
        click(up.findViewById(R.id.tv_type));
        // The inside option instead opens a school list in a popup, read through popList().
        click(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.tv_inside));
        settle();
        click(row(popList(), "邯郸市育华中学"));
        click(up.findViewById(R.id.tv_grade));
        settle();
        click(row(popList(), "初一"));
        click(up.findViewById(R.id.tv_course));
        settle();
        click(row(popList(), "育华书法课"));
        // A real 20 by 20 PNG is written to the cache directory, so the path given to the picker
        // view points at an existing image file.
        File photo = new File(RuntimeEnvironment.getApplication().getCacheDir(), "w.png");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            Bitmap.createBitmap(20, 20, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        ((ShowSelectImageView) up.findViewById(R.id.select_photo)).addImages(Collections.singletonList(photo.getPath()));
        click(up.findViewById(R.id.tv_submit));
        settle();

        JsonArray works = server.db.table("old_works");
        // The new upload is expected as the last row of old_works, so it is read from size minus
        // one.
        JsonObject w = works.get(works.size() - 1).getAsJsonObject();
        // getAsString is used so the check holds whether the stored id is a JSON number or a
        // string.
        assertEquals("9", w.get("course_id").getAsString());
        assertEquals("5012", w.get("room_num").getAsString());
        assertEquals("赵老师", w.get("privateTeacherName").getAsString());
        assertEquals(1, w.getAsJsonArray("work").size());
        assertTrue(up.isFinishing());
        assertTrue(texts(room).contains("育华书法课"));
    }
}
