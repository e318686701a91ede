/*
 * Shows a centered confirmation popup whose only button closes it; changeColor restyles the title
 * text and the button background.
 */
package com.ixvera.hanchengeducation.pop;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.ixvera.hanchengeducation.R;

import razerdp.basepopup.BasePopupWindow;

public class PopSignUpSuccess extends BasePopupWindow {

    TextView tvTitle;
    TextView tvSure;

    public PopSignUpSuccess(Context context) {
        super(context);
        mInitView();
    }

    private void mInitView() {
        tvTitle = findViewById(R.id.tv_title);
        tvSure = findViewById(R.id.tv_sure);
        tvSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    /**
     * textColor must be a string that Color.parseColor accepts, such as "#FF6600", or the call
     * throws. bgColor goes to setBackgroundResource, so it must be a resource id, not a color
     * value.
     */
    public void changeColor(String textColor, int bgColor) {
        tvTitle.setTextColor(Color.parseColor(textColor));
        tvSure.setBackgroundResource(bgColor);
    }

    @Override
    public View onCreateContentView() {
        return createPopupById(R.layout.pop_sign_up_success);
    }

    public void show() {
        setPopupGravity(Gravity.CENTER);
        showPopupWindow();
    }
}
