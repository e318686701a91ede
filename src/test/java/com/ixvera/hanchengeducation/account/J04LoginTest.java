package com.ixvera.hanchengeducation.account;

import com.ixvera.hanchengeducation.R;
import com.ixvera.hanchengeducation.activity.LoginActivity;
import com.ixvera.hanchengeducation.utils.UserInfoUtils;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

public class J04LoginTest extends AccountTest {

    private static LoginActivity typed(String mobile, String pwd) {
        LoginActivity login = start(LoginActivity.class, null);
        type(login, R.id.et_phone, mobile);
        type(login, R.id.et_pwd, pwd);
        return login;
    }

    @Test
    public void j04_passwordLogin() {
        LoginActivity login = typed("13800000001", "123456");
        click(login.findViewById(R.id.tv_login));
        // Login is refused until the agreement box is ticked; the typed fields are kept.
        assertToast("请阅读并同意用户协议和隐私政策");
        click(login.findViewById(R.id.l_check));
        click(login.findViewById(R.id.tv_login));
        assertLoggedIn("13800000001");
        // The nickname comes from the seeded user, not from the login form.
        assertEquals("王家长", UserInfoUtils.getUserInfo(app()).getNickname());
    }

    @Test
    public void wrongPasswordAndEmptyFieldsRefused() {
        LoginActivity login = typed("", "123456");
        // Tick the box first so the empty-field checks are reached; phone is checked before
        // password.
        click(login.findViewById(R.id.l_check));
        click(login.findViewById(R.id.tv_login));
        assertToast("请输入手机号");
        type(login, R.id.et_phone, "13800000001");
        type(login, R.id.et_pwd, "");
        click(login.findViewById(R.id.tv_login));
        assertToast("请输入密码");
        type(login, R.id.et_pwd, "654321");
        click(login.findViewById(R.id.tv_login));
        // The seeded password is "123456".
        assertToast("密码错误");
        assertFalse(UserInfoUtils.isLogin(app()));
    }
}
