/*
 * Resets a password. The user enters a phone number, requests a verification code, then types the
 * new password twice. Once every check in sure passes, the presenter changes the password and
 * calls changePwdSuccess. That method returns the phone and new password to the calling activity,
 * using result code 2002 for request code 2001, and closes the screen. Typing an 11-character
 * phone number moves focus to the code field.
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
import com.ixvera.hanchengeducation.base.activity.MVPActivity;
import com.ixvera.hanchengeducation.contract.ForgetPwdContract;
import com.ixvera.hanchengeducation.presenter.ForgetPwdPresenter;
import com.ixvera.hanchengeducation.utils.ValidatorUtils;
import com.ixvera.hanchengeducation.widget.CommentTitleBar;
import com.ixvera.hanchengeducation.widget.VerifyCodeButton;

/**
 * 忘记密码
 */
public class ForgetPwdActivity extends MVPActivity<ForgetPwdPresenter> implements ForgetPwdContract.View {


    /**
     * ButterKnife binds these views. initTitleBar uses them right after super.onCreate.
     */
    @BindView(R.id.title_bar)
    CommentTitleBar titleBar;
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.et_verification_code)
    EditText etVerificationCode;
    @BindView(R.id.btn_verification_code)
    VerifyCodeButton btnVerificationCode;
    @BindView(R.id.et_pwd)
    EditText etPwd;
    @BindView(R.id.et_pwd_again)
    EditText etPwdAgain;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initTitleBar();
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
        // Shows a bare bar with no title text and no divider line.
        titleBar.setTitle(null);
        titleBar.showLine(false);

        etPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s != null) {
                    // Focus jumps only when the length is exactly 11. A 12th character does not
                    // trigger it, but deleting back down to 11 does.
                    if (s.toString().length() == 11) {
                        etPhone.clearFocus();
                        etVerificationCode.requestFocus();
                    }
                }
            }
        });
    }

    public static void start(Activity context) {
        Intent i = new Intent(context, ForgetPwdActivity.class);
        // The caller must handle request 2001. A successful reset comes back with result code 2002
        // and the extras "phone" and "pwd".
        context.startActivityForResult(i, 2001);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_forget_pwd;
    }

    @Override
    protected ForgetPwdPresenter initPresenter() {
        return new ForgetPwdPresenter(context);
    }

    @OnClick({R.id.btn_verification_code, R.id.tv_sure})
    public void onViewClicked(View view) {
        // One handler serves both buttons and dispatches on the clicked view's id.
        switch (view.getId()) {
            case R.id.btn_verification_code:
                getVerificationCode();
                break;
            case R.id.tv_sure:
                sure();
                break;
        }
    }

    /**
     * 获取验证码
     */
    private void getVerificationCode() {
        String phone = etPhone.getText().toString().trim();

        if (!ValidatorUtils.checkPhone(phone, context)) {
            return;
        }
        // The countdown starts only after the phone number passes validation. It starts before the
        // request is sent, and nothing here stops it if the request fails.
        btnVerificationCode.startTimer();
        presenter.getVerificationCode(phone);
    }


    /**
     * 确定
     */
    private void sure() {
        String phone = etPhone.getText().toString().trim();
        String code = etVerificationCode.getText().toString().trim();
        String pwd = etPwd.getText().toString().trim();
        String pwdAgain = etPwdAgain.getText().toString().trim();

        // The checks run in order and the first failure stops the method. Each password field is
        // validated on its own before the two are compared.
        if (!ValidatorUtils.checkPhone(phone, context)) {
            return;
        }
        if (!ValidatorUtils.checkCode(code, context)) {
            return;
        }
        if (!ValidatorUtils.checkPwd(pwd, context)) {
            return;
        }
        if (!ValidatorUtils.checkPwd(pwdAgain, context)) {
            return;
        }
        if (!ValidatorUtils.checkPwdEquals(pwd, pwdAgain, context)) {
            return;
        }

        // Only pwd is sent, because pwdAgain was needed only for the equality check.
        presenter.changePwd(phone, code, pwd);
    }


    /**
     * 修改密码成功
     */
    @Override
    public void changePwdSuccess() {
        // The fields are read again when the callback runs, not taken from the values sure
        // validated.
        String phone = etPhone.getText().toString().trim();
        String pwd = etPwd.getText().toString().trim();
        Intent i = new Intent();
        i.putExtra("phone", phone);
        i.putExtra("pwd", pwd);
        // Result code 2002 tells the caller that the "phone" and "pwd" extras are present.
        setResult(2002, i);
        finish();
    }


}
