/*
 * Shows the calculated course cost for one student across a set of previously chosen courses.
 * start packs the student bean and the course list into the Intent as Serializable extras.
 * initData unpacks them, fills in the student header, joins the courses' team IDs into a
 * comma-separated string and asks CourseCalculatePresenter to compute. The presenter answers
 * through onShowCourseAdapter and onShowCourseMoney. Tapping a row's tv_kq view opens STKqActivity
 * for that course and student.
 */
package com.ixvera.hanchengeducation.new_version.activity.course_js;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.ixvera.hanchengeducation.R;
import com.ixvera.hanchengeducation.activity.nactivity.st_kq.STKqActivity;
import com.ixvera.hanchengeducation.new_version.activity.history_course.HistoryCourseBean;
import com.ixvera.hanchengeducation.new_version.activity.student_info_list.StudentInfoListBean;
import com.ixvera.hanchengeducation.new_version.base.BaseActivity;
import com.ixvera.hanchengeducation.widget.CommentTitleBarNew;
import com.google.gson.Gson;
import com.ym.ymbasic.netstatus.NetUtils;

import java.io.Serializable;
import java.util.List;

public class CourseCalculateActivity extends BaseActivity implements ICourseCalculate {

    @BindView(R.id.title_bar)
    CommentTitleBarNew titleBar;
    @BindView(R.id.ll_back)
    TextView llBack;
    @BindView(R.id.tv_user_name)
    TextView tvUserName;
    @BindView(R.id.tv_school)
    TextView tvSchool;
    @BindView(R.id.tv_gradle)
    TextView tvGradle;
    @BindView(R.id.iv_head)
    ImageView ivHead;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.tv_discuss)
    TextView tvDiscuss;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;

    private CourseCalculatePresenter presenter;
    private StudentInfoListBean.DataBean mStudentInfo;
    /**
     * The courses chosen on the previous screen; only their team IDs are used, to build the
     * request.
     */
    private List<HistoryCourseBean.DataBean> mHistoryCourseCheckList;

    public static void start(Activity context, StudentInfoListBean.DataBean mStudentInfoBean, List<HistoryCourseBean.DataBean> mHistoryCourseCheckList){
        Gson gson = new Gson();
        Bundle bundle = new Bundle();
        bundle.putSerializable("StudentInfo", mStudentInfoBean);
        // The cast requires the passed List to be Serializable at runtime, for example an
        // ArrayList; the keys must match those read in initData.
        bundle.putSerializable("HistoryCourse", (Serializable) mHistoryCourseCheckList);

        Intent intent = new Intent(context, CourseCalculateActivity.class);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    @Override
    public void initPresenter() {
        presenter = new CourseCalculatePresenter(this);
    }

    @Override
    public void initView() {
        titleBar.showLine(false);
        titleBar.setTitle("计算结果");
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

        // Gives the layout's own back view the same effect as the title bar's back arrow.
        llBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        recyclerview.setLayoutManager(new LinearLayoutManager(this));
    }

    @Override
    public void initData() {
        // Both extras are cast back to the types written in start, so the keys here must match the
        // ones used there.
        mStudentInfo = (StudentInfoListBean.DataBean) getIntent().getExtras().getSerializable("StudentInfo");
        mHistoryCourseCheckList = (List<HistoryCourseBean.DataBean>) getIntent().getExtras().getSerializable("HistoryCourse");

        tvUserName.setText(mStudentInfo.getUser_name());   //学生名字
        tvSchool.setText(mStudentInfo.getSchool());    //学校
        // Grade and class name are joined with a dot, e.g. grade 3 and class 2 show as 3.2.
        tvGradle.setText(mStudentInfo.getGrade()+"."+mStudentInfo.getSchool_class_name()); //年级班级

        //获取历史课程ID
        String mTeamIds = "";
        for(int i = 0 ; i < mHistoryCourseCheckList.size();i++){
            // Each ID is prefixed with a comma, e.g. IDs 5 and 9 give ",5,9".
            mTeamIds = mTeamIds+","+mHistoryCourseCheckList.get(i).getTeam_id();
        }
        // Dropping the first character removes the leading comma, leaving "5,9" for the request.
        mTeamIds = mTeamIds.substring(1);

        presenter.onCalculate(mStudentInfo.getChildren_id()+"",mTeamIds);
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_course_calculate;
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
    public void onShowCourseAdapter(CourseAdapter adapter) {
        recyclerview.setAdapter(adapter);

        adapter.setOnItemClickListener(new CourseAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // The presenter's list backs the adapter, so the tapped position maps to the same
                // entry.
                CourseCalsulateBean.DataBean.ListBean team = presenter.getTeam(position);

                Intent intent = new Intent(CourseCalculateActivity.this, STKqActivity.class);
                intent.putExtra("TeamID", team.getTeam_id()+"");
                intent.putExtra("StudentID", mStudentInfo.getChildren_id()+"");
                // Only the team, student and entry IDs carry values here; the order ID is passed
                // empty.
                intent.putExtra("OrderID", "");
                intent.putExtra("ApplyId", team.getId()+"");
                startActivity(intent);
            }
        });
    }

    @Override
    public void onShowCourseMoney(String money_sum) {
        // Receives the sum already formatted to two decimals by the presenter.
        tvPrice.setText(money_sum);
    }
    @Override
    protected void onNetworkConnected(NetUtils.NetType type) {

    }

    @Override
    protected void onNetworkDisConnected() {

    }

}
