/*
 * Checks the Me tab at index 3 logged out and then logged in: first it shows the login prompt and
 * sends the order row to LoginActivity, then after login and a resume it shows the user's name and
 * the phone number masked in the middle.
 */
package com.ixvera.hanchengeducation.tabs;

import android.view.View;
import android.widget.TextView;

import com.ixvera.hanchengeducation.R;
import com.ixvera.hanchengeducation.activity.LoginActivity;
import com.ixvera.hanchengeducation.fragment.MyFragment;

import org.junit.Test;

import static org.junit.Assert.assertEquals;

public class J09MeTabTest extends MainTabs {

    @Test
    public void loggedOutPromptsLoginThenShowsTheUser() {
        start();
        tab(3);
        View me = shown(MyFragment.class);
        assertEquals(View.VISIBLE, me.findViewById(R.id.tv_no_login).getVisibility());
        assertEquals(View.GONE, me.findViewById(R.id.tv_name).getVisibility());
        click(me.findViewById(R.id.rl_my_order));
        assertEquals(LoginActivity.class.getName(), next());

        // resume() follows login so the tab reads the logged-in user again before its views are
        // checked.
        loginAs("13800000001");
        resume();
        assertEquals(View.GONE, me.findViewById(R.id.tv_no_login).getVisibility());
        assertEquals("王家长", ((TextView) me.findViewById(R.id.tv_name)).getText().toString());
        assertEquals("138****0001", ((TextView) me.findViewById(R.id.phone)).getText().toString());
    }
}
