/*
 * Shows one course's details, loaded by the id that start puts in the intent. onCreate sets up the
 * title bar and asks the presenter for that course, and the presenter answers through fillData,
 * which stores the CourseDetails, loads the cover image and builds the three tabs. The school
 * colour is applied to the tabs on resume and again whenever the "event_type_change_color" bus
 * event arrives. A click on the bound view looks for a live lesson id and asks the presenter for a
 * chat room, and goChatRoom opens that room once the permissions are granted. Both of these read
 * courseDetails, so they rely on fillData having run first.
 */
package com.ixvera.hanchengeducation.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixvera.hanchengeducation.R;
import com.ixvera.hanchengeducation.base.activity.MultiStateActivity;
import com.ixvera.hanchengeducation.bean.CourseDetails;
import com.ixvera.hanchengeducation.bean.CourseInfoLevelOne;
import com.ixvera.hanchengeducation.contract.IntroduceContract;
import com.ixvera.hanchengeducation.fragment.CourseArrangeFragment;
import com.ixvera.hanchengeducation.fragment.CourseIntroduceFragment;
import com.ixvera.hanchengeducation.fragment.TeacherIntroduceFragment;
import com.ixvera.hanchengeducation.presenter.IntroducePresenter;
import com.ixvera.hanchengeducation.utils.GlideUtils;
import com.ixvera.hanchengeducation.utils.UIUtils;
import com.ixvera.hanchengeducation.utils.UserInfoUtils;
import com.ixvera.hanchengeducation.widget.CommentTitleBar;
import com.flyco.tablayout.SlidingTabLayout;
import com.hwangjr.rxbus.annotation.Subscribe;
import com.hwangjr.rxbus.annotation.Tag;
import com.hwangjr.rxbus.thread.EventThread;
import com.tbruyelle.rxpermissions2.RxPermissions;

import ezy.ui.layout.LoadingLayout;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

/**
 * 课程详情页
 */
public class CourseIntroduceActivity extends MultiStateActivity<IntroducePresenter> implements IntroduceContract.View {


    /**
     * ButterKnife binds these views. initTitle uses titleBar right after super.onCreate, so the
     * binding must already be done by then.
     */
    @BindView(R.id.title_bar)
    CommentTitleBar titleBar;
    @BindView(R.id.loading_layout)
    LoadingLayout loadingLayout;
    @BindView(R.id.tab_layout)
    SlidingTabLayout tabLayout;
    @BindView(R.id.iv_cover)
    ImageView ivCover;
    @BindView(R.id.vp_content)
    ViewPager vpContent;

    /**
     * 课表
     */
    private CourseArrangeFragment courseArrangeFragment;

    /**
     * Tab titles (course introduction, teachers, timetable). setViewPager pairs them with
     * fragmentList by index, so both must keep the same order and length.
     */
    String[] tabNameList = new String[]{"课程简介", "上课老师", "课表安排"};
    /**
     * Filled only in initVP and never cleared, so each call to fillData appends three more
     * fragments.
     */
    ArrayList<Fragment> fragmentList = new ArrayList<>();


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The title is set up before loading starts, so the back button works while data is
        // pending.
        initTitle();
        // The result does not come back here: the presenter delivers it through fillData. If no
        // extra was passed, the id is 0.
        presenter.getData(getId());
    }

    private void initTitle() {
        titleBar.setTitle("课程介绍");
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
    public void onResume() {
        super.onResume();
        // changeColor reads the school colour without checking it, so this null check is what lets
        // it run. The "null" string argument is ignored.
        if (UserInfoUtils.getSchoolColor(context) != null) {
            changeColor("null");
        }
    }

    /**
     * 按学校主题色设置标签颜色
     */
    @Subscribe(tags = {
            @Tag("event_type_change_color")
    }, thread = EventThread.MAIN_THREAD)
    public void changeColor(String event) {

        UserInfoUtils.getSchoolColor(context).getTab_color();

        // Color.parseColor accepts "#RRGGBB", "#AARRGGBB" or a known colour name and throws
        // IllegalArgumentException otherwise. The indicator and the selected tab text get the same
        // colour.
        tabLayout.setIndicatorColor(Color.parseColor(UserInfoUtils.getSchoolColor(context).getColor()));
        tabLayout.setTextSelectColor(Color.parseColor(UserInfoUtils.getSchoolColor(context).getColor()));
    }


    /**
     * @param id      课程id
     */
    public static void start(Activity context, int id) {
        Intent i = new Intent(context, CourseIntroduceActivity.class);
        // Stored under the key "id", which getId reads back.
        i.putExtra("id", id);
        context.startActivity(i);
    }

    /**
     * 课程id
     */
    private int getId() {
        // Falls back to 0 when the extra is missing.
        return getIntent().getIntExtra("id", 0);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_course_introduce;
    }

    @Override
    protected IntroducePresenter initPresenter() {
        return new IntroducePresenter(context);
    }


    @Override
    public LoadingLayout getMultiplesStatusView() {
        // Hands the bound LoadingLayout to the MultiStateActivity base class.
        return loadingLayout;
    }

    private void initVP() {
        courseArrangeFragment = CourseArrangeFragment.newInstance();

        fragmentList.add(CourseIntroduceFragment.newInstance());
        fragmentList.add(TeacherIntroduceFragment.newInstance());
        fragmentList.add(courseArrangeFragment);

        // Binds the pager and the tab strip together, with each title going to the fragment at the
        // same index.
        tabLayout.setViewPager(vpContent, tabNameList, context, fragmentList);
    }


    private CourseDetails courseDetails;

    @Override
    public void fillData(CourseDetails courseDetails) {
        // getCourseDetails returns this field, so it is set before initVP creates the fragments.
        this.courseDetails = courseDetails;
        GlideUtils.loadImage(context, courseDetails.getImg(), ivCover);
        initVP();
    }


    @Override
    public void goChatRoom(String roomId) {
        // Requests RECORD_AUDIO and CAMERA together. The Boolean is true only when both are
        // granted; if either is refused, nothing happens.
        new RxPermissions(context)
                .request(android.Manifest.permission.RECORD_AUDIO, android.Manifest.permission.CAMERA)
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean aBoolean) throws Exception {
                        if (aBoolean) {
                            // The teacher's user_id is turned into a String by concatenating it
                            // with "".
                            AVChatRoomActivity.start(context, roomId, courseDetails.getTeacher().getUser_id() + "", courseDetails.getType());
                        }
                    }
                });
    }


    public CourseDetails getCourseDetails() {
        return courseDetails;
    }


    @OnClick(2131297332)
    public void onViewClicked() {

        // Returns the id of a lesson with status 1. The break leaves only the inner loop, so the
        // outer loop keeps going and a later section overwrites aid. For example, with section A
        // having children of status 0 and 1 and section B having a first child of status 1, aid
        // ends up as B's child.
        List<CourseInfoLevelOne> llChapter = courseDetails.getCourse_section();
        String aid = "";
        if (llChapter != null) {

            for (int i = 0; i < courseDetails.getCourse_section().size(); i++) {
                CourseInfoLevelOne chapter = courseDetails.getCourse_section().get(i);
                if (chapter.getChildren() != null) {

                    for (int j = 0; j < chapter.getChildren().size(); j++) {
                        if (chapter.getChildren().get(j).getStatus() == 1) {

                            aid = chapter.getChildren().get(j).getAid() + "";
                            break;

                        }

                    }
                }

            }
        }

        // If no lesson has status 1, aid stays "" and only a toast ("no course is live at the
        // moment") is shown.
        if (TextUtils.isEmpty(aid)) {
            UIUtils.showToast("暂无正在直播中的课程");
        } else {
            presenter.getAVChatRoom(aid);

        }


    }


    /**
     * 获取聊天房间
     */
    public void getCarRoom(String aid) {
        // Requests the room for a given aid directly, without the section scan.
        presenter.getAVChatRoom(aid);

    }


}
