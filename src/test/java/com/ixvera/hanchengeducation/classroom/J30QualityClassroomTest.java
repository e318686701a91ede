/*
 * Walks through the quality classroom. It loads the home lists, opens the course list and narrows
 * it by district and then by type, likes and collects a course on its detail screen, checks the
 * failed-load message and runs a search. The counts it checks come from the seeded stores, read
 * back through server.db.
 */
package com.ixvera.hanchengeducation.classroom;

import android.app.Activity;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.ixvera.hanchengeducation.R;
import com.ixvera.hanchengeducation.new_version.activity.quality_classroom.classroom.ClassRoomActivity;
import com.ixvera.hanchengeducation.new_version.activity.quality_classroom.course.CourseActivity;
import com.ixvera.hanchengeducation.new_version.activity.quality_classroom.course_detail.CourseDetailActivity;
import com.ixvera.hanchengeducation.new_version.activity.quality_classroom.course_search.CourseSearchActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class J30QualityClassroomTest extends ClassroomTest {

    @Test
    public void homeThenCoursesByDistrictAndTypeThenLikeAndCollect() {
        loginAs("13800000001");
        Activity home = open(ClassRoomActivity.class, new Intent(RuntimeEnvironment.getApplication(), ClassRoomActivity.class));
        assertTrue(allText(home).contains("少儿美术启蒙"));
        assertTrue(allText(home).contains("飞跃体育馆"));
        click(home.findViewById(R.id.ll_jp));
        Activity courses = next(home, CourseActivity.class);
        RecyclerView list = list(courses, R.id.rcv_course);
        // The seed gives 3 courses before any filter is applied.
        assertEquals(3, list.getAdapter().getItemCount());
        click(courses.findViewById(R.id.ll_area));
        // District entry 1 sets "丛台区" and leaves 2 courses; type row 3 then narrows these to 1, so
        // the two filters combine: 3 to 2 to 1.
        pick(1);
        assertEquals("丛台区", text(courses, R.id.tv_area));
        assertEquals(2, list.getAdapter().getItemCount());
        click(list(courses, R.id.rcv_type).getChildAt(3));
        settle();
        assertEquals(1, list.getAdapter().getItemCount());

        click(list.getChildAt(0));
        Activity detail = next(courses, CourseDetailActivity.class);
        assertTrue(allText(detail).contains("机器人编程"));
        click(detail.findViewById(R.id.ll_dz));
        settle();
        // One like shows "1"; a second like below brings it back to "0" and leaves the likes table
        // empty, so like toggles.
        assertEquals("1", text(detail, R.id.tv_dz_num));
        click(detail.findViewById(R.id.ll_sc));
        settle();
        assertEquals("已收藏", text(detail, R.id.tv_sc));
        // Collecting shows "已收藏" and adds one row to the collects table.
        assertEquals(1, server.db.table("collects").size());
        click(detail.findViewById(R.id.ll_dz));
        settle();
        assertEquals("0", text(detail, R.id.tv_dz_num));
        assertEquals(0, server.db.table("likes").size());
    }

    @Test
    public void homeThatFailsToLoadSaysSo() {
        // While this route fails, the home screen must show "加载失败"; failing then restores the
        // route's handler.
        failing("v3/65685603d02ae", () -> assertTrue(allText(open(ClassRoomActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ClassRoomActivity.class))).contains("加载失败")));
    }

    @Test
    public void searchWithoutMatchShowsEmptyThenAMatch() {
        Activity search = open(CourseSearchActivity.class, new Intent(RuntimeEnvironment.getApplication(), CourseSearchActivity.class));
        type(search, R.id.et_search, "游泳");
        click(search.findViewById(R.id.tv_search));
        settle();
        // "游泳" matches nothing and shows "暂无数据"; "篮球" then finds "青少年篮球" on the same screen.
        assertTrue(allText(search).contains("暂无数据"));
        type(search, R.id.et_search, "篮球");
        click(search.findViewById(R.id.tv_search));
        settle();
        assertTrue(allText(search).contains("青少年篮球"));
    }
}
