/*
 * Covers what a parent sees after signing up: the weekly course summary MyCourseActivity, the
 * course detail SheTuanApplyInfoActivity, attendance in STKqActivity, and the evaluation screen
 * StkPayActivity. Each screen is built from the Intent the previous one started, so the extras
 * passed along are exercised too. The tests then compare the stk_comments, stk_entries and
 * stk_attend rows with what the screens show. Whether seeded bill 1 is paid decides whether the
 * detail offers evaluation or cancellation.
 */
package com.ixvera.hanchengeducation.stk;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.ixvera.hanchengeducation.R;
import com.ixvera.hanchengeducation.activity.nactivity.shetuan_apply.SheTuanApplyInfoActivity;
import com.ixvera.hanchengeducation.activity.nactivity.st_kq.STKqActivity;
import com.ixvera.hanchengeducation.new_version.activity.my_course.MyCourseActivity;
import com.ixvera.hanchengeducation.new_version.activity.stk_pay.StkPayActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class J22MyCourseTest extends StkTest {

    /**
     * Builds and sets up an activity from an Intent, usually one captured from a shadow's started
     * activities, and runs settle() before returning it.
     */
    private static <T extends Activity> T open(Class<T> c, Intent intent) {
        T a = Robolectric.buildActivity(c, intent).setup().get();
        settle();
        return a;
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /**
     * Opens attendance directly for offer 11, child 1 and entry 21 with an empty order id, without
     * going through the detail screen.
     */
    private static STKqActivity attendance() {
        return open(STKqActivity.class, new Intent(RuntimeEnvironment.getApplication(), STKqActivity.class)
                .putExtra("TeamID", "11").putExtra("StudentID", "1").putExtra("OrderID", "").putExtra("ApplyId", "21"));
    }

    /** My courses, then the detail of the Monday course. */
    private static SheTuanApplyInfoActivity detail(MyCourseActivity m) {
        click(m.findViewById(R.id.ll_kc_1));
        return open(SheTuanApplyInfoActivity.class, shadowOf(m).getNextStartedActivity());
    }

    /**
     * With the bill unpaid, the detail shows 1 of 20 seats and 4 lessons and hides cancel.
     * Attendance lists 4 lessons, and evaluation demands a service score. After one saved
     * evaluation, the screen reopens without submit and shows the saved text.
     */
    @Test
    public void j22_unpaidCourseDetailAttendanceThenEvaluateOnce() {
        MyCourseActivity m = Robolectric.buildActivity(MyCourseActivity.class).setup().get();
        settle();
        assertEquals("少儿围棋", text(m, R.id.tv_kc_1_name));
        assertEquals("不参与", text(m, R.id.tv_kc_2_name));
        // Tapping a day with no course starts no activity.
        click(m.findViewById(R.id.ll_kc_2));
        assertNull(shadowOf(m).getNextStartedActivity());
        SheTuanApplyInfoActivity info = detail(m);
        assertEquals("李老师", text(info, R.id.tv_teacher_name));
        assertEquals("1/20人", text(info, R.id.tv_num));
        assertEquals("4", text(info, R.id.tv_ks_num));
        assertEquals(View.GONE, info.findViewById(R.id.ll_apply_cancle).getVisibility());

        click(info.findViewById(R.id.ll_kq));
        STKqActivity kq = open(STKqActivity.class, shadowOf(info).getNextStartedActivity());
        assertEquals("共 4 课时", text(kq, R.id.tv_count));
        assertTrue(allText(kq).contains("2024-09-16\n缺勤"));

        assertEquals(View.VISIBLE, info.findViewById(R.id.tv_discuss).getVisibility());
        click(info.findViewById(R.id.tv_discuss));
        StkPayActivity p = open(StkPayActivity.class, shadowOf(info).getNextStartedActivity());
        assertEquals("40.00元", text(p, R.id.tv_kc_zj));
        click(p.findViewById(R.id.tv_submit));
        // Submitting without stars is refused; the fourth service star and fifth teacher star are
        // then stored as scores 4 and 5.
        assertEquals("请对课程服务打分", toast());
        click(p.findViewById(R.id.iv_kcpj_4));
        click(p.findViewById(R.id.iv_jspj_5));
        ((EditText) p.findViewById(R.id.et_discuss)).setText("老师很耐心");
        click(p.findViewById(R.id.tv_submit));
        settle();
        assertTrue(p.isFinishing());
        JsonObject c = row("stk_comments", "entry_id", 21);
        assertEquals(4, c.get("service_score").getAsInt());
        assertEquals(5, c.get("teacher_score").getAsInt());

        // The second visit finds the comment for entry 21, so submit is hidden and the saved text
        // is shown; an entry is evaluated once.
        click(info.findViewById(R.id.tv_discuss));
        StkPayActivity again = open(StkPayActivity.class, shadowOf(info).getNextStartedActivity());
        assertEquals(View.GONE, again.findViewById(R.id.tv_submit).getVisibility());
        assertEquals("老师很耐心", text(again, R.id.et_discuss));
    }

    /**
     * Marking bill 1 paid hides the evaluate button and allows cancelling. Cancelling sets entry
     * 21 to status 0 and closes the detail. After the summary is paused and resumed, Monday shows
     * no course.
     */
    @Test
    public void paidCourseIsCancelledNotEvaluated() {
        // The status is set on the row object found in the server's table, so later answers use
        // the paid bill.
        row("bills", "id", 1).addProperty("status", 1);
        ActivityController<MyCourseActivity> mc = Robolectric.buildActivity(MyCourseActivity.class).setup();
        settle();
        SheTuanApplyInfoActivity info = detail(mc.get());
        assertEquals(View.GONE, info.findViewById(R.id.tv_discuss).getVisibility());
        click(info.findViewById(R.id.ll_apply_cancle));
        settle();
        assertEquals("课程报名已取消", toast());
        assertTrue(info.isFinishing());
        assertEquals(0, row("stk_entries", "id", 21).get("status").getAsInt());
        // The summary is paused and resumed so it loads again and reflects the cancelled entry.
        mc.pause().resume();
        settle();
        assertEquals("不参与", text(mc.get(), R.id.tv_kc_1_name));
    }

    /**
     * Lesson 0 opens no dialog. Lesson 3 opens one whose confirm button needs a reason; with one
     * given, session 44 gets status 3 and that reason. Confirming again on the same lesson cancels
     * the leave back to status 0.
     */
    @Test
    public void leaveThenCancelLeave() {
        STKqActivity kq = attendance();
        RecyclerView rv = kq.findViewById(R.id.recyclerview);
        click(item(rv, 0));
        // No dialog fragment is added when the first lesson is tapped.
        assertNull(dialog(kq, "CourseInCheckFragment"));

        click(item(rv, 3));
        click(dialog(kq, "CourseInCheckFragment").findViewById(R.id.tv_sure));
        settle();
        assertEquals("请填写请假原因", toast());
        click(item(rv, 3));
        View d = dialog(kq, "CourseInCheckFragment");
        ((EditText) d.findViewById(R.id.et_cause)).setText("发烧");
        click(d.findViewById(R.id.tv_sure));
        settle();
        JsonObject leave = row("stk_attend", "session_id", 44);
        assertEquals(3, leave.get("status").getAsInt());
        assertEquals("发烧", leave.get("leave_reason").getAsString());
        assertTrue(allText(kq).contains("2030-01-07\n请假"));

        click(item(rv, 3));
        click(dialog(kq, "CourseInCheckFragment").findViewById(R.id.tv_sure));
        settle();
        assertEquals("已取消请假", toast());
        // leave is the row object held by the table, so it shows the server's later change without
        // a new lookup.
        assertEquals(0, leave.get("status").getAsInt());
        assertTrue(allText(kq).contains("2030-01-07\n未考勤"));
    }
}
