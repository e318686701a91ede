package com.ixvera.hanchengeducation.account;

import com.google.gson.JsonObject;
import com.ixvera.hanchengeducation.MainActivity;
import com.ixvera.hanchengeducation.R;
import com.ixvera.hanchengeducation.activity.LoginActivity;
import com.ixvera.hanchengeducation.activity.UserInfoActivity;
import com.ixvera.hanchengeducation.utils.UserInfoUtils;

import org.junit.Test;
import org.robolectric.Robolectric;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class J08CompleteProfileTest extends AccountTest {

    @Test
    public void j08_incompleteProfileIsCompletedAfterLogin() {
        // deepCopy leaves the seeded user unchanged; the copy keeps password "123456" but gets id
        // 77, a new mobile and an empty nickname.
        JsonObject u = user("13800000001").deepCopy();
        u.addProperty("userId", 77);
        u.addProperty("mobile", "13900000002");
        u.addProperty("nickname", "");
        server.db.table("users").add(u);
        // the main screen has saved the school colour that the profile screen reads
        Robolectric.buildActivity(MainActivity.class).setup();
        // Lets the main screen's requests finish before login.
        settle();
        LoginActivity login = start(LoginActivity.class, null);
        type(login, R.id.et_phone, "13900000002");
        type(login, R.id.et_pwd, "123456");
        click(login.findViewById(R.id.l_check));
        click(login.findViewById(R.id.tv_login));
        // A user with an empty nickname is sent to the profile screen after login.
        UserInfoActivity info = opened(login, UserInfoActivity.class);
        click(info.findViewById(R.id.tv_save));
        // Saving is refused while the nickname is empty.
        assertToast("请填写昵称");

        type(info, R.id.et_nick_name, "李家长");
        click(info.findViewById(R.id.rl_select_sex));
        click(pop(R.id.tv_girl));
        click(info.findViewById(R.id.et_school));
        // Each picker takes its first option, which gives the school, grade and class asserted
        // below.
        dialogClick("确定");
        click(info.findViewById(R.id.et_grade));
        dialogClick("确定");
        click(info.findViewById(R.id.et_class));
        dialogClick("确定");
        grantStorage();
        // Storage is granted first.
        click(info.findViewById(R.id.rl_select_head));
        click(pop(R.id.tv_photo_album));
        pickPhoto(info);
        click(info.findViewById(R.id.tv_save));
        await(info::isFinishing);
        u = user("13900000002");
        // Picking the girl option stores sex "2".
        assertEquals("李家长 2 邯郸市第一小学 一年级 1班", u.get("nickname").getAsString() + " " + u.get("sex").getAsString() + " "
                + u.get("school_name").getAsString() + " " + u.get("grade_name").getAsString() + " " + u.get("class_name").getAsString());
        // The picked photo is uploaded and its stored path replaces the header.
        assertTrue(u.get("header").getAsString().startsWith("img/upload"));
        assertLoggedIn("13900000002");
        assertEquals("李家长", UserInfoUtils.getUserInfo(app()).getNickname());
    }
}
