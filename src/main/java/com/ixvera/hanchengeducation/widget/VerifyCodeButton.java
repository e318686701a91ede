/*
 * A text view that disables itself and counts down 60 seconds when startTimer is called, then
 * enables itself again with a retry label. Detaching from the window cancels the timer.
 */
package com.ixvera.hanchengeducation.widget;

import android.content.Context;
import android.os.CountDownTimer;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * 获取验证码按钮，60秒倒计时内不可点击
 */
public class VerifyCodeButton extends TextView {

    private CountDownTimer timer;

    public VerifyCodeButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void startTimer() {
        setEnabled(false);
        timer = new CountDownTimer(60000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Rounded up: with 59001ms left the label shows 60s.
                setText((millisUntilFinished + 999) / 1000 + "s");
            }

            @Override
            public void onFinish() {
                setEnabled(true);
                setText("重新获取");
            }
        }.start();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // A cancelled timer never reaches onFinish, so a view detached mid-countdown stays
        // disabled.
        if (timer != null) {
            timer.cancel();
        }
    }
}
