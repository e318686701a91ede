/*
 * Second step of changing the phone number: shows the new number passed in and lets the user
 * request and enter a verification code. Submitting checks the code and calls
 * presenter.updatePhone. A result code of 1 then triggers presenter.getUserInfo, and userInfo
 * stores the refreshed profile and closes the screen. Any other result code only shows the
 * returned message as a toast.
 */
package com.ixvera.hanchengeducation.activity.nactivity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixvera.hanchengeducation.R;
import com.ixvera.hanchengeducation.base.activity.MVPActivity;
import com.ixvera.hanchengeducation.bean.UserInfoDetails;
import com.ixvera.hanchengeducation.contract.news.BindMobileContract;
import com.ixvera.hanchengeducation.presenter.news.BindMobilePresenter;
import com.ixvera.hanchengeducation.utils.UIUtils;
import com.ixvera.hanchengeducation.utils.UserInfoUtils;
import com.ixvera.hanchengeducation.utils.ValidatorUtils;
import com.ixvera.hanchengeducation.widget.CommentTitleBarNew;
import com.ixvera.hanchengeducation.widget.VerifyCodeButton;

/**
 * 更换手机号第二步：输入新手机号收到的验证码
 */
public class VertifyCodeActivity extends MVPActivity<BindMobilePresenter> implements BindMobileContract.View {

    @BindView(R.id.title_bar)
    CommentTitleBarNew titleBar;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.et_verification_code)
    EditText etVerificationCode;
    @BindView(R.id.btn_verification_code)
    VerifyCodeButton btnVerificationCode;

    /**
     * Taken from the "phone" extra and used both for resending the code and for the update
     * request.
     */
    private String phone;

    public static void start(Context context, String phone) {
        Intent intent = new Intent(context, VertifyCodeActivity.class);
        intent.putExtra("phone", phone);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        phone = getIntent().getStringExtra("phone");
        tvPhone.setText(phone);
        titleBar.setTitle("输入验证码");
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
        // The countdown starts as soon as the screen opens, so the resend button begins in its
        // timer state.
        btnVerificationCode.startTimer();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_vertify_code;
    }

    @Override
    protected BindMobilePresenter initPresenter() {
        return new BindMobilePresenter(context);
    }

    @OnClick({R.id.btn_verification_code, R.id.tv_save})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_verification_code:
                // Restarts the countdown and requests a new code for the same number.
                btnVerificationCode.startTimer();
                presenter.getCode(phone);
                break;
            case R.id.tv_save:
                String code = etVerificationCode.getText().toString().trim();
                // The update is sent only when ValidatorUtils.checkCode accepts the trimmed input.
                if (ValidatorUtils.checkCode(code, context)) {
                    presenter.updatePhone(phone, code, "2");
                }
                break;
        }
    }

    @Override
    public void dataSuccess(Object data) {

    }

    @Override
    public void dataUpdateSuccess(Object data, int code) {
        // A code of 1 leads to reloading the profile. Any other code shows data's string form as a
        // toast and keeps the screen open.
        if (code == 1) {
            presenter.getUserInfo();
        } else {
            UIUtils.showToast(String.valueOf(data));
        }
    }

    @Override
    public void userInfo(UserInfoDetails userInfo) {
        // Copies the signature from the locally saved profile onto the fetched one before saving,
        // so the overwrite keeps it.
        userInfo.setUerSig(UserInfoUtils.getUserInfo(context).getUerSig());
        UserInfoUtils.saveUserInfo(context, userInfo);
        UIUtils.showToast("绑定成功");
        finish();
    }
}
