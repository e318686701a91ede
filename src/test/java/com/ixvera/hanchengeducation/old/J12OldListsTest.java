/*
 * Covers the old home tab's lists. Screen tests start a screen through its static start method and
 * then build it from the next recorded intent. The fragment tests instead attach HomeFragment or
 * ZixunListFragment to an AllCourseActivity used as a host. The news test resets the server and
 * adds one extra news item before it builds the list. Expected counts and titles come from the
 * test server's seed data.
 */
package com.ixvera.hanchengeducation.old;

import android.app.Activity;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.ixvera.hanchengeducation.AppTest;
import com.ixvera.hanchengeducation.R;
import com.ixvera.hanchengeducation.activity.AllCourseActivity;
import com.ixvera.hanchengeducation.activity.CourseActivity;
import com.ixvera.hanchengeducation.activity.SearchActivity;
import com.ixvera.hanchengeducation.fragment.HomeFragment;
import com.ixvera.hanchengeducation.fragment.ZixunListFragment;
import com.ixvera.hanchengeducation.adapter.news.IndexZixunListAdapter;
import com.ixvera.hanchengeducation.bean.news.ZixunBeans;
import com.google.gson.JsonObject;
import com.ixvera.hanchengeducation.activity.RecommendSchoolActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The old home tab's lists: all courses, a course category, the old search, recommended schools searched by name. */
public class J12OldListsTest extends AppTest {

    /**
     * Reads the application's shadow, so it only fits screens whose start method was given the
     * application context.
     */
    private static <T extends android.app.Activity> T open(Class<T> c) {
        T a = Robolectric.buildActivity(c, shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup().get();
        settle();
        return a;
    }

    @Test
    public void allCourses() {
        AllCourseActivity.start(RuntimeEnvironment.getApplication());
        AllCourseActivity a = open(AllCourseActivity.class);
        // Asserts the adapter's item count rather than its child views, so the result does not
        // depend on any layout pass.
        assertEquals(2, ((RecyclerView) a.findViewById(R.id.rv_course)).getAdapter().getItemCount());
        assertTrue(allText(a).contains("少儿书法直播课"));
    }

    @Test
    public void oldHomeTab() {
        loginAs("13800000001");
        AllCourseActivity host = Robolectric.buildActivity(AllCourseActivity.class).setup().get();
        // commitNow attaches the fragment at once, so its views exist before settle() and the text
        // checks.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, new HomeFragment()).commitNow();
        settle();
        assertTrue(allText(host).contains("邯郸市第一小学"));
        click(host.findViewById(R.id.ll_more));
        // The more button leads to the recommended schools screen. The course image then starts an
        // intent whose "id" extra is "1".
        assertEquals(RecommendSchoolActivity.class.getName(), shadowOf(host).getNextStartedActivity().getComponent().getClassName());
        click(host.findViewById(R.id.iv_course));
        assertEquals("1", shadowOf(host).getNextStartedActivity().getStringExtra("id"));
    }

    @Test
    public void oldNewsTabShowsEachCategoryOnItsOwnPage() {
        // Resets first, so the added row is the only change from the seed.
        server.reset();
        // deepCopy keeps the seed row with id 1 unchanged while the copy gets id 99 and a new
        // title.
        JsonObject news = server.db.find("news", "id", 1).deepCopy();
        news.addProperty("id", 99);
        news.addProperty("title", "新学期校车线路公布");
        server.db.table("news").add(news);
        AllCourseActivity host = Robolectric.buildActivity(AllCourseActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, ZixunListFragment.newInstance()).commitNow();
        settle();
        ViewPager pages = host.findViewById(R.id.rv_list);
        assertTrue(titles(pages, 0).contains("新学期校车线路公布"));
        // Tapping the second category must move the pager to page 1, which then lists a different
        // seeded title.
        click(((RecyclerView) host.findViewById(R.id.rv_list_clas)).getChildAt(1));
        settle();
        assertEquals(1, pages.getCurrentItem());
        assertTrue(titles(pages, 1).contains("小学一年级招生政策解读"));
    }

    /**
     * Reads titles from the adapter data of the pager child at the given index. The casts throw if
     * that child is not a RecyclerView backed by IndexZixunListAdapter.
     */
    private static java.util.List<String> titles(ViewPager pages, int page) {
        java.util.List<String> out = new java.util.ArrayList<>();
        for (ZixunBeans n : ((IndexZixunListAdapter) ((RecyclerView) pages.getChildAt(page)).getAdapter()).getData()) out.add(n.getTitle());
        return out;
    }

    @Test
    public void coursesOfACategory() {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        CourseActivity.start(host, 1, "书法");
        CourseActivity a = Robolectric.buildActivity(CourseActivity.class, shadowOf(host).getNextStartedActivity()).setup().get();
        settle();
        // Starting with category 1 must leave the pager on item 1.
        assertEquals(1, ((ViewPager) a.findViewById(R.id.vp_content)).getCurrentItem());
        String text = allText(a);
        assertTrue(text.contains("握笔"));
        assertTrue(text.contains("邯郸市第一小学"));
    }

    @Test
    public void oldSearchHotWordsAndHistory() {
        loginAs("13800000001");
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        SearchActivity.start(host);
        SearchActivity a = Robolectric.buildActivity(SearchActivity.class, shadowOf(host).getNextStartedActivity()).setup().get();
        settle();
        // Both hot words come from the server before any typing.
        assertTrue(allText(a).contains("第一小学"));
        assertTrue(allText(a).contains("幼儿园"));
        RecyclerView history = a.findViewById(R.id.rv_history);
        click(a.findViewById(R.id.iv_clean));
        click(history.getChildAt(0));
        settle();
        click(history.getChildAt(0));
        settle();
        // After the clean icon and two taps on the first history row, with settle() after each,
        // the history list must be empty.
        assertEquals(0, history.getAdapter().getItemCount());
    }

    @Test
    public void recommendSchoolsByName() {
        RecommendSchoolActivity.start(RuntimeEnvironment.getApplication());
        RecommendSchoolActivity a = open(RecommendSchoolActivity.class);
        RecyclerView rv = a.findViewById(R.id.rv_school);
        // The unfiltered list holds 8 schools. The search below narrows it to the 2 whose names
        // contain the term.
        assertEquals(8, rv.getAdapter().getItemCount());
        EditText search = a.findViewById(R.id.et_search);
        search.setText("幼儿园");
        // Calls onEditorAction with the search action directly, as the keyboard's search key
        // would, because no real keyboard exists.
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        settle();
        assertEquals(2, rv.getAdapter().getItemCount());
        assertTrue(allText(a).contains("邯郸市阳光幼儿园"));
    }
}
