/*
 * Launches the splash screen and accepts the agreement. It then follows the chain of started
 * screens for up to three steps, building each screen from the intent of the one before and
 * letting it settle.
 */
package com.ixvera.hanchengeducation;

import android.app.Activity;
import android.content.Intent;

import org.junit.Test;
import org.robolectric.Robolectric;

import static org.robolectric.Shadows.shadowOf;

/** The start command (see README): the launcher under Robolectric against the backend replacement, printing each screen. */
public class AppStart extends AppTest {

    @Test
    public void start() {
        Activity screen = Robolectric.buildActivity(SplashActivity.class).setup().get();
        System.out.println("backend: " + server.url());
        click(((SplashActivity) screen).agreementPop.findViewById(R.id.tv_submit));
        // These are the buttons clicked on the first and second followed screens; the third screen
        // is only printed, because the i < next.length check skips it.
        int[] next = {R.id.open, R.id.next1};
        for (int i = 0; i < 3; i++) {
            Intent intent = shadowOf(screen).getNextStartedActivity();
            // The walk stops early once a screen starts nothing.
            if (intent == null) break;
            screen = Robolectric.buildActivity(classOf(intent), intent).setup().get();
            settle();
            System.out.println("== " + screen.getClass().getSimpleName() + "\n" + allText(screen));
            if (i < next.length) click(screen.findViewById(next[i]));
        }
    }

    @SuppressWarnings("unchecked")
    private static Class<? extends Activity> classOf(Intent intent) {
        try {
            // Looks up the activity class by the name in the intent's component; an unknown name
            // becomes an IllegalStateException.
            return (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }
}
