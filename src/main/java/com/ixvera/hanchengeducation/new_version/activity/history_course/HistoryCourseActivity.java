/*
 * Shows a chosen student's course history as a list that can be narrowed by two date ranges (the
 * Bm pair and the Sk pair) and by a status tab, acting as the view for HistoryCoursePresenter.
 * Every click, date pick and status change is forwarded to the presenter, which answers through
 * the IHistoryCourse callbacks: onShowStudentInfo, onShowHistoryCourse, onShowCourseHaveData,
 * showNoStudent and onGetHistoryCourseCheckList. A toggle in the title bar switches a selection
 * mode, shared in isInChoose. In that mode a list tap checks a course and the calculate button
 * sends the checked courses to CourseCalculateActivity, while changing the student or any date
 * only shows a dialog. The presenter has to exist before initView runs, because onSetDate calls
 * it.
 */
package com.ixvera.hanchengeducation.new_version.activity.history_course;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.ixvera.hanchengeducation.R;
import com.ixvera.hanchengeducation.activity.nactivity.shetuan_apply.SheTuanApplyInfoActivity;
import com.ixvera.hanchengeducation.new_version.activity.course_js.CourseCalculateActivity;
import com.ixvera.hanchengeducation.new_version.activity.my_course.select_student.SelectStudentActivity;
import com.ixvera.hanchengeducation.new_version.activity.student_info_list.StudentInfoListBean;
import com.ixvera.hanchengeducation.new_version.base.BaseActivity;
import com.ixvera.hanchengeducation.new_version.dialog.CourseInCheckFragment;
import com.ixvera.hanchengeducation.utils.DateUtil;
import com.ixvera.hanchengeducation.utils.GetDataYearUtils;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.ym.ymbasic.netstatus.NetUtils;
import com.ym.ymbasic.util.LogUtils;

import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class HistoryCourseActivity extends BaseActivity implements IHistoryCourse, View.OnClickListener {
    @BindView(R.id.iv_left)
    ImageView ivLeft;
    @BindView(R.id.ll_left)
    LinearLayout llLeft;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.ll_right)
    LinearLayout llRight;
    @BindView(R.id.iv_right)
    ImageView ivRight;
    @BindView(R.id.ll_title)
    LinearLayout llTitle;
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
    @BindView(R.id.tv_bm_start_time)
    TextView tvBmStartTime;
    @BindView(R.id.tv_bm_start_year)
    TextView tvBmStartYear;
    @BindView(R.id.ll_bm_start_time)
    LinearLayout llBmStartTime;
    @BindView(R.id.tv_bm_end_time)
    TextView tvBmEndTime;
    @BindView(R.id.tv_bm_end_year)
    TextView tvBmEndYear;
    @BindView(R.id.ll_bm_end_time)
    LinearLayout llBmEndTime;
    @BindView(R.id.tv_sk_start_time)
    TextView tvSkStartTime;
    @BindView(R.id.tv_sk_start_year)
    TextView tvSkStartYear;
    @BindView(R.id.ll_sk_start_time)
    LinearLayout llSkStartTime;
    @BindView(R.id.tv_sk_end_time)
    TextView tvSkEndTime;
    @BindView(R.id.tv_sk_end_year)
    TextView tvSkEndYear;
    @BindView(R.id.ll_sk_end_time)
    LinearLayout llSkEndTime;
    @BindView(R.id.tv_js)
    TextView tvJs;
    @BindView(R.id.tv_all)
    TextView tvAll;
    @BindView(R.id.tv_all_line)
    TextView tvAllLine;
    @BindView(R.id.ll_all)
    LinearLayout llAll;
    @BindView(R.id.tv_jxz)
    TextView tvJxz;
    @BindView(R.id.tv_jxz_line)
    TextView tvJxzLine;
    @BindView(R.id.ll_jxz)
    LinearLayout llJxz;
    @BindView(R.id.tv_wc)
    TextView tvWc;
    @BindView(R.id.tv_wc_line)
    TextView tvWcLine;
    @BindView(R.id.ll_wc)
    LinearLayout llWc;
    @BindView(R.id.tv_wks)
    TextView tvWks;
    @BindView(R.id.tv_wks_line)
    TextView tvWksLine;
    @BindView(R.id.ll_wks)
    LinearLayout llWks;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.ll_empty)
    LinearLayout llEmpty;
    @BindView(R.id.ll_container)
    LinearLayout llContainer;

    /**
     * Created in initPresenter and used by nearly every handler below, so it must be set before
     * initView or any click can reach it.
     */
    private HistoryCoursePresenter presenter;
    /**
     *跳转界面
     *
     * @param context
     */
    public static void start(Activity context) {
        Intent intent = new Intent(context, HistoryCourseActivity.class);
        context.startActivity(intent);
    }

    /**
     * Default range worked out once in onSetDate; after that only the four mBm/mSk fields change
     * when the user picks dates.
     */
    private String mStartTime = "";
    private String mEndTime = "";
    /**
     * Holds one of four keys ("mBmStartTime", "mBmEndTime", "mSKStartTime", "mSKEndTime") that
     * tells the picker which field to write. The same strings must appear in onClick and in both
     * switches of onSelectDate, and the Sk keys use a capital K, unlike the field names.
     */
    private String mDateChooseState = "";
    private String mBmStartTime = "";
    private String mBmEndTime = "";
    /**
     * The Sk pair starts empty, so its first picker opens on the picker's own default date and the
     * presenter gets empty strings until the user picks a value.
     */
    private String mSkStartTime = "";
    private String mSkEndTime = "";
    /**
     * True while the fee-calculation selection mode is on; flipped only by the tv_right click and
     * copied to the presenter each time it changes.
     */
    private boolean isInChoose = false;
    private String mCurrentStatus = "0";//0全部 1未开始 2进行中 3完成
    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_history_course;
    }


    @Override
    public void initPresenter() {
        presenter = new HistoryCoursePresenter(this);
    }

    @Override
    public void initView() {
        // The layout manager is set up here, before any adapter arrives from the presenter in
        // onShowHistoryCourse.
        recyclerview.setLayoutManager(new LinearLayoutManager(this));
        tvTitle.setText("历史课程");
        tvRight.setText("课时费计算器");
        tvRight.setOnClickListener(this);
        llLeft.setOnClickListener(this);
        ivChangeUser.setOnClickListener(this);
        llBmStartTime.setOnClickListener(this);
        llBmEndTime.setOnClickListener(this);
        llSkStartTime.setOnClickListener(this);
        llSkEndTime.setOnClickListener(this);
        tvJs.setOnClickListener(this);
        llAll.setOnClickListener(this);
        llJxz.setOnClickListener(this);
        llWc.setOnClickListener(this);
        llWks.setOnClickListener(this);
        // Runs last so that every bound view it writes to has already been set up.
        onSetDate();
    }

    private void onSetDate(){
        // 获取Calendar实例
        Calendar currentDate = Calendar.getInstance();
        // 获取年份
        int year = currentDate.get(Calendar.YEAR);

        // 获取月份（0为一月，1为二月，...,11为十二月）
        int month = currentDate.get(Calendar.MONTH) + 1;

        // 获取日期（几号）
        int day = currentDate.get(Calendar.DAY_OF_MONTH);

        // Picks a half-year window from the current month. In October of year Y it gives Y-09-01
        // to (Y+1)-01-31. For any month from January to August it gives Y-02-01 to Y-07-31, so in
        // January the window lies after today.
        if (month >= 9){
            mStartTime = year + "-09-01";
            mEndTime = ( year + 1) +"-01-31";
        }else {
            mStartTime = year + "-02-01";
            mEndTime =  year + "-07-31";
        }
        tvBmStartTime.setText(GetDataYearUtils.onGetDateDay(mStartTime));
        tvBmStartYear.setText(GetDataYearUtils.onGetDateYear(mStartTime));
        tvBmEndTime.setText(GetDataYearUtils.onGetDateDay(mEndTime));
        tvBmEndYear.setText(GetDataYearUtils.onGetDateYear(mEndTime));
        LogUtils.e("开始时间:" + mStartTime);
        LogUtils.e("开始时间:" + mEndTime);
        // The defaults are copied into the Bm fields so the Bm pickers open on them and
        // onDateChange later sends them alongside any new pick.
        mBmStartTime = mStartTime;
        mBmEndTime = mEndTime;
        // Only the Bm range goes to the presenter at start; the Sk range stays empty.
        presenter.initDate(mStartTime,mEndTime);
    }

    @Override
    public void initData() {
        // The presenter loads the student list and then calls either onShowStudentInfo or
        // showNoStudent.
        presenter.getStudentInfoList();
    }

    @Override
    protected View getLoadingTargetView() {
        // The base class draws its loading and empty states over this container instead of over
        // the whole screen.
        return llContainer;
    }

    @Override
    public void onShowStudentInfo(StudentInfoListBean.DataBean mStudentInfoBean) {
        tvUserName.setText(mStudentInfoBean.getUser_name());
        // Shown as grade, a dot, then class name, with no space between them.
        tvUserGradle.setText(mStudentInfoBean.getGrade() + "." + mStudentInfoBean.getSchool_class_name());
        tvUserSchool.setText(mStudentInfoBean.getSchool());
        // Sex values 0 and 1 both show icon_nan_h and 2 shows icon_nv_h; any other value keeps
        // whatever image was set before.
        switch (mStudentInfoBean.getSex()){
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
    public void onShowHistoryCourse(HisToryCourseAdapter mHistoryCourseAdapter) {
        // The presenter builds the adapter, so the click listener is attached again to each new
        // adapter it sends.
        recyclerview.setAdapter(mHistoryCourseAdapter);
        mHistoryCourseAdapter.setOnItemClickListener(new HisToryCourseAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                    // In selection mode a tap toggles that course's check through the presenter.
                    // Otherwise it opens SheTuanApplyInfoActivity with the student's name, an
                    // empty string, the number 2, the course id and the children id as a string.
                    if(isInChoose){
                        presenter.onCourseCheck(position);
                    }else {
                        StudentInfoListBean.DataBean currentStudent = presenter.getCurrentStudent();
                        HistoryCourseBean.DataBean currentCourse = presenter.getCurrentCourse(position);
                        SheTuanApplyInfoActivity.start(HistoryCourseActivity.this,currentStudent.getUser_name(), "", 2,currentCourse.getId(), currentStudent.getChildren_id() + "");
                    }
            }
        });

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.tv_right:
                // Each tap flips the mode; the tv_js calculate button is visible only while the
                // mode is on, and the title text and colour show which state is active.
                isInChoose = !isInChoose;
                if (isInChoose){
                    tvJs.setVisibility(View.VISIBLE);
                    tvRight.setText("取消计算");
                    tvRight.setTextColor(Color.parseColor("#0c8a75"));
                }else {
                    tvJs.setVisibility(View.GONE);
                    tvRight.setText("课时费计算器");
                    tvRight.setTextColor(Color.parseColor("#ffffff"));
                }
                // The presenter gets the new mode so it can treat list taps to match.
                presenter.setIsInChoose(isInChoose);
                break;
            case R.id.ll_left:
                finish();
                break;
            case R.id.iv_change_user:
                // While selecting, changing the student or any date is blocked and
                // CourseInCheckFragment is shown instead, so the checked set is never changed by a
                // reload. The same pattern repeats for the four date cases.
                if (isInChoose){
                    onShowInCheck();
                }else {
                    // The result comes back through onActivityResult.
                    SelectStudentActivity.start(this,true);
                }
                break;
            case R.id.ll_bm_start_time:
                if (isInChoose){
                    onShowInCheck();
                }else {
                    // The key is stored before onSelectDate, which reads it both to choose the
                    // picker's start date and, later, to decide which field the pick writes.
                    mDateChooseState = "mBmStartTime";
                    onSelectDate();
                }
                break;
            case R.id.ll_bm_end_time:
                if (isInChoose){
                    onShowInCheck();
                }else {
                    mDateChooseState = "mBmEndTime";
                    onSelectDate();
                }
                break;
            case R.id.ll_sk_start_time:
                if (isInChoose){
                    onShowInCheck();
                }else {
                    mDateChooseState = "mSKStartTime";
                    onSelectDate();
                }
                break;
            case R.id.ll_sk_end_time:
                if (isInChoose){
                    onShowInCheck();
                }else {
                    mDateChooseState = "mSKEndTime";
                    onSelectDate();
                }
                break;
            case R.id.tv_js:
                // The presenter collects the checked courses and answers through
                // onGetHistoryCourseCheckList.
                presenter.onGetCourseCheck();
                break;
            case R.id.ll_all:
                // Tab codes follow mCurrentStatus: ll_all "0", ll_wks "1", ll_jxz "2", ll_wc "3".
                mCurrentStatus = "0";
                onChangeStatus();
                break;
            case R.id.ll_jxz:
                mCurrentStatus = "2";
                onChangeStatus();
                break;
            case R.id.ll_wc:
                mCurrentStatus = "3";
                onChangeStatus();
                break;
            case R.id.ll_wks:
                mCurrentStatus = "1";
                onChangeStatus();
                break;
        }
    }

    private void onShowInCheck(){
        CourseInCheckFragment chooseTypeFragment = new CourseInCheckFragment();
        chooseTypeFragment.show(getSupportFragmentManager(), "CourseInCheckFragment");
    }

    private void onChangeStatus() {
        // Every tab is first reset to grey with its underline hidden, then only the tab for
        // mCurrentStatus is highlighted. A code outside 0 to 3 would leave no tab highlighted but
        // would still be sent to the presenter.
        tvAllLine.setVisibility(View.INVISIBLE);
        tvJxzLine.setVisibility(View.INVISIBLE);
        tvWcLine.setVisibility(View.INVISIBLE);
        tvWksLine.setVisibility(View.INVISIBLE);
        tvAll.setTextColor(Color.parseColor("#333333"));
        tvJxz.setTextColor(Color.parseColor("#333333"));
        tvWc.setTextColor(Color.parseColor("#333333"));
        tvWks.setTextColor(Color.parseColor("#333333"));
        switch (mCurrentStatus){
            case "0":
                tvAllLine.setVisibility(View.VISIBLE);
                tvAll.setTextColor(Color.parseColor("#42d1b9"));
                break;
            case "1":
                tvWksLine.setVisibility(View.VISIBLE);
                tvWks.setTextColor(Color.parseColor("#42d1b9"));
                break;
            case "2":
                tvJxzLine.setVisibility(View.VISIBLE);
                tvJxz.setTextColor(Color.parseColor("#42d1b9"));
                break;
            case "3":
                tvWcLine.setVisibility(View.VISIBLE);
                tvWc.setTextColor(Color.parseColor("#42d1b9"));
                break;
        }
        // The presenter is told after the tab styling changes, whether or not the code matched a
        // tab.
        presenter.onStatusChange(mCurrentStatus);

    }

    @Override
    public void onGetHistoryCourseCheckList(StudentInfoListBean.DataBean mStudentBean, List<HistoryCourseBean.DataBean> mHistoryCourseCheckList) {
        CourseCalculateActivity.start(this,mStudentBean,mHistoryCourseCheckList);
    }


    public void onSelectDate() {
        // Starts from the stored value of the field being edited, so the picker reopens on the
        // last choice.
        String currentTime = "";
        switch (mDateChooseState) {
            case "mBmStartTime":
                currentTime = mBmStartTime;
                break;
            case "mBmEndTime":
                currentTime = mBmEndTime;
                break;
            case "mSKStartTime":
                currentTime = mSkStartTime;
                break;
            case "mSKEndTime":
                currentTime = mSkEndTime;
                break;
        }
        Calendar checkDate = null;
        // An empty value leaves checkDate null, so setDate is skipped and the picker opens on its
        // own default.
        if (!TextUtils.isEmpty(currentTime)) {
            // 已经选择过时间就用之前选择的，否则用当前日期
            checkDate = DateUtil.str2Calendar(currentTime, "yyyy-MM-dd");
        }
        TimePickerView timePickerView = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                // mDateChooseState is read again when the user confirms, not when the picker
                // opens. Only the matching field and its day and year labels are updated.
                switch (mDateChooseState) {
                    case "mBmStartTime":
                        mBmStartTime = DateUtil.dateFormat.format(date);
                        tvBmStartTime.setText(GetDataYearUtils.onGetDateDay(mBmStartTime));
                        tvBmStartYear.setText(GetDataYearUtils.onGetDateYear(mBmStartTime));
                        break;
                    case "mBmEndTime":
                        mBmEndTime = DateUtil.dateFormat.format(date);
                        tvBmEndTime.setText(GetDataYearUtils.onGetDateDay(mBmEndTime));
                        tvBmEndYear.setText(GetDataYearUtils.onGetDateYear(mBmEndTime));
                        break;
                    case "mSKStartTime":
                        mSkStartTime = DateUtil.dateFormat.format(date);
                        tvSkStartTime.setText(GetDataYearUtils.onGetDateDay(mSkStartTime));
                        tvSkStartYear.setText(GetDataYearUtils.onGetDateYear(mSkStartTime));
                        break;
                    case "mSKEndTime":
                        mSkEndTime = DateUtil.dateFormat.format(date);
                        tvSkEndTime.setText(GetDataYearUtils.onGetDateDay(mSkEndTime));
                        tvSkEndYear.setText(GetDataYearUtils.onGetDateYear(mSkEndTime));
                        break;
                }
                // All four values are sent on every pick, including any still-empty Sk values, so
                // the presenter always gets the full filter.
                presenter.onDateChange(mBmStartTime,mBmEndTime,mSkStartTime,mSkEndTime);
            }
        }).setType(new boolean[]{true, true, true, false, false, false}).build();
        if (checkDate != null) {
            timePickerView.setDate(checkDate);
        }
        // A new picker is built and shown on every click; none is kept between calls.
        timePickerView.show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful result with request code 2003 is handled. The selected student id is
        // read from the "SeleteStudentID" extra and passed to the presenter, which reloads.
        if (requestCode == 2003 && resultCode == RESULT_OK) {
            String id = data.getStringExtra("SeleteStudentID");
            presenter.onStudentCheckResult(id);
        }
    }

    @Override
    public void onShowCourseHaveData(boolean isHaveData) {
        // Exactly one of the list and the empty view is visible at a time.
        if (isHaveData){
            recyclerview.setVisibility(View.VISIBLE);
            llEmpty.setVisibility(View.GONE);
        }else {
            recyclerview.setVisibility(View.GONE);
            llEmpty.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void showNoStudent() {
        // Uses the base class empty state with no text and the kong3 image, drawn over
        // llContainer.
        showEmpty("", R.mipmap.kong3);
    }
}
