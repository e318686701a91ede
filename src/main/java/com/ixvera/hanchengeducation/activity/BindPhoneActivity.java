/*
 * Links a third-party sign-in to a phone number and then completes the login. onCreate reads the
 * third-party identifiers and profile fields from the launch intent. The register button checks
 * phone, code and password and sends them all to the presenter's bindPhone. When that succeeds,
 * registerSuccess logs in with the same phone and password, and loginSuccess stores the user and
 * token, announces the login on RxBus, opens the student info screen and closes this one.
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
import com.ixvera.hanchengeducation.contract.BindPhoneContract;
import com.ixvera.hanchengeducation.presenter.BindPhonePresenter;
import com.ixvera.hanchengeducation.utils.UserInfoUtils;
import com.ixvera.hanchengeducation.utils.ValidatorUtils;
import com.ixvera.hanchengeducation.widget.CommentTitleBar;
import com.ixvera.hanchengeducation.widget.VerifyCodeButton;
import com.hwangjr.rxbus.RxBus;

public class BindPhoneActivity extends MVPActivity<BindPhonePresenter> implements BindPhoneContract.View {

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

    /**
     * These start empty, but onCreate overwrites them with getStringExtra, which returns null for
     * any extra the launcher did not put.
     */
    private String mOpenId = "";
    private String mType = "";
    private String mUnionId = "";
    private String nickName = "";
    private String gender = "";
    private String avatarUrl = "";

    @Override
    public int getLayoutId() {
        return R.layout.activity_bind_phone;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initTitleBar();
        mOpenId = getIntent().getStringExtra("openId");
        mUnionId = getIntent().getStringExtra("unionId");
        mType = getIntent().getStringExtra("type");
        nickName = getIntent().getStringExtra("nickName");
        gender = getIntent().getStringExtra("gender");
        avatarUrl = getIntent().getStringExtra("avatarUrl");

        etPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // When the text reaches exactly 11 characters, focus moves to the code field; for
                // example, typing the eleventh digit jumps to the code input, while other lengths
                // leave focus alone.
                if (s==null){
                    return;
                }
               if (s.toString().length()==11){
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
            public void rightTextClick() {

            }

            @Override
            public void rightImgClick() {

            }
        });

        // No title text, and the divider under the bar is hidden.
        titleBar.setTitle(null);
        titleBar.showLine(false);
    }

    public static void start(Activity context) {
        // Launches for a result with request code 1001 and puts no extras, so on this path the
        // identifier fields read in onCreate are null.
        context.startActivityForResult(new Intent(context, BindPhoneActivity.class),1001);
    }

    @Override
    protected BindPhonePresenter initPresenter() {
        return new BindPhonePresenter(context);
    }

    @OnClick({R.id.btn_verification_code, R.id.tv_register})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_verification_code:
                getVerificationCode();
                break;
            case R.id.tv_register:
                register2();
                break;
            default:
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
        // The countdown starts only after the phone passes its check, and before the request is
        // sent.
        btnVerificationCode.startTimer();
        presenter.getVerificationCode(phone);
    }

    /**
     * 校验注册信息
     */
    private void register() {
        String phone = etPhone.getText().toString().trim();
        String verificationCode = etVerificationCode.getText().toString().trim();
        String pwd = etPwd.getText().toString().trim();
        if (!ValidatorUtils.checkPhone(phone, context)) {
            return;
        }
        if (!ValidatorUtils.checkCode(verificationCode, context)) {
            return;
        }
        if (!ValidatorUtils.checkPwd(pwd, context)) {
            return;
        }
    }
    private void register2() {
        String phone = etPhone.getText().toString().trim();
        String verificationCode = etVerificationCode.getText().toString().trim();
        String pwd = etPwd.getText().toString().trim();
        // The checks run in order phone, code, password, and the first failure stops the submit.
        if (!ValidatorUtils.checkPhone(phone, context)) {
            return;
        }
        if (!ValidatorUtils.checkCode(verificationCode, context)) {
            return;
        }
        if (!ValidatorUtils.checkPwd(pwd, context)) {
            return;
        }
        // The nine arguments are positional, so their order must match the presenter's bindPhone
        // parameters.
        presenter.bindPhone(phone, verificationCode, pwd, mOpenId, mUnionId, mType, nickName, gender, avatarUrl);
    }

    @Override
    public void registerSuccess(RegisterResultBean registerResultBean) {
        // Phone and password are read again from the fields at callback time, so edits made while
        // the request was pending are the ones used to log in.
        String phone = etPhone.getText().toString().trim();
        String pwd = etPwd.getText().toString().trim();
        presenter.pwdLogin(phone, pwd);
    }

    @Override
    public void loginSuccess(UserInfoDetails userInfoDetails, String token, String uerSig) {
        // The signature is set on the user object before it is saved, so the stored copy includes
        // it.
        userInfoDetails.setUerSig(uerSig);
        UserInfoUtils.saveUserInfo(context, userInfoDetails);
        UserInfoUtils.saveUserToken(context, token);
        RxBus.get().post("event_type_login_success", userInfoDetails);
        // Sends the literal string "null" as the payload of the school-binding event.
        RxBus.get().post("bind_school_success", "null");
        StudentsInfoActivity.start(context, false);
        finish();
    }
}
