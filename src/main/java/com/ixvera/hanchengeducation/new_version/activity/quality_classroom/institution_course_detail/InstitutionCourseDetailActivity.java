/*
 * Shows one institution course's detail, lets the user toggle two per-course states and opens the
 * apply screen. The course id comes from the ID intent extra. initData shows a loading view and
 * asks the presenter for the course. onShowCourseDetail, a method of the view interface whose
 * instance the presenter gets in its constructor, hides that view and fills every field. The two
 * toggle clicks go to the presenter, and their results arrive through onShowCourseScStatus and
 * onShowCourseDztatus as InstitutionCourseScBean.DataDTO. The presenter is the only shared state,
 * and every click except back depends on it holding a course bean.
 */
package com.ixvera.hanchengeducation.new_version.activity.quality_classroom.institution_course_detail;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.ixvera.hanchengeducation.R;
import com.ixvera.hanchengeducation.new_version.activity.quality_classroom.institution_course_apply.InstitutionCourseApplyActivity;
import com.ixvera.hanchengeducation.new_version.base.BaseActivity;
import com.ixvera.hanchengeducation.utils.GlideUtils;
import com.ym.ymbasic.netstatus.NetUtils;
import com.ym.ymbasic.util.UIUtils;

/**
 * 机构课程详情
 */
public class InstitutionCourseDetailActivity extends BaseActivity implements IInstitutionCourseDetail, View.OnClickListener {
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
    @BindView(R.id.tv_institution_name)
    TextView tvInstitutionName;
    @BindView(R.id.tv_course_price)
    TextView tvCoursePrice;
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
    @BindView(R.id.tv_apply)
    TextView tvApply;

    /**
     * Created in initPresenter; initData and every click handler dereference it, so it must be set
     * before either runs.
     */
    private InstitutionCourseDetailPresenter presenter;

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_institution_course_detail;
    }

    @Override
    protected View getLoadingTargetView() {
        // Hands llContainer to the base class as the view to cover while loading.
        return llContainer;
    }

    /**
     * Network changes have no effect on this screen.
     */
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
        presenter = new InstitutionCourseDetailPresenter(this);
    }

    @Override
    public void initView() {
        tvTitle.setText("课程详情");
        llLeft.setOnClickListener(this);
        llDz.setOnClickListener(this);
        llSc.setOnClickListener(this);
        tvApply.setOnClickListener(this);
    }

    @Override
    public void initData() {
        showLoading("加载中...");
        // A missing ID extra passes null to the presenter unchanged.
        presenter.onGetCourseDetail(getIntent().getStringExtra("ID"));
    }

    @Override
    public void onClick(View v) {
        // Back is handled before the bean check, so it works even when no course has been loaded.
        if (v.getId() == R.id.ll_left) {
            finish();
        } else if (presenter.onGetCourseBean() == null) {
            return;
        } else if (v.getId() == R.id.ll_dz) {
            presenter.onCourseDz();
        } else if (v.getId() == R.id.ll_sc) {
            presenter.onCourseSc();
        } else if (v.getId() == R.id.tv_apply) {
            Bundle bundle = new Bundle();
            // The apply screen receives the course id under the key CourseID, a different key from
            // the ID extra this screen reads.
            bundle.putString("CourseID", presenter.onGetCourseBean().getId());
            readyGo(InstitutionCourseApplyActivity.class, bundle);
        }
    }

    @Override
    public void onShowCourseDetail(InstitutionCourseBean.DataDTO bean) {
        hideLoading();
        GlideUtils.loadImage(this, bean.getImage(), ivCoursePic);
        tvCourseName.setText(bean.getTitle());
        tvInstitutionName.setText(bean.getMe_name());
        tvCoursePrice.setText("￥" + UIUtils.subZeroAndDot(bean.getMoney()));
        tvContent.setText(bean.getDesc());
        // like_status 0 picks the drawable icon and any other value the mipmap one.
        // onShowCourseDztatus uses the same mapping, so the icon agrees after a toggle.
        ivDz.setImageResource(bean.getLike_status() == 0 ? R.drawable.dianzan2 : R.mipmap.dianzan3);
        tvDzNum.setText(bean.getLike_num() + "");
        // collect_status 0 shows guanzhu2 with 收藏, and any other value shows guanzhu with 已收藏.
        // onShowCourseScStatus repeats this mapping.
        ivSc.setImageResource(bean.getCollect_status() == 0 ? R.drawable.guanzhu2 : R.drawable.guanzhu);
        tvSc.setText(bean.getCollect_status() == 0 ? "收藏" : "已收藏");
    }

    @Override
    public void onShowCourseScStatus(InstitutionCourseScBean.DataDTO bean) {
        // A null result leaves the current icon and label as they were.
        if (bean == null) return;
        ivSc.setImageResource(bean.getStatus() == 0 ? R.drawable.guanzhu2 : R.drawable.guanzhu);
        tvSc.setText(bean.getStatus() == 0 ? "收藏" : "已收藏");
    }

    @Override
    public void onShowCourseDztatus(InstitutionCourseScBean.DataDTO bean) {
        if (bean == null) return;
        ivDz.setImageResource(bean.getStatus() == 0 ? R.drawable.dianzan2 : R.mipmap.dianzan3);
        // The counter is set from the count in the toggle result, not adjusted locally.
        tvDzNum.setText(bean.getCount() + "");
    }
}
