/*
 * Shows one student's weekday course list and lets the user open a course's details or switch to
 * another student. MyCoursePresenter holds the loaded course data, the student list and the
 * current student ID, and this activity reads them back through getMyCourse, getAllStudent and
 * getCurrentStudentID. Loading starts in initData, and results come back through the IMyCourse
 * methods onShowCourse and showNoStudent. onShowCourse sorts each day's entry into one of five
 * fixed rows by its week label. A student picked in SelectStudentActivity returns through
 * onActivityResult to the presenter, and every resume after the first asks the presenter to
 * refresh. The presenter must be created in initPresenter before initData runs or any row is
 * clicked.
 */
package com.ixvera.hanchengeducation.new_version.activity.my_course;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.ixvera.hanchengeducation.R;
import com.ixvera.hanchengeducation.activity.nactivity.shetuan_apply.SheTuanApplyInfoActivity;
import com.ixvera.hanchengeducation.new_version.activity.my_course.select_student.SelectStudentActivity;
import com.ixvera.hanchengeducation.new_version.activity.student_info_list.StudentInfoListBean;
import com.ixvera.hanchengeducation.new_version.base.BaseActivity;
import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.ym.ymbasic.netstatus.NetUtils;
import com.ym.ymbasic.util.LogUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * The activity is its own click listener for the five course rows and also implements IMyCourse to
 * receive results from the presenter.
 */
public class MyCourseActivity extends BaseActivity implements IMyCourse, View.OnClickListener {
    /**
     * Title bar views: only the title text and the left back area are set up in initView.
     */
    @BindView(R.id.ll_left)
    LinearLayout llLeft;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_right)
    ImageView ivRight;
    @BindView(R.id.ll_right)
    LinearLayout llRight;
    @BindView(R.id.iv_left)
    ImageView ivLeft;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.ll_title)
    LinearLayout llTitle;
    /**
     * Header views for the selected student: avatar, name, grade with class, school, and the icon
     * that opens student selection.
     */
    @BindView(R.id.iv_user_head)
    ImageView ivUserHead;
    @BindView(R.id.tv_user_name)
    TextView tvUserName;
    @BindView(R.id.tv_user_gradle)
    TextView tvUserGradle;
    @BindView(R.id.tv_user_school)
    TextView tvUserSchool;
    @BindView(R.id.iv_change_user)
    ImageView ivChangeUser;
    /**
     * Five day rows numbered 1 to 5, each with type, base time, course name, course time, address
     * and a clickable container. onShowCourse fills them for 周一 through 周五, and onClick maps them
     * to list positions 0 through 4.
     */
    @BindView(R.id.tv_kc_1_type)
    TextView tvKc1Type;
    @BindView(R.id.tv_kc_1_kc_data)
    TextView tvKc1KcData;
    @BindView(R.id.tv_kc_1_name)
    TextView tvKc1Name;
    @BindView(R.id.tv_kc_1_time)
    TextView tvKc1Time;
    @BindView(R.id.tv_kc_1_address)
    TextView tvKc1Address;
    @BindView(R.id.ll_kc_1)
    LinearLayout llKc1;
    @BindView(R.id.tv_kc_2_type)
    TextView tvKc2Type;
    @BindView(R.id.tv_kc_2_kc_data)
    TextView tvKc2KcData;
    @BindView(R.id.tv_kc_2_name)
    TextView tvKc2Name;
    @BindView(R.id.tv_kc_2_time)
    TextView tvKc2Time;
    @BindView(R.id.tv_kc_2_address)
    TextView tvKc2Address;
    @BindView(R.id.ll_kc_2)
    LinearLayout llKc2;
    @BindView(R.id.tv_kc_3_type)
    TextView tvKc3Type;
    @BindView(R.id.tv_kc_3_kc_data)
    TextView tvKc3KcData;
    @BindView(R.id.tv_kc_3_name)
    TextView tvKc3Name;
    @BindView(R.id.tv_kc_3_time)
    TextView tvKc3Time;
    @BindView(R.id.tv_kc_3_address)
    TextView tvKc3Address;
    @BindView(R.id.ll_kc_3)
    LinearLayout llKc3;
    @BindView(R.id.tv_kc_4_type)
    TextView tvKc4Type;
    @BindView(R.id.tv_kc_4_kc_data)
    TextView tvKc4KcData;
    @BindView(R.id.tv_kc_4_name)
    TextView tvKc4Name;
    @BindView(R.id.tv_kc_4_time)
    TextView tvKc4Time;
    @BindView(R.id.tv_kc_4_address)
    TextView tvKc4Address;
    @BindView(R.id.ll_kc_4)
    LinearLayout llKc4;
    @BindView(R.id.tv_kc_5_type)
    TextView tvKc5Type;
    @BindView(R.id.tv_kc_5_kc_data)
    TextView tvKc5KcData;
    @BindView(R.id.tv_kc_5_name)
    TextView tvKc5Name;
    @BindView(R.id.tv_kc_5_time)
    TextView tvKc5Time;
    @BindView(R.id.tv_kc_5_address)
    TextView tvKc5Address;
    @BindView(R.id.ll_kc_5)
    LinearLayout llKc5;
    /**
     * Returned by getLoadingTargetView as the view BaseActivity uses for loading state.
     */
    @BindView(R.id.ll_container)
    LinearLayout llContainer;
    /**
     * Created in initPresenter with this activity as its view, and used as the only source of
     * course and student data here.
     */
    private MyCoursePresenter presenter;

    /**
     * 用于标记当前是否为打开的第一次,第一次暂时不用刷新数据
     */
    private boolean isFrist = true;

    /**
     * Launches the activity with no extras, so the student and courses are always loaded in
     * initData.
     */
    public static void start(Activity context) {
        context.startActivity(new Intent(context, MyCourseActivity.class));
    }

    @Override
    public void initPresenter() {
        presenter = new MyCoursePresenter(this);
    }

    @Override
    public void initView() {
        tvTitle.setText("课程清单");
        // The left title area closes the screen.
        llLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Opens student selection for a result; the chosen ID comes back in onActivityResult under
        // request code 2003.
        ivChangeUser.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SelectStudentActivity.start(MyCourseActivity.this, true);
            }
        });
        // All five rows share one listener; onClick tells them apart by view id.
        llKc1.setOnClickListener(this);
        llKc2.setOnClickListener(this);
        llKc3.setOnClickListener(this);
        llKc4.setOnClickListener(this);
        llKc5.setOnClickListener(this);
    }

    /**
     * Builds one display name per student, in the same order as getAllStudent, so picker index i
     * matches allStudent index i, then shows the names in an options picker.
     */
    private void onChangeStudent() {
        List<StudentInfoListBean.DataBean> allStudent = presenter.getAllStudent();
        LogUtils.e("得到学生：" + allStudent.size());
        List<String> list = new ArrayList<>();
        for (int i = 0; i < allStudent.size(); i++) {
            LogUtils.e("得到学生：" + allStudent.get(i).getUser_name());
            list.add(allStudent.get(i).getUser_name());
        }
        OptionsPickerView build = new OptionsPickerBuilder(MyCourseActivity.this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {

            }
        }).build();
        build.setPicker(list);
        build.show();

    }

    /**
     * Asks the presenter for the student list; this activity has no other first-load path, because
     * onResume skips its first call.
     */
    @Override
    public void initData() {
        presenter.getStudentInfoList();
    }

    @Override
    protected View getLoadingTargetView() {
        return llContainer;
    }

    /**
     * Fills the header from children_info, then routes each list entry to a day row by its week
     * text.
     */
    @Override
    public void onShowCourse(MyCourseBean.DataBean mCourseBean) {
        // Sex values 0 and 1 both show icon_nan_h and 2 shows icon_nv_h; any other value leaves
        // the avatar image as it was.
        switch (mCourseBean.getChildren_info().getSex()) {
            case 0:
                ivUserHead.setImageResource(R.mipmap.icon_nan_h);
                break;
            case 1:
                ivUserHead.setImageResource(R.mipmap.icon_nan_h);
                break;
            case 2:
                ivUserHead.setImageResource(R.mipmap.icon_nv_h);
                break;
        }
        tvUserName.setText(mCourseBean.getChildren_info().getUser_name());
        // Joins grade and class with a dot, so grade_name "Grade 3" and class_name "Class 2" show
        // as "Grade 3.Class 2".
        tvUserGradle.setText(mCourseBean.getChildren_info().getGrade_name() + "." + mCourseBean.getChildren_info().getClass_name());
        tvUserSchool.setText(mCourseBean.getChildren_info().getSchool_name());
        // Rows are matched by label, not by position, so list order does not matter here. Entries
        // with any other week text are skipped, and a row with no matching entry keeps whatever
        // text it showed before.
        for (int i = 0; i < mCourseBean.getList().size(); i++) {
            MyCourseBean.DataBean.ListBean bean = mCourseBean.getList().get(i);
            if (bean.getWeek().equals("周一")) {
                tvKc1Type.setText(bean.getBase().getTitle());
                tvKc1KcData.setText(bean.getBase().getClasstime());
                // getClass_hour_type returns a boxed value, so it is checked for null before the
                // == 2 comparison, which would otherwise throw on unboxing.
                if (bean.getQuality() != null && bean.getQuality().getClass_hour_type() != null && bean.getQuality().getClass_hour_type() == 2) {
                    // The tag "[双课时]" has five characters, so a title "Art" becomes "[双课时]Art" and
                    // the span from 0 to 5 colors only the tag with #fc441e.
                    SpannableStringBuilder builder = new SpannableStringBuilder("[双课时]" + bean.getQuality().getTitle());
                    builder.setSpan(new ForegroundColorSpan(Color.parseColor("#fc441e")), 0, 5, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                    tvKc1Name.setText(builder);
                } else {
                    // A missing quality course shows "无" as the name instead of the title.
                    tvKc1Name.setText(bean.getQuality() != null ? bean.getQuality().getTitle() : "无");
                }
                // Time and address come from the quality course only when it exists and its title
                // is not "无"; otherwise both read "无".
                if (bean.getQuality() != null && !bean.getQuality().getTitle().equals("无")) {
                    tvKc1Time.setText(bean.getQuality().getClasstime());
                    tvKc1Address.setText(bean.getQuality().getClass_address());
                } else {
                    tvKc1Time.setText("无");
                    tvKc1Address.setText("无");
                }
            } else if (bean.getWeek().equals("周二")) {
                tvKc2Type.setText(bean.getBase().getTitle());
                tvKc2KcData.setText(bean.getBase().getClasstime());
                if (bean.getQuality() != null && bean.getQuality().getClass_hour_type() != null && bean.getQuality().getClass_hour_type() == 2) {
                    SpannableStringBuilder builder = new SpannableStringBuilder("[双课时]" + bean.getQuality().getTitle());
                    builder.setSpan(new ForegroundColorSpan(Color.parseColor("#fc441e")), 0, 5, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                    tvKc2Name.setText(builder);
                } else {
                    tvKc2Name.setText(bean.getQuality() != null ? bean.getQuality().getTitle() : "无");
                }
                if (bean.getQuality() != null && !bean.getQuality().getTitle().equals("无")) {
                    tvKc2Time.setText(bean.getQuality().getClasstime());
                    tvKc2Address.setText(bean.getQuality().getClass_address());
                } else {
                    tvKc2Time.setText("无");
                    tvKc2Address.setText("无");
                }

            } else if (bean.getWeek().equals("周三")) {
                tvKc3Type.setText(bean.getBase().getTitle());
                tvKc3KcData.setText(bean.getBase().getClasstime());
                if (bean.getQuality() != null && bean.getQuality().getClass_hour_type() != null && bean.getQuality().getClass_hour_type() == 2) {
                    SpannableStringBuilder builder = new SpannableStringBuilder("[双课时]" + bean.getQuality().getTitle());
                    builder.setSpan(new ForegroundColorSpan(Color.parseColor("#fc441e")), 0, 5, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                    tvKc3Name.setText(builder);
                } else {
                    tvKc3Name.setText(bean.getQuality() != null ? bean.getQuality().getTitle() : "无");
                }
                if (bean.getQuality() != null && !bean.getQuality().getTitle().equals("无")) {
                    tvKc3Time.setText(bean.getQuality().getClasstime());
                    tvKc3Address.setText(bean.getQuality().getClass_address());
                } else {
                    tvKc3Time.setText("无");
                    tvKc3Address.setText("无");
                }

            } else if (bean.getWeek().equals("周四")) {
                tvKc4Type.setText(bean.getBase().getTitle());
                tvKc4KcData.setText(bean.getBase().getClasstime());
                if (bean.getQuality() != null && bean.getQuality().getClass_hour_type() != null && bean.getQuality().getClass_hour_type() == 2) {
                    SpannableStringBuilder builder = new SpannableStringBuilder("[双课时]" + bean.getQuality().getTitle());
                    builder.setSpan(new ForegroundColorSpan(Color.parseColor("#fc441e")), 0, 5, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                    tvKc4Name.setText(builder);
                } else {
                    tvKc4Name.setText(bean.getQuality() != null ? bean.getQuality().getTitle() : "无");
                }
                if (bean.getQuality() != null && !bean.getQuality().getTitle().equals("无")) {
                    tvKc4Time.setText(bean.getQuality().getClasstime());
                    tvKc4Address.setText(bean.getQuality().getClass_address());
                } else {
                    tvKc4Time.setText("无");
                    tvKc4Address.setText("无");
                }

            } else if (bean.getWeek().equals("周五")) {
                tvKc5Type.setText(bean.getBase().getTitle());
                tvKc5KcData.setText(bean.getBase().getClasstime());
                if (bean.getQuality() != null && bean.getQuality().getClass_hour_type() != null && bean.getQuality().getClass_hour_type() == 2) {
                    SpannableStringBuilder builder = new SpannableStringBuilder("[双课时]" + bean.getQuality().getTitle());
                    builder.setSpan(new ForegroundColorSpan(Color.parseColor("#fc441e")), 0, 5, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                    tvKc5Name.setText(builder);
                } else {
                    tvKc5Name.setText(bean.getQuality() != null ? bean.getQuality().getTitle() : "无");
                }
                if (bean.getQuality() != null && !bean.getQuality().getTitle().equals("无")) {
                    tvKc5Time.setText(bean.getQuality().getClasstime());
                    tvKc5Address.setText(bean.getQuality().getClass_address());
                } else {

                    tvKc5Time.setText("无");
                    tvKc5Address.setText("无");
                }

            }
        }
    }

    @Override
    public void showNoStudent() {
        // Shows the base empty state with an empty message and the kong3 image when there is no
        // student to display.
        showEmpty("", R.mipmap.kong3);

    }

    /**
     * Changes in connectivity trigger no reload on this screen.
     */
    @Override
    protected void onNetworkConnected(NetUtils.NetType type) {

    }

    @Override
    protected void onNetworkDisConnected() {

    }

    @Override
    public View getTitleView() {
        // Returns no custom title view to the base class.
        return null;
    }

    @Override
    protected int getContentViewLayoutID() {
        // The layout whose ids the @BindView fields above refer to.
        return R.layout.activity_my_course;
    }

    @Override
    public void onClick(View v) {
        // Reads the course data the presenter last loaded. Unlike onShowCourse, each row here maps
        // to a fixed list position: ll_kc_1 to index 0, and so on up to ll_kc_5 at index 4.
        MyCourseBean.DataBean myCourse = presenter.getMyCourse();
        switch (v.getId()) {
            case R.id.ll_kc_1:
                // Opens the detail screen only when the quality title is non-null and is neither
                // "不参与" nor "未选课". It passes the student name, an empty string, 2, the entry's
                // baoming_id and the presenter's current student ID.
                if (myCourse.getList().get(0).getQuality() != null && myCourse.getList().get(0).getQuality().getTitle() != null &&
                        !myCourse.getList().get(0).getQuality().getTitle().equals("不参与") && !myCourse.getList().get(0).getQuality().getTitle().equals("未选课")) {
                    SheTuanApplyInfoActivity.start(this, myCourse.getChildren_info().getUser_name(), "", 2, myCourse.getList().get(0).getQuality().getBaoming_id(), presenter.getCurrentStudentID());
                }
                break;
            case R.id.ll_kc_2:
                // Same check and launch as the first row, for list index 1.
                if (myCourse.getList().get(1).getQuality() != null && myCourse.getList().get(1).getQuality().getTitle() != null &&
                        !myCourse.getList().get(1).getQuality().getTitle().equals("不参与") && !myCourse.getList().get(1).getQuality().getTitle().equals("未选课")) {
                    SheTuanApplyInfoActivity.start(this, myCourse.getChildren_info().getUser_name(), "", 2, myCourse.getList().get(1).getQuality().getBaoming_id(), presenter.getCurrentStudentID());
                }
                break;
            case R.id.ll_kc_3:
                // Same check and launch as the first row, for list index 2.
                if (myCourse.getList().get(2).getQuality() != null && myCourse.getList().get(2).getQuality().getTitle() != null &&
                        !myCourse.getList().get(2).getQuality().getTitle().equals("不参与") && !myCourse.getList().get(2).getQuality().getTitle().equals("未选课")) {
                    SheTuanApplyInfoActivity.start(this, myCourse.getChildren_info().getUser_name(), "", 2, myCourse.getList().get(2).getQuality().getBaoming_id(), presenter.getCurrentStudentID());
                }
                break;
            case R.id.ll_kc_4:
                // Same check and launch as the first row, for list index 3.
                if (myCourse.getList().get(3).getQuality() != null && myCourse.getList().get(3).getQuality().getTitle() != null &&
                        !myCourse.getList().get(3).getQuality().getTitle().equals("不参与") && !myCourse.getList().get(3).getQuality().getTitle().equals("未选课")) {
                    SheTuanApplyInfoActivity.start(this, myCourse.getChildren_info().getUser_name(), "", 2, myCourse.getList().get(3).getQuality().getBaoming_id(), presenter.getCurrentStudentID());
                }
                break;
            case R.id.ll_kc_5:
                // Same check and launch as the first row, for list index 4.
                if (myCourse.getList().get(4).getQuality() != null && myCourse.getList().get(4).getQuality().getTitle() != null &&
                        !myCourse.getList().get(4).getQuality().getTitle().equals("不参与") && !myCourse.getList().get(4).getQuality().getTitle().equals("未选课")) {
                    SheTuanApplyInfoActivity.start(this, myCourse.getChildren_info().getUser_name(), "", 2, myCourse.getList().get(4).getQuality().getBaoming_id(), presenter.getCurrentStudentID());
                }
                break;

        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Every resume after the first, such as returning from the detail screen or from student
        // selection, calls onRefresh so the rows show current data.
        if (!isFrist) {
            presenter.onRefresh();
        } else {
            isFrist = false;
        }

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the student-selection result with code 2003 and RESULT_OK is handled; a cancelled
        // selection changes nothing.
        if (requestCode == 2003) {
            if (resultCode == RESULT_OK) {
                // The selected ID is read from the "SeleteStudentID" extra and passed to the
                // presenter, which owns switching to that student.
                String resultData = data.getStringExtra("SeleteStudentID");
                presenter.onStudentCheckResult(resultData);
            }
        }
    }
}
