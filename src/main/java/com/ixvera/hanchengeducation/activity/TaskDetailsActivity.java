/*
 * Shows one task's details in one of two modes picked by the launch extras. In mission mode,
 * everything comes from a Mission serialized to JSON in the intent and is drawn at once. In task
 * mode, the mission block is hidden and the presenter is asked for the record by id. fillData then
 * fills the course section and the image list from a WorkDetails. Both modes feed the same
 * DetailsTaskAdapter, so initRV has to run before either one.
 */
package com.ixvera.hanchengeducation.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;

import com.ixvera.hanchengeducation.R;
import com.ixvera.hanchengeducation.adapter.DetailsTaskAdapter;
import com.ixvera.hanchengeducation.base.activity.MultiStateActivity;
import com.ixvera.hanchengeducation.bean.Mission;
import com.ixvera.hanchengeducation.bean.WorkDetails;
import com.ixvera.hanchengeducation.contract.TaskDetailsContract;
import com.ixvera.hanchengeducation.presenter.TaskDetailsPresenter;
import com.ixvera.hanchengeducation.utils.GsonUtils;
import com.ixvera.hanchengeducation.widget.CommentRecyclerView;
import com.ixvera.hanchengeducation.widget.CommentTitleBar;

import ezy.ui.layout.LoadingLayout;

public class TaskDetailsActivity extends MultiStateActivity<TaskDetailsPresenter> implements TaskDetailsContract.View {


    @BindView(R.id.title_bar)
    CommentTitleBar titleBar;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_status)
    TextView tvStatus;
    @BindView(R.id.tv_teacher)
    TextView tvTeacher;
    @BindView(R.id.tv_course_name)
    TextView tvCourseName;
    @BindView(R.id.tv_content)
    TextView tvContent;
    @BindView(R.id.tv_time)
    TextView tvTime;
    /**
     * Block holding the mission's title, status, teacher, course and content; only initView fills
     * it, so task mode hides it.
     */
    @BindView(R.id.rl_task)
    RelativeLayout rlTask;
    /**
     * The course, teacher name and remark views are filled by both modes: initView in mission
     * mode, fillData in task mode.
     */
    @BindView(R.id.tv_course)
    TextView tvCourse;
    @BindView(R.id.tv_teacher_name)
    TextView tvTeacherName;
    @BindView(R.id.tv_remark)
    TextView tvRemark;
    @BindView(R.id.tv_upload_time)
    TextView tvUploadTime;
    @BindView(R.id.tv_work_time)
    TextView tvWorkTime;
    @BindView(R.id.rl_course)
    RelativeLayout rlCourse;
    @BindView(R.id.rv_task)
    CommentRecyclerView rvTask;
    @BindView(R.id.loading_layout)
    LoadingLayout loadingLayout;


    public static final int TYPE_MISSION =1;//从任务进入
    public static final int TYPE_TASK = 2; //从作业进入

    /**
     * Shows the work images; created in initRV and refilled through setNewInstance by initView and
     * fillData.
     */
    private DetailsTaskAdapter adapter;
    @Override
    protected TaskDetailsPresenter initPresenter() {
        return new TaskDetailsPresenter(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_tase_details;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initTitle();
        initRV();
        // A type other than 1 or 2, including the default 0 when the extra is missing, matches
        // neither case, so nothing is loaded or shown.
        switch (getType()){
            case TYPE_MISSION:
                // The data is already in the intent, so the content state is shown right away
                // instead of waiting for a request.
                showContent();
                initView();
                break;
            case TYPE_TASK:
                rlTask.setVisibility(View.GONE);
                presenter.getData(getId());
                break;
        }
    }

    /**
     * Builds every value from getMission(), which parses the JSON extra again on each call.
     * Teacher and course are dereferenced without checks, so the serialized mission must carry
     * both.
     */
    private void initView() {
        // Status 0, 1 and 2 map to the incomplete, completed and approved labels; any other value
        // leaves the layout's own text.
        switch (getMission().getStatus()){
            case 0:
                tvStatus.setText("未完成");
                break;
            case 1:
                tvStatus.setText("已完成");
                break;
            case 2 :
                tvStatus.setText("已批准");

                break;
        }
        tvTitle.setText(getMission().getTaskName());
        tvContent.setText(getMission().getTaskContent());
        tvTime.setText(getMission().getWork_time());
        tvTeacher.setText(getMission().getTeacher().getName());
        tvCourseName.setText(getMission().getCourse().getTitle());

        tvCourse.setText(getMission().getCourse().getTitle());
        tvTeacherName.setText(getMission().getTeacher().getName());
        tvRemark.setText(getMission().getTeacher().getRemark());
        adapter.setNewInstance(getMission().getWork());
    }

    private void initTitle()
    {
        titleBar.setTitle("任务详情");
        // Only the back arrow acts: it closes the screen. The two right-side handlers do nothing.
        titleBar.setChildViewClickListener(new CommentTitleBar.TitleBarChildViewClickListener() {
            @Override
            public void rightImgClick() {

            }

            @Override
            public void rightTextClick() {

            }

            @Override
            public void leftBackClick() {
                finish();
            }
        });

    }

    /**
     * Must run before the type switch in onCreate, because both initView and fillData call
     * setNewInstance on the adapter created here.
     */
    private void initRV() {
        rvTask.setLayoutManager(new LinearLayoutManager(context));
        adapter = new DetailsTaskAdapter();
        rvTask.setAdapter(adapter);
        rvTask.setNestedScrollingEnabled(false);


    }

    /**
     * @param type  1 从任务进入 2 从 作业进入
     */
    public static void start(Context context,int id ,int type, String json)
    {
        // The id is read only in task mode and the JSON only in mission mode, but all three extras
        // are always written.
        Intent intent = new Intent(context,TaskDetailsActivity.class);
        intent.putExtra("id",id);
        intent.putExtra("type",type);
        intent.putExtra("mission",json);
        context.startActivity(intent);
    }

    private Mission getMission()
    {
       return GsonUtils.getInstance().fromJson(getIntent().getStringExtra("mission"),Mission.class);
    }

    private int getType()
    {
        // Defaults to 0, which neither branch of the onCreate switch handles.
        return getIntent().getIntExtra("type",0);
    }

    private int getId()
    {
        return getIntent().getIntExtra("id",0);
    }

    @Override
    public LoadingLayout getMultiplesStatusView() {
        // Hands the base class the layout it switches between loading, content and error states.
        return loadingLayout;
    }

    @Override
    public void fillData(WorkDetails data) {

        tvCourse.setText(data.getCourseTitle());
        String name = "";
        String remark = "";
        if(!TextUtils.isEmpty(data.getPrivateTeacherName()))
        {
            name = data.getPrivateTeacherName();
            remark = data.getPrivate_teacher_remark();
        }
        if(!TextUtils.isEmpty(data.getPublicTeacherName()))
        {
            name = data.getPublicTeacherName();
            remark = data.getPublic_teacher_remark();
        }
        tvTeacherName.setText(name);
        tvRemark.setText(remark);
        tvUploadTime.setText(data.getCreate_time_text());
        tvWorkTime.setText(data.getCreate_time_text());
        adapter.setNewInstance(data.getWork());
    }
}
