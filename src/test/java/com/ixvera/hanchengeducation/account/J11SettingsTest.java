package com.ixvera.hanchengeducation.account;

import android.content.Intent;
import android.widget.Switch;

import com.ixvera.hanchengeducation.R;
import com.ixvera.hanchengeducation.activity.LoginActivity;
import com.ixvera.hanchengeducation.activity.nactivity.SettingActivity;
import com.ixvera.hanchengeducation.utils.UserInfoUtils;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class J11SettingsTest extends AccountTest {

    @Test
    public void j11_pushSwitchUpdateServicePhoneAndLogOut() {
        // The server reports version "2", which makes the new-version notice show.
        server.db.object("app_info").addProperty("version", "2");
        loginAs("13800000001");
        SettingActivity set = start(SettingActivity.class, null);
        await(() -> allText(set).contains("有新版本了！"));
        assertTrue(allText(set).contains("有新版本了！"));
        Switch push = set.findViewById(R.id.show);
        // Push starts on; switching it off is sent to the server and stored locally as 1.
        assertTrue(push.isChecked());
        click(push);
        await(() -> !push.isChecked());
        assertEquals("1", user("13800000001").get("is_close_push").getAsString());
        assertFalse(push.isChecked());
        assertEquals(1, UserInfoUtils.getUserInfo(set).getIs_close_push());

        click(set.findViewById(R.id.re_kf));
        // Confirming the dialog starts a dial intent for the service phone.
        dialogClick("立即联系");
        Intent dial = shadowOf(set).getNextStartedActivity();
        assertEquals("tel:0310-0000000", dial.getDataString());

        click(set.findViewById(R.id.rl_exit));
        // The confirm button of the logout pop-up has the id tv_agreement.
        click(pop(R.id.tv_agreement));
        assertFalse(UserInfoUtils.isLogin(app()));
        opened(set, LoginActivity.class);
    }
}
