/*
 * Opens a news detail the way callers do, through ZiXunDetailActivity.start from a plain host
 * activity, and checks liking and collecting. The first tap on each control changes its label and
 * adds one server row. Reopening the article shows the same state, and a second tap removes both
 * rows.
 */
package com.ixvera.hanchengeducation.news;

import android.app.Activity;
import android.content.Intent;
import android.webkit.WebView;
import android.widget.TextView;

import com.ixvera.hanchengeducation.R;
import com.ixvera.hanchengeducation.activity.nactivity.ZiXunDetailActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class J18NewsDetailTest extends NewsTest {

    private ZiXunDetailActivity open(String id) {
        // start needs an activity to launch from, so a bare Activity serves as host. The intent it
        // started is then used to build the detail, which means the extras that start puts are the
        // ones under test.
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        ZiXunDetailActivity.start(from, id);
        Intent i = shadowOf(from).getNextStartedActivity();
        ZiXunDetailActivity a = Robolectric.buildActivity(ZiXunDetailActivity.class, i).setup().get();
        settle();
        return a;
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    @Test
    public void readLikeAndCollect() {
        loginAs("13800000001");
        ZiXunDetailActivity a = open("1");
        assertEquals("全市秋季开学工作部署会召开", text(a, R.id.tv_title));
        // The article body reaches the WebView through loadDataWithBaseURL, and the shadow records
        // the last call.
        assertTrue(shadowOf((WebView) a.findViewById(R.id.web_info)).getLastLoadDataWithBaseURL().data.contains("部署会"));
        click(a.findViewById(R.id.tv_zan));
        settle();
        click(a.findViewById(R.id.tv_collect));
        settle();
        assertEquals("已点赞", text(a, R.id.tv_zan));
        assertEquals("已收藏", text(a, R.id.tv_collect));
        assertEquals(1, server.db.table("news_likes").size());
        assertEquals(1, server.db.table("news_collects").size());
        // the state comes back with the article
        ZiXunDetailActivity again = open("1");
        assertEquals("已点赞", text(again, R.id.tv_zan));
        assertEquals("已收藏", text(again, R.id.tv_collect));
    }

    @Test
    public void secondTapUndoes() {
        loginAs("13800000001");
        ZiXunDetailActivity a = open("2");
        // Two rounds switch each control on and then off again, leaving the labels 点赞 and 收藏 and
        // no rows.
        for (int i = 0; i < 2; i++) {
            click(a.findViewById(R.id.tv_zan));
            settle();
            click(a.findViewById(R.id.tv_collect));
            settle();
        }
        assertEquals("点赞", text(a, R.id.tv_zan));
        assertEquals("收藏", text(a, R.id.tv_collect));
        assertEquals(0, server.db.table("news_likes").size());
        assertEquals(0, server.db.table("news_collects").size());
    }
}
