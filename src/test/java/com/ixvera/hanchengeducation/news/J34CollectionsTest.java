/*
 * Seeds collection rows straight into the server tables and checks the my-collections screen.
 * Article collections live in news_collects, the other three kinds live in collects with a kind
 * field, and each kind shows in its own tab. In edit mode, cancelling with nothing checked is
 * refused. Once the popup is confirmed, the checked rows leave both the screen and the server.
 */
package com.ixvera.hanchengeducation.news;

import android.content.Intent;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.ixvera.hanchengeducation.R;
import com.ixvera.hanchengeducation.activity.nactivity.ZiXunDetailActivity;
import com.ixvera.hanchengeducation.new_version.activity.mine_collection.MyCollectionActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class J34CollectionsTest extends NewsTest {

    /**
     * A null kind writes an article row, without a kind field, to news_collects. Any other kind
     * goes to collects. Every row uses user_id 1.
     */
    private void collect(String kind, String field, int id) {
        JsonObject row = new JsonObject();
        row.addProperty("user_id", 1);
        if (kind != null) row.addProperty("kind", kind);
        row.addProperty(field, id);
        server.db.table(kind == null ? "news_collects" : "collects").add(row);
    }

    private MyCollectionActivity open() {
        loginAs("13800000001");
        MyCollectionActivity a = Robolectric.buildActivity(MyCollectionActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MyCollectionActivity.class)).setup().get();
        settle();
        return a;
    }

    /** The tab's fragment view: 0 articles, 1 quality courses, 2 institutions, 3 institution courses. */
    private static View tab(MyCollectionActivity a, int i) {
        Fragment f = a.getSupportFragmentManager().getFragments().get(i);
        return f.getView();
    }

    /**
     * Removals are checked only after this confirm in the latest popup, so each cancel is followed
     * by a call here.
     */
    private static void confirm() {
        PopupWindow pop = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        click(pop.getContentView().findViewById(R.id.tv_agreement));
        settle();
    }

    @Test
    public void tabsListCollectionsAndEditRemovesTheChosen() {
        collect(null, "news_id", 1);
        collect(null, "news_id", 2);
        collect("course", "target_id", 1);
        collect("institution", "target_id", 1);
        collect("inst_course", "target_id", 1);
        MyCollectionActivity a = open();
        // The texts of every tab are joined, so one check covers an article, a quality course, an
        // institution and an institution course.
        String all = String.join("|", texts(a.findViewById(R.id.viewPage)));
        for (String t : new String[]{"全市秋季开学工作部署会召开", "少儿美术启蒙", "彩虹美术学校", "素描入门班"}) assertTrue(t, all.contains(t));

        RecyclerView articles = tab(a, 0).findViewById(R.id.recyclerview);
        // Tapping position 1 opens news 1, so articles are listed with news 2 before news 1, the
        // reverse of the order they were inserted.
        click(articles.getChildAt(1));
        Intent detail = shadowOf(a).getNextStartedActivity();
        assertEquals(ZiXunDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("1", detail.getStringExtra("ID"));

        click(a.findViewById(R.id.tv_right));
        // In edit mode the same tap checks news 1 instead of opening it. After confirming, one
        // article is left, the button reads 编辑 again, collects keeps its 3 rows, and news 2 is
        // first in news_collects.
        click(articles.getChildAt(1));
        click(tab(a, 0).findViewById(R.id.tv_cancle));
        confirm();
        assertEquals(1, articles.getChildCount());
        assertEquals("编辑", ((TextView) a.findViewById(R.id.tv_right)).getText().toString());
        assertEquals(3, server.db.table("collects").size());
        assertEquals(2, server.db.table("news_collects").get(0).getAsJsonObject().get("news_id").getAsInt());
    }

    @Test
    public void coursesLoadMoreWithoutRepeatsAllCheckRemovesThemNothingCheckedIsRefused() {
        collect("course", "target_id", 1);
        collect("course", "target_id", 2);
        MyCollectionActivity a = open();
        View courses = tab(a, 1);
        ((SmartRefreshLayout) courses.findViewById(R.id.refresh_layout)).autoLoadMore();
        settle();
        assertEquals(2, ((RecyclerView) courses.findViewById(R.id.recyclerview)).getAdapter().getItemCount());
        click(a.findViewById(R.id.tv_right));
        click(courses.findViewById(R.id.tv_cancle));
        // With nothing checked, cancel only raises this toast. ll_all_check then checks every row,
        // so confirming empties both the list and collects.
        assertEquals("您没有选择要取消的内容", ShadowToast.getTextOfLatestToast());
        click(courses.findViewById(R.id.ll_all_check));
        click(courses.findViewById(R.id.tv_cancle));
        confirm();
        assertEquals(0, ((RecyclerView) courses.findViewById(R.id.recyclerview)).getChildCount());
        assertEquals(0, server.db.table("collects").size());
    }
}
