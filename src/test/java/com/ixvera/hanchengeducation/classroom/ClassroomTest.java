/*
 * Shared helpers for the classroom tests: they build screens from intents through Robolectric,
 * follow the intent a screen started, read and type into TextViews by id, and drive whichever
 * picker dialog is showing. Every helper that returns a screen goes through open(Class, Intent),
 * which runs setup and then settle, so a returned screen has already passed settle before a test
 * asserts on it. The server is reset before each test.
 */
package com.ixvera.hanchengeducation.classroom;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.contrarywind.view.WheelView;
import com.ixvera.hanchengeducation.AppTest;

import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** Quality classroom, institutions, bookings and the catalogue: opening screens as the app does. */
abstract class ClassroomTest extends AppTest {

    @Before
    public void resetServer() {
        // Tests below count rows in server tables, such as expecting zero bookings before a
        // submit, so each one needs this reset state rather than rows left behind by an earlier
        // test.
        server.reset();
    }

    static <T extends Activity> T open(Class<T> type, String key, String value) {
        return open(type, new Intent(RuntimeEnvironment.getApplication(), type).putExtra(key, value));
    }

    static <T extends Activity> T open(Class<T> type, Intent i) {
        T a = Robolectric.buildActivity(type, i).setup().get();
        settle();
        return a;
    }

    /** Opens the screen that the activity started last. */
    static <T extends Activity> T next(Activity from, Class<T> type) {
        // Takes one intent from those the screen has started. If none was started, i is null and
        // the next line throws instead of failing an assertion.
        Intent i = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), i.getComponent().getClassName());
        return open(type, i);
    }

    static RecyclerView list(Activity a, int id) {
        return a.findViewById(id);
    }

    static String text(Activity a, int id) {
        return text(a.getWindow().getDecorView(), id);
    }

    static String text(View v, int id) {
        return ((TextView) v.findViewById(id)).getText().toString();
    }

    static void type(Activity a, int id, String s) {
        ((TextView) a.findViewById(id)).setText(s);
    }

    /** Chooses an option of the picker that is showing and confirms it. */
    static void pick(int option) {
        Dialog d = ShadowDialog.getLatestDialog();
        // Only the first WheelView found is moved, so on a picker with several wheels only the
        // first one changes.
        find(d.getWindow().getDecorView(), WheelView.class).setCurrentItem(option);
        // The confirm button is found by its text 确定 rather than by id, and every TextView with
        // that text gets clicked.
        for (View v : all(d.getWindow().getDecorView())) {
            if (v instanceof TextView && "确定".equals(((TextView) v).getText().toString())) click(v);
        }
        settle();
    }

    private static <V> V find(View root, Class<V> type) {
        // Uses the order of all(): the root first, then each child's subtree in child order. It
        // returns null when nothing matches, and callers such as pick would then throw.
        for (View v : all(root)) if (type.isInstance(v)) return type.cast(v);
        return null;
    }

    /**
     * Recurses into each ViewGroup, so the list holds the view and all of its descendants, with
     * each parent placed before its children.
     */
    private static java.util.List<View> all(View v) {
        java.util.List<View> out = new java.util.ArrayList<>();
        out.add(v);
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) out.addAll(all(((ViewGroup) v).getChildAt(i)));
        }
        return out;
    }
}
