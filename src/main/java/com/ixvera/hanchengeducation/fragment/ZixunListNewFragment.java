/*
 * Shows news grouped into categories, with one swipeable page per category under a sliding tab
 * strip and a search title bar above. initView wires the pager and tab listeners, turns off
 * pull-to-refresh and load-more, and asks the presenter for categories. fillDataClass then builds
 * one ZixunListsFragment per category id and binds the tabs to the pager using the category names.
 * Tab taps move the pager and swipes move the tab, and each page change restyles the titles so
 * only the selected one is large and bold.
 */
package com.ixvera.hanchengeducation.fragment;

import android.util.Log;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.ixvera.hanchengeducation.R;
import com.ixvera.hanchengeducation.activity.nactivity.SearchSchoolActivity;
import com.ixvera.hanchengeducation.adapter.CommonVPAdapter;
import com.ixvera.hanchengeducation.adapter.news.IndexZixunListAdapter;
import com.ixvera.hanchengeducation.adapter.news.ZixunClassListAdapter;
import com.ixvera.hanchengeducation.base.fragment.MultiStateFragment;
import com.ixvera.hanchengeducation.bean.MyTabEntity;
import com.ixvera.hanchengeducation.bean.news.ZiXunClass;
import com.ixvera.hanchengeducation.bean.news.ZiXunPage;
import com.ixvera.hanchengeducation.bean.news.ZixunBeans;
import com.ixvera.hanchengeducation.contract.news.ZiXunContract;
import com.ixvera.hanchengeducation.presenter.news.ZiXunPresenter;
import com.ixvera.hanchengeducation.widget.SearchTitleBarNew;
import com.flyco.tablayout.SlidingTabLayout;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.hwangjr.rxbus.annotation.Subscribe;
import com.hwangjr.rxbus.annotation.Tag;
import com.hwangjr.rxbus.thread.EventThread;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import ezy.ui.layout.LoadingLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * @describe 新的资讯界面
 */
public class ZixunListNewFragment extends MultiStateFragment<ZiXunPresenter> implements ZiXunContract.View {


    @BindView(R.id.search_title_bar)
    SearchTitleBarNew searchTitleBar;
    @BindView(R.id.loading_layout)
    LoadingLayout loadingLayout;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;

    @BindView(R.id.tab_layout1)
    SlidingTabLayout tabLayout1;
    @BindView(R.id.vp_content)
    ViewPager vpContent;
    private ZixunClassListAdapter classListAdapter;
    private IndexZixunListAdapter indexZixunListAdapter;
    private List<ZixunBeans> zixunList = new ArrayList<>();
    private List<ZiXunClass> classList = new ArrayList<>();
    private int page = 1;
    int currentClass = 0;
    /**
     * Replaced by a new list on each category load; its fragments become the pages given to the
     * pager adapter.
     */
    ArrayList<Fragment> fragmentList = new ArrayList<>();

    public static ZixunListNewFragment newInstance() {
        return new ZixunListNewFragment();
    }

    @Override
    public LoadingLayout getMultiplesStatusView() {
        return loadingLayout;
    }

    @Override
    protected ZiXunPresenter initPresenter() {
        return new ZiXunPresenter(context);
    }


    @Override
    protected void initView() {

        // Pager and tab listeners are attached here, before categories are requested at the end of
        // this method.
        initTitle();
        initViewPage();
        initTabLayout();
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setEnableRefresh(false);
        // If a refresh does start, the listener ends its animation at once and reloads categories,
        // which rebuilds every page.
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refresh) {
                refresh.finishRefresh();
                presenter.getClasses();
            }
        });
        presenter.getClasses();

    }

    private void initTitle() {
        searchTitleBar.setSearchTitleChildClickListener(new SearchTitleBarNew.SearchTitleChildClickListener() {
            @Override
            public void jumpGps() {
            }

            @Override
            public void jumpSearch() {
                // Search opens SearchSchoolActivity with the arguments shown, while the GPS entry
                // is hidden and its click does nothing.
                SearchSchoolActivity.start(context, 2, "");
            }


        });
        searchTitleBar.showGps(false);
    }

    @Override
    public void loadingData() {

    }


    /**
     * Handles bus events tagged loadDatas on the main thread by logging only; the value is not
     * read.
     */
    @Subscribe(thread = EventThread.MAIN_THREAD, tags = {@Tag("loadDatas")})
    public void bindSchoolSuccess(String value) {
        Log.e("filldata", "Success=getData()");

    }


    @Override
    public void fillDataClass(List<ZiXunClass> classse) {
        classList = classse;
        initVP(classse);

    }

    @Override
    public void fillData(ZiXunPage homePage) {

    }


    @Override
    public int getLayoutId() {
        return R.layout.fragment_zixun_new;
    }


    private void initViewPage() {
        // 获取vp滑动页面切换事件
        vpContent.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrollStateChanged(int state) {

            }

            @Override
            public void onPageSelected(int position) {
                // Keeps the tab strip in step with swipes by restyling the titles first, then
                // moving the tab indicator to the same index.
                Log.d("ssssss", "position---" + position);
                setTabText(position);
                tabLayout1.setCurrentTab(position);//设置当前显示标签
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }
        });
    }

    private void initTabLayout() {

        tabLayout1.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                Log.d("ssssss", "position++++" + position);
                // Selecting the matching page fires onPageSelected when the page changes, and that
                // call restyles the titles.
                vpContent.setCurrentItem(position);
                Log.d("ssssss", "position++--" + position);

            }

            @Override
            public void onTabReselect(int position) {
            }
        });

    }

    private void setTabText(int index) {
        // Styles every tab: for index 1 of three tabs, tab 1 gets 17sp bold text while tabs 0 and
        // 2 get 14sp regular text.
        for (int i = 0; i < tabLayout1.getTabCount(); i++) {
            if (index == i) {
                tabLayout1.getTitleView(index).setTextSize(17);
                tabLayout1.getTitleView(index).getPaint().setFakeBoldText(true);
            } else {
                TextView t = tabLayout1.getTitleView(i);
                t.setTextSize(14);
                t.getPaint().setFakeBoldText(false);
            }
        }
    }

    private void initVP(List<ZiXunClass> classifyList) {

        // Pages and titles are built in the same order, so page i shows the category whose name
        // labels tab i.
        fragmentList = new ArrayList<>();
        String[] stringArray = new String[classifyList.size()];
        List<String> stringList = new ArrayList<>();
        for (int i = 0; i < classifyList.size(); i++) {
            fragmentList.add(ZixunListsFragment.newInstance(classifyList.get(i).getId()));
            stringList.add(classifyList.get(i).getName());
            stringArray[i] = classifyList.get(i).getName();

        }

        ArrayList<MyTabEntity> mTabEntities = new ArrayList<>();
        for (int i = 0; i < stringList.size(); i++) {
            mTabEntities.add(new MyTabEntity(stringList.get(i)));
        }

        // The child fragment manager is used because the pages live inside this fragment.
        CommonVPAdapter mAdapter = new CommonVPAdapter(getChildFragmentManager(), fragmentList);
        vpContent.setAdapter(mAdapter);
        // Passing the titles ties the tab strip to the pager. setTabText(0) then marks the first
        // tab to match the pager's starting page; with no categories there are no tabs for it to
        // style.
        tabLayout1.setViewPager(vpContent, stringArray);
        setTabText(0);
    }

}
