/*
 * Edits the nickname and avatar on UpdateUserActivity for a logged-in user, then checks that the
 * server's user row and the locally saved user info agree.
 */
package com.ixvera.hanchengeducation.account;

import com.ixvera.hanchengeducation.R;
import com.ixvera.hanchengeducation.activity.nactivity.UpdateUserActivity;
import com.ixvera.hanchengeducation.utils.UserInfoUtils;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class J09EditProfileTest extends AccountTest {

    @Test
    public void j09_nicknameAndAvatar() {
        loginAs("13800000001");
        ActivityController<UpdateUserActivity> screen = Robolectric.buildActivity(UpdateUserActivity.class).setup();
        UpdateUserActivity edit = screen.get();
        assertTrue(allText(edit).contains("13800000001"));
        // An empty nickname is refused with a toast before the avatar step.
        type(edit, R.id.el_name, "");
        click(edit.findViewById(R.id.tv_save));
        assertToast("昵称不能为空");
        type(edit, R.id.el_name, "王爸爸");
        // Storage access is granted before the avatar row is clicked and the album is chosen from
        // the popup.
        grantStorage();
        click(edit.findViewById(R.id.rl_avater));
        click(pop(R.id.tv_photo_album));
        screen.pause().resume(); // the album covers this screen while a photo is picked
        pickPhoto(edit);
        click(edit.findViewById(R.id.tv_save));
        // Waits until the screen finishes, because the save includes the photo upload.
        await(edit::isFinishing);
        String header = user("13800000001").get("header").getAsString();
        // The header path comes from the server and is expected to start with "img/upload".
        assertTrue(header.startsWith("img/upload"));
        assertEquals("王爸爸", user("13800000001").get("nickname").getAsString());
        // The saved local info must carry the same header and nickname that the server stored.
        assertEquals(header, UserInfoUtils.getUserInfo(app()).getHeader());
        assertEquals("王爸爸", UserInfoUtils.getUserInfo(app()).getNickname());
    }
}
