/*
 * Shows circle articles split into category tabs, with a search bar and a publish button. The
 * presenter loads categories, and fillData stores them, then builds one list page per category
 * behind a leading "all" page. Picking a tab moves the pager, and swiping the pager restyles the
 * tab titles. Search text opens a result screen. The publish icon sends the stored categories as
 * JSON, but only once the user is logged in and data has arrived.
 */
package com.ixvera.hanchengeducation.fragment;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixvera.hanchengeducation.R;
import com.ixvera.hanchengeducation.activity.CircleArticleSearchResultActivity;
import com.ixvera.hanchengeducation.activity.CirclePublishActivity;
import com.ixvera.hanchengeducation.adapter.CommonVPAdapter;
import com.ixvera.hanchengeducation.base.fragment.MultiStateFragment;
import com.ixvera.hanchengeducation.bean.Cate;
import com.ixvera.hanchengeducation.bean.MyTabEntity;
import com.ixvera.hanchengeducation.contract.CircleContract;
import com.ixvera.hanchengeducation.presenter.CirclePresenter;
import com.ixvera.hanchengeducation.utils.GsonUtils;
import com.ixvera.hanchengeducation.utils.UserInfoUtils;
import com.ixvera.hanchengeducation.widget.SearchTitleBar;
import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;

import ezy.ui.layout.LoadingLayout;

import java.util.ArrayList;
import java.util.List;

public class CircleFragment extends MultiStateFragment<CirclePresenter> implements CircleContract.View {
    @BindView(R.id.title_bar)
    SearchTitleBar titleBar;
    @BindView(R.id.tab_layout)
    CommonTabLayout tabLayout;
    @BindView(R.id.vp_content)
    ViewPager vpContent;
    @BindView(R.id.loading_layout)
    LoadingLayout loadingLayout;
    /**
     * Pages in tab order, so index i here matches tab i; initVP appends to it and nothing here
     * clears it.
     */
    ArrayList<Fragment> fragmentList = new ArrayList<>();
    /**
     * Null until fillData runs; onViewClicked relies on that to ignore taps before loading.
     */
    private Cate cate;

    public static CircleFragment newInstance() {
        CircleFragment fragment = new CircleFragment();
        return fragment;
    }

    @Override
    public LoadingLayout getMultiplesStatusView() {
        return loadingLayout;
    }

    @Override
    protected CirclePresenter initPresenter() {
        return new CirclePresenter(context);
    }

    @Override
    protected void initView() {
        initTitle();
        initTabLayout();
        initViewPage();
    }

    private void initViewPage() {
        vpContent.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // A swipe only updates title styling here.
                setTabText(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    private void initTabLayout() {
        tabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                setTabText(position);
                // Passing false skips the smooth-scroll animation, so the pager jumps straight to
                // the chosen page.
                vpContent.setCurrentItem(position, false);
            }

            @Override
            public void onTabReselect(int position) {

            }
        });
    }

    /**
     * The selected title gets size 16 and fake bold, and every other title is reset to 14 and
     * regular. With three tabs and position 1, tab 1 grows while tabs 0 and 2 shrink; a position
     * outside the range leaves all tabs at 14.
     */
    private void setTabText(int position) {
        for (int i = 0; i < tabLayout.getTabCount(); i++) {
            if (position == i) {
                tabLayout.getTitleView(position).setTextSize(16);
                tabLayout.getTitleView(position).getPaint().setFakeBoldText(true);

            } else {
                tabLayout.getTitleView(i).setTextSize(14);
                tabLayout.getTitleView(i).getPaint().setFakeBoldText(false);
            }
        }
    }

    private void initTitle() {
        titleBar.setSearchTitleChildClickListener(new SearchTitleBar.SearchTitleChildClickListener() {

            @Override
            public void search(String text) {
                // Only search does anything; cancel and jumpSearch are left empty.
                CircleArticleSearchResultActivity.start(context, text);
            }

            @Override
            public void cancel() {

            }

            @Override
            public void jumpSearch() {

            }
        });

    }

    /**
     * The "all" page has an empty classify id and sits at index 0, so category i lands at index
     * i+1 in both lists. For example, two categories give three tabs and three pages.
     */
    private void initVP(List<Cate.ClassifyBean> data) {
        List<String> tabList = new ArrayList<>();
        tabList.add("全部");
        fragmentList.add(CircleArticleListFragment.newInstance("", "",CircleArticleListFragment.TYPE_ALL_CIRCLE));

        for (int i = 0; i < data.size(); i++) {
            fragmentList.add(CircleArticleListFragment.newInstance(data.get(i).getClassifyId() + "", "",CircleArticleListFragment.TYPE_ALL_CIRCLE));
            tabList.add(data.get(i).getClassifyName());
        }
        ArrayList<CustomTabEntity> mList = new ArrayList<>();
        for (int i = 0; i < tabList.size(); i++) {
            mList.add(new MyTabEntity(tabList.get(i)));
        }
        tabLayout.setTabData(mList);
        // The child fragment manager makes the pages owned by this fragment rather than the
        // activity.
        CommonVPAdapter commonVPAdapter = new CommonVPAdapter(getChildFragmentManager(), fragmentList);
        vpContent.setAdapter(commonVPAdapter);

    }

    @Override
    public void loadingData() {
        // The result comes back through fillData.
        presenter.getData();
    }

    @OnClick(R.id.iv_airplane)
    public void onViewClicked() {
        // Silently ignores the tap when the login check fails or categories have not loaded yet.
        if (!UserInfoUtils.checkLogin(context) || cate == null) {
            return;
        }
        // Categories are passed to the publish screen as a JSON string.
        CirclePublishActivity.start(context, GsonUtils.getInstance().toJson(cate.getClassify()));
    }

    @Override
    public void fillData(Cate data) {
        this.cate = data;
        initVP(data.getClassify());
        // The pager starts on page 0 without firing onPageSelected, so the first tab is styled
        // here.
        setTabText(0);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_circle;
    }
}
