/*
 * Tests the school search screen against a reset backend: the seeded history and hot words shown
 * on open, keyword and empty searches, moving to a result's detail or to the news tab, and
 * deleting history. History is checked in the server's search_history table rather than on screen.
 */
package com.ixvera.hanchengeducation;

import android.content.Intent;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonElement;
import com.ixvera.hanchengeducation.activity.nactivity.SchoolDetailActivity;
import com.ixvera.hanchengeducation.activity.nactivity.SearchSchoolActivity;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class J14KeywordSearchTest extends AppTest {

    @Before
    public void freshServer() {
        server.reset();
        loginAs("13800000001");
    }

    /** The search screen as the Home / Schools search bar opens it (type 1 schools). */
    private static SearchSchoolActivity open() {
        Intent i = new Intent(RuntimeEnvironment.getApplication(), SearchSchoolActivity.class).putExtra("type", 1).putExtra("key", "");
        SearchSchoolActivity a = Robolectric.buildActivity(SearchSchoolActivity.class, i).setup().get();
        settle();
        return a;
    }

    private static void search(SearchSchoolActivity a, String key) {
        EditText input = a.findViewById(R.id.tv_search);
        input.setText(key);
        // Triggers the keyboard's search action rather than a button, then settles so the results
        // arrive.
        input.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        settle();
    }

    private static List<String> history() {
        List<String> out = new ArrayList<>();
        // Lists the names in table order; the first test takes the last entry as the newest
        // search.
        for (JsonElement e : server.db.table("search_history")) out.add(e.getAsJsonObject().get("name").getAsString());
        return out;
    }

    @Test
    public void keywordFindsSchoolsThenNewsAndLandsInHistory() {
        SearchSchoolActivity a = open();
        // The screen opens on the two history entries, then the hot-search heading and its three
        // words, in that order.
        assertTrue(allText(a).contains("幼儿园\n一中\n热门搜索\n第一小学\n实验\n招生"));
        search(a, "第一小学");
        String shown = allText(a);
        assertTrue(shown.contains("邯郸市第一小学"));
        // Only the matching school is listed, and the keyword is appended to history.
        assertFalse(shown.contains("邯郸市实验小学"));
        assertEquals("第一小学", history().get(history().size() - 1));
        click(((RecyclerView) a.findViewById(R.id.search_school)).getChildAt(0));
        Intent detail = shadowOf(a).getNextStartedActivity();
        assertEquals(SchoolDetailActivity.class.getName(), detail.getComponent().getClassName());
        // The first result opens school 1's detail.
        assertEquals("1", detail.getStringExtra("schoolId"));

        // ty_zixun switches to news results for the same keyword.
        click(a.findViewById(R.id.ty_zixun));
        settle();
        assertTrue(allText(a).contains("第一小学秋季运动会圆满举行"));
    }

    @Test
    public void historyDeletesOneThenAllAndEmptyKeywordListsEverySchool() {
        SearchSchoolActivity a = open();
        click(a.findViewById(R.id.iv_clean));
        // After iv_clean, tapping a history row deletes it: the first entry goes, leaving only 一中.
        click(((RecyclerView) a.findViewById(R.id.rv_history)).getChildAt(0));
        settle();
        assertEquals(List.of("一中"), history());
        click(a.findViewById(R.id.del_all));
        settle();
        assertTrue(history().isEmpty());
        assertEquals(0, ((RecyclerView) a.findViewById(R.id.rv_history)).getAdapter().getItemCount());

        // An empty keyword lists all five seeded schools and adds nothing to history.
        search(a, "");
        assertTrue(allText(a).contains("邯郸市第一小学\n"));
        assertEquals(5, ((RecyclerView) a.findViewById(R.id.search_school)).getAdapter().getItemCount());
        assertTrue(history().isEmpty());
    }
}
