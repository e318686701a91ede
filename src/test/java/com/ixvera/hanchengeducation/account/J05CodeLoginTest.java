/*
 * Checks login with an SMS code. codeSent opens LoginActivity, switches it to code mode, ticks
 * l_check, types the phone number and asks for a code; the tests then either log in with the code
 * or check the refusals.
 */
package com.ixvera.hanchengeducation.account;

import com.ixvera.hanchengeducation.R;
import com.ixvera.hanchengeducation.activity.LoginActivity;
import com.ixvera.hanchengeducation.utils.UserInfoUtils;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

public class J05CodeLoginTest extends AccountTest {

    private static LoginActivity codeSent(String mobile) {
        LoginActivity login = start(LoginActivity.class, null);
        click(login.findViewById(R.id.tv_change_verification_code));
        click(login.findViewById(R.id.l_check));
        type(login, R.id.et_phone, mobile);
        click(login.findViewById(R.id.btn_verification_code));
        return login;
    }

    @Test
    public void j05_smsCodeLogin() {
        // Gives the seeded user a uerSig value, which must come back in the locally saved user
        // info after login.
        user("13800000001").addProperty("uerSig", "sig-13800000001");
        LoginActivity login = codeSent("13800000001");
        type(login, R.id.et_verification_code, code("13800000001", "3"));
        click(login.findViewById(R.id.tv_login));
        assertLoggedIn("13800000001");
        assertEquals("sig-13800000001", UserInfoUtils.getUserInfo(app()).getUerSig());
    }

    @Test
    public void wrongCodeAndUnregisteredPhoneRefused() {
        // An unregistered number is refused with a toast as soon as a code is requested.
        codeSent("13900000009");
        assertToast("该手机号未注册");
        LoginActivity login = codeSent("13800000001");
        // Adding "0" makes the code one digit too long, so it cannot match.
        type(login, R.id.et_verification_code, code("13800000001", "3") + "0");
        click(login.findViewById(R.id.tv_login));
        assertToast("验证码错误");
        assertFalse(UserInfoUtils.isLogin(app()));
    }
}
