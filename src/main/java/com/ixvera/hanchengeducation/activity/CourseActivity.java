/*
 * Shows courses as swipeable tabs: one "全部" tab, then one tab per category, each backed by a
 * CourseFragment filtered by that category's id. The launching intent carries the category id and
 * name. onCreate wires the title and the tab and page listeners, then asks the presenter for
 * categories, and fillData builds the pages and opens the requested one. Tab taps and page swipes
 * both restyle the tabs and copy the tab's name into the title bar, so tabNameList and
 * fragmentList must stay index-aligned. Tab colours come from the stored school colour.
 */
package com.ixvera.hanchengeducation.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.ixvera.hanchengeducation.R;
import com.ixvera.hanchengeducation.base.activity.MultiStateActivity;
import com.ixvera.hanchengeducation.bean.TopClassify;
import com.ixvera.hanchengeducation.contract.CourseContract;
import com.ixvera.hanchengeducation.fragment.CourseFragment;
import com.ixvera.hanchengeducation.presenter.CoursePresenter;
import com.ixvera.hanchengeducation.utils.UserInfoUtils;
import com.ixvera.hanchengeducation.widget.CommentTitleBar;
import com.flyco.tablayout.SlidingTabLayout;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.hwangjr.rxbus.annotation.Subscribe;
import com.hwangjr.rxbus.annotation.Tag;
import com.hwangjr.rxbus.thread.EventThread;

import ezy.ui.layout.LoadingLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 描述:教程
 */
public class CourseActivity extends MultiStateActivity<CoursePresenter> implements CourseContract.View {

    @BindView(R.id.title_bar)
    CommentTitleBar titleBar;
    @BindView(R.id.tab_layout)
    SlidingTabLayout tabLayout;
    @BindView(R.id.vp_content)
    ViewPager vpContent;
    @BindView(R.id.loading_layout)
    LoadingLayout loadingLayout;
    private String cName;
    /**
     * These are parallel lists: index i of fragmentList is the page for tab title i of
     * tabNameList, and index 0 is the all-categories tab.
     */
    ArrayList<Fragment> fragmentList = new ArrayList<>();
    List<String> tabNameList = new ArrayList<>();
    /**
     * Category to open first; 0 when the intent has no "id" extra.
     */
    private int cId = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        cId = getIntent().getIntExtra("id", 0);
        cName =  getIntent().getStringExtra("name");
        initTitle();
        initTabLayout();
        initViewPage();
        // The tabs are built only when the presenter calls fillData.
        presenter.getData();
    }

    private void initViewPage() {
        vpContent.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float v, int i1) {
            }

            @Override
            public void onPageSelected(int position) {
                // Keeps tab styling and the title in step when the user swipes instead of tapping.
                setTabText(position);
                titleBar.setTitle(tabNameList.get(position));
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
    }

    private void initTabLayout() {
        tabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                setTabText(position);
                titleBar.setTitle(tabNameList.get(position));
            }

            @Override
            public void onTabReselect(int position) {

            }
        });
    }

    /**
     * Launches this screen for one category; the extra keys must match those read in onCreate.
     */
    public static void start(Activity context,int cId,String name) {
        Intent intent = new Intent(context, CourseActivity.class);
        intent.putExtra("name",name);
        intent.putExtra("id",cId);
        context.startActivity(intent);
    }

    private void initVP(List<TopClassify> data) {
        // -1 means no category matched, so the +1 offset below lands on tab 0.
        int position  = -1;
        tabNameList.add("全部");
        fragmentList.add(CourseFragment.newInstance(""));
        for (int i = 0; i < data.size(); i++) {
            fragmentList.add(CourseFragment.newInstance(""+data.get(i).getClassifyId()));
            tabNameList.add(data.get(i).getClassifyName());
            // With the default cId of 0, a category whose id is 0 is selected; if several ids
            // match, the last one wins.
            if (cId != -1){
                if (data.get(i).getClassifyId() == cId){
                    position = i;
                }
            }
        }
        // The titles array and the fragment list are passed together, so the tab layout gets one
        // page per title.
        tabLayout.setViewPager(vpContent, tabNameList.toArray(new String[tabNameList.size()]), context, fragmentList);
        // 第0个标签为"全部"，分类标签从1开始
        vpContent.setCurrentItem(position+1,false);
        // Example: cId 7 found at data index 2 gives page and bold tab 3; no match gives page 0.
        setTabText(position+1);
    }

    private void initTitle() {
        // Until the categories arrive, the title shows the passed name, or "全部" when that name is
        // null or empty.
        titleBar.setTitle(TextUtils.isEmpty(cName)?"全部":cName);
        titleBar.setChildViewClickListener(new CommentTitleBar
                .TitleBarChildViewClickListener() {
            @Override
            public void leftBackClick() {
                finish();
            }

            @Override
            public void rightImgClick() {
            }

            @Override
            public void rightTextClick() {
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // The colour is applied only when a school colour is stored; changeColor ignores its
        // argument.
        if (UserInfoUtils.getSchoolColor(context)!= null) {
            changeColor("null");
        }
    }

    /**
     * Runs on the main thread for every "event_type_change_color" bus event, because it changes
     * views.
     */
    @Subscribe(
            tags = {
                    @Tag("event_type_change_color")
            }
            ,thread = EventThread.MAIN_THREAD
    )
    public void changeColor(String s) {
        UserInfoUtils.getSchoolColor(context).getTab_color();
        // Color.parseColor throws IllegalArgumentException if the stored colour string is not a
        // valid colour.
        tabLayout.setIndicatorColor(Color.parseColor(UserInfoUtils.getSchoolColor(context).getColor()));
        tabLayout.setTextSelectColor(Color.parseColor(UserInfoUtils.getSchoolColor(context).getColor()));
    }

    @Override
    protected CoursePresenter initPresenter() {
        return new CoursePresenter(context);
    }

    @Override
    public LoadingLayout getMultiplesStatusView() {
        return loadingLayout;
    }

    @Override
    public void fillData(List<TopClassify> data) {
        initVP(data);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_course;
    }

    /**
     * Enlarges the title at position to 16 and fake-bolds it, and resets every other tab to 14 and
     * not bold; a position outside the tab range leaves all tabs plain.
     */
    private void setTabText(int position) {
        for (int i = 0; i < tabLayout.getTabCount(); i++) {
            if (position == i){
                tabLayout.getTitleView(position).setTextSize(16);
                tabLayout.getTitleView(position).getPaint().setFakeBoldText(true);
            }else {
                tabLayout.getTitleView(i).setTextSize(14);
                tabLayout.getTitleView(i).getPaint().setFakeBoldText(false);
            }
        }
    }
}
