package com.ixvera.hanchengeducation.bill;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.ixvera.hanchengeducation.AppTest;
import com.ixvera.hanchengeducation.new_version.activity.student_info_list.StudentInfoListBean;

import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** Bills, refunds, ratings and invoices: the seeded child's screens. */
abstract class BillTest extends AppTest {

    /**
     * Reset before logging in, so each test starts from the seeded rows whatever an earlier test
     * changed.
     */
    @Before
    public void loginOnFreshData() {
        server.reset();
        loginAs("13800000001");
    }

    /** The child as the app passes it between the bill screens. */
    static StudentInfoListBean.DataBean child() {
        // The children row is mapped through Gson, so the bean carries only the fields it
        // declares.
        return new Gson().fromJson(server.db.find("children", "children_id", 1), StudentInfoListBean.DataBean.class);
    }

    /** Opens the screen that the activity started last, as Android would, and waits for its data. */
    static <T extends Activity> T next(Activity from, Class<T> type) {
        // This takes the intent off Robolectric's queue, so each start can be opened only once. A
        // second call gets null and fails on getComponent().
        Intent i = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), i.getComponent().getClassName());
        return open(type, i);
    }

    static <T extends Activity> T open(Class<T> type, Intent i) {
        // setup() runs the lifecycle up to resumed. settle() then lets the screen's requests
        // answer before the caller reads it.
        T a = Robolectric.buildActivity(type, i).setup().get();
        settle();
        return a;
    }

    static Intent intent(Class<?> type) {
        return new Intent(RuntimeEnvironment.getApplication(), type);
    }

    /** The view with the id in the row of a list. */
    static View row(View list, int position, int id) {
        // getChildAt counts attached rows, not adapter positions. It matches only while every row
        // up to the position is laid out.
        return ((RecyclerView) list).getChildAt(position).findViewById(id);
    }

    static PopupWindow popup() {
        // This is the latest popup of the whole application, which may belong to an earlier
        // screen.
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    }
}
