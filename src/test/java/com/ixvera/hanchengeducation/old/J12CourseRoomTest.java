/*
 * Covers older course screens. Before each test it logs in and grants microphone and camera
 * permissions on the application. course() then opens the course introduce screen for an id
 * through its start method on a throwaway host. Course 1 leads into the live room, where a posted
 * comment must appear once. Course 2 is refused with a toast, and the last test opens task details
 * from the application context.
 */
package com.ixvera.hanchengeducation.old;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import com.ixvera.hanchengeducation.AppTest;
import com.ixvera.hanchengeducation.R;
import com.ixvera.hanchengeducation.activity.AVChatRoomActivity;
import com.ixvera.hanchengeducation.activity.CourseIntroduceActivity;
import com.ixvera.hanchengeducation.activity.TaskDetailsActivity;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Old course pages: course introduce, the live class room and task details. */
public class J12CourseRoomTest extends AppTest {

    @Before
    public void login() {
        loginAs("13800000001");
        // Granted on the application before any screen is built, so the room screen starts with
        // both permissions already present.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO, Manifest.permission.CAMERA);
    }

    /**
     * Builds a new host each call, so the intent read from it is always the one just sent by this
     * start call.
     */
    private static CourseIntroduceActivity course(int id) {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        CourseIntroduceActivity.start(host, id);
        CourseIntroduceActivity a = Robolectric.buildActivity(CourseIntroduceActivity.class, shadowOf(host).getNextStartedActivity()).setup().get();
        settle();
        return a;
    }

    @Test
    public void enterLiveRoomAndComment() {
        CourseIntroduceActivity a = course(1);
        assertTrue(allText(a).contains("周六："));
        click(a.findViewById(R.id.tv_enter_room));
        settle();
        Intent room = shadowOf(a).getNextStartedActivity();
        // The room and teacher ids reach the room screen as string extras.
        assertEquals("5012", room.getStringExtra("roomId"));
        assertEquals("21", room.getStringExtra("teacherId"));

        // Keeps the controller so the activity can be taken through pause, stop and destroy at the
        // end of the test.
        ActivityController<AVChatRoomActivity> c = Robolectric.buildActivity(AVChatRoomActivity.class, room).setup();
        settle();
        AVChatRoomActivity r = c.get();
        ((EditText) r.findViewById(R.id.et_comment)).setText("老师好");
        click(r.findViewById(R.id.tv_publish));
        settle();
        // split with limit -1 keeps trailing empty pieces, so text holding the comment once splits
        // into exactly 2 parts. For example, "x老师好y" gives ["x", "y"], while a duplicated comment
        // would give 3.
        assertEquals("shown once", 2, allText(r).split("老师好", -1).length);
        c.pause().stop().destroy();
    }

    @Test
    public void noLiveSectionIsRefused() {
        CourseIntroduceActivity a = course(2);
        click(a.findViewById(R.id.tv_enter_room));
        settle();
        assertEquals("暂无正在直播中的课程", ShadowToast.getTextOfLatestToast());
        // Null means the refusal started no screen.
        assertNull(shadowOf(a).getNextStartedActivity());
    }

    @Test
    public void taskDetails() {
        // Started from the application context, so its intent is read from the application's
        // shadow and not from a host.
        TaskDetailsActivity.start(RuntimeEnvironment.getApplication(), 1, TaskDetailsActivity.TYPE_TASK, "");
        Intent i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        TaskDetailsActivity a = Robolectric.buildActivity(TaskDetailsActivity.class, i).setup().get();
        settle();
        String text = allText(a);
        assertTrue(text.contains("少儿书法直播课"));
        assertTrue(text.contains("李老师"));
    }
}
