/*
 * Shows a list of students for one school and, when one is tapped, opens the application screen
 * for that student and closes itself. The caller passes the school ID through start, and initData
 * reads it back and asks StudentInfoPresenter to load the list. The presenter hands a ready
 * adapter back through showStudent. Tapped positions are turned into student beans by the same
 * presenter, so the adapter and the presenter must refer to the same list.
 */
package com.ixvera.hanchengeducation.new_version.activity.choose_student_st;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.ixvera.hanchengeducation.R;
import com.ixvera.hanchengeducation.new_version.activity.stk_apply.StkApplyActivity;
import com.ixvera.hanchengeducation.new_version.activity.student_info_list.IStudentInfo;
import com.ixvera.hanchengeducation.new_version.activity.student_info_list.StudentInfoAdapter;
import com.ixvera.hanchengeducation.new_version.activity.student_info_list.StudentInfoListBean;
import com.ixvera.hanchengeducation.new_version.activity.student_info_list.StudentInfoPresenter;
import com.ixvera.hanchengeducation.new_version.base.BaseActivity;
import com.ym.ymbasic.netstatus.NetUtils;

public class ChooseStudentStActivity extends BaseActivity implements IStudentInfo {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.ll_title)
    LinearLayout llTitle;
    @BindView(R.id.ll_left)
    LinearLayout llLeft;
    @BindView(R.id.ll_right)
    LinearLayout llRight;
    @BindView(R.id.iv_left)
    ImageView ivLeft;
    @BindView(R.id.iv_right)
    ImageView ivRight;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;

    private StudentInfoPresenter presenter;
    /**
     * Holds the school ID from the "sid" extra; it is read in initData and passed on when the
     * application screen opens.
     */
    private String mSchoolID = "";

    /**
     * Builds the launching Intent; the "sid" key must match the one read back in initData.
     */
    public static void start(Activity context, String sid) {
        Intent intent = new Intent(context, ChooseStudentStActivity.class);
        intent.putExtra("sid",sid);
        context.startActivity(intent);
    }

    @Override
    public void initPresenter() {
        // Created here because initData and the item click handler both call into it.
        presenter = new StudentInfoPresenter(this);
    }

    @Override
    public void initView() {
        tvTitle.setText("选择报名学生");

        recyclerview.setLayoutManager(new LinearLayoutManager(this));

        llLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    @Override
    public void initData() {
        // getStringExtra returns null if the extra was not set, which replaces the empty-string
        // default.
        mSchoolID = getIntent().getStringExtra("sid");
        presenter.getStudentInfoList("1",mSchoolID);
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_choose_student;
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
    public void showStudent(StudentInfoAdapter adapter) {
        recyclerview.setAdapter(adapter);
        adapter.setOnItemClickListener(new StudentInfoAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                presenter.getStudentID(position);

                // Looks up the bean for the tapped position and passes it, with the school ID, to
                // the next screen.
                StudentInfoListBean.DataBean bean = presenter.getStudentBean(position);
                StkApplyActivity.start(ChooseStudentStActivity.this,mSchoolID,bean);

                // Finishing removes this picker from the back stack, so going back from the
                // application screen skips it.
                finish();
            }
        });
    }

    @Override
    public void showIsHaveStudent(boolean isHave) {

    }

    @Override
    protected void onNetworkConnected(NetUtils.NetType type) {

    }

    @Override
    protected void onNetworkDisConnected() {

    }

}
