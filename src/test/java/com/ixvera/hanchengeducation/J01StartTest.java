/*
 * Checks the app's first and later launches: the agreement popup on a fresh start, the guide and
 * user-setup screens that lead to the main screen, and how a saved ad changes the next start. Each
 * step builds its screen from the intent that the previous screen recorded.
 */
package com.ixvera.hanchengeducation;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import org.robolectric.RuntimeEnvironment;

import com.ixvera.hanchengeducation.activity.nactivity.FirstOpenSplashActivity;
import com.ixvera.hanchengeducation.activity.nactivity.OpenUserActivity;
import com.ixvera.hanchengeducation.utils.SPUtils;
import com.ixvera.hanchengeducation.utils.UserInfoUtils;

import org.junit.Test;
import org.robolectric.Robolectric;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class J01StartTest extends AppTest {

    /**
     * Returns the next intent the activity started, or null when it started none.
     */
    private static Intent startedBy(android.app.Activity a) {
        return shadowOf(a).getNextStartedActivity();
    }

    @Test
    public void declineFinishes() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        assertTrue(splash.agreementPop.isShowing());
        click(splash.agreementPop.findViewById(R.id.tv_cancel));
        // Declining finishes the splash and starts nothing.
        assertTrue(splash.isFinishing());
        assertEquals(null, startedBy(splash));
    }

    @Test
    public void firstStartGuideThenMainThenAdOnNextStart() {
        Context ctx = RuntimeEnvironment.getApplication();
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        click(splash.agreementPop.findViewById(R.id.tv_submit));
        // Accepting stores IsAgree as true in the preferences, and the guide opens with type 0.
        assertTrue((Boolean) SPUtils.getInstance().get(ctx, "IsAgree", false));
        Intent guide = startedBy(splash);
        assertEquals(FirstOpenSplashActivity.class.getName(), guide.getComponent().getClassName());
        assertEquals(0, guide.getIntExtra("type", -1));

        FirstOpenSplashActivity first = Robolectric.buildActivity(FirstOpenSplashActivity.class, guide).setup().get();
        // start1 reveals the guide's pager, and the pager's open button leads on.
        click(first.findViewById(R.id.start1));
        assertEquals(View.VISIBLE, first.findViewById(R.id.pager).getVisibility());
        click(first.findViewById(R.id.open));
        Intent open = startedBy(first);
        assertEquals(OpenUserActivity.class.getName(), open.getComponent().getClassName());

        OpenUserActivity user = Robolectric.buildActivity(OpenUserActivity.class, open).setup().get();
        // The user screen needs next and then next1 before it starts the main screen.
        click(user.findViewById(R.id.next));
        click(user.findViewById(R.id.next1));
        Intent main = startedBy(user);
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());

        Robolectric.buildActivity(MainActivity.class, main).setup();
        // Settling lets the main screen load from the backend; the main screen then saves the
        // school colour and the ad text, which the asserts read back.
        settle();
        assertEquals("#1469F0", UserInfoUtils.getSchoolColor(ctx).getColor());
        assertTrue(((String) SPUtils.getInstance().get(ctx, "guanggao", "")).contains("开学季"));

        // the next start skips agreement and guide, and shows the saved ad first
        SplashActivity again = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // With IsAgree and an ad saved, the second splash skips the popup and opens the ad page as
        // type 1.
        assertFalse(again.agreementPop.isShowing());
        Intent ad = startedBy(again);
        assertEquals(FirstOpenSplashActivity.class.getName(), ad.getComponent().getClassName());
        assertEquals(1, ad.getIntExtra("type", -1));
        FirstOpenSplashActivity adPage = Robolectric.buildActivity(FirstOpenSplashActivity.class, ad).setup().get();
        assertEquals(View.VISIBLE, adPage.findViewById(R.id.guangao).getVisibility());
        // jump skips the ad and goes to the main screen.
        click(adPage.findViewById(R.id.jump));
        assertEquals(MainActivity.class.getName(), startedBy(adPage).getComponent().getClassName());

        // without a saved ad it goes straight to the main screen
        SPUtils.getInstance().put(ctx, "guanggao", "");
        SplashActivity third = Robolectric.buildActivity(SplashActivity.class).setup().get();
        assertEquals(MainActivity.class.getName(), startedBy(third).getComponent().getClassName());
    }
}
