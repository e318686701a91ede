/*
 * Lists a school's course videos and offers sign-up to that school. start stores an int school id
 * and a name: the name becomes the title, and the id drives both the presenter's list request and
 * the sign-up calls. fillData replaces the adapter's list and sets the button label from the
 * presenter's sign-up flag. Tapping the button asks the presenter whether the user has already
 * signed up, and checkResult reacts to the answer. RxBus subscribers on the main thread recolor
 * the button and mark it signed up.
 */
package com.ixvera.hanchengeducation.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixvera.hanchengeducation.R;
import com.ixvera.hanchengeducation.adapter.SchoolVideoAdapter;
import com.ixvera.hanchengeducation.base.activity.MultiStateActivity;
import com.ixvera.hanchengeducation.bean.SchoolVideo;
import com.ixvera.hanchengeducation.contract.SchoolCourseVideoListContract;
import com.ixvera.hanchengeducation.presenter.SchoolCourseVideoListPresenter;
import com.ixvera.hanchengeducation.utils.UIUtils;
import com.ixvera.hanchengeducation.utils.UserInfoUtils;
import com.ixvera.hanchengeducation.widget.CommentTitleBar;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.hwangjr.rxbus.annotation.Subscribe;
import com.hwangjr.rxbus.annotation.Tag;
import com.hwangjr.rxbus.thread.EventThread;

import ezy.ui.layout.LoadingLayout;

import java.util.List;

public class SchoolCourseVideoListActivity extends MultiStateActivity<SchoolCourseVideoListPresenter> implements SchoolCourseVideoListContract.View {

    @BindView(R.id.title_bar)
    CommentTitleBar titleBar;
    @BindView(R.id.tv_sign_up)
    TextView tvSignUp;
    @BindView(R.id.rv_video)
    RecyclerView rvVideo;
    @BindView(R.id.loading_layout)
    LoadingLayout loadingLayout;


    /**
     * Created once in initVideoRV; fillData replaces its list.
     */
    private SchoolVideoAdapter videoAdapter;


    @Override
    public int getLayoutId() {
        return R.layout.activity_school_course_video_list;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        initTitleBar();
        initVideoRV();

        // initVideoRV must run before this request, because fillData uses videoAdapter when the
        // list arrives.
        presenter.getData(getSchoolId());

    }

    public static void start(Activity context, int schoolId, String schoolName) {
        Intent intent = new Intent(context, SchoolCourseVideoListActivity.class);
        intent.putExtra("schoolId", schoolId);
        intent.putExtra("schoolName", schoolName);
        context.startActivity(intent);
    }


    /**
     * Defaults to 0 when the extra is missing, and that 0 is then sent as the school id.
     */
    private int getSchoolId() {
        return getIntent().getIntExtra("schoolId", 0);
    }

    private String getSchoolName() {
        return getIntent().getStringExtra("schoolName");
    }


    private void initTitleBar() {
        // The title comes straight from the intent before any data loads, so a missing name gives
        // a null title.
        titleBar.setTitle(getSchoolName());
        titleBar.setChildViewClickListener(new CommentTitleBar.TitleBarChildViewClickListener() {
            @Override
            public void leftBackClick() {
                finish();
            }

            @Override
            public void rightTextClick() {

            }

            @Override
            public void rightImgClick() {

            }
        });
    }

    private void initVideoRV() {
        videoAdapter = new SchoolVideoAdapter();
        rvVideo.setLayoutManager(new LinearLayoutManager(context));
        rvVideo.setAdapter(videoAdapter);
        videoAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // Each item carries its own URL and course id. An empty URL shows the no-video
                // toast; otherwise the course id is turned into text, so 15 becomes "15".
                if (!TextUtils.isEmpty(videoAdapter.getItem(position).getVideoUrl())) {
                    PlayVideoActivity.start(context, videoAdapter.getItem(position).getVideoUrl(),"" +videoAdapter.getItem(position).getCourseId());
                } else {
                    UIUtils.showToast("暂无视频数据");
                }
            }
        });
    }

    @Override
    protected SchoolCourseVideoListPresenter initPresenter() {
        return new SchoolCourseVideoListPresenter(context);
    }

    @Override
    public LoadingLayout getMultiplesStatusView() {
        return loadingLayout;
    }

    @OnClick(R.id.tv_sign_up)
    public void onViewClicked() {
        if (UserInfoUtils.checkLogin(context)) {
            // Checks sign-up at school level: the course id is empty, and the int school id
            // becomes text, so 7 becomes "7".
            presenter.isSign("",getSchoolId() + "");
        }
    }

    @Override
    public void fillData(List<SchoolVideo> data) {
        // setNewInstance swaps in the loaded list as the adapter's data.
        videoAdapter.setNewInstance(data);
        // The label follows the presenter's hasSign state when the list loads.
        if (presenter.isHasSign()) {
            tvSignUp.setText("已报名");
        } else {
            tvSignUp.setText("我要报名");
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Recolors only when a school color is stored, because the subscriber uses it without a
        // null check.
        if (UserInfoUtils.getSchoolColor(context) != null) {
            changeColor("null");
        }
    }

    @Subscribe(tags = {
            @Tag("event_type_change_color")
    }, thread = EventThread.MAIN_THREAD)
    public void changeColor(String from) {
        UserInfoUtils.getSchoolColor(context).getTab_color();
        tvSignUp.setBackgroundColor(Color.parseColor(UserInfoUtils.getSchoolColor(context).getColor()));
    }


    @Override
    public void checkResult(boolean sign) {
        // If the user has already signed up, a toast appears; otherwise SignUpActivity opens with
        // an empty course id and this screen's school id as text.
        if (sign) {
            UIUtils.showToast("您已报名");
        } else {
            SignUpActivity.start(context,"", getSchoolId() + "");
        }
    }

    @Subscribe(tags = {
            @Tag("event_type_sign_up_success")
    }, thread = EventThread.MAIN_THREAD)
    public void signUpSuccess(String r) {
        tvSignUp.setText("已报名");
        // Updates the presenter's flag directly so its state matches the label set just above.
        presenter.hasSign = true;

    }

}
