/*
 * Checks the school clubs hub for the seeded child: the second course slot, the clubs listed after
 * a refresh, the notices, the activities list and the full club list filtered by grade, down to
 * one club's detail. The hub list is expected to hold clubs only, with activities in their own
 * list, and the grade picker narrows the full list before its first row is opened.
 */
package com.ixvera.hanchengeducation.child;

import android.content.Intent;

import com.ixvera.hanchengeducation.R;
import com.ixvera.hanchengeducation.activity.nactivity.SchoolSheTuanActivity;
import com.ixvera.hanchengeducation.activity.nactivity.SheTuanActiveListActivity;
import com.ixvera.hanchengeducation.activity.nactivity.SheTuanCourseInfoActivity;
import com.ixvera.hanchengeducation.activity.nactivity.SheTuanGongGaoActivity;
import com.ixvera.hanchengeducation.activity.nactivity.SheTuanListActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

public class J19ClubsTest extends ChildTest {

    @Test
    public void j19_clubsHub() throws Exception {
        SchoolSheTuanActivity hub = open(SchoolSheTuanActivity.class, new Intent(RuntimeEnvironment.getApplication(), SchoolSheTuanActivity.class)
                .putExtra("schoolId", "1").putExtra("schoolName", "邯郸市第一小学").putExtra("StudentBean", child()));
        // Name and time of the second course slot are joined with a space as compared.
        assertEquals("素质拓展A 17:00-17:50", text(hub, R.id.tv_course_name_2) + " " + text(hub, R.id.tv_kc_2_time));
        ((SmartRefreshLayout) hub.findViewById(R.id.refresh_layout)).autoRefresh();
        // settle after autoRefresh lets the reload request finish before the text is read.
        settle();
        String clubs = allText(hub);
        assertTrue(clubs.contains("书法社团") && clubs.contains("足球社团") && clubs.contains("美术社团"));
        // One activity and one further club are expected to be absent from the hub list.
        assertFalse(clubs.contains("亲子运动会") || clubs.contains("围棋社团"));

        click(hub.findViewById(R.id.rl_gonggao));
        assertTrue(allText(next(hub, SheTuanGongGaoActivity.class)).contains("社团报名通知"));
        click(hub.findViewById(R.id.rl_active));
        SheTuanActiveListActivity acts = next(hub, SheTuanActiveListActivity.class);
        assertTrue(allText(acts).contains("亲子运动会") && allText(acts).contains("研学旅行"));

        click(hub.findViewById(R.id.ll_st_more));
        SheTuanListActivity list = next(hub, SheTuanListActivity.class);
        // Confirming the first grade option filters the list, so one club remains visible and
        // another is gone.
        pickFirst(list, R.id.ly_select, R.id.ok);
        assertEquals("一年级", text(list, R.id.tv_class));
        assertTrue(allText(list).contains("足球社团"));
        assertFalse(allText(list).contains("书法社团"));
        Thread.sleep(600);
        clickRow(list, R.id.rv_list, 0);
        SheTuanCourseInfoActivity info = next(list, SheTuanCourseInfoActivity.class);
        // The detail fields are joined in order: title, places left of the total, price text and
        // the apply button.
        assertEquals("足球社团 剩余12人/共30人 免费 立即报名", text(info, R.id.tv_title) + " " + text(info, R.id.tv_count) + " "
                + text(info, R.id.tv_money) + " " + text(info, R.id.tv_apply));
    }
}
