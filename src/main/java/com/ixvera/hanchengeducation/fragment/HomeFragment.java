/*
 * Builds the home screen. initView sets up a search bar and four RecyclerViews with empty
 * adapters, and loadingData asks HomePresenter for the page. fillData then pushes the returned
 * HomePage into each adapter, the banner and the advert image. Taps on items and banners start
 * detail activities, with numeric ids turned into strings, and some banner and advert targets
 * first pass UserInfoUtils.checkLogin and stop if it returns false. The homePage field is set in
 * fillData and read by onViewClicked, so the advert tap depends on fillData having run first.
 */
package com.ixvera.hanchengeducation.fragment;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixvera.hanchengeducation.R;
import com.ixvera.hanchengeducation.activity.AllCourseActivity;
import com.ixvera.hanchengeducation.activity.BannerDetailsActivity;
import com.ixvera.hanchengeducation.activity.CourseActivity;
import com.ixvera.hanchengeducation.activity.RecommendSchoolActivity;
import com.ixvera.hanchengeducation.activity.SchoolCourseDetailsActivity;
import com.ixvera.hanchengeducation.activity.SchoolDetailsActivity;
import com.ixvera.hanchengeducation.activity.SearchActivity;
import com.ixvera.hanchengeducation.adapter.BannerAdapter;
import com.ixvera.hanchengeducation.adapter.CourseAdapter;
import com.ixvera.hanchengeducation.adapter.HotCourseAdapter;
import com.ixvera.hanchengeducation.adapter.HotSchoolAdapter;
import com.ixvera.hanchengeducation.adapter.RecommendCourseAdapter;
import com.ixvera.hanchengeducation.base.fragment.MultiStateFragment;
import com.ixvera.hanchengeducation.bean.BannerUrl;
import com.ixvera.hanchengeducation.bean.HomePage;
import com.ixvera.hanchengeducation.contract.HomeContract;
import com.ixvera.hanchengeducation.presenter.HomePresenter;
import com.ixvera.hanchengeducation.utils.DensityUtils;
import com.ixvera.hanchengeducation.utils.GlideUtils;
import com.ixvera.hanchengeducation.utils.GsonUtils;
import com.ixvera.hanchengeducation.utils.UserInfoUtils;
import com.ixvera.hanchengeducation.widget.CommentRecyclerView;
import com.ixvera.hanchengeducation.widget.SearchTitleBar;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.stx.xhb.androidx.XBanner;

import ezy.ui.layout.LoadingLayout;

import java.util.ArrayList;
import java.util.List;

public class HomeFragment extends MultiStateFragment<HomePresenter> implements HomeContract.View {

    @BindView(R.id.search_title_bar)
    SearchTitleBar searchTitleBar;
    @BindView(R.id.banner)
    XBanner banner;
    @BindView(R.id.rv_course)
    CommentRecyclerView rvCourse;
    @BindView(R.id.iv_course)
    ImageView ivCourse;
    @BindView(R.id.rv_hot_course)
    CommentRecyclerView rvHotCourse;
    @BindView(R.id.rv_hot_school)
    CommentRecyclerView rvHotSchool;
    @BindView(R.id.rv_recommend_course)
    CommentRecyclerView rvRecommendCourse;
    @BindView(R.id.loading_layout)
    LoadingLayout loadingLayout;

    /**
     * List that XBanner receives as its data; initBanner appends to it with addAll rather than
     * replacing its contents.
     */
    private ArrayList<BannerUrl> bannerUrlList = new ArrayList<>();
    private BannerAdapter bannerAdapter;
    private CourseAdapter courseAdapter;
    /**
     * Last page passed to fillData. It is null until then, and onViewClicked reads its advert list
     * to choose where the advert image leads.
     */
    private HomePage homePage;
    private RecommendCourseAdapter recommendCourseAdapter;
    private HotSchoolAdapter hotSchoolAdapter;
    private HotCourseAdapter hotCourseAdapter;

    @Override
    public LoadingLayout getMultiplesStatusView() {
        return loadingLayout;
    }

    public static HomeFragment newInstance() {
        return new HomeFragment();
    }

    @Override
    protected HomePresenter initPresenter() {
        return new HomePresenter(context);
    }

    /**
     * Runs the four list setups before any data arrives, so the adapters exist by the time
     * fillData calls setNewInstance on them. The banner is set up later, in fillData, because it
     * needs the page's banner list.
     */
    @Override
    protected void initView() {
        initTitle();
        initCourseRV();
        initHotCourseRV();
        initHotSchoolRV();
        initRecommendRV();
    }

    private void initTitle() {
        // Only jumpSearch acts, by opening SearchActivity; cancel and search have empty bodies, so
        // those bar events do nothing on this screen.
        searchTitleBar.setSearchTitleChildClickListener(new SearchTitleBar.SearchTitleChildClickListener() {
            @Override
            public void cancel() {

            }

            @Override
            public void search(String edContent) {

            }

            @Override
            public void jumpSearch() {
                SearchActivity.start(context);
            }
        });
        searchTitleBar.showLine(false);
    }

    /**
     * Two-column grid of recommended courses. A tap opens SchoolCourseDetailsActivity with the
     * item's course id as a string, so id 15 is passed as "15".
     */
    private void initRecommendRV() {
        recommendCourseAdapter = new RecommendCourseAdapter();
        recommendCourseAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                SchoolCourseDetailsActivity.start(context, recommendCourseAdapter.getItem(position).getCourseId() + "");
            }
        });
        rvRecommendCourse.setLayoutManager(new GridLayoutManager(context, 2));
        rvRecommendCourse.setAdapter(recommendCourseAdapter);
        // Nested scrolling is turned off for this list, and the same is done for every list in
        // this fragment.
        rvRecommendCourse.setNestedScrollingEnabled(false);
    }

    /**
     * Vertical list of hot schools; a tap opens SchoolDetailsActivity with the school id converted
     * to a string.
     */
    private void initHotSchoolRV() {
        rvHotSchool.setLayoutManager(new LinearLayoutManager(context));
        hotSchoolAdapter = new HotSchoolAdapter();
        hotSchoolAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                SchoolDetailsActivity.start(context, hotSchoolAdapter.getItem(position).getSchoolId() + "");
            }
        });
        rvHotSchool.setAdapter(hotSchoolAdapter);
        rvHotSchool.setNestedScrollingEnabled(false);
    }

    /**
     * Horizontal, non-reversed list of popular courses; a tap opens SchoolCourseDetailsActivity
     * with the course id as a string.
     */
    private void initHotCourseRV() {
        hotCourseAdapter = new HotCourseAdapter();
        rvHotCourse.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        hotCourseAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                SchoolCourseDetailsActivity.start(context, hotCourseAdapter.getItem(position).getCourseId() + "");
            }
        });
        rvHotCourse.setAdapter(hotCourseAdapter);
        rvHotCourse.setNestedScrollingEnabled(false);
    }

    private void initCourseRV() {
        courseAdapter = new CourseAdapter();
        courseAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // classifyType 2 opens AllCourseActivity with no arguments. Any other type opens
                // CourseActivity with that type and the item's name, so type 5 named "Math" calls
                // CourseActivity.start(context, 5, "Math").
                if (courseAdapter.getItem(position).getClassifyType() == 2) {
                    AllCourseActivity.start(context);
                } else {
                    CourseActivity.start(context, courseAdapter.getItem(position).getClassifyType(), courseAdapter.getItem(position).getClassifyName());
                }
            }
        });
        // Five columns, so classify entries wrap onto a new row after every fifth item.
        rvCourse.setLayoutManager(new GridLayoutManager(context, 5));
        rvCourse.setAdapter(courseAdapter);
        rvCourse.setNestedScrollingEnabled(false);
    }

    /**
     * Called from fillData with the page's banner list; it sizes the banner, attaches the image
     * adapter and the tap handler, then hands over the data.
     */
    private void initBanner(List<BannerUrl> bannerModelArrayList) {
        ViewGroup.LayoutParams rl = banner.getLayoutParams();
        // Width is the screen width minus 32dp and height is 45% of that width. If the screen is
        // 1080px and 32dp converts to 96px, the width is 984 and the height is (int) 442.8 = 442.
        rl.width = DensityUtils.getScreenWidth(context) - DensityUtils.dip2px(context, 32);
        rl.height = (int) (rl.width * 0.45);
        banner.setLayoutParams(rl);
        bannerAdapter = new BannerAdapter(context);
        banner.loadImage(bannerAdapter);
        bannerUrlList.addAll(bannerModelArrayList);
        banner.setBannerData(R.layout.item_home_page_banner, bannerUrlList);
        banner.setOnItemClickListener(new XBanner.OnItemClickListener() {
            @Override
            public void onItemClick(XBanner banner, Object model, View view, int position) {
                BannerUrl bannerUrl = (BannerUrl) model;
                // Type 2 opens BannerDetailsActivity, type 3 opens course details and type 4 opens
                // school details, both after a login check that returns early on failure. Any
                // other type is ignored.
                switch (bannerUrl.getBannerType()) {
                    case 2:
                        BannerDetailsActivity.start(context, bannerUrl.getBannerJumpId());
                        break;
                    case 3:
                        if (!UserInfoUtils.checkLogin(context)) {
                            return;
                        }
                        SchoolCourseDetailsActivity.start(context, bannerUrl.getBannerJumpId());
                        break;
                    case 4:
                        if (!UserInfoUtils.checkLogin(context)) {
                            return;
                        }
                        SchoolDetailsActivity.start(context, bannerUrl.getBannerJumpId());
                        break;
                }
            }
        });
    }

    @Override
    public void loadingData() {
        // Only starts the presenter request; this fragment updates its views in fillData, not
        // here.
        presenter.getData();
    }

    @OnClick({R.id.iv_course, R.id.ll_more})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_course:
                // Uses only the first entry of the advert list, which is the same entry whose
                // image fillData loads. Types 2, 3 and 4 mirror the banner switch, with the int
                // jump id turned into a string.
                switch (homePage.getAdvert().get(0).getAdvertType()) {
                    case 2:
                        BannerDetailsActivity.start(context, homePage.getAdvert().get(0).getAdvertJumpId() + "");
                        break;
                    case 3:
                        if (!UserInfoUtils.checkLogin(context)) {
                            return;
                        }
                        SchoolCourseDetailsActivity.start(context, homePage.getAdvert().get(0).getAdvertJumpId() + "");
                        break;
                    case 4:
                        if (!UserInfoUtils.checkLogin(context)) {
                            return;
                        }
                        SchoolDetailsActivity.start(context, homePage.getAdvert().get(0).getAdvertJumpId() + "");
                        break;
                }
                break;
            case R.id.ll_more:
                RecommendSchoolActivity.start(context);
                break;
        }
    }

    @Override
    public void fillData(HomePage homePage) {
        // Stored first, so a later advert tap reads this page's adverts.
        this.homePage = homePage;
        initBanner(homePage.getBanner());
        courseAdapter.setNewInstance(homePage.getClassify());
        hotCourseAdapter.setNewInstance(homePage.getPopularClassify());
        hotSchoolAdapter.setNewInstance(homePage.getHotSchool());
        recommendCourseAdapter.setNewInstance(homePage.getHotCourse());
        // Only the first advert's image is shown, in ivCourse.
        GlideUtils.loadImage(context, homePage.getAdvert().get(0).getAdvertImg(), ivCourse);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_home;
    }
}
