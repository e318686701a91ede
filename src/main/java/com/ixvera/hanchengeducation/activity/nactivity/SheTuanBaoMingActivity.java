/*
 * A sign-up form for a club or activity. onCreate reads the extras written by start, then fetches
 * the student's record over HTTP. When the record arrives it fills in name, sex, grade and class,
 * and asks the presenter for the grade and class lists. submit checks the form and hands it to the
 * presenter. dataSuccess handles the reply: on success it closes the screen, and for type 2 with a
 * positive amount it first opens the payment screen. In the shown code, classes and bid are set
 * only from the student record, so submit stays blocked until that request succeeds.
 */
package com.ixvera.hanchengeducation.activity.nactivity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixvera.hanchengeducation.R;
import com.ixvera.hanchengeducation.activity.LoginActivity;
import com.ixvera.hanchengeducation.base.activity.MVPActivity;
import com.ixvera.hanchengeducation.bean.OrderSubmitBean;
import com.ixvera.hanchengeducation.bean.SelectGrade;
import com.ixvera.hanchengeducation.bean.StudentInfoBean;
import com.ixvera.hanchengeducation.bean.UserInfoDetails;
import com.ixvera.hanchengeducation.contract.news.SheTuanBaoMingContract;
import com.ixvera.hanchengeducation.new_version.activity.order_pay.OrderPayActivity;
import com.ixvera.hanchengeducation.new_version.http.MyHttp;
import com.ixvera.hanchengeducation.pop.PopSelectState;
import com.ixvera.hanchengeducation.presenter.news.SheTuanBaoMingPresenter;
import com.ixvera.hanchengeducation.respository.domain.ResponseBean;
import com.ixvera.hanchengeducation.utils.UIUtils;
import com.ixvera.hanchengeducation.utils.UserInfoUtils;
import com.ixvera.hanchengeducation.widget.CommentTitleBarNew;
import com.ym.ymbasic.http.BaseCallback;
import com.ym.ymbasic.http.OkHttpHelper;
import com.ym.ymbasic.util.ToastUtils;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Request;
import okhttp3.Response;

public class SheTuanBaoMingActivity extends MVPActivity<SheTuanBaoMingPresenter> implements SheTuanBaoMingContract.View {

    /**
     * tid is sent as the sign-up target in presenter.submit, and sid is the key for the grade and
     * class lookups.
     */
    String tid;
    String sid;
    @BindView(R.id.title_bar)
    CommentTitleBarNew titleBar;
    @BindView(R.id.titles)
    TextView titles;
    @BindView(R.id.tv_ban)
    TextView tvBan;
    @BindView(R.id.tv_class)
    TextView tvClass;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.et_card)
    EditText et_card;
    @BindView(R.id.et_contact)
    EditText et_contact;
    @BindView(R.id.et_mark)
    EditText et_mark;

    @BindView(R.id.tv_num)
    TextView tvNum;
    @BindView(R.id.et_phone)
    EditText et_phone;
    @BindView(R.id.et_name)
    EditText et_name;
    @BindView(R.id.tv_nan)
    ImageView tvNan;
    @BindView(R.id.tv_nv)
    ImageView tvNv;
    PopSelectState selectState;
    String uid;
    /**
     * Both start empty, and submit refuses to send while either is still empty.
     */
    String classes = "";
    String bid = "";
    /**
     * Defaults to 1 and is replaced from the student record with 1, 2, or 0 for any other value.
     */
    int sex = 1;
    int cClassess = 0;
    int cBan = 0;
    List<SelectGrade> gradesList = new ArrayList<>();
    List<SelectGrade> BanList = new ArrayList<>();

    /**
     * Serves as the id of the student-info request and as the last argument of presenter.submit.
     */
    private String mStudentID = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        tid = getIntent().getStringExtra("tid");
        sid = getIntent().getStringExtra("sid");
        String title = getIntent().getStringExtra("title");
        String num = getIntent().getStringExtra("num");
        tvTitle.setText(title);
        // Shows the remaining places: a num of "5" gives "[余5人]". A missing extra gives
        // "[余null人]".
        tvNum.setText("[余" + num + "人]");
        // Defaults to -1 when absent. A value of 1 renames the heading and blanks the count, and a
        // value of 2 enables the payment redirect in dataSuccess.
        type = getIntent().getIntExtra("type", -1);
        if (type == 1) {
            titles.setText("活动名称");
            tvNum.setText("");
        }

        mStudentID = getIntent().getStringExtra("studentID");
        // Asynchronous, so the form is filled only later, in onShowStudentInfo.
        getStudentInfo();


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
        titleBar.showLine(false);
    }

    @Override
    protected SheTuanBaoMingPresenter initPresenter() {
        return new SheTuanBaoMingPresenter(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_she_tuan_bao_ming;
    }

    /**
     * Five ids route here, but only tv_submit has a case, so the other clicks do nothing.
     */
    @OnClick({R.id.tv_submit, R.id.tv_nan, R.id.tv_nv, R.id.tv_class, R.id.tv_ban})
    public void onclick(View view) {

        switch (view.getId()) {

            case R.id.tv_submit:


                submit();
                break;


        }
    }

    /**
     * Takes the window token from the given activity's decor view, not necessarily from this one.
     */
    public void hideKeyboard(Activity mActivity) {
        InputMethodManager im;
        im = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        im.hideSoftInputFromWindow(mActivity.getWindow().getDecorView().getWindowToken(), 0);
    }

    private int type;

    public void submit() {
        // With no stored user, opens login and returns before the form is read.
        UserInfoDetails userInfo = UserInfoUtils.getUserInfo(context);
        if (userInfo != null) {
            uid = userInfo.getUserId() + "";
        } else {
           LoginActivity.start(context);
           return;
        }
        String name = et_name.getText().toString();
        String phone = et_phone.getText().toString();
        String note = et_mark.getText().toString();
        if (TextUtils.isEmpty(name)) {
            UIUtils.showToast("姓名不能为空！");
            return;
        }
        if (TextUtils.isEmpty(phone)) {
            UIUtils.showToast("联系方式不能为空！");
            return;
        }
        // Counts characters, not digits: a 10-digit number is rejected, and so is an 11-digit
        // number with a space added.
        if (phone.length()!=11){
            UIUtils.showToast("联系方式输入有误！");
            return;
        }
        if (TextUtils.isEmpty(classes)) {
            UIUtils.showToast("请选择年级！");
            return;
        }
        if (TextUtils.isEmpty(bid)) {
            UIUtils.showToast("请选择班级！");
            return;
        }
        // Arguments are positional, and the second and eighth are sent as empty strings. sex and
        // classes go as strings, for example "2" and "7".
        presenter.submit(phone, "", uid, tid, name, "" + sex, "" + classes, "", note, bid, mStudentID);

    }

    @Override
    public void dataSuccess(ResponseBean<OrderSubmitBean> responseBean) {
        {
            try {
                if (responseBean.getCode() == 1) {
                    ToastUtils.showToast("报名成功");
                    if (responseBean.getData().getOrder_money() != null && !TextUtils.isEmpty(responseBean.getData().getOrder_money())) {
                        double parseInt = Double.valueOf(responseBean.getData().getOrder_money());
                        if (type == 2 && parseInt > 0) {
                            Intent intent = null;
                            intent = new Intent(this, OrderPayActivity.class);
                            intent.putExtra("orderID", responseBean.getData().getOrderid());
                            intent.putExtra("orderMoney", responseBean.getData().getOrder_money());
                            intent.putExtra("isComeInBM",true);
                            startActivity(intent);
                        }
                    }
                    finish();
                } else {
                    UIUtils.showToast(responseBean.getMsg());
                }
            } catch (Exception e) {
                // Any exception, including a null data object, is only printed.
                e.printStackTrace();
            }
        }
    }

    @Override
    public void fillGradeDate(List<SelectGrade> gradeList) {
        gradesList = gradeList;
    }

    @Override
    public void fillBanDate(List<SelectGrade> gradeBanList) {
        BanList = gradeBanList;
    }

    /**
     * The parameter order differs from the extras' order. Launches with request code 1001 so the
     * caller can match the result in onActivityResult.
     */
    public static void start(Activity context, String tid, String title, String num, int type, String sid,String studentID) {
        Intent intent = new Intent(context, SheTuanBaoMingActivity.class);
        intent.putExtra("tid", tid);
        intent.putExtra("title", title);
        intent.putExtra("type", type);
        intent.putExtra("num", num);
        intent.putExtra("sid", sid);
        intent.putExtra("studentID", studentID);
        context.startActivityForResult(intent, 1001);
    }


    /**
     * A single shared helper instance handles the student-info request.
     */
    OkHttpHelper okHttpHelper = OkHttpHelper.getInstance();
    private void getStudentInfo() {
        String url = MyHttp.StudentInfoUrl;
        Map<String, String> param = new HashMap<>();
        param.put("id", mStudentID);
        okHttpHelper.post(url, param, new BaseCallback<StudentInfoBean>() {
            @Override
            public void onRequestBefore(Request request) {

            }

            @Override
            public void onFailure(Request request, IOException e) {

            }

            @Override
            public void onSuccess(Response response, StudentInfoBean studentInfoBean) {
                // The code is compared as the string "1", and an empty data object is skipped.
                if (studentInfoBean.getCode().equals("1") && studentInfoBean.getData() != null) {
                    onShowStudentInfo(studentInfoBean.getData());
                }
            }

            @Override
            public void onError(Response response, int code, Exception e) {

            }
        });
    }

    private void onShowStudentInfo(StudentInfoBean.DataBean data) {
        // Only the icon matching the stored sex is shown, and both are hidden for an unknown
        // value.
        if (data.getSex() == 1) {
            tvNan.setVisibility(View.VISIBLE);
            tvNv.setVisibility(View.GONE);
            sex = 1;
        } else if (data.getSex() == 2) {
            tvNan.setVisibility(View.GONE);
            tvNv.setVisibility(View.VISIBLE);
            sex = 2;
        } else {
            tvNan.setVisibility(View.GONE);
            tvNv.setVisibility(View.GONE);
            sex = 0;
        }
        et_name.setText(data.getUser_name());
        tvClass.setText(data.getGrade());
        tvBan.setText(data.getSchool_class_name());
        // Uses the ids, not the displayed names. A grade id of 7 becomes "7", the value later sent
        // by submit.
        classes = "" + data.getGrade_id();
        classes = "" + data.getGrade_id();
        bid = "" + data.getSchool_class_id();
        // Runs after classes is set, so the class list requested is for the student's own grade.
        presenter.getGrade(sid);
        presenter.getBan(sid, classes);
    }
}
