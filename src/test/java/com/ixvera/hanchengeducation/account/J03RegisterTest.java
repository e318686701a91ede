package com.ixvera.hanchengeducation.account;

import com.ixvera.hanchengeducation.R;
import com.ixvera.hanchengeducation.activity.LoginActivity;
import com.ixvera.hanchengeducation.activity.RegisterActivity;
import com.ixvera.hanchengeducation.activity.nactivity.StudentsInfoActivity;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

public class J03RegisterTest extends AccountTest {

    /**
     * The code is requested right after the phone is typed, before the password.
     */
    private static RegisterActivity fill(RegisterActivity reg, String mobile) {
        type(reg, R.id.et_phone, mobile);
        click(reg.findViewById(R.id.btn_verification_code));
        type(reg, R.id.et_pwd, "abc123");
        return reg;
    }

    @Test
    public void j03_registerLogsInAndOpensAddChild() {
        LoginActivity login = start(LoginActivity.class, null);
        click(login.findViewById(R.id.tv_login_register));
        RegisterActivity reg = fill(opened(login, RegisterActivity.class), "13900000009");
        // Reads the code stored for this mobile under type "1", the one the register screen
        // requests.
        type(reg, R.id.et_verification_code, code("13900000009", "1"));
        click(reg.findViewById(R.id.tv_register));
        // Registering first asks for confirmation in a pop-up.
        click(pop(R.id.tv_sure));
        assertLoggedIn("13900000009");
        // The password is stored as typed.
        assertEquals("abc123", user("13900000009").get("password").getAsString());
        opened(reg, StudentsInfoActivity.class);
    }

    @Test
    public void registeredPhoneEmptyAndWrongCodeRefused() {
        RegisterActivity reg = fill(start(RegisterActivity.class, null), "13800000001");
        // 13800000001 is a seeded user, so the code request itself is refused.
        assertToast("该手机号已注册");
        fill(reg, "13900000009");
        assertToast("验证码已发送");
        click(reg.findViewById(R.id.tv_register));
        assertToast("请输入验证码");
        // Appending "0" makes the code wrong whatever its value.
        type(reg, R.id.et_verification_code, code("13900000009", "1") + "0");
        click(reg.findViewById(R.id.tv_register));
        click(pop(R.id.tv_sure));
        assertToast("验证码错误");
        // A refused code creates no user.
        assertNull(user("13900000009"));
    }
}
