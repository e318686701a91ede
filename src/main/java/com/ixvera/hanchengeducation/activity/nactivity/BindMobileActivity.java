/*
 * Lets the user enter a phone number to bind and requests a verification code for it. A text
 * watcher on the phone field runs ValidatorUtils.checkPhone once the input reaches 11 characters,
 * then shows or hides a check icon and sets the checked flag. Tapping save calls presenter.getCode
 * with the stored phone only when that flag is set. The dataSuccess callback opens
 * VertifyCodeActivity with that phone and closes this screen.
 */
package com.ixvera.hanchengeducation.activity.nactivity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixvera.hanchengeducation.R;
import com.ixvera.hanchengeducation.base.activity.MVPActivity;
import com.ixvera.hanchengeducation.bean.UserInfoDetails;
import com.ixvera.hanchengeducation.contract.news.BindMobileContract;
import com.ixvera.hanchengeducation.presenter.news.BindMobilePresenter;
import com.ixvera.hanchengeducation.utils.UIUtils;
import com.ixvera.hanchengeducation.utils.ValidatorUtils;
import com.ixvera.hanchengeducation.widget.CommentTitleBarNew;

public class BindMobileActivity extends MVPActivity<BindMobilePresenter> implements BindMobileContract.View {


    @BindView(R.id.title_bar)
    CommentTitleBarNew titleBar;
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.check)
    ImageView check;
    /**
     * Written only when the input is exactly 11 characters. Any other edit leaves the old value
     * here, so checked must be tested before phone is used.
     */
    String phone;

    /**
     * True only while the current text is 11 characters and passed checkPhone; every other edit
     * sets it back to false.
     */
    boolean checked = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initTitleBar();
        etPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {


                String phones = s.toString();
                // Example: typing the 11th digit runs the check. Typing a 12th digit or deleting
                // one takes the else branch, which hides the icon and clears the flag.
                if (phones.length() == 11) {
                    phone = phones;

                    if (ValidatorUtils.checkPhone(phone, context)) {
                        check.setVisibility(View.VISIBLE);
                        checked = true;
                    } else {
                        check.setVisibility(View.GONE);
                        checked = false;
                    }
                    // Focus leaves the field as soon as 11 characters are entered, whether or not
                    // the check passed.
                    etPhone.clearFocus();

                } else {
                    check.setVisibility(View.GONE);
                    checked = false;
                }
            }
        });

    }

    private void initTitleBar() {
        titleBar.setTitle("绑定手机");
        // The right side stays blank, and its click callbacks below do nothing; only the back
        // arrow acts.
        titleBar.setRightText("");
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
    public int getLayoutId() {
        return R.layout.activity_bind_mobile;
    }


    @OnClick(R.id.tv_save)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_save:
                // The toast appears whenever the number is not exactly 11 characters or was
                // rejected by the check.
                if (!checked) {
                    UIUtils.showToast("手机号验证码错误");
                } else {
                    presenter.getCode(phone);
                }
                break;
        }
    }

    @Override
    protected BindMobilePresenter initPresenter() {
        return new BindMobilePresenter(context);
    }


    @Override
    public void dataUpdateSuccess(Object data, int requestType) {

    }

    @Override
    public void userInfo(UserInfoDetails mBean) {

    }

    @Override
    public void dataSuccess(Object data) {
        // Hands over the phone stored when the check passed.
        VertifyCodeActivity.start(context, phone);
        finish();


    }


    /**
     * Started with startActivityForResult and request code 1001, so the caller must be an
     * Activity.
     */
    public static void start(Activity context) {
        Intent intent = new Intent(context, BindMobileActivity.class);
        context.startActivityForResult(intent, 1001);
    }
}
