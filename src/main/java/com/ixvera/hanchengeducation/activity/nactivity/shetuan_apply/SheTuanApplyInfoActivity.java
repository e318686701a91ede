/*
 * Shows the details of one enrollment entry and lets the user cancel it, go on to payment, open a
 * schedule dialog or open the STKqActivity screen. start() packs the entry id, user name, title
 * and student id into intent extras. onCreate reads them back, takes the user id from the stored
 * user info and calls getStudentInfo. A successful response is kept in mApplyInfoBean and drawn by
 * showInfo. Every click handler except cancel reads mApplyInfoBean, so those handlers depend on
 * that load having succeeded first.
 */
package com.ixvera.hanchengeducation.activity.nactivity.shetuan_apply;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.ixvera.hanchengeducation.R;
import com.ixvera.hanchengeducation.activity.LoginActivity;
import com.ixvera.hanchengeducation.activity.nactivity.st_kq.STKqActivity;
import com.ixvera.hanchengeducation.base.activity.MVPActivity;
import com.ixvera.hanchengeducation.bean.UserInfoDetails;
import com.ixvera.hanchengeducation.bean.news.StCourseInfoBeans;
import com.ixvera.hanchengeducation.contract.news.BaoMingUserInfoContract;
import com.ixvera.hanchengeducation.new_version.activity.stk_pay.StkPayActivity;
import com.ixvera.hanchengeducation.new_version.dialog.StkClassDataDialogFragment;
import com.ixvera.hanchengeducation.new_version.http.MyHttp;
import com.ixvera.hanchengeducation.presenter.news.BaoMingUserInfoPresenter;
import com.ixvera.hanchengeducation.utils.UserInfoUtils;
import com.ixvera.hanchengeducation.widget.CommentTitleBarNew;
import com.google.gson.Gson;
import com.ym.ymbasic.http.BaseCallback;
import com.ym.ymbasic.http.OkHttpHelper;
import com.ym.ymbasic.util.ToastUtils;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Request;
import okhttp3.Response;

/**
 * 社团报名信息页面
 */

public class SheTuanApplyInfoActivity extends MVPActivity<BaoMingUserInfoPresenter> implements BaoMingUserInfoContract.View {


    @BindView(R.id.title_bar)
    CommentTitleBarNew titleBar;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_num)
    TextView tvNum;
    @BindView(R.id.tv_date)
    TextView tvDate;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.iv_head)
    ImageView ivHead;
    @BindView(R.id.tv_user_name)
    TextView tvUserName;
    @BindView(R.id.tv_teacher_name)
    TextView tvTeacherName;
    @BindView(R.id.tv_fw)
    TextView tvFw;
    @BindView(R.id.ll_class_data)
    LinearLayout llClassData;
    @BindView(R.id.tv_ks_num)
    TextView tvKsNum;
    @BindView(R.id.tv_ks_money)
    TextView tvKsMoney;
    @BindView(R.id.tv_apply_date)
    TextView tvApplyDate;
    @BindView(R.id.tv_discuss)
    TextView tvDiscuss;
    /**
     * The view with id ll_apply_cancle is held as a TextView, so it must be a TextView in the
     * layout or the bound cast fails.
     */
    @BindView(R.id.ll_apply_cancle)
    TextView tvApplyCancle;


    /**
     * Seven icon and label pairs match indexes 0 to 6 of the day list in showInfo. When a day's
     * flag is 1, its icon is shown and its label turns white; otherwise the icon is hidden and the
     * label is black.
     */
    @BindView(R.id.iv_day_1)
    ImageView ivDay1;
    @BindView(R.id.iv_day_2)
    ImageView ivDay2;
    @BindView(R.id.iv_day_3)
    ImageView ivDay3;
    @BindView(R.id.iv_day_4)
    ImageView ivDay4;
    @BindView(R.id.iv_day_5)
    ImageView ivDay5;
    @BindView(R.id.iv_day_6)
    ImageView ivDay6;
    @BindView(R.id.iv_day_7)
    ImageView ivDay7;
    @BindView(R.id.tv_day_1)
    TextView tvDay1;
    @BindView(R.id.tv_day_2)
    TextView tvDay2;
    @BindView(R.id.tv_day_3)
    TextView tvDay3;
    @BindView(R.id.tv_day_4)
    TextView tvDay4;
    @BindView(R.id.tv_day_5)
    TextView tvDay5;
    @BindView(R.id.tv_day_6)
    TextView tvDay6;
    @BindView(R.id.tv_day_7)
    TextView tvDay7;
    @BindView(R.id.ll_qj)
    LinearLayout llQj;
    @BindView(R.id.tv_qj)
    TextView tvQj;
    @BindView(R.id.ll_kq)
    LinearLayout llKq;
    @BindView(R.id.tv_week_1)
    TextView tvWeek1;
    @BindView(R.id.tv_week_2)
    TextView tvWeek2;
    @BindView(R.id.tv_week_3)
    TextView tvWeek3;
    @BindView(R.id.tv_week_4)
    TextView tvWeek4;
    @BindView(R.id.tv_week_5)
    TextView tvWeek5;
    @BindView(R.id.tv_week_6)
    TextView tvWeek6;
    @BindView(R.id.tv_week_7)
    TextView tvWeek7;
    /**
     * Holds the "name" extra, which tvName shows until showInfo replaces it with the team name
     * from the server.
     */
    private String titlesv = "";
    private String mUserName;
    /**
     * The user id as text, or null when no user is stored. In that case getStudentInfo sends the
     * string "null" as user_id, because uid + "" turns null into that text.
     */
    String uid;
    UserInfoDetails user = null;
    /**
     * Stays -1 when the "EntryId" extra is missing. It is sent as "id" when loading, as "entry_id"
     * when cancelling, and as "ID" to the payment screen.
     */
    private int mEntryId = -1;
    /**
     * One shared helper instance makes both POST requests in this activity.
     */
    OkHttpHelper okHttpHelper = OkHttpHelper.getInstance();


    /**
     * The extra keys written here must match the ones onCreate reads: "mUserName", "name", "type",
     * "EntryId" and "StudentID".
     */
    public static void start(Activity context, String mUserName, String name, int type, int mEntryId, String mStudentID) {
        Intent intent = new Intent(context, SheTuanApplyInfoActivity.class);
        intent.putExtra("mUserName", mUserName);
        intent.putExtra("name", name);
        intent.putExtra("type", type);
        intent.putExtra("EntryId", mEntryId);
        intent.putExtra("StudentID", mStudentID);
        context.startActivity(intent);
    }

    @Override
    protected BaoMingUserInfoPresenter initPresenter() {
        return null;
    }


    @Override
    public void fillData(StCourseInfoBeans homePage) {

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_st_apply_info;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        getIntent().getIntExtra("type", -1);
        titlesv = getIntent().getStringExtra("name");
        // Shows the passed-in name at once, before the server data arrives.
        tvName.setText(titlesv);

        titleBar.showLine( false);
        titleBar.setTitle("报名信息");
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

        // Without a stored user, the login screen is started, but this activity keeps running and
        // still requests data with uid left null.
        user = UserInfoUtils.getUserInfo(context);
        if (user != null) {
            uid = user.getUserId() + "";
        } else {
            LoginActivity.start(context);
        }

        // mStudentID is not used by this activity itself; it is only passed on to the STKqActivity
        // and StkPayActivity screens.
        mEntryId = getIntent().getIntExtra("EntryId", -1);
        mUserName = getIntent().getStringExtra("mUserName");
        mStudentID = getIntent().getStringExtra("StudentID");
        tvUserName.setText(mUserName);
        // The request is asynchronous, so the views below are filled only later, in its success
        // callback.
        getStudentInfo();


        // Sends the team id and apply id from the loaded entry, with an empty OrderID. A tap
        // before a successful load would find mApplyInfoBean null.
        llKq.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(SheTuanApplyInfoActivity.this, STKqActivity.class);
                intent.putExtra("TeamID", mApplyInfoBean.getTeam_id() + "");
                intent.putExtra("StudentID", mStudentID);
                intent.putExtra("OrderID", "");
                intent.putExtra("ApplyId", mApplyInfoBean.getId() + "");
                startActivity(intent);
            }
        });

        tvApplyCancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onApplyCancle();
            }
        });


        // Passes the entry id as "ID", along with the team id and name from the loaded entry and
        // the student id and user name taken from the extras.
        tvDiscuss.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(SheTuanApplyInfoActivity.this, StkPayActivity.class);
                intent.putExtra("ID", mEntryId + "");
                intent.putExtra("TeamID", mApplyInfoBean.getTeam_id() + "");
                intent.putExtra("name", mApplyInfoBean.getTeam_name());
                intent.putExtra("StudentID", mStudentID);
                intent.putExtra("mUserName", mUserName);
                startActivity(intent);
            }
        });

        // The shangke list is turned into a JSON string with Gson so it fits in the Bundle. The
        // day range string goes in next to it, and the dialog is shown under a fixed tag.
        llClassData.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Gson gson = new Gson();
                StkClassDataDialogFragment mDialog = new StkClassDataDialogFragment();
                Bundle bundle = new Bundle();
                bundle.putString("SKDetail", gson.toJson(mApplyInfoBean.getShangke()));
                bundle.putString("SKDate", mApplyInfoBean.getDay_range());
                mDialog.setArguments(bundle);
                mDialog.show(getSupportFragmentManager(), "StkClassDataDialogFragment");
            }
        });

        // Opens the same screen with the same extras as the llKq handler.
        tvQj.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(SheTuanApplyInfoActivity.this, STKqActivity.class);
                intent.putExtra("TeamID", mApplyInfoBean.getTeam_id() + "");
                intent.putExtra("StudentID", mStudentID);
                intent.putExtra("OrderID", "");
                intent.putExtra("ApplyId", mApplyInfoBean.getId() + "");
                startActivity(intent);
            }
        });

    }

    /**
     * 取消报名接口
     */
    private void onApplyCancle() {
        // Posts only entry_id. A code of "1" shows a toast and closes this screen; any other code
        // shows the server message. The onFailure and onError callbacks are empty, so a network
        // failure gives the user no feedback.
        String url = MyHttp.ApplyCancleUrl;
        Map<String, String> map = new HashMap<>();
        map.put("entry_id", mEntryId + "");

        okHttpHelper.post(url, map, new BaseCallback<ApplyCancleBean>() {
            @Override
            public void onRequestBefore(Request request) {

            }

            @Override
            public void onFailure(Request request, IOException e) {

            }

            @Override
            public void onSuccess(Response response, ApplyCancleBean bean) {
                if (bean.getCode().equals("1")) {
                    ToastUtils.showToast("课程报名已取消");
                    finish();
                } else {
                    ToastUtils.showToast(bean.getMsg());
                }
            }


            @Override
            public void onError(Response response, int errorCode, Exception e) {

            }


        });
    }

    /**
     * mStudentID is an empty string until onCreate reads it. mApplyInfoBean stays null until
     * getStudentInfo gets a successful response with data.
     */
    private String mStudentID = "";
    private STApplyInfoBean.DataBean mApplyInfoBean;

    /**
     * 获取学生信息
     */
    private void getStudentInfo() {
        // Posts the entry id and the user id to load this entry's details.
        String url = MyHttp.ApplyInfoUrl;
        Map<String, String> map = new HashMap<>();
        map.put("id", mEntryId + "");
        map.put("user_id", uid + "");

        okHttpHelper.post(url, map, new BaseCallback<STApplyInfoBean>() {
            @Override
            public void onRequestBefore(Request request) {

            }

            @Override
            public void onFailure(Request request, IOException e) {

            }

            @Override
            public void onSuccess(Response response, STApplyInfoBean bean) {
                // Both the "1" code and non-null data are required. Otherwise nothing is stored or
                // drawn, and the views keep their layout values plus the title and user name set
                // in onCreate.
                if (bean.getCode().equals("1") && bean.getData() != null) {
                    mApplyInfoBean = bean.getData();
                    showInfo(bean.getData());
                }
            }


            @Override
            public void onError(Response response, int errorCode, Exception e) {

            }


        });
    }

    /**
     * Copies the fields of a loaded entry into the bound views, the seven-day row and the action
     * buttons. It is called only from the success path of getStudentInfo.
     */
    private void showInfo(STApplyInfoBean.DataBean bean) {
        // Sex 0 or 1 gets one icon and 2 gets the other; any other value leaves the layout's
        // default image.
        switch (bean.getSex()) {
            case 0:
                ivHead.setImageResource(R.mipmap.icon_nan_h);
                break;
            case 1:
                ivHead.setImageResource(R.mipmap.icon_nan_h);
                break;
            case 2:
                ivHead.setImageResource(R.mipmap.icon_nv_h);
                break;
        }
        tvFw.setText(bean.getGrade());
        // Appends a unit suffix, e.g. a count of 12 becomes "12人".
        tvNum.setText(bean.getPeoplecount() + "人");
        tvDate.setText(bean.getDay_range());
        tvAddress.setText(bean.getClass_address());
        tvTeacherName.setText(bean.getTeacher_name());

        // The + "" turns the number into text. Passing an int to setText would be taken as a
        // string resource id instead.
        tvKsNum.setText(bean.getKeshi() + "");
        tvKsMoney.setText(bean.getTeaching_hour_subsidy());
        tvApplyDate.setText(bean.getEnroll_time() + "");
        // When class_hour_type is 2, the name gets a prefix, and span 0 to 5 colors exactly its
        // five characters "[双课时]". SPAN_INCLUSIVE_EXCLUSIVE applies the color to text inserted at
        // the start of the span but not to text inserted at its end.
        if (bean.getClass_hour_type() == 2) {
            SpannableStringBuilder mSpannableStringBuilder = new SpannableStringBuilder("[双课时]" + bean.getTeam_name());
            ForegroundColorSpan colorSpan = new ForegroundColorSpan(Color.parseColor("#fc441e"));
            mSpannableStringBuilder.setSpan(colorSpan, 0, 5, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            tvName.setText(mSpannableStringBuilder);
        } else {
            tvName.setText(bean.getTeam_name());
        }

        // The row is filled only when exactly seven day entries arrive. Any other size, or a null
        // list, leaves the whole day row as the layout drew it.
        if (bean.getDay() != null && bean.getDay().size() == 7) {
            tvDay1.setText(bean.getDay().get(0).getDay());
            if (bean.getDay().get(0).getShnegke() == 1) {
                ivDay1.setVisibility(View.VISIBLE);
                tvDay1.setTextColor(Color.parseColor("#ffffff"));
            } else {
                ivDay1.setVisibility(View.GONE);
                tvDay1.setTextColor(Color.parseColor("#000000"));
            }

            tvDay2.setText(bean.getDay().get(1).getDay());
            if (bean.getDay().get(1).getShnegke() == 1) {
                ivDay2.setVisibility(View.VISIBLE);
                tvDay2.setTextColor(Color.parseColor("#ffffff"));
            } else {
                ivDay2.setVisibility(View.GONE);
                tvDay2.setTextColor(Color.parseColor("#000000"));
            }

            tvDay3.setText(bean.getDay().get(2).getDay());
            if (bean.getDay().get(2).getShnegke() == 1) {
                ivDay3.setVisibility(View.VISIBLE);
                tvDay3.setTextColor(Color.parseColor("#ffffff"));
            } else {
                ivDay3.setVisibility(View.GONE);
                tvDay3.setTextColor(Color.parseColor("#000000"));
            }

            tvDay4.setText(bean.getDay().get(3).getDay());
            if (bean.getDay().get(3).getShnegke() == 1) {
                ivDay4.setVisibility(View.VISIBLE);
                tvDay4.setTextColor(Color.parseColor("#ffffff"));
            } else {
                ivDay4.setVisibility(View.GONE);
                tvDay4.setTextColor(Color.parseColor("#000000"));
            }

            tvDay5.setText(bean.getDay().get(4).getDay());
            if (bean.getDay().get(4).getShnegke() == 1) {
                ivDay5.setVisibility(View.VISIBLE);
                tvDay5.setTextColor(Color.parseColor("#ffffff"));
            } else {
                ivDay5.setVisibility(View.GONE);
                tvDay5.setTextColor(Color.parseColor("#000000"));
            }

            tvDay6.setText(bean.getDay().get(5).getDay());
            if (bean.getDay().get(5).getShnegke() == 1) {
                ivDay6.setVisibility(View.VISIBLE);
                tvDay6.setTextColor(Color.parseColor("#ffffff"));
            } else {
                ivDay6.setVisibility(View.GONE);
                tvDay6.setTextColor(Color.parseColor("#000000"));
            }

            tvDay7.setText(bean.getDay().get(6).getDay());
            if (bean.getDay().get(6).getShnegke() == 1) {
                ivDay7.setVisibility(View.VISIBLE);
                tvDay7.setTextColor(Color.parseColor("#ffffff"));
            } else {
                ivDay7.setVisibility(View.GONE);
                tvDay7.setTextColor(Color.parseColor("#000000"));
            }
        }

        // Baoming 1 shows the cancel button and hides tvDiscuss. Value 2, marked 报名未支付, shows
        // tvDiscuss, which opens payment, and hides cancel. Value 3 hides both. All three cases
        // show both llKcap sections, and any other value leaves visibility unchanged.
        switch (bean.getBaoming()) {
            case 1:
                tvApplyCancle.setVisibility(View.VISIBLE);
                tvDiscuss.setVisibility(View.GONE);
                llKcap.setVisibility(View.VISIBLE);
                llKcapDetail.setVisibility(View.VISIBLE);
                break;
            case 2://报名未支付
                tvApplyCancle.setVisibility(View.GONE);
                tvDiscuss.setVisibility(View.VISIBLE);
                llKcap.setVisibility(View.VISIBLE);
                llKcapDetail.setVisibility(View.VISIBLE);
                break;
            case 3:
                tvDiscuss.setVisibility(View.GONE);
                tvApplyCancle.setVisibility(View.GONE);
                llKcap.setVisibility(View.VISIBLE);
                llKcapDetail.setVisibility(View.VISIBLE);
                break;

        }


    }


    /**
     * These two fields are declared after the methods but are bound like the others, since field
     * position in the class does not affect binding.
     */
    @BindView(R.id.ll_kcap)
    LinearLayout llKcap;
    @BindView(R.id.ll_kcap_detail)
    LinearLayout llKcapDetail;

}
