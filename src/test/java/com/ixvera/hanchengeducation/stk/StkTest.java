/*
 * Shared base for the after-school course tests: before each test it resets the server and logs
 * in, and it offers lookups over the seeded tables plus helpers for list rows, dialogs and toasts.
 */
package com.ixvera.hanchengeducation.stk;

import android.view.View;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.ixvera.hanchengeducation.AppTest;
import com.ixvera.hanchengeducation.new_version.activity.student_info_list.StudentInfoListBean;

import org.junit.Before;
import org.robolectric.shadows.ShadowToast;

/** After-school service courses: the seeded parent logged in, with child 1 and its Monday course (entry 21, offer 11). */
public abstract class StkTest extends AppTest {

    @Before
    public void logIn() {
        server.reset();
        loginAs("13800000001");
    }

    static StudentInfoListBean.DataBean child() {
        // Turns the child 1 row into the bean that the sign-up screens take as their StudentBean
        // extra.
        return new Gson().fromJson(server.db.find("children", "children_id", 1), StudentInfoListBean.DataBean.class);
    }

    static JsonObject row(String table, String field, Object value) {
        return server.db.find(table, field, value);
    }

    /** The row view of a list at a position, laid out as on screen. */
    static View item(RecyclerView rv, int position) {
        // Width exactly 480 and height at most 2000; until a layout pass binds the row,
        // findViewHolderForAdapterPosition returns null and itemView would throw.
        rv.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.AT_MOST));
        rv.layout(0, 0, 480, 2000);
        return rv.findViewHolderForAdapterPosition(position).itemView;
    }

    static View dialog(FragmentActivity a, String tag) {
        DialogFragment f = (DialogFragment) a.getSupportFragmentManager().findFragmentByTag(tag);
        // Returns null when no fragment carries that tag, so tests can assert that a dialog was
        // not shown.
        return f == null ? null : f.requireView();
    }

    static String toast() {
        // Only the latest toast is read, so an earlier toast can no longer be checked once another
        // is shown.
        return ShadowToast.getTextOfLatestToast();
    }
}
