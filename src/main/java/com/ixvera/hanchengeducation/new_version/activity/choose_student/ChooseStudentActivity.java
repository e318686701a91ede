/*
 * Lists students so the user can pick one, then opens the club sign-up screen for that student. A
 * caller starts it through start(), which passes tid, title, num, type and sid as extras. initData
 * requests the list from the presenter and copies those extras into fields. The presenter answers
 * through showStudent with a ready adapter. Tapping a row asks the presenter for that row's ID,
 * forwards every extra plus the ID, and closes this screen.
 */
package com.ixvera.hanchengeducation.new_version.activity.choose_student;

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
import com.ixvera.hanchengeducation.activity.nactivity.SheTuanBaoMingActivity;
import com.ixvera.hanchengeducation.new_version.activity.student_info_list.IStudentInfo;
import com.ixvera.hanchengeducation.new_version.activity.student_info_list.StudentInfoAdapter;
import com.ixvera.hanchengeducation.new_version.activity.student_info_list.StudentInfoPresenter;
import com.ixvera.hanchengeducation.new_version.base.BaseActivity;
import com.ym.ymbasic.netstatus.NetUtils;

public class ChooseStudentActivity extends BaseActivity implements IStudentInfo {

    @BindView(R.id.iv_left)
    ImageView ivLeft;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_right)
    ImageView ivRight;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.ll_left)
    LinearLayout llLeft;
    @BindView(R.id.ll_right)
    LinearLayout llRight;
    @BindView(R.id.ll_title)
    LinearLayout llTitle;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    /**
     * Hold the launch extras until a row is tapped. getStringExtra returns null for a missing key,
     * replacing these "" defaults.
     */
    private StudentInfoPresenter presenter;
    private String tid = "", sid = "";
    private String title = "";
    private int type = 0;
    private String num = "";

    /**
     * Needs an Activity because it uses startActivityForResult with request code 1001.
     */
    public static void start(Activity context, String tid, String title, String num, int type, String sid) {
        Intent intent = new Intent(context, ChooseStudentActivity.class);
        intent.putExtra("tid", tid);
        intent.putExtra("title", title);
        intent.putExtra("type", type);
        intent.putExtra("num", num);
        intent.putExtra("sid", sid);
        context.startActivityForResult(intent, 1001);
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
    protected void onNetworkConnected(NetUtils.NetType type) {

    }

    @Override
    protected void onNetworkDisConnected() {

    }

    @Override
    public void initPresenter() {
        // The presenter reports back through this activity's IStudentInfo callbacks.
        presenter = new StudentInfoPresenter(this);
    }

    @Override
    public void initView() {
        tvTitle.setText("选择学生");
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
        // The request goes out before the extras are read, which is harmless because the fields
        // are only used inside the click handler.
        presenter.getStudentInfoList("1", "");
        tid = getIntent().getStringExtra("tid");
        sid = getIntent().getStringExtra("sid");
        title = getIntent().getStringExtra("title");
        type = getIntent().getIntExtra("type", 0);
        num = getIntent().getStringExtra("num");
    }

    @Override
    public void showStudent(StudentInfoAdapter adapter) {
        recyclerview.setAdapter(adapter);
        adapter.setOnItemClickListener(new StudentInfoAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                String studentID = presenter.getStudentID(position);
                // sid + "" turns a null sid into the text "null". The finish() after it keeps this
                // screen off the back stack.
                SheTuanBaoMingActivity.start(ChooseStudentActivity.this, tid, title, num, type, sid + "", studentID);
                finish();
            }
        });
    }

    /**
     * Left empty, so the "no students" state is not displayed.
     */
    @Override
    public void showIsHaveStudent(boolean isHave) {

    }

    @Override
    public View getTitleView() {
        return null;
    }
}
