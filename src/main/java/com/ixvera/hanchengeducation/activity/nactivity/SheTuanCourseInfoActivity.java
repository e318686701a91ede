/*
 * Shows the detail of a club course, an activity or a notice, chosen by the type extra, and drives
 * the sign-up button from the loaded state. onCreate reads the id, type and entry id, and onResume
 * fetches the detail each time the screen returns, using a second presenter call when an entry id
 * is given. fillData stores the result and sets the texts. The apply click then reads the stored
 * result to choose between login, viewing an existing sign-up, a toast, or choosing a student to
 * sign up.
 */
package com.ixvera.hanchengeducation.activity.nactivity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixvera.hanchengeducation.R;
import com.ixvera.hanchengeducation.activity.LoginActivity;
import com.ixvera.hanchengeducation.base.activity.MultiStateActivity;
import com.ixvera.hanchengeducation.bean.UserInfoDetails;
import com.ixvera.hanchengeducation.bean.news.StCourseInfoBeans;
import com.ixvera.hanchengeducation.contract.news.STInfoContract;
import com.ixvera.hanchengeducation.new_version.activity.choose_student.ChooseStudentActivity;
import com.ixvera.hanchengeducation.presenter.news.STInfoPresenter;
import com.ixvera.hanchengeducation.utils.GlideUtils;
import com.ixvera.hanchengeducation.utils.UIUtils;
import com.ixvera.hanchengeducation.utils.UserInfoUtils;
import com.ixvera.hanchengeducation.widget.CommentTitleBarNew;

import ezy.ui.layout.LoadingLayout;

/**
 * 社团课程(2)、活动(1)、公告(3)详情
 */
public class SheTuanCourseInfoActivity extends MultiStateActivity<STInfoPresenter> implements STInfoContract.View {
    @BindView(R.id.title_bar)
    CommentTitleBarNew titleBar;
    @BindView(R.id.loading_layout)
    LoadingLayout loadingLayout;
    @BindView(R.id.iv_pic)
    ImageView ivPic;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_count)
    TextView tvCount;
    @BindView(R.id.tv_money)
    TextView tvMoney;
    @BindView(R.id.tv_describe)
    TextView tvDescribe;
    @BindView(R.id.tv_apply)
    TextView tvApply;

    /**
     * Item id from the intent, -1 if missing.
     */
    private int mId;
    /**
     * 1 for an activity, 2 for a club course, 3 for a notice; defaults to 2.
     */
    private int mType;
    /**
     * Positive when the caller already has a sign-up entry; onResume uses it to choose getInfo2.
     */
    private int mEntryId;
    /**
     * The latest loaded detail, null until the first fillData; the apply click ignores taps until
     * then.
     */
    private StCourseInfoBeans mInfo;

    public static void start(Context context, int id, int type, int entryId) {
        Intent intent = new Intent(context, SheTuanCourseInfoActivity.class);
        intent.putExtra("id", id);
        intent.putExtra("type", type);
        intent.putExtra("EntryId", entryId);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_she_tuan_course_info;
    }

    @Override
    protected STInfoPresenter initPresenter() {
        return new STInfoPresenter(context);
    }

    @Override
    public LoadingLayout getMultiplesStatusView() {
        return loadingLayout;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mId = getIntent().getIntExtra("id", -1);
        mType = getIntent().getIntExtra("type", 2);
        mEntryId = getIntent().getIntExtra("EntryId", -1);
        // Any type other than 1 or 3 is titled as a club course.
        titleBar.setTitle(mType == 1 ? "活动详情" : mType == 3 ? "公告详情" : "社团详情");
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
    }

    @Override
    protected void onResume() {
        super.onResume();
        UserInfoDetails user = UserInfoUtils.getUserInfo(context);
        // A logged-out user sends an empty uid.
        String uid = user == null ? "" : user.getUserId() + "";
        if (mEntryId > 0) {
            presenter.getInfo2(uid, "" + mId, "" + mEntryId);
        } else {
            presenter.getInfo(uid, "" + mId);
        }
    }

    @Override
    public void fillData(StCourseInfoBeans bean) {
        mInfo = bean;
        GlideUtils.loadImage(context, bean.getPic(), ivPic, R.drawable.logo);
        tvTitle.setText(bean.getTitle());
        tvDescribe.setText(bean.getDescribe());
        // Notices have no time, seats, price or sign-up, so those views are hidden and the rest of
        // the method is skipped.
        if (mType == 3) {
            tvTime.setVisibility(View.GONE);
            tvCount.setVisibility(View.GONE);
            tvMoney.setVisibility(View.GONE);
            tvApply.setVisibility(View.GONE);
            return;
        }
        tvTime.setText(bean.getStarttime() + "-" + bean.getEndtime());
        tvCount.setText("剩余" + bean.getShengcount() + "人/共" + bean.getPeoplecount() + "人");
        // A money value of "0" shows 免费, while "12.5" shows ￥12.5.
        tvMoney.setText(Double.valueOf(bean.getMoney()) > 0 ? "￥" + bean.getMoney() : "免费");
        // The order matters: an existing entry wins over state and seats, so a signed-up user sees
        // the entry link even after the item has ended or filled. State 0 shows "not started", and
        // any state other than 0 or 1 shows "ended".
        if (bean.getEntry_id() > 0) {
            tvApply.setText("查看报名信息");
        } else if (bean.getState() != 1) {
            tvApply.setText(bean.getState() == 0 ? "未开始" : "已结束");
        } else if (bean.getShengcount() <= 0) {
            tvApply.setText("名额已满");
        } else {
            tvApply.setText("立即报名");
        }
    }

    @OnClick(R.id.tv_apply)
    public void onClick(View view) {
        if (mInfo == null) {
            return;
        }
        // Login is checked before the entry or seat state.
        if (!UserInfoUtils.isLogin(context)) {
            LoginActivity.start(context);
        } else if (mInfo.getEntry_id() > 0) {
            BaoMingUserInfoActivity.start(this, "" + mId, mInfo.getTitle(), mType, mInfo.getEntry_id());
        } else if (mInfo.getState() != 1 || mInfo.getShengcount() <= 0) {
            UIUtils.showToast(tvApply.getText().toString());
        } else {
            // Passes the remaining seats and the school id as strings to the student chooser,
            // together with the item id, title and type.
            ChooseStudentActivity.start(this, "" + mId, mInfo.getTitle(), "" + mInfo.getShengcount(), mType, "" + mInfo.getSchool_id());
        }
    }
}
