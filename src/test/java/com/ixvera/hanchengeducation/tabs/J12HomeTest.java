/*
 * Checks the home tab of the main screen: its category names, the headline switcher, the hot news
 * list and banner, the category and more links, and the apply button that needs a login. Lists are
 * read as their bound data items through MainTabs.rows rather than through their views.
 */
package com.ixvera.hanchengeducation.tabs;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextSwitcher;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.ixvera.hanchengeducation.R;
import com.ixvera.hanchengeducation.activity.LoginActivity;
import com.ixvera.hanchengeducation.activity.nactivity.SchoolSheTuanActivity;
import com.ixvera.hanchengeducation.bean.news.SchoolBeans;
import com.ixvera.hanchengeducation.bean.news.ZixunBeans;
import com.ixvera.hanchengeducation.fragment.IndexFragment;
import com.ixvera.hanchengeducation.fragment.SchoolListFragment;
import com.ixvera.hanchengeducation.fragment.ZixunListNewFragment;

import org.junit.Test;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

public class J12HomeTest extends MainTabs {

    @Test
    public void homeShowsCategoriesHeadlinesHotNewsAndBanner() {
        start();
        View home = shown(IndexFragment.class);
        assertEquals("小学", ((TextView) home.findViewById(R.id.name_1)).getText().toString());
        assertEquals("幼儿园", ((TextView) home.findViewById(R.id.name_4)).getText().toString());
        // The main looper is run one second ahead before the headline's current view is read.
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(1));
        TextSwitcher headline = home.findViewById(R.id.text_switcher);
        assertEquals("全市秋季开学工作部署会召开", ((TextView) headline.getCurrentView()).getText().toString());
        List<String> hot = new ArrayList<>();
        for (ZixunBeans n : MainTabs.<ZixunBeans>rows(home, R.id.rv_zixun)) hot.add(n.getTitle());
        // Titles are compared through the list's toString, so both the items and their order must
        // match.
        assertEquals("[全市秋季开学工作部署会召开, 全市中小学课后服务全面推开, 小学一年级招生政策解读]", hot.toString());
        // The banner view holds its ViewPager as first child; the two seeded banner items give an
        // adapter count of 2.
        ViewPager banner = (ViewPager) ((ViewGroup) home.findViewById(R.id.banner)).getChildAt(0);
        assertEquals(2, banner.getAdapter().getCount());
    }

    @Test
    public void categoryOpensSchoolsFilteredAndMoreOpensNews() {
        start();
        // menu_2 opens the schools list filtered to that category, which holds two schools.
        click(shown(IndexFragment.class).findViewById(R.id.menu_2));
        settle();
        List<String> names = new ArrayList<>();
        for (SchoolBeans s : MainTabs.<SchoolBeans>rows(shown(SchoolListFragment.class), R.id.rv_list)) names.add(s.getSchoolName());
        assertEquals("[邯郸市第二中学, 邯郸市育华中学]", names.toString());
        tab(0);
        click(shown(IndexFragment.class).findViewById(R.id.ll_more));
        settle();
        shown(ZixunListNewFragment.class);
    }

    /**
     * Logged out, apply opens login. After login, with one child, it opens that child's school
     * directly and passes school id "1" as a string.
     */
    @Test
    public void applyAsksToLogInThenOpensTheOnlyChildsSchool() {
        start();
        click(shown(IndexFragment.class).findViewById(R.id.iv_apply));
        assertEquals(LoginActivity.class.getName(), next());
        loginAs("13800000001");
        resume();
        click(shown(IndexFragment.class).findViewById(R.id.iv_apply));
        android.content.Intent open = shadowOf(main).getNextStartedActivity();
        assertEquals(SchoolSheTuanActivity.class.getName(), open.getComponent().getClassName());
        assertEquals("1", open.getStringExtra("schoolId"));
    }
}
