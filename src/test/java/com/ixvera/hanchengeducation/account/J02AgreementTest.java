package com.ixvera.hanchengeducation.account;

import android.app.Activity;
import android.content.Intent;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.webkit.WebView;
import android.widget.TextView;

import com.ixvera.hanchengeducation.R;
import com.ixvera.hanchengeducation.SplashActivity;
import com.ixvera.hanchengeducation.activity.ArgumentActivity;
import com.ixvera.hanchengeducation.activity.LoginActivity;
import com.ixvera.hanchengeducation.activity.RegisterActivity;
import com.ixvera.hanchengeducation.activity.RegisterArgumentActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class J02AgreementTest extends AccountTest {

    /** The page shows this agreement, as its title and as the backend's text. */
    private static void assertShows(Activity a, String name) {
        WebView wv = a.findViewById(R.id.wv_content);
        // The backend's text arrives after a request, so wait until the WebView has been given
        // data.
        await(() -> shadowOf(wv).getLastLoadDataWithBaseURL() != null);
        assertTrue(shadowOf(wv).getLastLoadDataWithBaseURL().data.contains(name));
        // The name must also appear outside the WebView, as the page title.
        assertTrue(allText(a).contains(name));
    }

    /** Taps the link of the first-run pop-up that reads this label. */
    private static void tapLink(String label) {
        TextView t = (TextView) pop(R.id.tv_title);
        Spanned s = (Spanned) t.getText();
        for (ClickableSpan c : s.getSpans(0, s.length(), ClickableSpan.class)) {
            // Labels include the book-title marks, e.g. "《用户协议》"; every span with that exact text
            // is clicked.
            if (s.subSequence(s.getSpanStart(c), s.getSpanEnd(c)).toString().equals(label)) c.onClick(t);
        }
    }

    @Test
    public void j02_agreementsFromFirstStartLoginRegisterAndAbout() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // Starting the splash shows the first-run pop-up; pop() reads that latest pop-up window.
        tapLink("《隐私政策》");
        assertShows(opened(splash, ArgumentActivity.class), "隐私政策");
        tapLink("《用户协议》");
        assertShows(opened(splash, ArgumentActivity.class), "用户协议");

        LoginActivity login = start(LoginActivity.class, null);
        click(login.findViewById(R.id.web_xieyi));
        // The expected name is the link's own label without 《 and 》, so the test follows the
        // layout's wording.
        assertShows(opened(login, ArgumentActivity.class), ((TextView) login.findViewById(R.id.web_xieyi)).getText().toString().replaceAll("[《》]", ""));
        click(login.findViewById(R.id.web_zhengce));
        assertShows(opened(login, ArgumentActivity.class), ((TextView) login.findViewById(R.id.web_zhengce)).getText().toString().replaceAll("[《》]", ""));
        RegisterActivity register = start(RegisterActivity.class, null);
        click(register.findViewById(R.id.tv_agreement));
        assertShows(opened(register, ArgumentActivity.class), "用户协议");
        // With no intent this screen still shows the user agreement.
        assertShows(start(RegisterArgumentActivity.class, null), "用户协议");
        // the Me tab's "about us" row
        assertShows(start(ArgumentActivity.class, new Intent(app(), ArgumentActivity.class).putExtra("type", 3)), "关于我们");
    }
}
