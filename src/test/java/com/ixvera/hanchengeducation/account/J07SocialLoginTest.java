package com.ixvera.hanchengeducation.account;

import com.ixvera.hanchengeducation.R;
import com.ixvera.hanchengeducation.activity.BindPhoneActivity;
import com.ixvera.hanchengeducation.activity.LoginActivity;
import com.ixvera.hanchengeducation.activity.nactivity.StudentsInfoActivity;
import com.ixvera.hanchengeducation.utils.UserInfoUtils;
import com.umeng.socialize.UMShareAPI;

import org.junit.After;
import org.junit.Test;

import java.util.HashMap;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

public class J07SocialLoginTest extends AccountTest {

    /**
     * The sign-in result the login screen receives is held in a static field, so it is set before
     * each tap and cleared after each test.
     */
    private static LoginActivity signIn(int icon) {
        UMShareAPI.userInfo = new HashMap<>();
        UMShareAPI.userInfo.put("unionid", "union-7");
        UMShareAPI.userInfo.put("openid", "open-7");
        UMShareAPI.userInfo.put("name", "微信家长");
        UMShareAPI.userInfo.put("gender", "女");
        UMShareAPI.userInfo.put("iconurl", "img/wx7.png");
        LoginActivity login = start(LoginActivity.class, null);
        click(login.findViewById(R.id.l_check));
        click(login.findViewById(icon));
        return login;
    }

    @After
    public void signedOut() {
        // Otherwise later tests would see a signed-in social account.
        UMShareAPI.userInfo = null;
    }

    @Test
    public void j07_wechatBindPhoneThenLogIn() {
        BindPhoneActivity bind = opened(signIn(R.id.iv_wx_login), BindPhoneActivity.class);
        type(bind, R.id.et_phone, "13800000001");
        click(bind.findViewById(R.id.btn_verification_code));
        type(bind, R.id.et_verification_code, code("13800000001", "5"));
        type(bind, R.id.et_pwd, "000000");
        click(bind.findViewById(R.id.tv_register));
        // Binding a mobile that already has an account needs that account's password.
        assertToast("密码错误");
        type(bind, R.id.et_pwd, "123456");
        click(bind.findViewById(R.id.tv_register));
        assertLoggedIn("13800000001");
        // Binding stores the unionid on the existing user.
        assertEquals("union-7", user("13800000001").get("wx_unionid").getAsString());
        opened(bind, StudentsInfoActivity.class);
        // the bound WeChat id now logs straight in; the QQ id is still unbound
        UserInfoUtils.editLogin(app());
        signIn(R.id.iv_wx_login);
        assertLoggedIn("13800000001");
        UserInfoUtils.editLogin(app());
        LoginActivity qq = signIn(R.id.iv_qq_login);
        // The QQ account opens the bind screen with type "2" and does not log in.
        assertEquals("2", opened(qq, BindPhoneActivity.class).getIntent().getStringExtra("type"));
        assertFalse(UserInfoUtils.isLogin(app()));
    }
}
