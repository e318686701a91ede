/*
 * Screen for signing up to a course: it collects a name and phone number, validates them and
 * passes them to the presenter together with the course and school ids from the launching intent.
 * When the contract callback signUpSuccess runs, a success popup is shown and an RxBus event is
 * posted. Dismissing that popup finishes the activity. The popup's colours follow the school
 * theme, which is applied on resume and again whenever a colour-change event arrives on the main
 * thread.
 */
package com.ixvera.hanchengeducation.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixvera.hanchengeducation.R;
import com.ixvera.hanchengeducation.base.activity.MVPActivity;
import com.ixvera.hanchengeducation.contract.SignUpContract;
import com.ixvera.hanchengeducation.pop.PopSignUpSuccess;
import com.ixvera.hanchengeducation.presenter.SignUpPresenter;
import com.ixvera.hanchengeducation.utils.UIUtils;
import com.ixvera.hanchengeducation.utils.UserInfoUtils;
import com.ixvera.hanchengeducation.utils.ValidatorUtils;
import com.ixvera.hanchengeducation.widget.CommentTitleBar;
import com.hwangjr.rxbus.RxBus;
import com.hwangjr.rxbus.annotation.Subscribe;
import com.hwangjr.rxbus.annotation.Tag;
import com.hwangjr.rxbus.thread.EventThread;

import razerdp.basepopup.BasePopupWindow;

public class SignUpActivity extends MVPActivity<SignUpPresenter> implements SignUpContract.View {

    @BindView(R.id.title_bar)
    CommentTitleBar titleBar;
    @BindView(R.id.et_name)
    EditText etName;
    @BindView(R.id.et_phone)
    EditText etPhone;
    /**
     * Built in onCreate before any resume, so changeColor always finds it created.
     */
    private PopSignUpSuccess signUpSuccess;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        signUpSuccess = new PopSignUpSuccess(context);
        // Closing the success popup also closes this screen, so after a successful sign-up the
        // user returns to the previous screen.
        signUpSuccess.setOnDismissListener(new BasePopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                finish();
            }
        });
        initTitle();

    }

    private void initTitle() {
        titleBar.setTitle("报名详情");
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
    }

    /**
     * Launcher that writes the two extras; the keys must match those read by getCourseId and
     * getSchoolId.
     */
    public static void start(Activity context, String id, String schoolId) {
        Intent intent = new Intent(context, SignUpActivity.class);
        intent.putExtra("courseId", id);
        intent.putExtra("schoolId", schoolId);
        context.startActivity(intent);

    }

    /**
     * Read from the intent on each call. It returns null if the activity was started without this
     * extra.
     */
    private String getCourseId() {
        return getIntent().getStringExtra("courseId");
    }

    private String getSchoolId() {
        return getIntent().getStringExtra("schoolId");
    }


    @Override
    protected SignUpPresenter initPresenter() {
        return new SignUpPresenter(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_sign_up;
    }

    @OnClick(R.id.tv_sign_up)
    public void onViewClicked() {
        signUp();
    }

    /**
     * Both fields are trimmed first, so input made only of spaces counts as empty. The name is
     * checked before the phone, so a missing name is reported first.
     */
    private void signUp() {
        String name = etName.getText().toString().trim();
        String phone = etPhone.getText().toString().trim();
        if (TextUtils.isEmpty(name)) {
            UIUtils.showToast("姓名不能为空");
            return;
        }
        // Stops without calling the presenter when checkPhone returns false.
        if (!ValidatorUtils.checkPhone(phone, context)) {
            return;
        }
        // The ids are read from the intent only at submit time and passed unchanged, null
        // included.
        presenter.signUp(getCourseId(), getSchoolId(), name, phone);
    }


    @Override
    public void onResume() {
        super.onResume();
        // The guard keeps changeColor from dereferencing a missing school colour. The "null"
        // argument is ignored by changeColor.
        if (UserInfoUtils.getSchoolColor(context) != null) {
            changeColor("null");
        }
    }

    /**
     * Runs on the main thread for each "event_type_change_color" post and ignores its string
     * argument. Each tab_color value picks one button drawable, paired with the school colour; for
     * example "3" applies bg_login_button5. Any value outside "1" to "10" leaves the popup
     * unchanged.
     */
    @Subscribe(tags = {@Tag("event_type_change_color")}, thread = EventThread.MAIN_THREAD)
    public void changeColor(String s) {
        switch (UserInfoUtils.getSchoolColor(context).getTab_color()) {
            case "1":
                signUpSuccess.changeColor(UserInfoUtils.getSchoolColor(context).getColor(),
                        R.drawable.bg_login_button10);
                break;
            case "2":
                signUpSuccess.changeColor(UserInfoUtils.getSchoolColor(context).getColor(),
                        R.drawable.bg_login_button7);
                break;
            case "3":
                signUpSuccess.changeColor(UserInfoUtils.getSchoolColor(context).getColor(),
                        R.drawable.bg_login_button5);
                break;
            case "4":
                signUpSuccess.changeColor(UserInfoUtils.getSchoolColor(context).getColor(),
                        R.drawable.bg_login_button3);
                break;
            case "5":
                signUpSuccess.changeColor(UserInfoUtils.getSchoolColor(context).getColor(),
                        R.drawable.bg_login_button6);
                break;
            case "6":
                signUpSuccess.changeColor(UserInfoUtils.getSchoolColor(context).getColor(),
                        R.drawable.bg_login_button4);
                break;
            case "7":
                signUpSuccess.changeColor(UserInfoUtils.getSchoolColor(context).getColor(),
                        R.drawable.bg_login_button);
                break;
            case "8":
                signUpSuccess.changeColor(UserInfoUtils.getSchoolColor(context).getColor(),
                        R.drawable.bg_login_button8);
                break;
            case "9":
                signUpSuccess.changeColor(UserInfoUtils.getSchoolColor(context).getColor(),
                        R.drawable.bg_login_button9);
                break;
            case "10":
                signUpSuccess.changeColor(UserInfoUtils.getSchoolColor(context).getColor(),
                        R.drawable.bg_login_button2);
                break;
        }
    }

    @Override
    public void signUpSuccess() {
        signUpSuccess.show();
        // Posted after the popup is shown, with the literal string "null" as payload. Subscribers
        // to this tag are notified of the sign-up.
        RxBus.get().post("event_type_sign_up_success", "null");
    }

}
