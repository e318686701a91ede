/*
 * Shows a centred consent popup whose title text gets two tappable links, with cancel and submit
 * buttons that report to a listener the caller supplies. The constructor stores the activity, then
 * myInitView reads the layout's title text and passes it through setTitle, which wraps the two
 * bracketed markers in MyClickText spans that open ArgumentActivity. Neither button nor an outside
 * tap closes the popup, so the listener decides when to dismiss.
 */
package com.ixvera.hanchengeducation.pop;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.Gravity;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.ixvera.hanchengeducation.R;
import com.ixvera.hanchengeducation.activity.ArgumentActivity;

import razerdp.basepopup.BasePopupWindow;

public class AgreementPop extends BasePopupWindow {
    private ChildViewClickListener childViewClickListener;
    private Activity context;

    public AgreementPop(Activity context) {
        super(context);
        // Must be set before myInitView runs, because setTitle hands this activity to each
        // MyClickText so that a tapped link can start ArgumentActivity.
        this.context = context;
        setPopupGravity(Gravity.CENTER);
        myInitView();
        setOutSideDismiss(false);
    }
    private TextView tvTitle;
    private void myInitView() {
        tvTitle = (TextView) findViewById(R.id.tv_title);
        // The link markers live in the layout's own title string; it is read back here and rebuilt
        // with clickable spans.
        String text = tvTitle.getText().toString().trim();
        setTitle(text);
        TextView tvCancel = (TextView) findViewById(R.id.tv_cancel);
        TextView tvSubmit = (TextView) findViewById(R.id.tv_submit);
        tvCancel.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                // A tap before setChildViewClickListener is called does nothing.
                if (childViewClickListener != null) childViewClickListener.cancel();
            }
        });
        tvSubmit.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                if (childViewClickListener != null) childViewClickListener.sure();
            }
        });
    }


    @Override
    public View onCreateContentView() {
        return createPopupById(R.layout.pop_agreement2);
    }

    /**
     * Each span starts at the marker's indexOf and ends 6 characters later, the marker length, so
     * a marker at index 10 spans 10 to 16. The title must contain both markers, because a missing
     * one gives -1, which setSpan rejects. Only the first occurrence of each marker is linked.
     */
    public void setTitle(String title) {

        SpannableString spannableString = new SpannableString(title);
        MyClickText internetText = new MyClickText(context, 0);
        MyClickText serviceText = new MyClickText(context, 1);

        spannableString.setSpan(internetText, title.indexOf("《隐私政策》"), title.indexOf("《隐私政策》") + "《隐私政策》".length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(serviceText, title.indexOf("《用户协议》"), title.indexOf("《用户协议》") + "《用户协议》".length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        tvTitle.setText(spannableString);
        tvTitle.setHighlightColor(Color.parseColor("#00000000"));
        // LinkMovementMethod routes taps on the text to the onClick methods of the spans.
        tvTitle.setMovementMethod(LinkMovementMethod.getInstance());

    }

    public void setChildViewClickListener(ChildViewClickListener childViewClickListener) {
        this.childViewClickListener = childViewClickListener;
    }

    public interface ChildViewClickListener {
        void cancel();

        void sure();
    }

    private class MyClickText extends ClickableSpan {
        private Context context;
        private int type = 0;

        public MyClickText(Activity mainActivity, int type) {
            this.context = mainActivity;
            this.type = type;
        }

        @Override
        public void updateDrawState(TextPaint ds) {
            super.updateDrawState(ds);

            ds.setColor(Color.parseColor("#7CD33C"));
            ds.setUnderlineText(false);     //设置无下划线
        }

        @Override
        public void onClick(@NonNull View textView) {
            //这里设置点击事件
            if (type == 0) {
                // Type 0 is the 《隐私政策》 span and opens code 2. Every other type, here the 《用户协议》
                // span, opens code 1.
                ArgumentActivity.start(context, 2);

            } else {
                ArgumentActivity.start(context, 1);
            }
        }
    }

}
