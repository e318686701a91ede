/*
 * Home screen for a course and institution section. It shows a loading state over the scroll view,
 * asks ClassRoomPresenter for home data, and is then called back through the IClassRoom methods to
 * fill two XBanners and two RecyclerViews, or to show a failure state. Banner taps choose a
 * destination screen from each item's integer type. List taps resolve the tapped item by asking
 * the presenter for the entry at that position. Header and section buttons route by view id.
 * initData uses the presenter, so initPresenter must already have run.
 */
package com.ixvera.hanchengeducation.new_version.activity.quality_classroom.classroom;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.ixvera.hanchengeducation.R;
import com.ixvera.hanchengeducation.activity.nactivity.SuZhiKTActivity;
import com.ixvera.hanchengeducation.adapter.news.BannerAdapterStkCenter;
import com.ixvera.hanchengeducation.adapter.news.BannerAdapterStkTop;
import com.ixvera.hanchengeducation.new_version.activity.quality_classroom.Institution_dt_detail.InstitutionDTDetailActivity;
import com.ixvera.hanchengeducation.new_version.activity.quality_classroom.course.CourseActivity;
import com.ixvera.hanchengeducation.new_version.activity.quality_classroom.course_detail.CourseDetailActivity;
import com.ixvera.hanchengeducation.new_version.activity.quality_classroom.course_search.CourseSearchActivity;
import com.ixvera.hanchengeducation.new_version.activity.quality_classroom.institution.InstitutionActivity;
import com.ixvera.hanchengeducation.new_version.activity.quality_classroom.institution_course_detail.InstitutionCourseDetailActivity;
import com.ixvera.hanchengeducation.new_version.activity.quality_classroom.institution_detail.InstitutionDetailActivity;
import com.ixvera.hanchengeducation.new_version.base.BaseActivity;
import com.stx.xhb.androidx.XBanner;
import com.ym.ymbasic.netstatus.NetUtils;

import java.util.List;

public class ClassRoomActivity extends BaseActivity implements IClassRoom, View.OnClickListener {
    @BindView(R.id.iv_left)
    ImageView ivLeft;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.ll_left)
    LinearLayout llLeft;
    @BindView(R.id.banner)
    XBanner banner;
    @BindView(R.id.ll_jp)
    LinearLayout llJp;
    @BindView(R.id.ll_jg)
    LinearLayout llJg;
    @BindView(R.id.ll_dg)
    LinearLayout llDg;
    @BindView(R.id.rcv_ke)
    RecyclerView rcvKe;
    @BindView(R.id.rcv_jigou)
    RecyclerView rcvJigou;
    @BindView(R.id.ll_title)
    LinearLayout llTitle;
    @BindView(R.id.banner_center)
    XBanner bannerCenter;
    @BindView(R.id.ll_more_kc)
    LinearLayout llMoreKc;
    @BindView(R.id.ll_more_jg)
    LinearLayout llMoreJg;
    @BindView(R.id.ll_search)
    LinearLayout llSearch;
    @BindView(R.id.scrollView)
    NestedScrollView scrollView;

    /**
     * Created in initPresenter. It is the source of the row data that the list click handlers look
     * up by adapter position.
     */
    private ClassRoomPresenter presenter;
    private BannerAdapterStkTop bannerAdapter;
    private BannerAdapterStkCenter bannerCenterAdapter;


    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_classroom;
    }

    @Override
    protected void onNetworkConnected(NetUtils.NetType type) {

    }

    @Override
    protected void onNetworkDisConnected() {

    }

    @Override
    public void initPresenter() {
        presenter = new ClassRoomPresenter(this);
    }

    @Override
    public void initView() {
        // In a horizontal GridLayoutManager the span count is the number of rows. Six courses
        // therefore lay out as three columns of two that scroll sideways.
        rcvKe.setLayoutManager(new GridLayoutManager(this, 2, RecyclerView.HORIZONTAL, false));
        // Institutions use three columns and grow downward, so seven items fill three rows with
        // one item in the last row.
        rcvJigou.setLayoutManager(new GridLayoutManager(this, 3, RecyclerView.VERTICAL, false));

        // Every click target is sent to the single onClick below, which tells them apart by view
        // id.
        llLeft.setOnClickListener(this);
        llDg.setOnClickListener(this);
        llJp.setOnClickListener(this);
        llJg.setOnClickListener(this);
        llMoreKc.setOnClickListener(this);
        llMoreJg.setOnClickListener(this);
        llSearch.setOnClickListener(this);

    }

    @Override
    public void initData() {
        // This loading state is cleared by hideLoading in onShowInstitution and by no other method
        // here. onLoadFailed replaces it with an empty state instead.
        showLoading("加载中");
        presenter.getHomeData();
    }

    @Override
    public View getTitleView() {
        return null;
    }


    @Override
    protected View getLoadingTargetView() {
        // Gives the scroll view as the target view for the loading and empty states shown in
        // initData and onLoadFailed.
        return scrollView;
    }

    @Override
    public void onShowTopBanner(List<SZKTHomeBean.DataDTO.BannerUpDTO> mBannerTopList) {
        // A new adapter and click listener are installed on every call. The listener captures this
        // call's list, so the position always indexes the list passed most recently.
        bannerAdapter = new BannerAdapterStkTop(this);
        banner.loadImage(bannerAdapter);
        // The banner loads its images through the adapter set on the line above, using this item
        // layout.
        banner.setBannerData(R.layout.item_stk_banner_top, mBannerTopList);
        banner.setOnItemClickListener(new XBanner.OnItemClickListener() {
            @Override
            public void onItemClick(XBanner banner, Object model, View view, int position) {
                SZKTHomeBean.DataDTO.BannerUpDTO dto = mBannerTopList.get(position);
                // Type picks the destination: 0 does nothing, 1 opens an institution, 2 a course,
                // 3 a web page from href with an empty title, 4 a web page from weburl titled with
                // the activity name, and 5 an institution course. Any other value is ignored.
                if (dto.getType() == 0) {

                } else if (dto.getType() == 1) {
                    Bundle bundle = new Bundle();
                    // Concatenating with an empty string turns the id into the String extra that
                    // the detail screen reads, for example 12 becomes "12".
                    bundle.putString("InstitutionID", "" + dto.getMechanism_id());
                    readyGo(InstitutionDetailActivity.class, bundle);

                } else if (dto.getType() == 2) {
                    Bundle bundle = new Bundle();
                    bundle.putString("CourseID", ""+ dto.getCourse_id());
                    readyGo(CourseDetailActivity.class, bundle);

                } else if (dto.getType() == 3) {
                    Bundle bundle = new Bundle();
                    // Types 3 and 4 both open the same web detail screen with an empty ID. They
                    // differ only in which URL getter is used and whether a title is passed.
                    bundle.putString("ID", "");
                    bundle.putString("WebUrl", dto.getHref());
                    bundle.putString("Title", "");
                    readyGo(InstitutionDTDetailActivity.class, bundle);

                } else if (dto.getType() == 4) {
                    Bundle bundle = new Bundle();
                    bundle.putString("ID", "");
                    bundle.putString("WebUrl", dto.getWeburl());
                    bundle.putString("Title", dto.getActivity_name());
                    readyGo(InstitutionDTDetailActivity.class, bundle);

                } else if (dto.getType() == 5) {
                    // 跳转到机构课程详情
                    Bundle bundle = new Bundle();
                    bundle.putString("ID", "" + dto.getMechanism_course_id());
                    readyGo(InstitutionCourseDetailActivity.class, bundle);

                }

            }
        });
    }

    @Override
    public void onShowCenterBanner(List<SZKTHomeBean.DataDTO.BannerDownDTO> banner_down) {
        // The center banner mirrors the top banner, but its items are BannerDownDTO and it loads
        // through its own adapter.
        bannerCenterAdapter = new BannerAdapterStkCenter(this);
        bannerCenter.loadImage(bannerCenterAdapter);
        // It also reuses the top banner's item layout, item_stk_banner_top.
        bannerCenter.setBannerData(R.layout.item_stk_banner_top, banner_down);
        bannerCenter.setOnItemClickListener(new XBanner.OnItemClickListener() {
            @Override
            public void onItemClick(XBanner banner, Object model, View view, int position) {
                // The type-to-screen mapping here is identical to the top banner's. A change to
                // one branch set needs the same change in the other.
                SZKTHomeBean.DataDTO.BannerDownDTO dto = banner_down.get(position);
                if (dto.getType() == 0) {

                } else if (dto.getType() == 1) {
                    Bundle bundle = new Bundle();
                    bundle.putString("InstitutionID", "" + dto.getMechanism_id());
                    readyGo(InstitutionDetailActivity.class, bundle);

                } else if (dto.getType() == 2) {
                    Bundle bundle = new Bundle();
                    bundle.putString("CourseID", ""+ dto.getCourse_id());
                    readyGo(CourseDetailActivity.class, bundle);

                } else if (dto.getType() == 3) {
                    Bundle bundle = new Bundle();
                    bundle.putString("ID", "");
                    bundle.putString("WebUrl", dto.getHref());
                    bundle.putString("Title", "");
                    readyGo(InstitutionDTDetailActivity.class, bundle);

                } else if (dto.getType() == 4) {
                    Bundle bundle = new Bundle();
                    bundle.putString("ID", "");
                    bundle.putString("WebUrl", dto.getWeburl());
                    bundle.putString("Title", dto.getActivity_name());
                    readyGo(InstitutionDTDetailActivity.class, bundle);

                } else if (dto.getType() == 5) {
                    // 跳转到机构课程详情
                    Bundle bundle = new Bundle();
                    bundle.putString("ID", "" + dto.getMechanism_course_id());
                    readyGo(InstitutionCourseDetailActivity.class, bundle);

                }
            }
        });
    }

    @Override
    public void onShowCourse(CourseAdapter mCourseAdapter) {
        // The adapter arrives already built. Only click handling is attached here.
        rcvKe.setAdapter(mCourseAdapter);
        mCourseAdapter.setOnItemClickListener(new CourseAdapter.OnItemClickListener() {

            // 只要是课程都是跳转到精品课程的详情页
            @Override
            public void onItemClick(int position) {
                // 跳转到精品课程详情
                SZKTHomeBean.DataDTO.PremiumCoursesUpDTO courseInfoBean = presenter.getCourseInfoBean(position);
                // The position is mapped back to data through the presenter rather than the
                // adapter, so the presenter's course list must be in the same order the adapter
                // displays.
                Bundle bundle = new Bundle();
                bundle.putString("CourseID", "" + courseInfoBean.getId());
                readyGo(CourseDetailActivity.class, bundle);


            }
        });
    }

    @Override
    public void onLoadFailed() {
        // Failure replaces the loading state with an empty state carrying this message.
        showEmpty("加载失败", 0);
    }

    @Override
    public void onShowInstitution(InstitutionAdapter mInstitutionAdapter) {
        hideLoading();
        // Taps resolve through presenter.getInstitutionInfo, so that list must stay in step with
        // this adapter's positions.
        rcvJigou.setAdapter(mInstitutionAdapter);
        mInstitutionAdapter.setOnItemClickListener(new InstitutionAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // 跳转到机构详情
                SZKTHomeBean.DataDTO.PopularInstitutionsDTO institutionInfo = presenter.getInstitutionInfo(position);
                Bundle bundle = new Bundle();
                bundle.putString("InstitutionID", "" + institutionInfo.getId());
                readyGo(InstitutionDetailActivity.class, bundle);


            }
        });
    }

    /**
     * Needs an Activity context, so no new-task flag is required.
     */
    public static void start(Activity context){
        Intent intent = new Intent(context, ClassRoomActivity.class);
        // With FLAG_ACTIVITY_SINGLE_TOP, if this screen is already on top of the stack, the
        // existing instance receives the intent instead of a second copy being created.
        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        context.startActivity(intent);
    }

    @Override
    public void onClick(View v) {
        // Ids not listed fall through without any action.
        switch (v.getId()) {
            case R.id.ll_left:
                finish();
                break;
            case R.id.ll_jp:
            // The section header and its "more" link share one destination, and the same holds for
            // the institution pair below.
            case R.id.ll_more_kc:
                // 精品课程课程中心
                readyGo(CourseActivity.class);
                break;
            case R.id.ll_jg:
            case R.id.ll_more_jg:
                // 热门机构
                readyGo(InstitutionActivity.class);
                break;
            // This button is the only one that opens its target through that activity's own static
            // start method rather than readyGo.
            case R.id.ll_dg:
                // 顶格课堂
                SuZhiKTActivity.start(this);

                break;
            case R.id.ll_search:
                // Opens search without passing any extras.
                readyGo(CourseSearchActivity.class);
                break;
        }
    }

}
