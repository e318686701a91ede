package com.ixvera.hanchengeducation.account;

import com.ixvera.hanchengeducation.R;
import com.ixvera.hanchengeducation.activity.ForgetPwdActivity;
import com.ixvera.hanchengeducation.activity.LoginActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowActivity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

public class J06ResetPasswordTest extends AccountTest {

    @Test
    public void j06_resetPasswordThenLoginWithIt() {
        LoginActivity login = start(LoginActivity.class, null);
        click(login.findViewById(R.id.tv_login_forget_password));
        // The reset screen is started for a result, so opened() cannot be used.
        ShadowActivity.IntentForResult req = shadowOf(login).getNextStartedActivityForResult();
        ForgetPwdActivity reset = start(ForgetPwdActivity.class, req.intent);
        type(reset, R.id.et_phone, "13800000001");
        click(reset.findViewById(R.id.btn_verification_code));
        type(reset, R.id.et_verification_code, code("13800000001", "2"));
        type(reset, R.id.et_pwd, "newpass1");
        type(reset, R.id.et_pwd_again, "newpass2");
        click(reset.findViewById(R.id.tv_sure));
        // Mismatched passwords are refused before anything is sent.
        assertToast("两次输入的密码不一致");
        type(reset, R.id.et_pwd_again, "newpass1");
        click(reset.findViewById(R.id.tv_sure));
        await(reset::isFinishing);
        assertEquals("newpass1", user("13800000001").get("password").getAsString());
        // Result 2002 is handed back to the login screen with the original request, which then
        // logs in with the new password.
        assertEquals(2002, shadowOf(reset).getResultCode());
        shadowOf(login).receiveResult(req.intent, 2002, shadowOf(reset).getResultIntent());
        assertLoggedIn("13800000001");
    }
}
