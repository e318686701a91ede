/*
 * Shows one premium course. initData reads CourseID from the intent extras, shows loading and asks
 * CourseDetailPresenter for the details. The presenter answers through ICourseDetail callbacks,
 * which hide the loading and fill in the image, title, content and the like and favorite controls.
 * Like and favorite taps send the same course ID back to the presenter, and their results update
 * only those controls.
 */
package com.ixvera.hanchengeducation.new_version.activity.quality_classroom.course_detail;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.ixvera.hanchengeducation.R;
import com.ixvera.hanchengeducation.activity.LoginActivity;
import com.ixvera.hanchengeducation.new_version.base.BaseActivity;
import com.ixvera.hanchengeducation.utils.GlideUtils;
import com.ym.ymbasic.netstatus.NetUtils;

/**
 * 精品课程详情
 */
public class CourseDetailActivity extends BaseActivity implements ICourseDetail, View.OnClickListener {
    @BindView(R.id.ll_left)
    LinearLayout llLeft;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.ll_container)
    LinearLayout llContainer;
    @BindView(R.id.iv_course_pic)
    ImageView ivCoursePic;
    @BindView(R.id.tv_course_name)
    TextView tvCourseName;
    @BindView(R.id.tv_content)
    TextView tvContent;
    @BindView(R.id.ll_dz)
    LinearLayout llDz;
    @BindView(R.id.iv_dz)
    ImageView ivDz;
    @BindView(R.id.tv_dz_num)
    TextView tvDzNum;
    @BindView(R.id.ll_sc)
    LinearLayout llSc;
    @BindView(R.id.iv_sc)
    ImageView ivSc;
    @BindView(R.id.tv_sc)
    TextView tvSc;

    private CourseDetailPresenter presenter;
    private String mCourseID;

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_course_detail;
    }

    @Override
    protected View getLoadingTargetView() {
        return llContainer;
    }

    @Override
    protected void onNetworkConnected(NetUtils.NetType type) {

    }

    @Override
    protected void onNetworkDisConnected() {

    }

    @Override
    public View getTitleView() {
        return null;
    }

    @Override
    public void initPresenter() {
        presenter = new CourseDetailPresenter(this);
    }

    @Override
    public void initView() {
        tvTitle.setText("课程详情");
        llLeft.setOnClickListener(this);
        llDz.setOnClickListener(this);
        llSc.setOnClickListener(this);
    }

    @Override
    public void initData() {
        // getExtras() must be non-null and hold CourseID. The ID is kept in mCourseID for the
        // later like and favorite calls.
        mCourseID = getIntent().getExtras().getString("CourseID");
        showLoading("加载中...");
        presenter.onGetCourseDetail(mCourseID);
    }

    @Override
    public void onClick(View v) {
        // ll_left closes the screen; the like and favorite taps reuse the mCourseID that initData
        // stored.
        switch (v.getId()) {
            case R.id.ll_left:
                finish();
                break;
            case R.id.ll_dz:
                presenter.onCourseDz(mCourseID);
                break;
            case R.id.ll_sc:
                presenter.onCourseSc(mCourseID);
                break;
        }
    }

    @Override
    public void onShowCourseDetail(CourseDetailBean.DataDTO data) {
        hideLoading();
        GlideUtils.loadImage(this, data.getImage(), ivCoursePic);
        tvCourseName.setText(data.getTitle());
        tvContent.setText(data.getContent());
        // Like status 0 picks dianzan2 and any other value picks dianzan3 from mipmap;
        // onShowCourseDz repeats the same mapping.
        ivDz.setImageResource(data.getLike_status() == 0 ? R.drawable.dianzan2 : R.mipmap.dianzan3);
        // Concatenating with an empty string turns the Integer count into text; setText with an
        // int would instead treat it as a resource ID.
        tvDzNum.setText(data.getLike_num() + "");
        ivSc.setImageResource(data.getCollect_status() == 0 ? R.drawable.guanzhu2 : R.drawable.guanzhu);
        // Collect status 0 shows 收藏 with guanzhu2, otherwise 已收藏 with guanzhu, the same mapping
        // onShowCourseSC uses.
        tvSc.setText(data.getCollect_status() == 0 ? "收藏" : "已收藏");
    }

    @Override
    public void onGoLogin() {
        readyGo(LoginActivity.class);
    }

    @Override
    public void onShowCourseDz(CourseDZBean.DataDTO data) {
        ivDz.setImageResource(data.getStatus() == 0 ? R.drawable.dianzan2 : R.mipmap.dianzan3);
        // The count comes from the toggle result rather than being incremented locally, so the
        // display follows the presenter's data.
        tvDzNum.setText(data.getCount() + "");
    }

    @Override
    public void onShowCourseSC(CourseDZBean.DataDTO data) {
        ivSc.setImageResource(data.getStatus() == 0 ? R.drawable.guanzhu2 : R.drawable.guanzhu);
        tvSc.setText(data.getStatus() == 0 ? "收藏" : "已收藏");
    }
}
