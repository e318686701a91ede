package com.ixvera.hanchengeducation.account;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.google.gson.JsonObject;
import com.ixvera.hanchengeducation.AppTest;
import com.ixvera.hanchengeducation.utils.UserInfoUtils;

import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.function.BooleanSupplier;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** The account screens' tests: fresh server stores for each test, and ways to type, pick and read what the screens show. */
public abstract class AccountTest extends AppTest {
    /**
     * Every test starts from the server's seed data, so users, codes, follows and likes made by
     * one test never reach the next.
     */
    @Before
    public void freshServer() {
        server.reset();
    }

    protected static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    /**
     * setup() runs the activity through create, start and resume, so its views exist before a test
     * types into them.
     */
    protected static <T extends Activity> T start(Class<T> c, Intent intent) {
        return Robolectric.buildActivity(c, intent).setup().get();
    }

    /** The screen that the activity started, built from the intent it sent. */
    protected static <T extends Activity> T opened(Activity from, Class<T> c) {
        // The screen may only be started after a server answer, so wait with peek (which leaves
        // the intent queued), then take it with get.
        await(() -> shadowOf(from).peekNextStartedActivity() != null);
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(c.getName(), intent.getComponent().getClassName());
        return start(c, intent);
    }

    protected static void type(Activity a, int id, String text) {
        ((TextView) a.findViewById(id)).setText(text);
    }

    /** Settles until the condition holds: between one answer and the app's next request the app may look quiet. */
    protected static void await(BooleanSupplier done) {
        // Gives up silently after 20 settles, so every caller asserts the condition again
        // afterwards to get a failure.
        for (int i = 0; i < 20 && !done.getAsBoolean(); i++) settle();
    }

    protected static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    protected static void assertToast(String text) {
        // On timeout this fails showing the latest toast text, not a hang.
        await(() -> text.equals(toast()));
        assertEquals(text, toast());
    }

    /** The SMS code that the server sent to the mobile, once the app has had the answer. */
    protected static String code(String mobile, String type) {
        // At least one settle runs even when a code for this mobile and type is already stored;
        // null if none appears within the await.
        settle();
        await(() -> server.db.smsCode(mobile, type) != null);
        return server.db.smsCode(mobile, type);
    }

    /** A view of the pop-up shown last. */
    protected static View pop(int id) {
        return shadowOf(app()).getLatestPopupWindow().getContentView().findViewById(id);
    }

    /** Clicks the button with this text in the dialog shown last (pickers: "确定" takes the first option). */
    protected static void dialogClick(String text) {
        // Waits for a dialog that is showing and holds this exact text, so the click never gets a
        // null view.
        await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing() && find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), text) != null);
        click(find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), text));
    }

    private static View find(View v, String text) {
        // Depth-first in child order; the first view whose whole text equals the label wins.
        if (v instanceof TextView && ((TextView) v).getText().toString().equals(text)) return v;
        if (v instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) {
                View f = find(((android.view.ViewGroup) v).getChildAt(i), text);
                if (f != null) return f;
            }
        }
        return null;
    }

    /** Hands a photo back to the app's album picker as the system gallery would. */
    protected static void pickPhoto(FragmentActivity a) {
        // The picker fragment tagged "album" must already be added, by tapping the album row
        // first, or this throws. The result carries an 8×8 bitmap under "data".
        a.getSupportFragmentManager().findFragmentByTag("album").onActivityResult(1, Activity.RESULT_OK,
                new Intent().putExtra("data", Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888)));
        // Runs the work the result posted, such as the upload request, before the test goes on.
        shadowOf(Looper.getMainLooper()).idle();
    }

    protected static void grantStorage() {
        // Tests call this before tapping the avatar row.
        shadowOf(app()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    /** The app holds the user of this mobile and a token the server knows as that user. */
    protected static void assertLoggedIn(String mobile) {
        // Checks the server side too: the stored token must belong to a user with the same mobile.
        await(() -> UserInfoUtils.isLogin(app()) && mobile.equals(UserInfoUtils.getUserInfo(app()).getMobile()));
        assertEquals(mobile, UserInfoUtils.getUserInfo(app()).getMobile());
        JsonObject u = server.db.userByToken(UserInfoUtils.getUserToken(app()));
        assertEquals(mobile, u.get("mobile").getAsString());
    }

    protected static JsonObject user(String mobile) {
        // Null when no user has this mobile, which the refusal tests assert.
        return server.db.find("users", "mobile", mobile);
    }
}
