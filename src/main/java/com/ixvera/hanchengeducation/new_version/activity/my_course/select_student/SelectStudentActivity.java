/*
 * Shows the student list loaded by StudentInfoPresenter and lets the user pick one student. The
 * "IsBackStudent" flag written by start decides what a tap does: it either hands the student back
 * to the caller as a result or opens SchoolSheTuanActivity for that student's school. initData
 * calls the presenter, so it relies on initPresenter having run first. The presenter then calls
 * showStudent with a ready adapter, and the tap handler is attached there.
 */
package com.ixvera.hanchengeducation.new_version.activity.my_course.select_student;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.ixvera.hanchengeducation.R;
import com.ixvera.hanchengeducation.activity.nactivity.SchoolSheTuanActivity;
import com.ixvera.hanchengeducation.new_version.activity.student_info_list.IStudentInfo;
import com.ixvera.hanchengeducation.new_version.activity.student_info_list.StudentInfoAdapter;
import com.ixvera.hanchengeducation.new_version.activity.student_info_list.StudentInfoListBean;
import com.ixvera.hanchengeducation.new_version.activity.student_info_list.StudentInfoPresenter;
import com.ixvera.hanchengeducation.new_version.base.BaseActivity;
import com.google.gson.Gson;
import com.ym.ymbasic.netstatus.NetUtils;

public class SelectStudentActivity extends BaseActivity implements IStudentInfo {

    @BindView(R.id.iv_left)
    ImageView ivLeft;
    @BindView(R.id.ll_left)
    LinearLayout llLeft;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_right)
    ImageView ivRight;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.ll_right)
    LinearLayout llRight;
    @BindView(R.id.ll_title)
    LinearLayout llTitle;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;


    private StudentInfoPresenter presenter;

    private boolean mIsBackStudent;//是否返回选择的学生Bean而不跳转


    /**
     * 启动页面
     *
     * @param context
     */
    public static void start(Activity context, boolean isBackStudent) {
        Intent intent = new Intent(context, SelectStudentActivity.class);
        intent.putExtra("IsBackStudent", isBackStudent);
        // Only the return mode uses startActivityForResult, so the caller must match request code
        // 2003 in onActivityResult to receive the chosen student.
        if (isBackStudent) {
            context.startActivityForResult(intent, 2003);
        } else {
            context.startActivity(intent);
        }
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_choose_student;
    }

    @Override
    protected View getLoadingTargetView() {
        return null;
    }

    @Override
    public void initPresenter() {
        presenter = new StudentInfoPresenter(this);
    }

    @Override
    public void initView() {
        tvTitle.setText("选择报名学生");
        recyclerview.setLayoutManager(new LinearLayoutManager(this));
        llLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    public void initData() {
        Bundle bundle = getIntent().getExtras();
        // Reads the flag that start put in the intent, falling back to false so a tap opens the
        // school page.
        this.mIsBackStudent = bundle.getBoolean("IsBackStudent", false);
        // The results do not come back here; the presenter delivers them later through
        // showStudent.
        presenter.getStudentInfoList("1", "");
    }

    @Override
    protected void onNetworkConnected(NetUtils.NetType type) {

    }

    @Override
    protected void onNetworkDisConnected() {

    }


    @Override
    public void showStudent(StudentInfoAdapter adapter) {
        recyclerview.setAdapter(adapter);
        adapter.setOnItemClickListener(new StudentInfoAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // The adapter position is used to index the presenter's own data, so the adapter
                // and the presenter must keep their students in the same order.
                String id = presenter.getStudentID(position);

                StudentInfoListBean.DataBean studentBean = presenter.getStudentBean(position);
                // The bean is sent as a JSON string, so the receiver must turn it back into a
                // StudentInfoListBean.DataBean with Gson.
                Gson gson = new Gson();
                if (mIsBackStudent) {
                    Intent intent = new Intent();
                    // The caller reads these extras by these exact keys, spelled "Selete" as
                    // written.
                    intent.putExtra("SeleteStudentID", id);
                    intent.putExtra("SeleteStudentBean", gson.toJson(studentBean));
                    // RESULT_OK together with finish closes this screen, and the caller receives
                    // the ID and the bean.
                    setResult(RESULT_OK, intent);
                    finish();
                } else {
                    // Concatenating with "" turns the school id and the school name into the
                    // String arguments that start expects.
                    SchoolSheTuanActivity.start(SelectStudentActivity.this, studentBean.getSchool_id() + "", studentBean.getSchool() + "", studentBean);
                }

            }
        });
    }

    @Override
    public void showIsHaveStudent(boolean isHave) {

    }

    @Override
    public View getTitleView() {
        return null;
    }
}
