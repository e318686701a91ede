/*
 * Collects feedback (name, phone, email and content) and sends it through the presenter when the
 * submit button is tapped. The presenter reports success through submitSuccess, which shows a
 * toast and closes the screen. The submit button's background follows the school theme: it is set
 * on resume when a school colour is stored, and again on each "event_type_change_color" bus event.
 */
package com.ixvera.hanchengeducation.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixvera.hanchengeducation.R;
import com.ixvera.hanchengeducation.base.activity.MVPActivity;
import com.ixvera.hanchengeducation.contract.FeedbackContract;
import com.ixvera.hanchengeducation.presenter.FeedbackPresenter;
import com.ixvera.hanchengeducation.utils.UIUtils;
import com.ixvera.hanchengeducation.utils.UserInfoUtils;
import com.ixvera.hanchengeducation.utils.ValidatorUtils;
import com.ixvera.hanchengeducation.widget.CommentTitleBar;
import com.hwangjr.rxbus.annotation.Subscribe;
import com.hwangjr.rxbus.annotation.Tag;
import com.hwangjr.rxbus.thread.EventThread;

/**
 * 意见反馈
 */
public class FeedbackActivity extends MVPActivity<FeedbackPresenter> implements FeedbackContract.View {


    /**
     * ButterKnife binds these views. initTitle uses titleBar right after super.onCreate.
     */
    @BindView(R.id.title_bar)
    CommentTitleBar titleBar;
    @BindView(R.id.et_name)
    EditText etName;
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.et_email)
    EditText etEmail;
    @BindView(R.id.et_content)
    EditText etContent;
    @BindView(R.id.tv_submit)
    TextView tvSubmit;



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initTitle();
    }

    private void initTitle() {

        titleBar.setTitle("意见反馈");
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
        // changeColor reads the school colour without checking it, so this null check keeps it
        // from failing. The "null" argument is not used.
        if (UserInfoUtils.getSchoolColor(context) != null) {
            changeColor("null");
        }
    }

    /**
     * 按学校主题色设置提交按钮背景
     */
    @Subscribe(tags = {
            @Tag("event_type_change_color")
    }, thread = EventThread.MAIN_THREAD)
    public void changeColor(String event) {

        // A switch on a String throws NullPointerException when tab_color is null. Codes outside
        // "1" to "10" leave the current background unchanged. The mapping is not in order: for
        // example, "4" selects bg_login_button3 and "7" selects bg_login_button.
        String tab_color = UserInfoUtils.getSchoolColor(context).getTab_color();
        switch (tab_color) {
            case "1":
                tvSubmit.setBackgroundResource(R.drawable.bg_login_button10);
                break;
            case "2":
                tvSubmit.setBackgroundResource(R.drawable.bg_login_button7);
                break;
            case "3":
                tvSubmit.setBackgroundResource(R.drawable.bg_login_button5);
                break;
            case "4":
                tvSubmit.setBackgroundResource(R.drawable.bg_login_button3);
                break;
            case "5":
                tvSubmit.setBackgroundResource(R.drawable.bg_login_button6);
                break;
            case "6":
                tvSubmit.setBackgroundResource(R.drawable.bg_login_button4);
                break;
            case "7":
                tvSubmit.setBackgroundResource(R.drawable.bg_login_button);
                break;
            case "8":
                tvSubmit.setBackgroundResource(R.drawable.bg_login_button8);
                break;
            case "9":
                tvSubmit.setBackgroundResource(R.drawable.bg_login_button9);
                break;
            case "10":
                tvSubmit.setBackgroundResource(R.drawable.bg_login_button2);
                break;

        }

    }

    public static void start(Activity context) {
        // No extras are needed, because the form starts empty.
        Intent i = new Intent(context, FeedbackActivity.class);
        context.startActivity(i);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_feedback;
    }

    @Override
    protected FeedbackPresenter initPresenter() {
        return new FeedbackPresenter(context);
    }

    @Override
    public void submitSuccess() {
        // The presenter calls this after a successful submit. finish closes the form, so it cannot
        // be sent twice from the same screen.
        UIUtils.showToast("提交成功");
        finish();
    }

    @OnClick(R.id.tv_submit)
    public void onViewClicked() {

        // Name is required. Because the text is trimmed, input made only of spaces counts as
        // empty.
        String name = etName.getText().toString().trim();
        if (TextUtils.isEmpty(name)) {
            UIUtils.showToast("姓名不能为空");
            return;
        }
        String phone = etPhone.getText().toString().trim();
        // Phone is optional and is checked only when filled in. A failed check just returns here,
        // and no toast is shown by this method.
        if (!TextUtils.isEmpty(phone)) {
            if (!ValidatorUtils.checkPhone(phone, context)) {
                return;
            }
        }
        String email = etEmail.getText().toString().trim();
        // Email is optional as well and is validated the same way.
        if (!TextUtils.isEmpty(email)) {
            if (!ValidatorUtils.checkEmail(email, context)) {
                return;
            }
        }
        // Content is required and is checked last, so any name, phone or email problem is reported
        // first.
        String content = etContent.getText().toString().trim();

        if (TextUtils.isEmpty(content)) {
            UIUtils.showToast("请输入反馈内容");
            return;
        }
        // Sends the trimmed values; an empty phone or email is passed as "".
        presenter.submit(name, phone, email, content);
    }
}
