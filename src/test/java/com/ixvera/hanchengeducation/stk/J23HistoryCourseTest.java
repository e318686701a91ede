/*
 * Checks the course history screen and the fee calculation reached from it. The seeded entry 21 is
 * dated outside the current term's sign-up range, so tests that need it listed first move its
 * enroll_time to today. Tapping tv_right makes rows checkable, and the calculate button opens
 * CourseCalculateActivity for the checked course.
 */
package com.ixvera.hanchengeducation.stk;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.ixvera.hanchengeducation.R;
import com.ixvera.hanchengeducation.new_version.activity.course_js.CourseCalculateActivity;
import com.ixvera.hanchengeducation.new_version.activity.history_course.HistoryCourseActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.time.LocalDate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class J23HistoryCourseTest extends StkTest {

    private static HistoryCourseActivity open() {
        HistoryCourseActivity h = Robolectric.buildActivity(HistoryCourseActivity.class).setup().get();
        settle();
        return h;
    }

    /**
     * Writes today's ISO date onto entry 21 so it falls within the current range; call it before
     * open() so the first load includes the entry.
     */
    private static void signedUpToday() {
        row("stk_entries", "id", 21).addProperty("enroll_time", LocalDate.now().toString());
    }

    /**
     * Without a checked row, calculate only toasts. With row 0 checked, it opens the calculation,
     * which shows a total of 40.00 and 2 lessons attended.
     */
    @Test
    public void j23_historyAndFee() {
        signedUpToday();
        HistoryCourseActivity h = open();
        assertTrue(allText(h).contains("少儿围棋\n进行中"));
        click(h.findViewById(R.id.tv_right));
        click(h.findViewById(R.id.tv_js));
        assertEquals("请选择要计算的课程", toast());
        click(item(h.findViewById(R.id.recyclerview), 0));
        click(h.findViewById(R.id.tv_js));
        Intent next = shadowOf(h).getNextStartedActivity();
        CourseCalculateActivity c = Robolectric.buildActivity(CourseCalculateActivity.class, next).setup().get();
        settle();
        assertEquals("40.00", ((TextView) c.findViewById(R.id.tv_price)).getText().toString());
        assertTrue(allText(c).contains("已到\n2"));
    }

    /**
     * A second child is copied from child 1 with id 2. The course is checked while child 1 is
     * shown. After switching to child 2, calculate must toast and start nothing, so a check made
     * for one child is not counted for another.
     */
    @Test
    public void coursesCheckedForOneChildAreNotCountedForTheNext() {
        signedUpToday();
        JsonObject second = row("children", "children_id", 1).deepCopy();
        second.addProperty("children_id", 2);
        server.db.table("children").add(second);
        HistoryCourseActivity h = open();
        click(h.findViewById(R.id.tv_right));
        click(item(h.findViewById(R.id.recyclerview), 0));
        click(h.findViewById(R.id.tv_right));
        click(h.findViewById(R.id.iv_change_user));
        // The student picker is not built; its OK result with student id "2" is delivered straight
        // to the history screen.
        shadowOf(h).receiveResult(shadowOf(h).getNextStartedActivity(), Activity.RESULT_OK, new Intent().putExtra("SeleteStudentID", "2"));
        settle();
        click(h.findViewById(R.id.tv_right));
        click(h.findViewById(R.id.tv_js));
        assertEquals("请选择要计算的课程", toast());
        assertEquals(null, shadowOf(h).getNextStartedActivity());
    }

    /**
     * The list starts empty, and only then is the entry moved to today. The in-progress tab lists
     * the single entry, while the not-started tab shows the empty view and hides the list.
     */
    @Test
    public void rangeOrStatusWithNothingInIt() {
        // the seeded sign-up (2024) lies outside this term's sign-up range
        HistoryCourseActivity h = open();
        RecyclerView rv = h.findViewById(R.id.recyclerview);
        assertEquals(View.VISIBLE, h.findViewById(R.id.ll_empty).getVisibility());
        // The tab tap that follows loads the list again, so the moved entry shows up there.
        signedUpToday();
        click(h.findViewById(R.id.ll_jxz));
        settle();
        assertEquals(View.VISIBLE, rv.getVisibility());
        assertEquals(1, rv.getAdapter().getItemCount());
        click(h.findViewById(R.id.ll_wks));
        settle();
        assertEquals(View.VISIBLE, h.findViewById(R.id.ll_empty).getVisibility());
        assertEquals(View.GONE, rv.getVisibility());
    }
}
