/*
 * Registration screen where the user enters a phone number, verification code and password.
 * Tapping register validates the three fields and shows an agreement popup. Only confirming that
 * popup checks the fields again and sends the register request through the presenter. On success
 * the view logs in with the same phone and password. After login it saves the user data, posts bus
 * events, opens the student info screen and closes itself.
 */
package com.ixvera.hanchengeducation.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixvera.hanchengeducation.R;
import com.ixvera.hanchengeducation.activity.nactivity.StudentsInfoActivity;
import com.ixvera.hanchengeducation.base.activity.MVPActivity;
import com.ixvera.hanchengeducation.bean.RegisterResultBean;
import com.ixvera.hanchengeducation.bean.UserInfoDetails;
import com.ixvera.hanchengeducation.contract.RegisterContract;
import com.ixvera.hanchengeducation.pop.PopAgreement;
import com.ixvera.hanchengeducation.presenter.RegisterPresenter;
import com.ixvera.hanchengeducation.utils.UserInfoUtils;
import com.ixvera.hanchengeducation.utils.ValidatorUtils;
import com.ixvera.hanchengeducation.widget.CommentTitleBar;
import com.ixvera.hanchengeducation.widget.VerifyCodeButton;
import com.hwangjr.rxbus.RxBus;

/**
 * The presenter answers through registerSuccess and then loginSuccess, so these two run in that
 * order after a registration.
 */
public class RegisterActivity extends MVPActivity<RegisterPresenter> implements RegisterContract.View {
    @BindView(R.id.title_bar)
    CommentTitleBar titleBar;
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.et_verification_code)
    EditText etVerificationCode;
    @BindView(R.id.et_pwd)
    EditText etPwd;
    @BindView(R.id.btn_verification_code)
    VerifyCodeButton btnVerificationCode;

    /**
     * Built once in onCreate; its sure callback is the only caller of register2, so the register
     * request depends on this popup being confirmed.
     */
    PopAgreement popAgreement;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initTitleBar();

        popAgreement = new PopAgreement(context);
        popAgreement.setChildViewClickListener(new PopAgreement.ChildViewClickListener() {
            @Override
            public void cancel() {
                popAgreement.dismiss();
            }

            @Override
            public void sure() {
               // Dismissed before register2 runs, so the popup is gone even if validation then
               // fails and register2 returns early.
               popAgreement.dismiss();
               register2();
            }

            @Override
            public void see() {
                // Opens the agreement text without dismissing the popup, unlike cancel and sure.
                RegisterArgumentActivity.start(context);
            }
        });

        etPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Runs only when the length is exactly 11. Typing the eleventh digit moves focus
                // to the code field; a twelfth character or a shorter number leaves focus where it
                // is.
                if (s != null && s.toString().length() == 11) {
                    etPhone.clearFocus();
                    etVerificationCode.requestFocus();
                }
            }
        });
    }

    private void initTitleBar() {
        titleBar.setChildViewClickListener(new CommentTitleBar.TitleBarChildViewClickListener() {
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
        titleBar.setTitle(null);
        titleBar.showLine(false);
    }

    public static void start(Activity context) {
        Intent intent = new Intent(context, RegisterActivity.class);
        // Started for a result, so the calling activity gets request code 1001 in onActivityResult
        // when this screen finishes.
        context.startActivityForResult(intent, 1001);
    }

    @Override
    protected RegisterPresenter initPresenter() {
        return new RegisterPresenter(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_regiter;
    }

    /**
     * One handler for three views; any other id falls through the switch and does nothing.
     */
    @OnClick({R.id.btn_verification_code, R.id.tv_register, R.id.tv_agreement})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_verification_code:
                //获取验证码
                getVerificationCode();
                break;
            case R.id.tv_register:
                //注册
                register();
                break;
            case R.id.tv_agreement:
                //协议
                ArgumentActivity.start(context, 1);
                break;
        }
    }

    private void getVerificationCode() {
        String phone = etPhone.getText().toString().trim();
        if (!ValidatorUtils.checkPhone(phone, context)) {
            return;
        }
        // The button itself is handed to the presenter along with the checked phone number, so the
        // presenter can act on it.
        presenter.getVerificationCode(phone, btnVerificationCode);
    }

    private void register() {
        String phone = etPhone.getText().toString().trim();
        String code = etVerificationCode.getText().toString().trim();
        String pwd = etPwd.getText().toString().trim();
        if (!ValidatorUtils.checkPhone(phone, context)) {
            return;
        }
        if (!ValidatorUtils.checkCode(code, context)) {
            return;
        }
        if(!ValidatorUtils.checkPwd(pwd, context)){
            return;
        }
        // No request is sent here; registration goes on only through the popup's sure callback.
        popAgreement.showPopupWindow();


    }

    /**
     * Reads and checks the fields again because they can be edited while the agreement popup is
     * open.
     */
    private void register2() {
        String phone = etPhone.getText().toString().trim();
        String code = etVerificationCode.getText().toString().trim();
        String pwd = etPwd.getText().toString().trim();
        if (!ValidatorUtils.checkPhone(phone, context)) {
            return;
        }
        if (!ValidatorUtils.checkCode(code, context)) {
            return;
        }
        if(!ValidatorUtils.checkPwd(pwd, context)){
            return;
        }
        // The presenter reports success by calling registerSuccess on this view.
        presenter.register(phone, code, pwd);
    }

    @Override
    public void registerSuccess(RegisterResultBean bean) {
        // Reads the fields at callback time rather than reusing the values sent to register, so
        // any edit made while waiting changes the login credentials.
        String phone = etPhone.getText().toString().trim();
        String pwd = etPwd.getText().toString().trim();
        presenter.pwdLogin(phone, pwd);
    }

    @Override
    public void loginSuccess(UserInfoDetails userInfo, String userToken,String sign) {
        // The sign is put on userInfo before saving, so the stored copy includes it.
        userInfo.setUerSig(sign);
        UserInfoUtils.saveUserInfo(context, userInfo);
        UserInfoUtils.saveUserToken(context, userToken);
        // Subscribers match on these string tags. The last two events carry the literal text
        // "null", not a null value.
        RxBus.get().post("event_type_login_success", userInfo);
        RxBus.get().post("bind_school_success", "null");
        RxBus.get().post("go_to_usercenter", "null");
        StudentsInfoActivity.start(context,false);
        // Called after starting the next screen so that back navigation from it skips this
        // register screen.
        finish();
    }
}
