package com.ixvera.hanchengeducation.account;

import android.content.Intent;
import android.webkit.WebView;

import com.ixvera.hanchengeducation.R;
import com.ixvera.hanchengeducation.activity.ArgumentActivity;
import com.ixvera.hanchengeducation.activity.LoginActivity;
import com.ixvera.hanchengeducation.activity.RegisterArgumentActivity;

import org.junit.Test;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class J02AgreementTest extends AccountTest {

    private static String shown(android.app.Activity a) {
        WebView wv = a.findViewById(R.id.wv_content);
        await(() -> shadowOf(wv).getLastLoadDataWithBaseURL() != null);
        return shadowOf((WebView) a.findViewById(R.id.wv_content)).getLastLoadDataWithBaseURL().data;
    }

    @Test
    public void j02_agreementsFromLoginRegisterAndAbout() {
        LoginActivity login = start(LoginActivity.class, null);
        click(login.findViewById(R.id.web_xieyi));
        assertTrue(shown(opened(login, ArgumentActivity.class)).contains("用户协议"));
        click(login.findViewById(R.id.web_zhengce));
        assertTrue(shown(opened(login, ArgumentActivity.class)).contains("隐私政策"));
        // the Me tab's "about us" row
        ArgumentActivity about = start(ArgumentActivity.class, new Intent(app(), ArgumentActivity.class).putExtra("type", 3));
        assertTrue(shown(about).contains("关于我们"));
        assertTrue(allText(about).contains("关于我们"));
        assertTrue(shown(start(RegisterArgumentActivity.class, null)).contains("隐私政策"));
    }
}
