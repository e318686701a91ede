/*
 * Runs the club-course sign-up screen for one student, one weekday at a time. start() passes the
 * student and school id, and initData hands them to StkApplyPresenter, then asks for weekday 1.
 * The presenter replies through the IStkApply callbacks below: section headers, adapters for the A
 * and B course lists, weekday tab states and check icons. Tapping a weekday stores it in
 * mCurrentWeekCheck and fetches that day again. Picking an A or B course must pass a grade check
 * and a seat check, then be confirmed in a dialog before the presenter records it. The apply
 * button leaves it to the presenter to open the submit screen through onQualityToApply.
 */
package com.ixvera.hanchengeducation.new_version.activity.stk_apply;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.ixvera.hanchengeducation.R;
import com.ixvera.hanchengeducation.new_version.activity.course_detail.STKCourseDetailActivity;
import com.ixvera.hanchengeducation.new_version.activity.stk_apply_submit.StkApplyGzActivity;
import com.ixvera.hanchengeducation.new_version.activity.stk_apply_submit.StkApplySubmitActivity;
import com.ixvera.hanchengeducation.new_version.activity.student_info_list.StudentInfoListBean;
import com.ixvera.hanchengeducation.new_version.base.BaseActivity;
import com.ixvera.hanchengeducation.new_version.dialog.StkDetailDialogFragment;
import com.google.gson.Gson;
import com.ym.ymbasic.netstatus.NetUtils;
import com.ym.ymbasic.util.ToastUtils;

/**
 * STK课程报名
 */
public class StkApplyActivity extends BaseActivity implements IStkApply, View.OnClickListener {

    /**
     * Puts the student under "StudentBean" and the school id under "SchoolID", the keys initData
     * reads back, so both sides must change together. The student is read back with
     * getSerializable, so DataBean has to stay Serializable.
     */
    public static void start(Activity context, String SchoolID, StudentInfoListBean.DataBean mStudent) {
        Intent intent = new Intent(context, StkApplyActivity.class);
        intent.putExtra("StudentBean", mStudent);
        intent.putExtra("SchoolID", SchoolID);
        context.startActivity(intent);
    }

    /**
     * Created in initPresenter. initData calls it directly, and the click listeners and callbacks
     * read from it.
     */
    private StkApplyPresenter presenter;
    private StudentInfoListBean.DataBean mStudentBean;
    /**
     * Stays empty until initData copies the "SchoolID" extra. Every later detail request reuses
     * it.
     */
    private String mSchoolID = "";

    /**
     * Adapter for the base-course list. Unlike the A and B adapters, which the presenter supplies,
     * this one is built by the activity.
     */
    private StkJCDetailAdapter mQualityJCAdapter;//基础课
    /**
     * The weekday in view, 1 to 5. It starts at 1 to match the first request and the first opt-out
     * label. It is passed to the presenter when a course is checked or the weekday is opted out,
     * and when the opt-out icon is redrawn.
     */
    private int mCurrentWeekCheck = 1;


    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_stk_apply;
    }

    @Override
    public View getTitleView() {
        return null;
    }

    @Override
    public void initPresenter() {
        presenter = new StkApplyPresenter(this);
    }

    @Override
    public void initView() {
        // The title bar has no custom view (getTitleView returns null), so the shared title, back
        // and right-hand views are filled in here.
        tvTitle.setText("社团课报名");
        tvRight.setText("查看报名规则");
        llLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        tvRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(StkApplyActivity.this, StkApplyGzActivity.class);
                // Reads the rules text from the presenter at tap time, so it shows whatever the
                // presenter holds when the button is pressed.
                intent.putExtra("Gz", presenter.getApplyGz());
                startActivity(intent);
            }
        });

        // All three course lists use the same two-column grid.
        rcvKcA.setLayoutManager(new GridLayoutManager(this, 2));
        rcvKcB.setLayoutManager(new GridLayoutManager(this, 2));
        rcvKcN.setLayoutManager(new GridLayoutManager(this, 2));

        // Weekday rows, expand arrows, the opt-out row and the apply button all go to the single
        // onClick switch below, keyed by view id.
        llWeek1.setOnClickListener(this);
        llWeek2.setOnClickListener(this);
        llWeek3.setOnClickListener(this);
        llWeek4.setOnClickListener(this);
        llWeek5.setOnClickListener(this);
        ivKcNOpen.setOnClickListener(this);
        ivKcAOpen.setOnClickListener(this);
        ivKcBOpen.setOnClickListener(this);
        llKcNo.setOnClickListener(this);
        tvApply.setOnClickListener(this);
    }

    @Override
    public void initData() {


        // Needs the extras set by start(). getExtras() returns null when an intent carries none,
        // so launching this screen any other way fails here.
        mStudentBean = (StudentInfoListBean.DataBean) getIntent().getExtras().getSerializable("StudentBean");
        mSchoolID = getIntent().getExtras().getString("SchoolID");
        // The presenter gets the school and student first, then the first detail request for
        // weekday "1". That request matches the starting value of mCurrentWeekCheck.
        presenter.init(mSchoolID, mStudentBean);
        presenter.getStkDetail(mSchoolID, "1");

        mQualityJCAdapter = new StkJCDetailAdapter();
        rcvKcN.setAdapter(mQualityJCAdapter);
        mQualityJCAdapter.setOnItemClickListener(new StkJCDetailAdapter.OnItemClickListener() {
            @Override
            public void onItemDetailClick(int postion) {
                // The tapped position is ignored. Every row opens the presenter's single
                // base-course item, with its content sent as "WebUrl" and its title as "WebName".
                StkDetailBean.DataBean.BaseCurriculumBean.ListBean mBean = presenter.getBaseQuality();
                Bundle bundle = new Bundle();
                bundle.putString("WebUrl", mBean.getContent());
                bundle.putString("WebName", mBean.getTitle());
                readyGo(StkDetailActivity.class, bundle);
            }

            @Override
            public void onItemCheckClick(int postion) {

            }
        });

        // Starting opt-out label for weekday 1. Each weekday tap and onShowWeekNoCheck rewrite it.
        tvKcNo.setText("不参加周一课程");
    }


    @Override
    public void onShowQualityA(StkDetailAdapter mQualityAAdapter) {
        rcvKcA.setAdapter(mQualityAAdapter);
        mQualityAAdapter.setOnItemClickListener(new StkDetailAdapter.OnItemClickListener() {
                                                    @Override
                                                    public void onItemDetailClick(int postion) {
                                                        StkDetailBean.DataBean.ListBeanX bean = presenter.getQualityADetail(postion);
                                                        // The course detail screen takes the school team id
                                                        // as a string, built here by joining it with "".
                                                        STKCourseDetailActivity.start(StkApplyActivity.this, bean.getSchool_team_id() + "");
                                                    }

                                                    @Override
                                                    public void onItemCheckClick(int postion) {
                                                        StkDetailBean.DataBean.ListBeanX bean = presenter.getQualityADetail(postion);
                                                        // A course is accepted only if is_grade is 1 and
                                                        // remaining_enrollment is above 0. For example,
                                                        // is_grade 1 with 0 seats left shows the "full"
                                                        // toast and opens no dialog. Any other is_grade
                                                        // value shows the grade-mismatch toast.
                                                        if (bean.getIs_grade() == 1) {
                                                            if (bean.getRemaining_enrollment() > 0) {
                                                                // Picking a course clears the opt-out icon and tells
                                                                // the presenter the current weekday has a choice,
                                                                // before the dialog is confirmed.
                                                                ivKcNo.setImageResource(R.mipmap.icon_apply_normal);
                                                                presenter.onQualityHasCheck(mCurrentWeekCheck);
                                                                onShowQualityDetail(presenter.getQualityADetail(postion));
                                                            } else {
                                                                ToastUtils.showToast("报名人数已满");
                                                            }
                                                        } else {
                                                            ToastUtils.showToast("选择课程与当前学生年级不符，请重新选择");
                                                        }

                                                    }
                                                }
        );

    }

    @Override
    public void onShowQualityB(StkDetailAdapter mQualityBAdapter) {
        rcvKcB.setAdapter(mQualityBAdapter);
        mQualityBAdapter.setOnItemClickListener(new StkDetailAdapter.OnItemClickListener() {
                                                    @Override
                                                    public void onItemDetailClick(int postion) {
                                                        StkDetailBean.DataBean.ListBeanX bean = presenter.getQualityBDetail(postion);
                                                        STKCourseDetailActivity.start(StkApplyActivity.this, bean.getSchool_team_id() + "");
                                                    }

                                                    @Override
                                                    public void onItemCheckClick(int postion) {
                                                        StkDetailBean.DataBean.ListBeanX bean = presenter.getQualityBDetail(postion);
                                                        // Same grade and seat checks as section A: is_grade
                                                        // must be 1 and remaining_enrollment above 0.
                                                        if (bean.getIs_grade() == 1) {
                                                            if (bean.getRemaining_enrollment() > 0) {
                                                                ivKcNo.setImageResource(R.mipmap.icon_apply_normal);
                                                                presenter.onQualityHasCheck(mCurrentWeekCheck);
                                                                onShowQualityDetail(presenter.getQualityBDetail(postion));
                                                            } else {
                                                                ToastUtils.showToast("报名人数已满");
                                                            }
                                                        } else {
                                                            ToastUtils.showToast("选择课程与当前学生年级不符，请重新选择");
                                                        }

                                                    }
                                                }
        );
    }

    /**
     * Shows the course in a dialog, with the bean passed as Serializable under "STKDetail". The
     * course is recorded only when the dialog's confirm callback fires. show() commits the
     * fragment transaction asynchronously, so the listener set right after it is in place before
     * the user can tap.
     */
    private void onShowQualityDetail(StkDetailBean.DataBean.ListBeanX bean) {
        StkDetailDialogFragment dialogFragment = new StkDetailDialogFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("STKDetail", bean);
        dialogFragment.setArguments(bundle);
        dialogFragment.show(getSupportFragmentManager(), "StkDetailDialogFragment");
        dialogFragment.setOnItemCheckClickListener(new StkDetailDialogFragment.OnItemCheckClickListener() {
            @Override
            public void onItemCheck() {
                // Uses the bean captured from this call, not a fresh lookup by position.
                presenter.onQualityCheck(bean);
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Each expand arrow toggles its list between VISIBLE and GONE. It shows kehebing when
            // the list is collapsed and kezhankai when it is expanded.
            case R.id.iv_kc_a_open:
                if (rcvKcA.getVisibility() == View.VISIBLE) {
                    ivKcAOpen.setImageResource(R.mipmap.kehebing);
                    rcvKcA.setVisibility(View.GONE);
                } else {
                    rcvKcA.setVisibility(View.VISIBLE);
                    ivKcAOpen.setImageResource(R.mipmap.kezhankai);
                }
                break;
            case R.id.iv_kc_b_open:
                if (rcvKcB.getVisibility() == View.VISIBLE) {
                    ivKcBOpen.setImageResource(R.mipmap.kehebing);
                    rcvKcB.setVisibility(View.GONE);
                } else {
                    ivKcBOpen.setImageResource(R.mipmap.kezhankai);
                    rcvKcB.setVisibility(View.VISIBLE);
                }
                break;
            case R.id.iv_kc_n_open:
                if (rcvKcN.getVisibility() == View.VISIBLE) {
                    ivKcNOpen.setImageResource(R.mipmap.kehebing);
                    rcvKcN.setVisibility(View.GONE);
                } else {
                    ivKcNOpen.setImageResource(R.mipmap.kezhankai);
                    rcvKcN.setVisibility(View.VISIBLE);
                }
                break;
            case R.id.ll_kc_no:
                // Marks the current weekday as opted out in the presenter and shows
                // icon_apply_week on the opt-out row. That is the icon a course pick in
                // onItemCheckClick replaces with icon_apply_normal.
                presenter.onWeekNoQuality(mCurrentWeekCheck);
                ivKcNo.setImageResource(R.mipmap.icon_apply_week);
                break;
            // Each weekday row sets the opt-out label and then reloads that day through
            // onShowWeek. Weekday 4 sets the label after reloading, which gives the same result on
            // screen.
            case R.id.ll_week_1:
                tvKcNo.setText("不参加周一课程");
                onShowWeek(1);
                break;
            case R.id.ll_week_2:
                tvKcNo.setText("不参加周二课程");
                onShowWeek(2);
                break;
            case R.id.ll_week_3:
                tvKcNo.setText("不参加周三课程");
                onShowWeek(3);
                break;
            case R.id.ll_week_4:
                onShowWeek(4);
                tvKcNo.setText("不参加周四课程");
                break;
            case R.id.ll_week_5:
                tvKcNo.setText("不参加周五课程");
                onShowWeek(5);
                break;
            case R.id.tv_apply:
                // The presenter decides whether the selections allow applying. The submit screen
                // opens only when it calls onQualityToApply.
                presenter.onApply();
                break;

        }
    }

    @Override
    public void onShowWeekNoCheck(int week) {
        onShowWeek(week);
        switch (week) {
            case 1:
                tvKcNo.setText("不参加周一课程");
                break;
            case 2:
                tvKcNo.setText("不参加周二课程");
                break;
            case 3:
                tvKcNo.setText("不参加周三课程");
                break;
            case 4:
                tvKcNo.setText("不参加周四课程");
                break;
            case 5:
                tvKcNo.setText("不参加周五课程");
                break;
        }
    }

    private void onShowWeek(int week) {
        // The week is stored before the request, so callbacks that read mCurrentWeekCheck while
        // handling the reply see the new day.
        mCurrentWeekCheck = week;
        presenter.getStkDetail(mSchoolID, week + "");
    }

    @Override
    public void onShowWeekStatus(boolean isHasQualityInWeek1, boolean isHasQualityInWeek2, boolean isHasQualityInWeek3, boolean isHasQualityInWeek4, boolean isHasQualityInWeek5, int mCurrentCheckWeek) {
        if (mCurrentCheckWeek == 1) {
            tvWeek1.setBackgroundResource(R.mipmap.week_btn);
            tvWeek1.setTextColor(Color.parseColor("#ffffff"));
            ivWeek1.setImageResource(R.mipmap.icon_apply_week);
        } else {
            if (isHasQualityInWeek1) {
                tvWeek1.setBackgroundResource(R.mipmap.week_btn2);
                tvWeek1.setTextColor(Color.parseColor("#ffffff"));
                ivWeek1.setImageResource(R.mipmap.week_sel2);
            } else {
                tvWeek1.setBackgroundResource(R.drawable.shape_apply_check_no_bg);
                tvWeek1.setTextColor(Color.parseColor("#888888"));
                ivWeek1.setImageResource(R.mipmap.icon_apply_normal);
            }
        }

        if (mCurrentCheckWeek == 2) {
            tvWeek2.setBackgroundResource(R.mipmap.week_btn);
            tvWeek2.setTextColor(Color.parseColor("#ffffff"));
            ivWeek2.setImageResource(R.mipmap.icon_apply_week);
        } else {
            if (isHasQualityInWeek2) {
                tvWeek2.setBackgroundResource(R.mipmap.week_btn2);
                tvWeek2.setTextColor(Color.parseColor("#ffffff"));
                ivWeek2.setImageResource(R.mipmap.week_sel2);
            } else {
                tvWeek2.setBackgroundResource(R.drawable.shape_apply_check_no_bg);
                tvWeek2.setTextColor(Color.parseColor("#888888"));
                ivWeek2.setImageResource(R.mipmap.icon_apply_normal);
            }
        }

        if (mCurrentCheckWeek == 3) {
            tvWeek3.setBackgroundResource(R.mipmap.week_btn);
            tvWeek3.setTextColor(Color.parseColor("#ffffff"));
            ivWeek3.setImageResource(R.mipmap.icon_apply_week);
        } else {
            if (isHasQualityInWeek3) {
                tvWeek3.setBackgroundResource(R.mipmap.week_btn2);
                tvWeek3.setTextColor(Color.parseColor("#ffffff"));
                ivWeek3.setImageResource(R.mipmap.week_sel2);
            } else {
                tvWeek3.setBackgroundResource(R.drawable.shape_apply_check_no_bg);
                tvWeek3.setTextColor(Color.parseColor("#888888"));
                ivWeek3.setImageResource(R.mipmap.icon_apply_normal);
            }
        }

        if (mCurrentCheckWeek == 4) {
            tvWeek4.setBackgroundResource(R.mipmap.week_btn);
            tvWeek4.setTextColor(Color.parseColor("#ffffff"));
            ivWeek4.setImageResource(R.mipmap.icon_apply_week);
        } else {
            if (isHasQualityInWeek4) {
                tvWeek4.setBackgroundResource(R.mipmap.week_btn2);
                tvWeek4.setTextColor(Color.parseColor("#ffffff"));
                ivWeek4.setImageResource(R.mipmap.week_sel2);
            } else {
                tvWeek4.setBackgroundResource(R.drawable.shape_apply_check_no_bg);
                tvWeek4.setTextColor(Color.parseColor("#888888"));
                ivWeek4.setImageResource(R.mipmap.icon_apply_normal);
            }
        }

        if (mCurrentCheckWeek == 5) {
            tvWeek5.setBackgroundResource(R.mipmap.week_btn);
            tvWeek5.setTextColor(Color.parseColor("#ffffff"));
            ivWeek5.setImageResource(R.mipmap.icon_apply_week);
        } else {
            if (isHasQualityInWeek5) {
                tvWeek5.setBackgroundResource(R.mipmap.week_btn2);
                tvWeek5.setTextColor(Color.parseColor("#ffffff"));
                ivWeek5.setImageResource(R.mipmap.week_sel2);
            } else {
                tvWeek5.setBackgroundResource(R.drawable.shape_apply_check_no_bg);
                tvWeek5.setTextColor(Color.parseColor("#888888"));
                ivWeek5.setImageResource(R.mipmap.icon_apply_normal);
            }
        }

        // Uses the activity's own mCurrentWeekCheck field, not the mCurrentCheckWeek parameter, to
        // ask the presenter about the opt-out row. A true answer draws the same icon_apply_week as
        // tapping the opt-out row.
        if (presenter.onGetQualityIsCheck(mCurrentWeekCheck)) {
            ivKcNo.setImageResource(R.mipmap.icon_apply_week);
        } else {
            ivKcNo.setImageResource(R.mipmap.icon_apply_normal);
        }
    }

    @Override
    public void onShowStkDetail(StkDetailBean.DataBean mStkDetail) {
        // Each header reads "title(time)". The base, A and B sections must all be present in the
        // reply, because their getters are chained without checks.
        tvKcN.setText(mStkDetail.getBase_curriculum().getTitle() + "(" + mStkDetail.getBase_curriculum().getTime() + ")");
        tvKcA.setText(mStkDetail.getQuality_development_a().getTitle() + "(" + mStkDetail.getQuality_development_a().getTime() + ")");
        tvKcB.setText(mStkDetail.getQuality_development_b().getTitle() + "(" + mStkDetail.getQuality_development_b().getTime() + ")");

    }

    @Override
    public void onShowQualityCheck(boolean isQualityACheck, boolean isQualityBCheck) {
        if (isQualityACheck) {
            if (presenter.onIsQualityAOnlyOne()) {
                ivKcA.setImageResource(R.mipmap.icon_apply_check);
            } else {
                ivKcA.setImageResource(R.mipmap.icon_apply_week);
            }
        } else {
            ivKcA.setImageResource(R.mipmap.icon_apply_normal);
        }

        if (isQualityBCheck) {
            if (presenter.onIsQualityBOnlyOne()) {
                ivKcB.setImageResource(R.mipmap.icon_apply_check);
            } else {
                ivKcB.setImageResource(R.mipmap.icon_apply_week);
            }
        } else {
            ivKcB.setImageResource(R.mipmap.icon_apply_normal);
        }
    }

    @Override
    public void onQualityToApply(String mQualityCheckId, StkApplyResultBean mQualityCheckResult) {
        Gson gson = new Gson();
        Intent intent = new Intent(StkApplyActivity.this, StkApplySubmitActivity.class);
        intent.putExtra("StudentBean", mStudentBean);
        intent.putExtra("QualityCheckID", mQualityCheckId);
        intent.putExtra("QualityCheck", mQualityCheckResult);
        intent.putExtra("ApplyGz", presenter.getApplyGz());
        startActivity(intent);
    }


    @Override
    public void onShowErrorNotice(String errorMsg) {

    }


    @Override
    protected View getLoadingTargetView() {
        return null;
    }

    /**
     * ButterKnife fields from activity_stk_apply. They are package-private because ButterKnife
     * cannot inject private fields.
     */
    @BindView(R.id.ll_left)
    LinearLayout llLeft;
    @BindView(R.id.iv_left)
    ImageView ivLeft;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.ll_title)
    LinearLayout llTitle;
    @BindView(R.id.ll_right)
    LinearLayout llRight;
    /**
     * Each weekday has a clickable row, a status icon and a label, all restyled in
     * onShowWeekStatus.
     */
    @BindView(R.id.ll_week_1)
    LinearLayout llWeek1;
    @BindView(R.id.iv_week_1)
    ImageView ivWeek1;
    @BindView(R.id.tv_week_1)
    TextView tvWeek1;
    @BindView(R.id.ll_week_2)
    LinearLayout llWeek2;
    @BindView(R.id.iv_week_2)
    ImageView ivWeek2;
    @BindView(R.id.tv_week_2)
    TextView tvWeek2;
    @BindView(R.id.ll_week_3)
    LinearLayout llWeek3;
    @BindView(R.id.iv_week_3)
    ImageView ivWeek3;
    @BindView(R.id.tv_week_3)
    TextView tvWeek3;
    @BindView(R.id.ll_week_4)
    LinearLayout llWeek4;
    @BindView(R.id.iv_week_4)
    ImageView ivWeek4;
    @BindView(R.id.tv_week_4)
    TextView tvWeek4;
    @BindView(R.id.ll_week_5)
    LinearLayout llWeek5;
    @BindView(R.id.iv_week_5)
    ImageView ivWeek5;
    @BindView(R.id.tv_week_5)
    TextView tvWeek5;
    /**
     * Header icon and text for section A, plus its expand arrow and list. onShowQualityCheck and
     * onShowStkDetail update the icon and text.
     */
    @BindView(R.id.iv_kc_a)
    ImageView ivKcA;
    @BindView(R.id.tv_kc_a)
    TextView tvKcA;
    @BindView(R.id.iv_kc_a_open)
    ImageView ivKcAOpen;
    @BindView(R.id.rcv_kc_a)
    RecyclerView rcvKcA;
    /**
     * Section B views, handled the same way as section A.
     */
    @BindView(R.id.iv_kc_b)
    ImageView ivKcB;
    @BindView(R.id.tv_kc_b)
    TextView tvKcB;
    @BindView(R.id.iv_kc_b_open)
    ImageView ivKcBOpen;
    @BindView(R.id.rcv_kc_b)
    RecyclerView rcvKcB;
    /**
     * Base-course section views. Only the text, arrow and list are used in this class.
     */
    @BindView(R.id.iv_kc_n)
    ImageView ivKcN;
    @BindView(R.id.tv_kc_n)
    TextView tvKcN;
    @BindView(R.id.iv_kc_n_open)
    ImageView ivKcNOpen;
    @BindView(R.id.rcv_kc_n)
    RecyclerView rcvKcN;
    /**
     * Opt-out row for the current weekday. Its label follows the selected day, and its icon
     * reflects the presenter's check state.
     */
    @BindView(R.id.tv_kc_no)
    TextView tvKcNo;
    @BindView(R.id.ll_kc_no)
    LinearLayout llKcNo;
    @BindView(R.id.iv_kc_no)
    ImageView ivKcNo;
    @BindView(R.id.tv_apply)
    TextView tvApply;

    @Override
    protected void onNetworkConnected(NetUtils.NetType type) {

    }

    @Override
    protected void onNetworkDisConnected() {

    }

}
