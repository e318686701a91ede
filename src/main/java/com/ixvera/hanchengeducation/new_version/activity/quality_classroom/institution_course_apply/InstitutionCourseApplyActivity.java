/*
 * Collects a student's name, sex, age and phone for enrolling in one institution course, and hands
 * them to InstitutionCourseApplyPresenter, which loads the course shown at the top and posts the
 * enrolment. The course id comes from the starting intent. The presenter calls back
 * onShowCourseInfo to fill the course card and onApplySuccess to offer the detail screen. Student
 * fields can be typed, set through a sex picker, or filled from a chosen student returned to
 * onActivityResult. mStudentID and mmStudentSex carry values that are sent but not shown as text.
 */
package com.ixvera.hanchengeducation.new_version.activity.quality_classroom.institution_course_apply;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.ixvera.hanchengeducation.R;
import com.ixvera.hanchengeducation.activity.LoginActivity;
import com.ixvera.hanchengeducation.new_version.activity.my_course.select_student.SelectStudentActivity;
import com.ixvera.hanchengeducation.new_version.activity.school_out_course_apply_detail.SchoolOutCourseApplyDetailActivity;
import com.ixvera.hanchengeducation.new_version.activity.student_info_list.StudentInfoListBean;
import com.ixvera.hanchengeducation.new_version.base.BaseActivity;
import com.ixvera.hanchengeducation.new_version.dialog.CourseApplySuccessDialogFragment;
import com.ixvera.hanchengeducation.utils.GlideUtils;
import com.ixvera.hanchengeducation.utils.UserInfoUtils;
import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.contrarywind.view.WheelView;
import com.google.gson.Gson;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.ym.ymbasic.netstatus.NetUtils;
import com.ym.ymbasic.util.ToastUtils;
import com.ym.ymbasic.util.UIUtils;

import java.util.ArrayList;
import java.util.List;

public class InstitutionCourseApplyActivity extends BaseActivity implements View.OnClickListener, IInstitutionCourseApply {


    @BindView(R.id.iv_left)
    ImageView ivLeft;
    @BindView(R.id.iv_right)
    ImageView ivRight;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.ll_left)
    LinearLayout llLeft;
    @BindView(R.id.ll_right)
    LinearLayout llRight;
    @BindView(R.id.ll_title)
    LinearLayout llTitle;
    @BindView(R.id.qiv_course_pic)
    QMUIRadiusImageView qivCoursePic;
    @BindView(R.id.tv_course_name)
    TextView tvCourseName;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.tv_totle_ks)
    TextView tvTotleKs;
    @BindView(R.id.et_student_name)
    EditText etStudentName;
    @BindView(R.id.tv_student_sex)
    TextView tvStudentSex;
    @BindView(R.id.ll_student_sex)
    LinearLayout llStudentSex;
    @BindView(R.id.et_student_age)
    EditText etStudentAge;
    @BindView(R.id.et_student_phone)
    EditText etStudentPhone;
    @BindView(R.id.tv_choose_student)
    TextView tvChooseStudent;
    @BindView(R.id.tv_sure)
    TextView tvSure;
    @BindView(R.id.tv_login)
    TextView tvLogin;

    /**
     * Created in initPresenter and used by initData and onCourseApply, so it must be set before
     * either of them runs.
     */
    private InstitutionCourseApplyPresenter presenter;

    /**
     * Course id read from the intent extra "CourseID"; when the extra is absent it stays empty and
     * an empty id is handed to the presenter.
     */
    private String mCourseID = "";
    /**
     * Id of a student picked from the student list; it stays 0 when the fields are typed by hand,
     * and it is sent as children_id either way.
     */
    private int mStudentID = 0;
    /**
     * Sex code sent with the application: 0 until chosen, then set by the picker (wheel index plus
     * one) or copied from a selected student.
     */
    private int mmStudentSex = 0;

    @Override
    public void initPresenter() {
        presenter = new InstitutionCourseApplyPresenter(this);
    }

    @Override
    public void initView() {
        tvTitle.setText("课程报名");
        // Every clickable view routes to onClick, which switches on the view id.
        llLeft.setOnClickListener(this);
        tvLogin.setOnClickListener(this);
        tvChooseStudent.setOnClickListener(this);
        tvSure.setOnClickListener(this);
        llStudentSex.setOnClickListener(this);
    }

    @Override
    public void initData() {
        // The extras bundle is read directly; the course id defaults to an empty string and is
        // passed to the presenter, which starts the course info request.
        Bundle extras = getIntent().getExtras();
        mCourseID = extras.getString("CourseID", "");
        presenter.init(mCourseID);
    }

    @Override
    public View getTitleView() {
        return null;
    }

    @Override
    protected View getLoadingTargetView() {
        return null;
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_institution_course_apply;
    }

    @Override
    protected void onNetworkConnected(NetUtils.NetType type) {

    }

    @Override
    protected void onNetworkDisConnected() {

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_left:
                finish();
                break;
            case R.id.ll_student_sex:
                onSexSelect();
                break;
            case R.id.tv_choose_student://选择学生
                SelectStudentActivity.start(this, true);
                break;
            case R.id.tv_login:
                readyGo(LoginActivity.class);
                break;
            case R.id.tv_sure://提交报名
                onCourseApply();
                break;
            default:
                break;
        }
    }

    //提交报名
    private void onCourseApply() {
        // All four inputs are trimmed, so entries made only of whitespace count as empty and fail
        // the checks below.
        String mStudentName = etStudentName.getText().toString().trim();
        String mStudentSex = tvStudentSex.getText().toString().trim();
        String mStudentAge = etStudentAge.getText().toString().trim();
        String mStudentPhone = etStudentPhone.getText().toString().trim();

        // Checks run in field order and return at the first failure with a toast, so each tap
        // shows at most one message.
        if (TextUtils.isEmpty(mStudentName)) {
            ToastUtils.showToast("请输入学生姓名");
            return;
        }
        // This check reads the label text, while the value sent is mmStudentSex; the picker sets
        // both together.
        if (TextUtils.isEmpty(mStudentSex)) {
            ToastUtils.showToast("请选择学生性别");
            return;
        }
        if (TextUtils.isEmpty(mStudentAge)) {
            ToastUtils.showToast("请输入学生年龄");
            return;
        }
        if (TextUtils.isEmpty(mStudentPhone)) {
            ToastUtils.showToast("请输入手机号码");
            return;
        }
        // Only the length is tested, so a 10-character entry such as 1380013800 is rejected.
        if (mStudentPhone.length() != 11) {
            ToastUtils.showToast("手机号码输入有误");
            return;
        }
        // mmStudentSex is sent as a string, so a picked 女 (code 2) goes out as "2"; mStudentID is
        // 0 unless a student was selected.
        presenter.onCourseApply(mStudentName, mmStudentSex + "", mStudentAge, mStudentPhone, mStudentID);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Both entries are hidden first so that exactly one becomes visible: student choice when
        // logged in, the login link otherwise. Running on every resume refreshes this after
        // returning from LoginActivity.
        tvChooseStudent.setVisibility(View.GONE);
        tvLogin.setVisibility(View.GONE);
        if (UserInfoUtils.isLogin(InstitutionCourseApplyActivity.this)) {
            tvChooseStudent.setVisibility(View.VISIBLE);
        } else {
            tvLogin.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onShowCourseInfo(InstitutionCourseInfoBean.DataDTO mCourseInfoBean) {
        GlideUtils.loadImage(this, mCourseInfoBean.getImage(), qivCoursePic);
        // The heading joins title and name with " - ", the price is prefixed with ￥, and the
        // lesson count is the desc field followed by 课时.
        tvCourseName.setText(mCourseInfoBean.getTitle() + " - " + mCourseInfoBean.getName());
        tvPrice.setText("￥" + UIUtils.subZeroAndDot(mCourseInfoBean.getMoney()));
        tvTotleKs.setText(mCourseInfoBean.getDesc() + "课时");

    }

    @Override
    public void onApplySuccess(String mCourseApplyID) {
        // A new dialog is shown for each success; tapping its apply action opens the detail screen
        // with the id under the key CourseApplyID.
        CourseApplySuccessDialogFragment dialogFragment = new CourseApplySuccessDialogFragment();
        dialogFragment.show(getSupportFragmentManager(), "CourseApplySuccess");
        dialogFragment.setOnApplyClickListener(new CourseApplySuccessDialogFragment.OnApplyClickListener() {
            @Override
            public void onApplyClick() {
                Bundle bundle = new Bundle();
                bundle.putString("CourseApplyID", mCourseApplyID);
                readyGo(SchoolOutCourseApplyDetailActivity.class, bundle);
            }
        });
    }


    /**
     * Builds a fresh one-column wheel picker each time the sex row is tapped. The order of
     * optionsItems1 defines the codes: index 0 (男) maps to 1 and index 1 (女) maps to 2, matching
     * the codes read in onActivityResult.
     */
    private void onSexSelect() {
        List<String> optionsItems1 = new ArrayList<>();
        optionsItems1.add("男");
        optionsItems1.add("女");
        OptionsPickerView pvOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                if (optionsItems1 != null && optionsItems1.size() > 0) {
                    // Turns the zero-based wheel index into the one-based sex code, e.g. options1
                    // = 1 gives 2.
                    mmStudentSex = options1 + 1;
                    tvStudentSex.setText(optionsItems1.get(options1));
                }
            }
        }).setCancelText("取消")
                .setSubmitText("确定")
                .setContentTextSize(18)
                .setTitleSize(20)
                .setOutSideCancelable(true)
                .setTitleColor(Color.BLACK)
                .setSubmitColor(Color.BLACK)
                .setCancelColor(Color.BLACK)
                .setDividerType(WheelView.DividerType.FILL)//设置分隔线的类型
                .setDividerColor(Color.parseColor("#CEC7FF"))
                .setTitleBgColor(Color.WHITE)
                .setBgColor(Color.WHITE)
                .build();
        // Items are set after build; with a single column, the listener reads only options1.
        pvOptions.setPicker(optionsItems1);
        pvOptions.show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a result with request code 2003 and RESULT_OK is handled; the student arrives as
        // JSON in the SeleteStudentBean extra and is parsed with Gson.
        if (requestCode == 2003 && resultCode == RESULT_OK) {//已选择学生
            String SeleteStudentBean = data.getStringExtra("SeleteStudentBean");
            StudentInfoListBean.DataBean studentInfoDTo = new Gson().fromJson(SeleteStudentBean, StudentInfoListBean.DataBean.class);
            // The selected student's id, name, sex code and age overwrite the form; the phone
            // field keeps whatever was typed.
            mStudentID = studentInfoDTo.getChildren_id();
            etStudentName.setText(studentInfoDTo.getUser_name());
            mmStudentSex = studentInfoDTo.getSex();
            // Only codes 1 and 2 have labels; any other code leaves the previous label in place
            // while mmStudentSex still takes the new value.
            switch (studentInfoDTo.getSex()) {
                case 1:
                    tvStudentSex.setText("男");
                    break;
                case 2:
                    tvStudentSex.setText("女");
                    break;
                default:
                    break;
            }
            etStudentAge.setText(studentInfoDTo.getAge() + "");
        }
    }
}
