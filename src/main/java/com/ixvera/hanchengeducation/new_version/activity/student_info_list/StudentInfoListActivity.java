/*
 * Shows the student list in a RecyclerView and opens the student-detail screen to add or edit an
 * entry. Every onResume asks StudentInfoPresenter to reload, so changes made on the detail screen
 * appear on return. The presenter calls showStudent once, when it first creates the adapter, and
 * calls showIsHaveStudent after every successful load. BaseActivity runs initPresenter before
 * initView in onCreate, so the presenter exists by the time onResume fires.
 */
package com.ixvera.hanchengeducation.new_version.activity.student_info_list;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.ixvera.hanchengeducation.R;
import com.ixvera.hanchengeducation.activity.nactivity.StudentsInfoActivity;
import com.ixvera.hanchengeducation.new_version.base.BaseActivity;
import com.ym.ymbasic.netstatus.NetUtils;

//学生信息列表
public class StudentInfoListActivity extends BaseActivity implements IStudentInfo {
    @BindView(R.id.ll_left)
    LinearLayout llLeft;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.tv_add)
    TextView tvAdd;

    private StudentInfoPresenter presenter;

    public static void start(Context context) {
        context.startActivity(new Intent(context, StudentInfoListActivity.class));
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_student_info_list;
    }

    @Override
    protected View getLoadingTargetView() {
        // The RecyclerView is the view that showEmpty swaps out for the empty-state text and
        // hideLoading puts back.
        return recyclerview;
    }

    @Override
    protected void onNetworkConnected(NetUtils.NetType type) {

    }

    @Override
    protected void onNetworkDisConnected() {

    }

    @Override
    public View getTitleView() {
        // There is no separate title view; initView sets the title directly on tv_title.
        return null;
    }

    @Override
    public void initPresenter() {
        presenter = new StudentInfoPresenter(this);
    }

    @Override
    public void initView() {
        tvTitle.setText("学生信息");
        recyclerview.setLayoutManager(new LinearLayoutManager(this));
        llLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        tvAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Adding opens the detail screen with isAdd true and an empty student id.
                onGoStudentInfo(true, "");
            }
        });
    }

    @Override
    public void initData() {

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Sends type "0" and an empty school id as the list filter. Reloading here rather than in
        // initData refreshes the list each time the user returns from the detail screen.
        presenter.getStudentInfoList("0", "");
    }

    private void onGoStudentInfo(boolean isAdd, String studentID) {
        Intent intent = new Intent(this, StudentsInfoActivity.class);
        // These are the extras StudentsInfoActivity receives: the jump flag, add or edit mode, and
        // the student id as a string.
        intent.putExtra("jump", true);
        intent.putExtra("isAdd", isAdd);
        intent.putExtra("mStudentID", studentID);
        startActivity(intent);
    }

    @Override
    public void showStudent(StudentInfoAdapter adapter) {
        recyclerview.setAdapter(adapter);
        // Set once for each new adapter. A clicked position indexes the presenter's list, which is
        // the same list that backs the adapter.
        adapter.setOnItemClickListener(new StudentInfoAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                onGoStudentInfo(false, presenter.getStudentID(position));
            }
        });
    }

    @Override
    public void showIsHaveStudent(boolean isHave) {
        // With students present, any empty-state text is swapped back for the list. Otherwise the
        // list is replaced by a message with no image, since resource 0 means none.
        if (isHave) {
            hideLoading();
        } else {
            showEmpty("暂无学生信息，请添加", 0);
        }
    }
}
