/*
 * Drives the push receiver directly with a hand-built NotificationMessage. The helper open() puts
 * a JSON string in the message's notification extras and calls the opened callback with the
 * application context. It then returns the next activity the application was asked to start, so
 * each test reads off which screen the extras chose. The arrival test instead registers this
 * object on RxBus and counts the "bind_school_success" events that arrive while a notification is
 * handled.
 */
package com.ixvera.hanchengeducation.news;

import android.app.Application;
import android.content.Intent;
import android.webkit.WebView;

import com.hwangjr.rxbus.RxBus;
import com.hwangjr.rxbus.annotation.Subscribe;
import com.hwangjr.rxbus.annotation.Tag;
import com.hwangjr.rxbus.thread.EventThread;
import com.ixvera.hanchengeducation.AppTest;
import com.ixvera.hanchengeducation.MainActivity;
import com.ixvera.hanchengeducation.R;
import com.ixvera.hanchengeducation.activity.nactivity.WebViewActivity;
import com.ixvera.hanchengeducation.activity.nactivity.ZiXunDetailActivity;
import com.ixvera.hanchengeducation.jiguang.PushMessageReceiver;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import cn.jpush.android.api.NotificationMessage;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** JPush hands a notification to the receiver declared in the manifest: opened, it shows the article, a web page or the app. */
public class J39PushTest extends AppTest {
    /**
     * Context handed to the receiver. Activities it starts are recorded on this application's
     * shadow.
     */
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * One entry per event delivered to onRefresh. The arrival test expects exactly one.
     */
    private final List<String> refreshes = new ArrayList<>();

    private Intent open(String extras) {
        NotificationMessage m = new NotificationMessage();
        m.notificationExtras = extras;
        new PushMessageReceiver().onNotifyMessageOpened(app, m);
        // Reads the application's shadow rather than an activity's, because the receiver is given
        // only the application context.
        return shadowOf(app).getNextStartedActivity();
    }

    /**
     * The tag must match the one posted for this handler to be called. It is only active between
     * register and unregister in arrivalRefreshes.
     */
    @Subscribe(tags = {@Tag("bind_school_success")}, thread = EventThread.MAIN_THREAD)
    public void onRefresh(String s) {
        refreshes.add(s);
    }

    @Test
    public void articlePushOpensTheArticle() {
        Intent i = open("{\"types\":\"3\",\"news_id\":\"1\"}");
        assertEquals(ZiXunDetailActivity.class.getName(), i.getComponent().getClassName());
        assertEquals("1", i.getStringExtra("ID"));
        // Masks for the new-task flag only, so other flags may also be set. Android requires this
        // flag to start an activity from a non-activity context.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK, i.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK);
    }

    @Test
    public void otherPushOpensTheWebPage() {
        Intent i = open("{\"types\":\"1\",\"weburl\":\"about:blank#notice\"}");
        // Feeds the returned intent into a real WebViewActivity, so the test checks the URL the
        // web view actually loaded and not only an extra.
        WebViewActivity page = Robolectric.buildActivity(WebViewActivity.class, i).setup().get();
        WebView web = page.findViewById(R.id.web_view);
        assertEquals("about:blank#notice", shadowOf(web).getLastLoadedUrl());
    }

    @Test
    public void pushWithoutExtrasOpensTheApp() {
        // An empty extras string has no type to branch on, and the receiver falls back to the main
        // screen.
        assertEquals(MainActivity.class.getName(), open("").getComponent().getClassName());
    }

    @Test
    public void arrivalRefreshes() {
        RxBus.get().register(this);
        new PushMessageReceiver().onNotifyMessageArrived(app, new NotificationMessage());
        settle();
        // settle() runs before unregistering so that an event delivered on the main thread still
        // reaches this object. Unregistering before the assert leaves the bus without this test
        // object.
        RxBus.get().unregister(this);
        assertEquals(1, refreshes.size());
    }
}
