/*
 * Shows one school course: its title, an optional video cover, HTML content and a sign-up button.
 * onCreate reads the "id" extra and asks the presenter for the details. fillData stores the
 * CourseDetails and derives courseId and schoolId, which the video and sign-up clicks later depend
 * on. Sign-up takes two steps: a logged-in tap asks the presenter whether the user has already
 * signed up, and checkResult either shows a toast or opens SignUpActivity. RxBus subscribers on
 * the main thread recolor the button and mark it signed up when their events are posted.
 */
package com.ixvera.hanchengeducation.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixvera.hanchengeducation.R;
import com.ixvera.hanchengeducation.base.activity.MultiStateActivity;
import com.ixvera.hanchengeducation.bean.CourseDetails;
import com.ixvera.hanchengeducation.contract.SchoolCourseDetailsContract;
import com.ixvera.hanchengeducation.presenter.SchoolCourseDetailsPresenter;
import com.ixvera.hanchengeducation.utils.GlideUtils;
import com.ixvera.hanchengeducation.utils.UIUtils;
import com.ixvera.hanchengeducation.utils.UserInfoUtils;
import com.ixvera.hanchengeducation.utils.WebViewUtils;
import com.ixvera.hanchengeducation.widget.CommentTitleBar;
import com.hwangjr.rxbus.annotation.Subscribe;
import com.hwangjr.rxbus.annotation.Tag;
import com.hwangjr.rxbus.thread.EventThread;
import com.makeramen.roundedimageview.RoundedImageView;

import ezy.ui.layout.LoadingLayout;

public class SchoolCourseDetailsActivity extends MultiStateActivity<SchoolCourseDetailsPresenter> implements SchoolCourseDetailsContract.View {

    @BindView(R.id.title_bar)
    CommentTitleBar titleBar;
    @BindView(R.id.iv_video)
    RoundedImageView ivVideo;
    @BindView(R.id.rl_video)
    RelativeLayout rlVideo;
    @BindView(R.id.wv)
    WebView wv;
    @BindView(R.id.loading_layout)
    LoadingLayout loadingLayout;
    @BindView(R.id.tv_sign_up)
    TextView tvSignUp;

    /**
     * Null until fillData runs; the video click reads it, so that click assumes the details have
     * loaded.
     */
    private CourseDetails courseDetails;
    /**
     * Both ids stay empty strings until fillData fills them from the loaded details.
     */
    private String courseId = "";
    private String schoolId = "";


    @Override
    public int getLayoutId() {
        return R.layout.activity_school_course_details;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initTitleBar();
        presenter.getData(getId());
    }


    /**
     * The id is the only extra, and getId reads it back under the same "id" key.
     */
    public static void start(Activity context, String id) {
        Intent intent = new Intent(context, SchoolCourseDetailsActivity.class);
        intent.putExtra("id", id);
        context.startActivity(intent);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Recoloring is skipped when no school color is stored, because changeColor itself does
        // not check for null.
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

    private String getId() {
        return getIntent().getStringExtra("id");
    }

    private void initTitleBar() {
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

    @Override
    protected SchoolCourseDetailsPresenter initPresenter() {
        return new SchoolCourseDetailsPresenter(context);
    }

    @Override
    public LoadingLayout getMultiplesStatusView() {
        return loadingLayout;
    }

    @OnClick({R.id.rl_video, R.id.tv_sign_up})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_video:
                // An empty or null URL shows a "no video data yet" toast instead of opening the
                // player. The player gets an empty course id from this screen.
                if (!TextUtils.isEmpty(courseDetails.getVideo_url())) {
                    PlayVideoActivity.start(context, courseDetails.getVideo_url(), "");
                } else {
                    UIUtils.showToast("暂无视频数据");
                }
                break;
            case R.id.tv_sign_up:
                // Without a login nothing is sent; when the check is sent, its answer comes back
                // later through checkResult.
                if (UserInfoUtils.checkLogin(context)) {
                    presenter.isSign(courseId, schoolId);
                }
                break;
        }
    }

    @Override
    public void checkResult(boolean sign) {
        // True means the user has already signed up, so only a toast appears. Otherwise the
        // sign-up screen opens with the ids set in fillData.
        if (sign) {
            UIUtils.showToast("您已报名");
        } else {
            SignUpActivity.start(context, courseId, schoolId);
        }
    }

    @Override
    public void fillData(CourseDetails data) {
        this.courseDetails = data;
        // Concatenating with "" turns the value into text; for example, an aid of 42 becomes "42".
        this.courseId = data.getAid()+"";
        this.schoolId = data.getSchool_id()+"";
        // With no video URL the whole video row is hidden, so its click handler cannot fire.
        // Otherwise the URL itself is passed to GlideUtils.loadCover to draw the cover.
        if (TextUtils.isEmpty(data.getVideo_url())) {
            rlVideo.setVisibility(View.GONE);
        } else {
            GlideUtils.loadCover(ivVideo, data.getVideo_url(), context);
        }
        titleBar.setTitle(data.getTitle());
        WebViewUtils.webViewLoadContent(context, wv, data.getContent());

        // The label shows the presenter's sign-up state at the moment the details arrive.
        if (presenter.isHasSignUp()) {
            tvSignUp.setText("已报名");
        } else {
            tvSignUp.setText("我要报名");
        }
    }

    @Subscribe(tags = {
            @Tag("event_type_sign_up_success")
    }, thread = EventThread.MAIN_THREAD)
    public void signUpSuccess(String r) {
        tvSignUp.setText("已报名");
        // Writes the presenter's field directly, so a later fillData also shows the signed-up
        // label.
        presenter.hasSignUp = true;
    }

}
