package com.ixvera.hanchengeducation.news;

import android.app.AlertDialog;
import android.content.Intent;
import android.webkit.WebView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonElement;
import com.ixvera.hanchengeducation.R;
import com.ixvera.hanchengeducation.activity.nactivity.MessageListActivity;
import com.ixvera.hanchengeducation.activity.nactivity.WebViewActivity;
import com.ixvera.hanchengeducation.activity.nactivity.ZiXunDetailActivity;
import com.ixvera.hanchengeducation.widget.CommentTitleBarNew;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class J37MessagesTest extends NewsTest {

    /**
     * Logs in, then builds the list. Building it is what marks the messages read.
     */
    private MessageListActivity openList() {
        loginAs("13800000001");
        MessageListActivity a = Robolectric.buildActivity(MessageListActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MessageListActivity.class)).setup().get();
        settle();
        return a;
    }

    @Test
    public void messagesOpenArticleOrWebPage() {
        // The seed holds two unread messages. Opening the list marks both read.
        assertEquals(2, unread());
        MessageListActivity a = openList();
        assertEquals(0, unread());
        RecyclerView rv = a.findViewById(R.id.rv_msg);
        assertEquals(2, rv.getChildCount());
        // The first seeded title must appear above the second.
        assertTrue(allText(a).indexOf("秋季招生政策发布") < allText(a).indexOf("社团报名即将截止"));

        // Row 0 links to an article, which is opened by its id in the "ID" extra.
        click(rv.getChildAt(0));
        Intent article = shadowOf(a).getNextStartedActivity();
        assertEquals(ZiXunDetailActivity.class.getName(), article.getComponent().getClassName());
        assertEquals("1", article.getStringExtra("ID"));

        // Row 1 carries a web page. The queued intent is built into a real WebViewActivity to
        // check its title and loaded URL.
        click(rv.getChildAt(1));
        WebViewActivity page = Robolectric.buildActivity(WebViewActivity.class, shadowOf(a).getNextStartedActivity()).setup().get();
        assertTrue(allText(page).contains("报名提醒"));
        assertEquals("about:blank", shadowOf((WebView) page.findViewById(R.id.web_view)).getLastLoadedUrl());
    }

    @Test
    public void clearEmptiesTheListOnTheServer() {
        MessageListActivity a = openList();
        // The title bar's right text clears all messages once confirmed.
        click(((CommentTitleBarNew) a.findViewById(R.id.title_bar)).getRightTextView());
        click(ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE));
        settle();
        assertEquals(0, ((RecyclerView) a.findViewById(R.id.rv_msg)).getChildCount());
        assertEquals(0, server.db.table("messages").size());
        // Reopening shows the empty placeholder. This proves the clear reached the server and did
        // not only empty the adapter.
        MessageListActivity again = openList();
        assertTrue(allText(again).contains("暂无数据"));
    }

    /**
     * Counts messages whose isread is 0, read straight from the server table.
     */
    private int unread() {
        int n = 0;
        for (JsonElement m : server.db.table("messages")) n += m.getAsJsonObject().get("isread").getAsInt() == 0 ? 1 : 0;
        return n;
    }
}
