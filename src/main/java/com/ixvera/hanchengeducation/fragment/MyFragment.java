package com.ixvera.hanchengeducation.fragment;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixvera.hanchengeducation.R;
import com.ixvera.hanchengeducation.activity.ArgumentActivity;
import com.ixvera.hanchengeducation.activity.LoginActivity;
import com.ixvera.hanchengeducation.activity.nactivity.FeedBackNewActivity;
import com.ixvera.hanchengeducation.activity.nactivity.MessageListActivity;
import com.ixvera.hanchengeducation.activity.nactivity.MyFollowActivity;
import com.ixvera.hanchengeducation.activity.nactivity.MySTActiveListActivity;
import com.ixvera.hanchengeducation.activity.nactivity.SettingActivity;
import com.ixvera.hanchengeducation.activity.nactivity.UpdateUserActivity;
import com.ixvera.hanchengeducation.base.fragment.MVPFragment;
import com.ixvera.hanchengeducation.bean.UserInfoDetails;
import com.ixvera.hanchengeducation.bean.news.OtherInfo;
import com.ixvera.hanchengeducation.contract.PersonInfoContract;
import com.ixvera.hanchengeducation.new_version.activity.history_course.HistoryCourseActivity;
import com.ixvera.hanchengeducation.new_version.activity.mine_collection.MyCollectionActivity;
import com.ixvera.hanchengeducation.new_version.activity.mine_school.MineSchoolActivity;
import com.ixvera.hanchengeducation.new_version.activity.my_course.MyCourseActivity;
import com.ixvera.hanchengeducation.new_version.activity.order.OrderActivity;
import com.ixvera.hanchengeducation.new_version.activity.school_out_course.SchoolOutCourseActivity;
import com.ixvera.hanchengeducation.new_version.activity.student_info_list.StudentInfoListActivity;
import com.ixvera.hanchengeducation.new_version.activity.student_info_list.StudentInfoListBean;
import com.ixvera.hanchengeducation.new_version.dialog.AddStudentDialogFragment;
import com.ixvera.hanchengeducation.new_version.http.MyHttp;
import com.ixvera.hanchengeducation.pop.ExitPop;
import com.ixvera.hanchengeducation.presenter.PersonInfoPresenter;
import com.ixvera.hanchengeducation.utils.CacheUtil;
import com.ixvera.hanchengeducation.utils.GlideUtils;
import com.ixvera.hanchengeducation.utils.UIUtils;
import com.ixvera.hanchengeducation.utils.UserInfoUtils;
import com.ixvera.hanchengeducation.utils.Utils;
import com.hwangjr.rxbus.annotation.Subscribe;
import com.hwangjr.rxbus.annotation.Tag;
import com.hwangjr.rxbus.thread.EventThread;
import com.tencent.imsdk.TIMCallBack;
import com.tencent.imsdk.TIMFriendshipManager;
import com.tencent.qcloud.tim.uikit.TUIKit;
import com.tencent.qcloud.tim.uikit.base.IUIKitCallBack;
import com.ym.ymbasic.http.BaseCallback;
import com.ym.ymbasic.http.OkHttpHelper;
import com.ym.ymbasic.util.LogUtils;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.Request;
import okhttp3.Response;

import q.rorbin.badgeview.QBadgeView;

public class MyFragment extends MVPFragment<PersonInfoPresenter> implements PersonInfoContract.View {

    @BindView(R.id.iv_head)
    ImageView ivHead;
    QBadgeView qBadgeView;
    UserInfoDetails user = null;

    public static MyFragment newInstance() {
        MyFragment fragment = new MyFragment();
        return fragment;
    }

    @BindView(R.id.news)
    ImageView news;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_my;
    }


    @Override
    public void onResume() {
        LogUtils.e("我的页面 - onResume");
        super.onResume();
        checkLogin();
        if (UserInfoUtils.isLogin(context)) {
            user = UserInfoUtils.getUserInfo(context);
            phone_v.getBackground().mutate().setAlpha(50);
            try {
                presenter.getUserInfo();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

    }

    @Override
    protected void loadingData() {
        presenter.getInfo();
    }

    @Override
    protected void initView() {
        if (qBadgeView == null) {
            qBadgeView = new QBadgeView(context);
            qBadgeView.setBadgeBackgroundColor(Color.parseColor("#f47415"));
            qBadgeView.setBadgeTextSize(12, true);
            qBadgeView.setBadgePadding(5,true);
        }
        qBadgeView.bindTarget(news);
    }

    @OnClick({R.id.rl_school, R.id.rl_active, R.id.rl_course
            , R.id.rl_kefu, R.id.rl_history_course, R.id.rl_school_out_course})
    public void onclick1(View view) {
        switch (view.getId()) {
            case R.id.rl_school:
                if (!UserInfoUtils.checkLogin(context)) {
                    return;
                }
                getStudentList();
                break;
            case R.id.rl_active:
                if (!UserInfoUtils.checkLogin(context)) {
                    return;
                }
                MySTActiveListActivity.start(context);
                break;
            case R.id.rl_course:
                if (!UserInfoUtils.checkLogin(context)) {
                    return;
                }
                MyCourseActivity.start(context);
                break;
            case R.id.rl_kefu:
                if (info == null) {
                    break;
                }
                String s = info.getService_phone();
                new AlertDialog.Builder(getActivity()).setTitle("联系客服")
                        .setMessage(s)
                        .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                Utils.callPhone(s, context);
                            }
                        }).create().show();
                break;
            case R.id.rl_history_course:
                if (!UserInfoUtils.checkLogin(context)) {
                    return;
                }
                HistoryCourseActivity.start(context);
                break;
            case R.id.rl_school_out_course:
                if (!UserInfoUtils.checkLogin(context)) {
                    return;
                }
                SchoolOutCourseActivity.start(context);
                break;
            default:
                break;
        }
    }

    @OnClick({R.id.logins, R.id.rl_my_order, R.id.setting, R.id.news
            , R.id.rl_exit, R.id.rl_about, R.id.rl_clear, R.id.tv_no_login
            , R.id.rl_my_zixun, R.id.rl_my_school, R.id.rl_feedback, R.id.ll_user_info
    })
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.news:
                startActivity(new Intent(context, MessageListActivity.class));
                break;
            case R.id.rl_feedback:
                if (!UserInfoUtils.checkLogin(context)) {
                    return;
                }
                FeedBackNewActivity.start(context);
                break;
            case R.id.rl_my_order:
                if (!UserInfoUtils.checkLogin(context)) {
                    return;
                }
                startActivity(new Intent(getActivity(), OrderActivity.class));
                break;
            case R.id.logins:
                if (!UserInfoUtils.checkLogin(context)) {
                    return;
                }
                UpdateUserActivity.start(context);
                break;
            case R.id.setting:
                if (!UserInfoUtils.checkLogin(context)) {
                    return;
                }
                SettingActivity.start(context);
                break;
            case R.id.rl_clear:
                CacheUtil.clearAllCache(context);
                UIUtils.showToast("清除缓存成功");
                break;
            case R.id.tv_no_login:
                LoginActivity.start(context);
                break;
            case R.id.rl_about:
                ArgumentActivity.start(context, 3);
                break;
            case R.id.rl_exit:
                if (!UserInfoUtils.isLogin(context)) {
                    UIUtils.showToast("您当前是未登录状态");
                    return;
                }
                exitPop = new ExitPop(getContext());
                exitPop.setChildViewClickListener(new ExitPop.ChildViewClickListener() {
                    @Override
                    public void sure() {
                        exitPop.dismiss();
                        TUIKit.logout(new IUIKitCallBack() {
                            @Override
                            public void onSuccess(Object data) {

                            }

                            @Override
                            public void onError(String module, int errCode, String errMsg) {

                            }
                        });
                        UserInfoUtils.editLogin(context);
                        checkLogin();
                        LoginActivity.start(context);
                    }

                    @Override
                    public void cancel() {
                        exitPop.dismiss();
                    }
                });
                exitPop.showPopupWindow();
                break;
            case R.id.rl_my_zixun:
                if (!UserInfoUtils.checkLogin(context)) {
                    return;
                }
                startActivity(new Intent(context, MyCollectionActivity.class));
                break;
            case R.id.rl_my_school:
                if (!UserInfoUtils.checkLogin(context)) {
                    return;
                }
                startActivity(new Intent(context, MyFollowActivity.class));
                break;
            case R.id.ll_user_info:
                if (!UserInfoUtils.checkLogin(context)) {
                    return;
                }
                StudentInfoListActivity.start(context);
                break;
            default:
                break;
        }
    }

    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.phone)
    TextView phone;
    @BindView(R.id.phone_v)
    LinearLayout phone_v;
    @BindView(R.id.rl_exit)
    RelativeLayout rl_exit;
    @BindView(R.id.tv_no_login)
    TextView tvNoLogin;
    @BindView(R.id.ll_user_info)
    LinearLayout llUserInfo;

    private void checkLogin() {
        if (UserInfoUtils.isLogin(context)) {
            tvNoLogin.setVisibility(View.GONE);
            tvName.setVisibility(View.VISIBLE);
            phone_v.setVisibility(View.VISIBLE);

        } else {
            tvNoLogin.setVisibility(View.VISIBLE);
            tvName.setVisibility(View.GONE);
            phone_v.setVisibility(View.GONE);
            GlideUtils.loadImage(context, null, ivHead, R.drawable.icon_user_head);
        }
    }


    @Override
    public void userInfo(UserInfoDetails mBean) {
        try {
            int num = mBean.getReadNumber();
            if (num > 0) {
                qBadgeView.setBadgeNumber(num);
            } else {
                qBadgeView.setBadgeNumber(0);
                qBadgeView.hide(true);
            }
            mBean.setUerSig(UserInfoUtils.getUserInfo(context).getUerSig());
            UserInfoUtils.saveUserInfo(context, mBean);
            tvName.setText(UserInfoUtils.getUserInfo(context).getNickname());
            phone.setText(UserInfoUtils.getUserInfo(context).getMobileN());
            GlideUtils.loadImage(context, UserInfoUtils.getUserInfo(context).getHeader(), ivHead);
            HashMap<String, Object> profile = new HashMap<>();
            if (!TextUtils.isEmpty(UserInfoUtils.getUserInfo(context).getHeader())) {
                profile.put("Tag_Profile_IM_Image",  UserInfoUtils.getUserInfo(context).getHeader());
                profile.put("Tag_Profile_IM_Nick", UserInfoUtils.getUserInfo(context).getNickname());
            }
            TIMFriendshipManager.getInstance().modifySelfProfile(profile, new TIMCallBack() {
                @Override
                public void onError(int code, String desc) {

                }

                @Override
                public void onSuccess() {
                    Log.e("TAG", "设置头像成功");
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    ExitPop exitPop;


    int num = 0;

    OkHttpHelper okHttpHelper = OkHttpHelper.getInstance();

    OtherInfo info;

    @Override
    public void pushData(OtherInfo otherInfo) {
        info = otherInfo;
    }

    @Override
    protected PersonInfoPresenter initPresenter() {
        return new PersonInfoPresenter(context);
    }

    @Subscribe(tags = {@Tag("event_type_login_success")}, thread = EventThread.MAIN_THREAD)
    public void loginSuccess(UserInfoDetails userInfoDetails) {
        checkLogin();
    }

    @Subscribe(tags = {@Tag("bind_school_success")}, thread = EventThread.MAIN_THREAD)
    public void bindSchoolSuccess(String value) {
        Log.e("filldata", "Success=getData()");
        if (UserInfoUtils.isLogin(context)) {
            presenter.getUserInfo();
        }
    }

    private List<StudentInfoListBean.DataBean> mStudentInfoList = new ArrayList<>();

    /**
     * 获取学生列表
     */
    private void getStudentList() {
        String url = MyHttp.StudentListUrl;
        HashMap<String, String> params = new HashMap<>();
        okHttpHelper.post(url, params, new BaseCallback<StudentInfoListBean>() {
            @Override
            public void onRequestBefore(Request request) {
            }

            @Override
            public void onFailure(Request request, IOException e) {
                LogUtils.e("获取学生列表：onFailure");
            }

            @Override
            public void onSuccess(Response response, StudentInfoListBean bean) {
                LogUtils.e("获取学生列表：onSuccess");
                mStudentInfoList.clear();
                if (bean.getCode().equals("1")) {

                    if (bean.getData() != null && bean.getData().size() > 0) {
                        mStudentInfoList.addAll(bean.getData());
                    }

                }
                if (mStudentInfoList.size() == 0) {
                    AddStudentDialogFragment dialog = new AddStudentDialogFragment();
                    dialog.show(getActivity().getSupportFragmentManager(), "AddStudent");
                    dialog.setOnDeleteClickListener(new AddStudentDialogFragment.OnDeleteClickListener() {
                        @Override
                        public void onDeleteClick() {
                            StudentInfoListActivity.start(context);
                        }
                    });
                } else {
                    MineSchoolActivity.start(context, "0");
                }
            }

            @Override
            public void onError(Response response, int errorCode, Exception e) {
                LogUtils.e("获取学生列表：onError");
            }
        });
    }
}
