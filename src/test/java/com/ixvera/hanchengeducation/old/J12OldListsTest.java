package com.ixvera.hanchengeducation.old;

import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.ixvera.hanchengeducation.AppTest;
import com.ixvera.hanchengeducation.R;
import com.ixvera.hanchengeducation.activity.AllCourseActivity;
import com.ixvera.hanchengeducation.activity.RecommendSchoolActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The old home tab's "more" lists: all courses, recommended schools searched by name. */
public class J12OldListsTest extends AppTest {

    private static <T extends android.app.Activity> T open(Class<T> c) {
        T a = Robolectric.buildActivity(c, shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup().get();
        settle();
        return a;
    }

    @Test
    public void allCourses() {
        AllCourseActivity.start(RuntimeEnvironment.getApplication());
        AllCourseActivity a = open(AllCourseActivity.class);
        assertEquals(2, ((RecyclerView) a.findViewById(R.id.rv_course)).getAdapter().getItemCount());
        assertTrue(allText(a).contains("少儿书法直播课"));
    }

    @Test
    public void recommendSchoolsByName() {
        RecommendSchoolActivity.start(RuntimeEnvironment.getApplication());
        RecommendSchoolActivity a = open(RecommendSchoolActivity.class);
        RecyclerView rv = a.findViewById(R.id.rv_school);
        assertEquals(8, rv.getAdapter().getItemCount());
        EditText search = a.findViewById(R.id.et_search);
        search.setText("幼儿园");
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        settle();
        assertEquals(2, rv.getAdapter().getItemCount());
        assertTrue(allText(a).contains("邯郸市阳光幼儿园"));
    }
}
