/*
 * Books out-of-school courses for a child and follows the booking through to payment or
 * cancellation, checking the stub server's course_bookings table at each step. The first test
 * picks a second child through SelectStudentActivity, submits, opens the booking detail and pays.
 * The success dialog appears only after the stored booking's status is set to 2 and the pay screen
 * is resumed. The second test checks an empty form, books through fill, finds the booking in the
 * list and cancels it from its detail screen.
 */
package com.ixvera.hanchengeducation.classroom;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import com.google.gson.JsonObject;
import com.ixvera.hanchengeducation.R;
import com.ixvera.hanchengeducation.new_version.activity.my_course.select_student.SelectStudentActivity;
import com.ixvera.hanchengeducation.new_version.activity.quality_classroom.institution_course_apply.InstitutionCourseApplyActivity;
import com.ixvera.hanchengeducation.new_version.activity.quality_classroom.institution_course_detail.InstitutionCourseDetailActivity;
import com.ixvera.hanchengeducation.new_version.activity.school_out_course.SchoolOutCourseActivity;
import com.ixvera.hanchengeducation.new_version.activity.school_out_course_apply_detail.SchoolOutCourseApplyDetailActivity;
import com.ixvera.hanchengeducation.new_version.activity.school_out_course_pay.SchoolOutCoursePayActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class J32BookCourseTest extends ClassroomTest {

    /**
     * Fills every field, picks sex option 0 in the chooser, submits, and waits until the booking
     * reaches the server.
     */
    private static void fill(Activity apply, String name) {
        type(apply, R.id.et_student_name, name);
        click(apply.findViewById(R.id.ll_student_sex));
        pick(0);
        type(apply, R.id.et_student_age, "8");
        type(apply, R.id.et_student_phone, "13800000001");
        click(apply.findViewById(R.id.tv_sure));
        settle();
    }

    private static View dialogButton(FragmentActivity a, String tag) {
        // The dialog must already be shown under this tag; its tv_sure is the button that is
        // returned.
        return ((DialogFragment) a.getSupportFragmentManager().findFragmentByTag(tag)).getView().findViewById(R.id.tv_sure);
    }

    @Test
    public void bookForAChosenChildThenDetailThenAnUnpaidAnswerIsNotPaidUntilTheServerSaysSo() {
        loginAs("13800000001");
        // Copies child 1 so the seeded row stays intact; the copy becomes child 2, 王小红, sex 2, age
        // 8.
        JsonObject second = server.db.find("children", "children_id", 1).deepCopy();
        second.addProperty("children_id", 2);
        second.addProperty("user_name", "王小红");
        second.addProperty("sex", 2);
        second.addProperty("age", 8);
        server.db.table("children").add(second);
        Activity course = open(InstitutionCourseDetailActivity.class, "ID", "1");
        click(course.findViewById(R.id.tv_apply));
        FragmentActivity apply = next(course, InstitutionCourseApplyActivity.class);
        assertTrue(allText(apply).contains("素描入门班 - 彩虹美术学校"));
        click(apply.findViewById(R.id.tv_choose_student));
        Intent choose = shadowOf(apply).getNextStartedActivity();
        Activity students = open(SelectStudentActivity.class, choose);
        // Row 1 is the added second child; choosing it must finish the picker.
        click(list(students, R.id.recyclerview).getChildAt(1));
        assertTrue(students.isFinishing());
        // The picker's result is handed back to the apply screen by hand, as the system would
        // deliver it.
        shadowOf(apply).receiveResult(choose, shadowOf(students).getResultCode(), shadowOf(students).getResultIntent());
        // The chosen child's name fills the name field.
        assertEquals("王小红", text(apply, R.id.et_student_name));
        type(apply, R.id.et_student_phone, "13800000001");
        click(apply.findViewById(R.id.tv_sure));
        settle();
        JsonObject booking = server.db.table("course_bookings").get(0).getAsJsonObject();
        assertEquals(2, booking.get("children_id").getAsInt());
        // The stored booking carries child 2's name, sex and age, which read as "王小红 2 8".
        assertEquals("王小红 2 8", booking.get("children_name").getAsString() + " " + booking.get("children_sex").getAsString()
                + " " + booking.get("children_age").getAsString());

        // The success dialog's confirm button opens the booking detail, which shows the age as
        // "8岁" and a visible pay button.
        click(dialogButton(apply, "CourseApplySuccess"));
        Activity detail = next(apply, SchoolOutCourseApplyDetailActivity.class);
        assertTrue(allText(detail).contains("8岁"));
        assertEquals(View.VISIBLE, detail.findViewById(R.id.tv_pay).getVisibility());
        click(detail.findViewById(R.id.tv_pay));
        ActivityController<SchoolOutCoursePayActivity> pay = Robolectric.buildActivity(SchoolOutCoursePayActivity.class,
                shadowOf(detail).getNextStartedActivity()).setup();
        settle();
        // The pay screen lists 2 items.
        assertEquals(2, list(pay.get(), R.id.recyclerview).getAdapter().getItemCount());
        click(pay.get().findViewById(R.id.tv_pay));
        settle();
        // booking is the row object fetched before payment, so these checks rely on the server
        // updating that same row in place: hour_id becomes "11" while status stays 1.
        assertEquals("11", booking.get("hour_id").getAsString());
        // With status 1 there is no success dialog.
        assertNull(pay.get().getSupportFragmentManager().findFragmentByTag("CoursePaySuccess"));
        assertEquals(1, booking.get("status").getAsInt());

        // Sets the row to status 2 as the server would; pause and resume make the screen load
        // again.
        booking.addProperty("status", 2);
        pay.pause().resume();
        settle();
        // Once resumed, the screen shows "￥600" and the success dialog, and that dialog's confirm
        // button finishes the screen.
        assertTrue(allText(pay.get()).contains("￥600"));
        click(dialogButton(pay.get(), "CoursePaySuccess"));
        assertTrue(pay.get().isFinishing());
    }

    @Test
    public void payScreenWhoseCourseFailsToLoadSaysSo() {
        // While this route fails, the pay screen must show "加载失败".
        failing("v3/66b9c205a7bca", () -> assertTrue(allText(open(SchoolOutCoursePayActivity.class, "CourseApplyID", "1")).contains("加载失败")));
    }

    @Test
    public void emptyFieldIsRefusedThenCancelFromDetailRemovesTheBooking() {
        loginAs("13800000001");
        FragmentActivity apply = open(InstitutionCourseApplyActivity.class, "CourseID", "3");
        click(apply.findViewById(R.id.tv_sure));
        // Submitting an empty form shows "请输入学生姓名" and stores no booking.
        assertEquals("请输入学生姓名", ShadowToast.getTextOfLatestToast());
        assertEquals(0, server.db.table("course_bookings").size());
        fill(apply, "王小红");
        // The new booking's id, which is used to open its detail twice below.
        String id = server.db.table("course_bookings").get(0).getAsJsonObject().get("id").getAsString();

        Activity mine = open(SchoolOutCourseActivity.class, "", "");
        // The booked course "篮球基础班" appears in the list of out-of-school courses.
        assertTrue(allText(mine).contains("篮球基础班"));
        Activity detail = open(SchoolOutCourseApplyDetailActivity.class, "CourseApplyID", id);
        click(detail.findViewById(R.id.tv_cancle_apply));
        settle();
        // Cancelling shows "已取消报名", finishes the detail and removes the booking from the table.
        assertEquals("已取消报名", ShadowToast.getTextOfLatestToast());
        assertTrue(detail.isFinishing());
        assertEquals(0, server.db.table("course_bookings").size());
        Activity again = open(SchoolOutCourseApplyDetailActivity.class, "CourseApplyID", id);
        // Opening the cancelled booking again no longer shows the course name.
        assertTrue(!allText(again).contains("篮球基础班"));
    }
}
