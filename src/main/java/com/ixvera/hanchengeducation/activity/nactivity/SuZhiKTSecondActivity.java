/*
 * Shows one quality-class category: onCreate reads the category id from the launching intent,
 * wires the tab strip and pager to follow each other, then asks the presenter for the category.
 * When the data arrives in dataSuccess, it sets the title and builds one list fragment and tab per
 * subcategory, plus an image banner. setTabText restyles the tabs whenever either the tab or the
 * page changes. A "jump" bus event selects the subcategory with a given id. The two header buttons
 * do nothing until the data has loaded.
 */
package com.ixvera.hanchengeducation.activity.nactivity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixvera.hanchengeducation.R;
import com.ixvera.hanchengeducation.adapter.CommonVPAdapter;
import com.ixvera.hanchengeducation.adapter.news.BannerAdapterN;
import com.ixvera.hanchengeducation.base.activity.MultiStateActivity;
import com.ixvera.hanchengeducation.bean.MyTabEntity;
import com.ixvera.hanchengeducation.bean.news.BannerListBean;
import com.ixvera.hanchengeducation.bean.news.CatInfoBean;
import com.ixvera.hanchengeducation.bean.news.SuZhiSecondBeans;
import com.ixvera.hanchengeducation.contract.news.SuZhiKTFirstContract;
import com.ixvera.hanchengeducation.fragment.SuZhiSecondListsFragment;
import com.ixvera.hanchengeducation.presenter.news.SuZhiKTFirstPresenter;
import com.ixvera.hanchengeducation.utils.DensityUtils;
import com.ixvera.hanchengeducation.utils.Utils;
import com.ixvera.hanchengeducation.widget.CommentTitleBarNew;
import com.flyco.tablayout.SlidingTabLayout;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.hwangjr.rxbus.annotation.Subscribe;
import com.hwangjr.rxbus.annotation.Tag;
import com.hwangjr.rxbus.thread.EventThread;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.stx.xhb.androidx.XBanner;

import ezy.ui.layout.LoadingLayout;

import java.util.ArrayList;
import java.util.List;

public class SuZhiKTSecondActivity extends MultiStateActivity<SuZhiKTFirstPresenter> implements SuZhiKTFirstContract.View {

    @BindView(R.id.title_bar)
    CommentTitleBarNew titleBar;
    @BindView(R.id.banner)
    XBanner banner;
    @BindView(R.id.loading_layout)
    LoadingLayout loadingLayout;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.tab_layout1)
    SlidingTabLayout tabLayout1;
    @BindView(R.id.vp_content)
    ViewPager vpContent;
    ArrayList<Fragment> fragmentList = new ArrayList<>();
    private BannerAdapterN bannerAdapter;
    private List<BannerListBean> bannerUrlList = new ArrayList<>();
    String id;
    public SuZhiSecondBeans info;
    @Override
    public int getLayoutId() {
        return R.layout.activity_su_zhi_ktsecond;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getStringExtra returns null when the extra is absent, and that null then reaches the
        // presenter and both header-button handlers.
        id = getIntent().getStringExtra("id");
        initTitle();
        initTabLayout();
        initViewPage();
        // With both pull gestures switched off, the user cannot fire the listener below. If it did
        // fire, it would end the spinner at once and request the category again.
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setEnableRefresh(false);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                refreshLayout.finishRefresh();
                presenter.getCatSecond(id);
            }
        });
        // First load; the result comes back through dataSuccess, which builds the tabs, pages and
        // banner.
        presenter.getCatSecond(id);
    }

    @Override
    protected SuZhiKTFirstPresenter initPresenter() {
        return new SuZhiKTFirstPresenter(context);
    }




    private void initTitle() {
        titleBar.setTitle("素质课堂");
        titleBar.setRightText("");
        titleBar.setChildViewClickListener(new CommentTitleBarNew.TitleBarChildViewClickListener() {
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
        titleBar.showLine(false);
    }
    /**
     * Builds the pages and titles in the same loop, so tab i always belongs to page i. Each
     * fragment gets the parent id and that subcategory's id as a string.
     */
    private void initVP(List<CatInfoBean>classifyList) {
        fragmentList = new ArrayList<>();
        String[] title = new String[classifyList.size()];
        List<String> list = new ArrayList<>();
        for (int i = 0; i < classifyList.size(); i++) {
            fragmentList.add(SuZhiSecondListsFragment.newInstance(id,""+classifyList.get(i).getId()));
            list.add(classifyList.get(i).getName());
            title[i] = classifyList.get(i).getName();
        }
        ArrayList<MyTabEntity> mTabEntities = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            mTabEntities.add(new MyTabEntity(list.get(i)));
        }
       CommonVPAdapter viewPagerAdapter = new CommonVPAdapter(getSupportFragmentManager(), fragmentList);
        vpContent.setAdapter(viewPagerAdapter);
        tabLayout1.setViewPager(vpContent, title);
        // Highlights the first tab. With an empty list getTabCount is 0, so nothing is styled.
        setTabText(0);
    }


    private void initViewPage() {
        // A swipe to a new page restyles the tabs and moves the tab indicator, mirroring what
        // initTabLayout does for tab taps.
        vpContent.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
//                                刷新标题
                setTabText(position);
                tabLayout1.setCurrentTab(position);

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    //初始化轮播图
    private void initBanner() {
        ViewGroup.LayoutParams layoutParams = banner.getLayoutParams();
        // Banner width is the screen width minus 32dp, and height is width*26/68 with integer
        // division. For example, a 1080px screen at density 3 gives 1080-96=984 wide and
        // 984*26/68=376 high (376.2 truncated).
        layoutParams.width = DensityUtils.getScreenWidth(context) - DensityUtils.dip2px(context, 32);
        layoutParams.height = layoutParams.width *26/68;
        banner.setLayoutParams(layoutParams);
        bannerAdapter = new BannerAdapterN(context);
        banner.loadImage(bannerAdapter);
        banner.setBannerData(R.layout.item_suzhi_banner1, bannerUrlList);
        banner.setOnItemClickListener(new XBanner.OnItemClickListener() {
            @Override
            public void onItemClick(XBanner banner, Object model, View view, int position) {
                // Navigation happens only when this call returns true. The model is a
                // BannerListBean built in dataSuccess, so its target id is the banner
                // CatInfoBean's id.
                if (Utils.isFastDoubleClick()) {
                    BannerListBean data= (BannerListBean) model;
                    SuZhiFourInfoActivity.start(context,data.getTarget_id()+"");
                }
            }
        });
    }
    private void initTabLayout() {
        tabLayout1.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                setTabText(position);
                vpContent.setCurrentItem(position,true);
            }

            @Override
            public void onTabReselect(int position) {

            }
        });
    }
    /**
     * Gives the tab at position 17sp fake-bold text and every other tab 14sp plain text. If
     * position is outside 0..count-1, no tab matches and all tabs become plain.
     */
    private void setTabText(int position) {
        for (int i = 0; i < tabLayout1.getTabCount(); i++) {
            if (position == i) {
                tabLayout1.getTitleView(position).setTextSize(17);
                tabLayout1.getTitleView(position).getPaint().setFakeBoldText(true);
            } else {
                tabLayout1.getTitleView(i).setTextSize(14);
                tabLayout1.getTitleView(i).getPaint().setFakeBoldText(false);
            }

        }
    }

    @OnClick({R.id.im_left, R.id.im_right})
    public void onClick(View view) {
        // info is set only in dataSuccess, so taps before the category loads are ignored.
        if (info == null) {
            return;
        }
        switch (view.getId()) {
            // Integer.valueOf requires id to be a decimal integer string; otherwise it throws
            // NumberFormatException.
            case R.id.im_left:
                //跳转到搜索页
                SuZhiCatSearchActivity.start(context,Integer.valueOf(id),info.getName());
                break;
            case R.id.im_right:
                //跳转到类别列表
                SuZhiCatListActivity.start(context, id+"", info.getColor_img(), info.getName());
                break;

        }
    }
    /**
     * Runs on the main thread for the "jump" tag. data is compared with each subcategory id turned
     * into a string; the first match styles its tab and scrolls to its page, and no match leaves
     * the screen unchanged.
     */
    @Subscribe(tags = {@Tag("jump")}, thread = EventThread.MAIN_THREAD)
    public void bindSchoolSuccess(String data) {
        for (int i = 0; i <classifyList.size() ; i++) {
            if(data.equals(classifyList.get(i).getId()+"")){
                setTabText(i);
                vpContent.setCurrentItem(i,true);
                break;
            }
        }
    }
    /**
     * Starts empty, so a jump event that arrives before the data loads finds no match.
     */
    List<CatInfoBean>classifyList = new ArrayList<>();
    @Override
    public void dataSuccess(Object data) {
        // The presenter result is cast directly, so any other type would throw ClassCastException.
        info = (SuZhiSecondBeans) data;
        titleBar.setTitle(info.getName());
        classifyList = info.getData();
        initVP(classifyList);
        // Each banner entry becomes a BannerListBean of its image, 0 and its id. Entries are
        // appended to bannerUrlList before initBanner hands that list to the XBanner.
        for (CatInfoBean bean:info.getBanner()){
            bannerUrlList.add(new BannerListBean(bean.getImg(),0,bean.getId()));
        }
        initBanner();
    }

    @Override
    public void dataDel(Object data) {

    }

    @Override
    public void dataSearch(Object data) {

    }

    public static void start(Activity activity, String id) {
        Intent intent = new Intent(activity, SuZhiKTSecondActivity.class);
        intent.putExtra("id", id);
        // With SINGLE_TOP, if this activity is already on top, Android reuses it and delivers the
        // intent to onNewIntent instead of onCreate. The new id is then not read.
        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        activity.startActivity(intent);
    }

    @Override
    public LoadingLayout getMultiplesStatusView() {
        return loadingLayout;
    }
}
