/*
 * Runs a two-step guide for new users. "next" on the first step swaps the picture and shows the
 * second panel, and any other bound button opens the main screen and closes the guide.
 */
package com.ixvera.hanchengeducation.activity.nactivity;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import com.ixvera.hanchengeducation.MainActivity;
import com.ixvera.hanchengeducation.R;
import com.ixvera.hanchengeducation.base.activity.BaseActivity;

import butterknife.BindView;
import butterknife.OnClick;

/**
 * 新用户引导：两步说明，之后进入首页
 */
public class OpenUserActivity extends BaseActivity {

    @BindView(R.id.h1)
    ImageView h1;
    @BindView(R.id.lay)
    View lay;
    @BindView(R.id.lay1)
    View lay1;

    @Override
    public int getLayoutId() {
        return R.layout.activity_open_user;
    }

    public static void start(Activity context) {
        context.startActivity(new Intent(context, OpenUserActivity.class));
    }

    @OnClick({R.id.next, R.id.next1, R.id.jump, R.id.jump1})
    public void onclick(View view) {
        // Only the first step's next changes the panel; next1 and both jump buttons fall to the
        // else branch.
        if (view.getId() == R.id.next) {
            h1.setImageResource(R.drawable.index_bg3);
            lay.setVisibility(View.GONE);
            lay1.setVisibility(View.VISIBLE);
        } else {
            // finish follows the start of the main screen, so back does not return to the guide.
            MainActivity.start(context, this);
            finish();
        }
    }
}
