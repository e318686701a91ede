/*
 * Covers the institution screens. It covers the list sorted by distance and filtered by type, the
 * detail screen's like, collect and four tab lists, and collect toggling on an institution course.
 * It also checks that failed loads show a message and that a tab can load more again after a
 * failed load-more, plus a search with and without a match. Counts and names come from the seeded
 * stores.
 */
package com.ixvera.hanchengeducation.classroom;

import android.app.Activity;
import android.content.Intent;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.ixvera.hanchengeducation.R;
import com.ixvera.hanchengeducation.new_version.activity.quality_classroom.institution.InstitutionActivity;
import com.ixvera.hanchengeducation.new_version.activity.quality_classroom.institution_course_detail.InstitutionCourseDetailActivity;
import com.ixvera.hanchengeducation.new_version.activity.quality_classroom.institution_detail.InstitutionDetailActivity;
import com.ixvera.hanchengeducation.new_version.activity.quality_classroom.institution_search.InstitutionSearchActivity;
import com.ixvera.hanchengeducation.utils.SPUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class J31InstitutionsTest extends ClassroomTest {

    /** The list of the detail's tab: 1 courses, 2 news, 3 photos, 4 videos. */
    private static RecyclerView tab(FragmentActivity a, int i) {
        // Indexes the fragment manager's list directly, so the tab numbers follow that list's
        // order.
        Fragment f = a.getSupportFragmentManager().getFragments().get(i);
        return f.getView().findViewById(R.id.rcv_course);
    }

    @Test
    public void byDistanceAndTypeThenDetailTabsThenCourseLikeAndCollect() {
        loginAs("13800000001");
        // A position is saved before the list opens, so that sorting by distance has a point to
        // measure from.
        SPUtils.getInstance().put(RuntimeEnvironment.getApplication(), "gps", "114.506,36.614");
        Activity list = open(InstitutionActivity.class, new Intent(RuntimeEnvironment.getApplication(), InstitutionActivity.class));
        RecyclerView rv = list(list, R.id.rcv_course);
        // All 3 seeded institutions are listed before any sort or filter.
        assertEquals(3, rv.getAdapter().getItemCount());
        click(list.findViewById(R.id.ll_sort));
        pick(1);
        // Sort option 1 puts 星火编程中心 first and 彩虹美术学校 second.
        assertEquals("星火编程中心", text(rv.getChildAt(0), R.id.tv_name));
        assertEquals("彩虹美术学校", text(rv.getChildAt(1), R.id.tv_name));
        click(list.findViewById(R.id.ll_type));
        pick(1);
        // Type option 1 leaves one institution.
        assertEquals(1, rv.getAdapter().getItemCount());

        click(rv.getChildAt(0));
        FragmentActivity detail = next(list, InstitutionDetailActivity.class);
        assertTrue(allText(detail).contains("丛台区光明北大街10号"));
        click(detail.findViewById(R.id.ll_dz));
        settle();
        // The like count shows "5" after one like.
        assertEquals("5", text(detail, R.id.tv_dz_num));
        click(detail.findViewById(R.id.ll_sc));
        settle();
        // Collecting the institution stores a collects row of kind "institution".
        assertEquals("institution", server.db.table("collects").get(0).getAsJsonObject().get("kind").getAsString());
        // Tabs 1 to 3 each list 2 items and tab 4 lists 1.
        assertEquals(2, tab(detail, 1).getAdapter().getItemCount());
        assertEquals(2, tab(detail, 2).getAdapter().getItemCount());
        assertEquals(2, tab(detail, 3).getAdapter().getItemCount());
        assertEquals(1, tab(detail, 4).getAdapter().getItemCount());

        click(tab(detail, 1).getChildAt(0));
        Activity course = next(detail, InstitutionCourseDetailActivity.class);
        assertTrue(allText(course).contains("素描入门班"));
        click(course.findViewById(R.id.ll_sc));
        settle();
        // The first collect shows the "收藏成功" toast and the "已收藏" label; the second click turns the
        // label back to "收藏".
        assertEquals("收藏成功", ShadowToast.getTextOfLatestToast());
        assertEquals("已收藏", text(course, R.id.tv_sc));
        click(course.findViewById(R.id.ll_sc));
        settle();
        assertEquals("收藏", text(course, R.id.tv_sc));
        // Only the institution's collect row remains, because the course's row was added and then
        // removed.
        assertEquals(1, server.db.table("collects").size());
    }

    @Test
    public void detailThatFailsToLoadSaysSoAndATabThatFailsToLoadMoreCanLoadAgain() {
        // While the detail route fails, the screen must show "加载失败".
        failing("v3/65682cc0e429b", () -> assertTrue(allText(open(InstitutionDetailActivity.class, "InstitutionID", "1")).contains("加载失败")));
        FragmentActivity detail = open(InstitutionDetailActivity.class, "InstitutionID", "1");
        // Routes for tabs 1 to 4 in order, so tab i uses tabPaths[i - 1].
        String[] tabPaths = {"v3/65683992a10cd", "v3/6568450c2636f", "v3/656853c646add", "v3/65684f839fdb0"};
        for (int i = 1; i <= 4; i++) {
            SmartRefreshLayout layout = detail.getSupportFragmentManager().getFragments().get(i).getView().findViewById(R.id.refresh_layout);
            failing(tabPaths[i - 1], () -> {
                // Load-more starts even while the tab's route fails.
                assertTrue(layout.autoLoadMore());
                settle();
            });
            // After the failed load, the restored route must still accept another load-more.
            assertTrue(layout.autoLoadMore());
            settle();
        }
    }

    @Test
    public void searchWithoutMatchShowsEmpty() {
        Activity search = open(InstitutionSearchActivity.class, new Intent(RuntimeEnvironment.getApplication(), InstitutionSearchActivity.class));
        type(search, R.id.et_search, "舞蹈");
        click(search.findViewById(R.id.tv_search));
        settle();
        // "舞蹈" matches nothing and shows "暂无数据"; "编程" then finds 星火编程中心.
        assertTrue(allText(search).contains("暂无数据"));
        type(search, R.id.et_search, "编程");
        click(search.findViewById(R.id.tv_search));
        settle();
        assertTrue(allText(search).contains("星火编程中心"));
    }
}
