/*
 * Checks the followed-schools list from end to end. Two follow rows for user 1 are written
 * straight into the test server's "follows" table before logging in, so the screen built
 * afterwards loads exactly those schools. The test then taps a row and checks that it opens the
 * school detail screen. It then long-presses the same row and confirms the dialog, which must
 * unfollow that school in both the list and the server table.
 */
package com.ixvera.hanchengeducation.news;

import android.app.AlertDialog;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.ixvera.hanchengeducation.R;
import com.ixvera.hanchengeducation.activity.nactivity.MyFollowActivity;
import com.ixvera.hanchengeducation.activity.nactivity.SchoolDetailActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class J35FollowedSchoolsTest extends NewsTest {

    @Test
    public void followedSchoolsOpenAndCancel() {
        // Seeds school ids 1 and 2. These loop bounds are why the list below must hold exactly 2
        // rows.
        for (int id = 1; id <= 2; id++) {
            JsonObject row = new JsonObject();
            row.addProperty("user_id", 1);
            row.addProperty("school_id", id);
            server.db.table("follows").add(row);
        }
        loginAs("13800000001");
        MyFollowActivity a = Robolectric.buildActivity(MyFollowActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MyFollowActivity.class)).setup().get();
        settle();
        RecyclerView rv = a.findViewById(R.id.rv_list);
        assertEquals(2, rv.getChildCount());
        String name1 = server.db.find("schools", "schoolId", 1).get("schoolName").getAsString();
        // The second row holds school 1, so the list is not in insertion order. The unfollow below
        // depends on this when it expects school 2 to remain.
        assertTrue(texts(rv.getChildAt(1)).contains(name1));

        click(rv.getChildAt(1));
        Intent detail = shadowOf(a).getNextStartedActivity();
        assertEquals(SchoolDetailActivity.class.getName(), detail.getComponent().getClassName());

        rv.getChildAt(1).performLongClick();
        click(ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE));
        settle();
        // After the positive button, one row is left in the view and one in the table. That
        // remaining row is school 2, which shows that the long-pressed school 1 was the one
        // removed.
        assertEquals(1, rv.getChildCount());
        assertEquals(1, server.db.table("follows").size());
        assertEquals(2, server.db.table("follows").get(0).getAsJsonObject().get("school_id").getAsInt());
    }
}
