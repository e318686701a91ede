package com.ixvera.hanchengeducation;

import android.app.Activity;
import android.content.Context;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;



import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.ixvera.hanchengeducation.bean.UserInfoDetails;
import com.ixvera.hanchengeducation.utils.UserInfoUtils;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

import io.reactivex.plugins.RxJavaPlugins;

import stubserver.StubServer;

import static org.robolectric.Shadows.shadowOf;

/** Base of the app's tests: the backend replacement on loopback, and ways to wait for the app and to find what it shows. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
    protected static StubServer server;
    private static final AtomicInteger rxRunning = new AtomicInteger();

    @BeforeClass
    public static void startServer() throws Exception {
        server = StubServer.start();
    }

    /** Counts the app's Rx tasks while they run: a reply being read off the main thread keeps the app busy. */
    @Before
    public void countRxTasks() {
        RxJavaPlugins.setScheduleHandler(r -> () -> {
            rxRunning.incrementAndGet();
            try {
                r.run();
            } finally {
                rxRunning.decrementAndGet();
            }
        });
    }

    /** Runs the main looper until the app and the server have been quiet for a while (at most 15 s). */
    protected static void settle() {
        long end = System.currentTimeMillis() + 15000;
        int quiet = 0;
        while (quiet < 12 && System.currentTimeMillis() < end) {
            boolean busy = !shadowOf(Looper.getMainLooper()).isIdle() || server.inFlight() > 0 || rxRunning.get() > 0;
            shadowOf(Looper.getMainLooper()).idle();
            quiet = busy ? 0 : quiet + 1;
            try {
                Thread.sleep(25);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return;
            }
        }
    }

    /** Runs the action while the server answers this path with an error, as when the backend fails. */
    protected static void failing(String path, Runnable action) {
        StubServer.Handler h = server.handler(path);
        server.on(path, r -> {
            throw new IllegalStateException("backend error");
        });
        try {
            action.run();
        } finally {
            server.on(path, h);
        }
    }

    /** Logs a seeded user in as the app does after a login: the server's token and the user are saved. */
    protected static void loginAs(String mobile) {
        JsonObject user = server.db.find("users", "mobile", mobile);
        Context ctx = RuntimeEnvironment.getApplication();
        UserInfoUtils.saveUserToken(ctx, server.db.login(user));
        UserInfoUtils.saveUserInfo(ctx, new Gson().fromJson(user, UserInfoDetails.class));
    }

    /** Clicks as a user does: one click, then the main looper runs (ButterKnife lets one click through per frame). */
    protected static void click(View v) {
        v.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Every TextView's text under the view, in order. */
    protected static List<String> texts(View root) {
        List<String> out = new ArrayList<>();
        collect(root, out);
        return out;
    }

    private static void collect(View v, List<String> out) {
        if (v instanceof TextView && v.getVisibility() == View.VISIBLE) out.add(((TextView) v).getText().toString());
        if (v instanceof android.view.ViewGroup) {
            android.view.ViewGroup g = (android.view.ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) collect(g.getChildAt(i), out);
        }
    }

    protected static String allText(Activity a) {
        return String.join("\n", texts(a.getWindow().getDecorView()));
    }
}
