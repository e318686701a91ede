/*
 * Base for the child and club tests: each test resets the server store and logs in as the seeded
 * parent, then helpers open activities, follow started intents, read and type into views, click
 * list rows and confirm pickers. Every opening helper calls settle after setup so requests started
 * while the activity was created finish before the test reads the screen.
 */
package com.ixvera.hanchengeducation.child;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.ixvera.hanchengeducation.AppTest;
import com.ixvera.hanchengeducation.new_version.activity.student_info_list.StudentInfoListBean;

import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** Children and clubs: fresh stores and the seeded parent logged in (child 1 in school 1, grade 12, class 122). */
public abstract class ChildTest extends AppTest {
    @Before
    public void logIn() {
        server.reset();
        loginAs("13800000001");
    }

    static <T extends Activity> T open(Class<T> c, Intent intent) {
        // setup runs the activity through create, start and resume, so the screen is as a user
        // would first see it.
        T a = Robolectric.buildActivity(c, intent).setup().get();
        settle();
        return a;
    }

    static <T extends Activity> T open(Class<T> c) {
        return open(c, new Intent(RuntimeEnvironment.getApplication(), c));
    }

    /** The screen that the activity started, built from its intent. */
    static <T extends Activity> T next(Activity from, Class<T> c) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        // The class check makes a test fail where a click started another screen than the one
        // expected.
        assertEquals(c.getName(), intent.getComponent().getClassName());
        return open(c, intent);
    }

    static StudentInfoListBean.DataBean child() {
        // Gson maps the stored row of child 1 into the bean the screens pass in intents.
        return new Gson().fromJson(server.db.find("children", "children_id", 1), StudentInfoListBean.DataBean.class);
    }

    static JsonObject row(String table, Object id) {
        return server.db.find(table, "id", id);
    }

    static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    static void type(Activity a, int id, String s) {
        ((TextView) a.findViewById(id)).setText(s);
    }

    /** Clicks a row of a list, laid out as on screen. */
    static void clickRow(Activity a, int listId, int position) {
        RecyclerView rv = a.findViewById(listId);
        // Measuring and laying out the list at 480 by 2000 makes it bind view holders; without a
        // layout findViewHolderForAdapterPosition has no holder to return.
        rv.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.AT_MOST));
        rv.layout(0, 0, 480, 2000);
        click(rv.findViewHolderForAdapterPosition(position).itemView);
        settle();
    }

    /** Confirms the pick of the option shown (the first) in the pop-up shown last. */
    static void pickFirst(Activity a, int id, int okId) {
        click(a.findViewById(id));
        // The picker shows its first option unless moved, so pressing okId confirms that option.
        click(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(okId));
        settle();
    }

    static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }
}
