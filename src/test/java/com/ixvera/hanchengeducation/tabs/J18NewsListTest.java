/*
 * Robolectric test of the third bottom tab: it opens MainActivity, taps that tab, and checks the
 * news titles on the visible ZixunListNewFragment's current pager page before and after tapping
 * its third category tab.
 */
package com.ixvera.hanchengeducation.tabs;

import android.view.ViewGroup;

import androidx.viewpager.widget.ViewPager;

import com.ixvera.hanchengeducation.R;
import com.ixvera.hanchengeducation.adapter.CommonVPAdapter;
import com.ixvera.hanchengeducation.bean.news.ZixunBeans;
import com.ixvera.hanchengeducation.fragment.ZixunListNewFragment;

import org.junit.Test;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;

public class J18NewsListTest extends MainTabs {

    private List<String> titles(ViewPager pager) {
        List<String> out = new ArrayList<>();
        // Takes the fragment at the pager's current index from CommonVPAdapter and reads its
        // R.id.rv_list rows through MainTabs.rows, so only the page now in view is read.
        for (ZixunBeans n : MainTabs.<ZixunBeans>rows(((CommonVPAdapter) pager.getAdapter()).getItem(pager.getCurrentItem()).getView(), R.id.rv_list)) {
            out.add(n.getTitle());
        }
        return out;
    }

    @Test
    public void categoryTabsShowTheirNews() {
        start();
        tab(2);
        ViewGroup tabs = shown(ZixunListNewFragment.class).findViewById(R.id.tab_layout1);
        ViewPager pager = shown(ZixunListNewFragment.class).findViewById(R.id.vp_content);
        assertEquals("[全市秋季开学工作部署会召开, 全市中小学课后服务全面推开, 暑期学生安全提示]", titles(pager).toString());
        // The tab bar's first child holds the category tabs, and index 2 is the third one.
        click(((ViewGroup) tabs.getChildAt(0)).getChildAt(2));
        settle();
        assertEquals("[第一小学秋季运动会圆满举行, 第二中学科技节开幕]", titles(pager).toString());
    }
}
