/*
 * A text view that counts down five seconds, showing the seconds left as a skip label, then calls
 * the completion listener. The timer is cancelled when the view leaves the window, so the callback
 * does not fire after that.
 */
package com.ixvera.hanchengeducation.widget;

import android.content.Context;
import android.os.CountDownTimer;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * 广告页跳过按钮，倒计时结束后回调
 */
public class CounterButton extends TextView {

    private CountDownTimer timer;
    private CompleteListener completeListener;

    public CounterButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void startTimer() {
        timer = new CountDownTimer(5000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Rounded up: with 4200ms left the label shows 5s.
                setText("跳过 " + (millisUntilFinished + 999) / 1000 + "s");
            }

            @Override
            public void onFinish() {
                // The listener is read only when the countdown ends, so it may be set after
                // startTimer.
                if (completeListener != null) {
                    completeListener.completeAfter();
                }
            }
        }.start();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // timer stays null if startTimer was never called.
        if (timer != null) {
            timer.cancel();
        }
    }

    public void setCompleteListener(CompleteListener completeListener) {
        this.completeListener = completeListener;
    }

    public interface CompleteListener {
        void completeAfter();
    }
}
