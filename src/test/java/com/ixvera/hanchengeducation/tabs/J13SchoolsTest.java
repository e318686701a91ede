/*
 * Checks the paged school list on tab 1: the top list, loading more pages until the end,
 * refreshing back to the first page, and the drawer filter. Names are read from the bound data
 * items. label() taps drawer options by their visible group and option texts.
 */
package com.ixvera.hanchengeducation.tabs;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ixvera.hanchengeducation.R;
import com.ixvera.hanchengeducation.bean.news.SchoolBeans;
import com.ixvera.hanchengeducation.fragment.SchoolListFragment;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.Test;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;

public class J13SchoolsTest extends MainTabs {

    /**
     * Collects the school names bound to the list with the given id on the SchoolListFragment
     * currently shown.
     */
    private List<String> names(int listId) {
        List<String> out = new ArrayList<>();
        for (SchoolBeans s : MainTabs.<SchoolBeans>rows(shown(SchoolListFragment.class), listId)) out.add(s.getSchoolName());
        return out;
    }

    /**
     * The first page has 5 schools, and loading more adds 3 for 8, the last being the
     * kindergarten. A further load adds nothing, and a refresh returns to 5.
     */
    @Test
    public void pagesLoadMoreAndStopAtTheEnd() {
        start();
        tab(1);
        assertEquals("[邯郸市第一小学, 邯郸市第二中学, 邯郸市第一中学]", names(R.id.rv_list_t).toString());
        assertEquals(5, names(R.id.rv_list).size());
        SmartRefreshLayout refresh = shown(SchoolListFragment.class).findViewById(R.id.refresh_layout);
        refresh.autoLoadMore();
        settle();
        assertEquals(8, names(R.id.rv_list).size());
        assertEquals("邯郸市丛台幼儿园", names(R.id.rv_list).get(7));
        refresh.autoLoadMore();
        settle();
        assertEquals(8, names(R.id.rv_list).size());
        refresh.autoRefresh();
        settle();
        assertEquals(5, names(R.id.rv_list).size());
    }

    @Test
    public void filterNarrowsTheList() {
        start();
        tab(1);
        View page = shown(SchoolListFragment.class);
        click(page.findViewById(R.id.ll_check));
        View menu = page.findViewById(R.id.left);
        // Options from different groups combine: area and ownership leave four schools, and adding
        // a school type leaves one.
        label(menu, "所在区域", "丛台区");
        label(menu, "办学性质", "公办");
        click(menu.findViewById(R.id.tv_sure));
        settle();
        assertEquals("[邯郸市第一小学, 邯郸市第二中学, 邯郸市第一中学, 邯郸市丛台幼儿园]", names(R.id.rv_list).toString());
        label(menu, "学校类型", "高中");
        click(menu.findViewById(R.id.tv_sure));
        settle();
        assertEquals("[邯郸市第一中学]", names(R.id.rv_list).toString());
    }

    /**
     * After a second page is loaded, opening and then closing the filter drawer shows only the 5
     * schools of the first page.
     */
    @Test
    public void closingTheFilterShowsTheFirstPageAgain() {
        start();
        tab(1);
        View page = shown(SchoolListFragment.class);
        ((SmartRefreshLayout) page.findViewById(R.id.refresh_layout)).autoLoadMore();
        settle();
        click(page.findViewById(R.id.ll_check));
        // The ll_check inside the drawer view is tapped to close the filter.
        click(page.findViewById(R.id.left).findViewById(R.id.ll_check));
        settle();
        assertEquals(5, names(R.id.rv_list).size());
    }

    /** Taps the option of a filter group in the drawer. */
    private static void label(View menu, String group, String option) {
        // Each group under views holds a name text and a lable row of option texts. Every option
        // whose text matches in the named group is tapped, and a group or option that does not
        // match is left alone.
        ViewGroup groups = menu.findViewById(R.id.views);
        for (int i = 0; i < groups.getChildCount(); i++) {
            View g = groups.getChildAt(i);
            if (!group.equals(((TextView) g.findViewById(R.id.name)).getText().toString())) continue;
            ViewGroup labels = g.findViewById(R.id.lable);
            for (int j = 0; j < labels.getChildCount(); j++) {
                if (option.equals(((TextView) labels.getChildAt(j)).getText().toString())) click(labels.getChildAt(j));
            }
        }
    }
}
