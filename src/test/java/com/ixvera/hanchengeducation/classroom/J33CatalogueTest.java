/*
 * Walks the catalogue from the main screen's menu_5 item, through the classroom home and three
 * category levels, to a fourth-level info screen and from there to a school detail intent. It also
 * opens the full category list from the second level. The second test searches inside category 1
 * (艺术素养) and checks that each search adds a history entry. It then checks that tapping tv_del_all
 * and then the first history row leaves one entry, with 琴 first in the server's zk_history table.
 */
package com.ixvera.hanchengeducation.classroom;

import android.app.Activity;
import android.content.Intent;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.ixvera.hanchengeducation.MainActivity;
import com.ixvera.hanchengeducation.R;
import com.ixvera.hanchengeducation.activity.nactivity.SchoolDetailActivity;
import com.ixvera.hanchengeducation.activity.nactivity.SuZhiCatListActivity;
import com.ixvera.hanchengeducation.activity.nactivity.SuZhiCatSearchActivity;
import com.ixvera.hanchengeducation.activity.nactivity.SuZhiFourInfoActivity;
import com.ixvera.hanchengeducation.activity.nactivity.SuZhiKTActivity;
import com.ixvera.hanchengeducation.activity.nactivity.SuZhiKTSecondActivity;
import com.ixvera.hanchengeducation.new_version.activity.quality_classroom.classroom.ClassRoomActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class J33CatalogueTest extends ClassroomTest {

    @Test
    public void homeClassroomThreeLevelsThenSchoolsOfOneThenAllCategories() throws Exception {
        MainActivity main = open(MainActivity.class, new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
        click(main.findViewById(R.id.menu_5));
        Activity room = next(main, ClassRoomActivity.class);
        click(room.findViewById(R.id.ll_dg));
        Activity first = next(room, SuZhiKTActivity.class);
        RecyclerView cats = list(first, R.id.rv_msg);
        assertEquals(2, cats.getAdapter().getItemCount());
        // Sleeps 600 ms of wall-clock time before the tap. This affects only code that reads real
        // time, not Robolectric's looper clock.
        Thread.sleep(600);
        click(cats.getChildAt(0));
        FragmentActivity second = next(first, SuZhiKTSecondActivity.class);
        assertTrue(allText(second).contains("美术"));
        // The third-level list lives in the first fragment's view, so it is looked up there rather
        // than in the activity.
        RecyclerView thirds = second.getSupportFragmentManager().getFragments().get(0).getView().findViewById(R.id.rv_list);
        assertEquals("器乐", text(thirds.getChildAt(0), R.id.tv_name));
        // Each third-level row has its own re_four list. Tapping the first item of the 器乐 row
        // opens the info screen.
        click(((RecyclerView) thirds.getChildAt(0).findViewById(R.id.re_four)).getChildAt(0));
        Activity four = next(second, SuZhiFourInfoActivity.class);
        assertTrue(allText(four).contains("钢琴"));
        assertTrue(allText(four).contains("邯郸市第一小学"));
        assertTrue(allText(four).contains("小提琴"));
        // The first re_xuetang row targets school 1; only the intent is checked, and the school
        // screen is never built.
        click(list(four, R.id.re_xuetang).getChildAt(0));
        Intent school = shadowOf(four).getNextStartedActivity();
        assertEquals(SchoolDetailActivity.class.getName(), school.getComponent().getClassName());
        assertEquals("1", school.getStringExtra("schoolId"));

        // The second-level screen is still in use after the info screen opened. Its im_right lists
        // all categories, and picking one finishes that list.
        click(second.findViewById(R.id.im_right));
        Activity all = next(second, SuZhiCatListActivity.class);
        assertEquals(2, list(all, R.id.rv_list).getAdapter().getItemCount());
        click(list(all, R.id.rv_list).getChildAt(1));
        assertTrue(all.isFinishing());
    }

    @Test
    public void searchWithoutMatchThenByNameWithHistoryThenDeleteHistory() {
        loginAs("13800000001");
        Activity search = open(SuZhiCatSearchActivity.class, new Intent(RuntimeEnvironment.getApplication(), SuZhiCatSearchActivity.class)
                .putExtra("id", 1).putExtra("name", "艺术素养"));
        type(search, R.id.et_search, "游泳");
        click(search.findViewById(R.id.tv_search));
        settle();
        assertTrue(allText(search).contains("暂无数据"));
        type(search, R.id.et_search, "琴");
        click(search.findViewById(R.id.tv_search));
        settle();
        // 琴 matches two categories, and together with the earlier 游泳 search there are two history
        // entries.
        assertEquals(2, list(search, R.id.rv_list).getAdapter().getItemCount());
        RecyclerView his = list(search, R.id.rv_his);
        assertEquals(2, his.getAdapter().getItemCount());
        click(search.findViewById(R.id.tv_del_all));
        click(his.getChildAt(0));
        settle();
        assertEquals(1, his.getAdapter().getItemCount());
        assertEquals("琴", server.db.table("zk_history").get(0).getAsJsonObject().get("name").getAsString());
    }
}
