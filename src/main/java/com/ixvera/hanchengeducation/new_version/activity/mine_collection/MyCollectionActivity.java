/*
 * Hosts four collection lists (articles, premium courses, institutions, off-campus courses) as
 * fragments in a ViewPager paired with a TabLayout. It also drives one edit mode that all four
 * fragments share. Tapping the right title text flips isInEdit and pushes the new value to each
 * fragment through onSetIsEdit. onCancleSCSuccess forces edit mode back off. Two listeners keep
 * swipes and tab taps in step: each one moves the other widget to the same position.
 */
package com.ixvera.hanchengeducation.new_version.activity.mine_collection;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.app.hubert.guide.util.LogUtil;
import com.ixvera.hanchengeducation.R;
import com.ixvera.hanchengeducation.new_version.adapter.ViewPageAdapter;
import com.ixvera.hanchengeducation.new_version.base.BaseActivity;
import com.ixvera.hanchengeducation.new_version.fragment.collect.article.CollectionArticlaFragment;
import com.ixvera.hanchengeducation.new_version.fragment.collect.course.CollectionCourseFragment;
import com.ixvera.hanchengeducation.new_version.fragment.collect.institution.CollectionInstitutionFragment;
import com.ixvera.hanchengeducation.new_version.fragment.collect.school_out.CollectionSchoolOutCourseFragment;
import com.google.android.material.tabs.TabLayout;
import com.ym.ymbasic.netstatus.NetUtils;

import java.util.ArrayList;
import java.util.List;

public class MyCollectionActivity extends BaseActivity {

    @BindView(R.id.iv_left)
    ImageView ivLeft;
    @BindView(R.id.ll_left)
    LinearLayout llLeft;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.ll_title)
    LinearLayout llTitle;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.iv_right)
    ImageView ivRight;
    @BindView(R.id.ll_right)
    LinearLayout llRight;
    @BindView(R.id.tabLayout)
    TabLayout tabLayout;
    @BindView(R.id.viewPage)
    ViewPager mViewPager;

    /**
     * Order matters: index 0 is articles, 1 premium courses, 2 institutions and 3 off-campus
     * courses. This matches the tab order, because tab positions are used directly as pager
     * indexes.
     */
    List<Fragment> fragmentList;
    private ViewPageAdapter viewPageAdapter;

    private CollectionArticlaFragment mArticlaFragment;//文章
    private CollectionCourseFragment mCourseFragment;//精品课程
    private CollectionInstitutionFragment mInstitutionFragment;//教育机构

    private CollectionSchoolOutCourseFragment mCollectionSchoolOutCourseFragment;//校外课程

    /**
     * Starts at 0, so the first page (articles) shows on open. onPageSelected updates it after
     * each page change.
     */
    private int mCurrentPage = 0;//当前显示page
    /**
     * Shared by the toggle in initView and by onCancleSCSuccess; it starts as false, meaning not
     * editing.
     */
    private Boolean isInEdit = false;//是否是编辑状态

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_mine_collect;
    }

    @Override
    protected void onNetworkConnected(NetUtils.NetType type) {

    }

    @Override
    protected void onNetworkDisConnected() {

    }

    @Override
    protected View getLoadingTargetView() {
        return null;
    }

    @Override
    public View getTitleView() {
        return null;
    }

    @Override
    public void initView() {
        tvTitle.setText("收藏");
        tvRight.setText("编辑");
        llLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        initTab();
        tvRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each tap flips the state. From false it becomes true and the text shows "取消"
                // (cancel); the next tap returns it to false and "编辑" (edit).
                isInEdit = !isInEdit;
                if (isInEdit) {
                    tvRight.setText("取消");
                } else {
                    tvRight.setText("编辑");
                }
                // The same new state goes to every fragment, not only the visible one, so
                // switching tabs shows a consistent mode. The fragment fields are assigned in
                // initTab, which runs before this listener is registered.
                if (mArticlaFragment != null) {
                    mArticlaFragment.onSetIsEdit(isInEdit);
                }
                if (mCourseFragment != null) {
                    mCourseFragment.onSetIsEdit(isInEdit);
                }
                if (mInstitutionFragment != null) {
                    mInstitutionFragment.onSetIsEdit(isInEdit);
                }
                if (mCollectionSchoolOutCourseFragment != null) {
                    mCollectionSchoolOutCourseFragment.onSetIsEdit(isInEdit);
                }
            }
        });
    }

    @Override
    public void initData() {

    }

    @Override
    public void initPresenter() {

    }

    /**
     * Tabs and fragments are added in the same order, so position n in the TabLayout and item n in
     * the pager refer to the same list.
     */
    private void initTab() {
        tabLayout.addTab(tabLayout.newTab().setText("文章"));
        tabLayout.addTab(tabLayout.newTab().setText("精品课程"));
        tabLayout.addTab(tabLayout.newTab().setText("教育机构"));
        tabLayout.addTab(tabLayout.newTab().setText("校外课程"));
        fragmentList = new ArrayList<>();
        mArticlaFragment = new CollectionArticlaFragment();
        mCourseFragment = new CollectionCourseFragment();
        mInstitutionFragment = new CollectionInstitutionFragment();
        mCollectionSchoolOutCourseFragment = new CollectionSchoolOutCourseFragment();
        fragmentList.add(mArticlaFragment);
        fragmentList.add(mCourseFragment);
        fragmentList.add(mInstitutionFragment);
        fragmentList.add(mCollectionSchoolOutCourseFragment);
        // ViewPageAdapter receives the fragment list and the activity's support FragmentManager to
        // serve pages from.
        viewPageAdapter = new ViewPageAdapter(getSupportFragmentManager(), fragmentList);
        mViewPager.setAdapter(viewPageAdapter);
        // A limit of 3 with four pages keeps every page within range of whichever one is current.
        // The pager therefore holds all four fragments instead of destroying and recreating them
        // on swipes.
        mViewPager.setOffscreenPageLimit(3);
        mViewPager.setCurrentItem(mCurrentPage);
        // 页面切换后同步选中对应的tab
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Selecting the tab fires onTabSelected, which sets the pager to this same
                // position. The two listeners thus meet on the page already shown.
                mCurrentPage = position;
                tabLayout.getTabAt(position).select();

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                LogUtil.e("位置：" + tab.getPosition());
                if (mViewPager == null) {
                    LogUtil.e("位置：mViewPager == null");
                }
                // The tab position is used as the pager index as it is, which relies on the
                // matching order set up above.
                mViewPager.setCurrentItem(tab.getPosition());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }

    /**
     * 取消收藏成功
     */
    public void onCancleSCSuccess() {
        // Unlike the toggle in initView, this always turns edit mode off. Whatever the previous
        // state, the title text returns to "编辑" and every fragment receives false.
        isInEdit = false;
        tvRight.setText("编辑");
        if (mArticlaFragment != null) {
            mArticlaFragment.onSetIsEdit(isInEdit);
        }
        if (mCourseFragment != null) {
            mCourseFragment.onSetIsEdit(isInEdit);
        }
        if (mInstitutionFragment != null) {
            mInstitutionFragment.onSetIsEdit(isInEdit);
        }
        if (mCollectionSchoolOutCourseFragment != null) {
            mCollectionSchoolOutCourseFragment.onSetIsEdit(isInEdit);
        }
    }
}
