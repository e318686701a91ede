/*
 * Centered popup that shows caller-given text above cancel and confirm buttons, using the
 * pop_upload_pay_code layout. Each button only forwards to the registered ChildViewClickListener
 * and neither one dismisses, so the listener must call dismiss itself. With no listener set, both
 * buttons do nothing.
 */
package com.ixvera.hanchengeducation.pop;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.ixvera.hanchengeducation.R;

import razerdp.basepopup.BasePopupWindow;

/**
 * 弹出窗口文本提示
 */

public class SubmitPop extends BasePopupWindow {
    private final String content;
    ChildViewClickListener childViewClickListener;

    /**
     * content is assigned before mInitView because mInitView writes it into the text view. The
     * views are looked up after super has built the content view.
     */
    public SubmitPop(Context context, String content) {
        super(context);
        this.setPopupGravity(Gravity.CENTER);
        this.content = content;
        mInitView();
    }

    private void mInitView() {
        TextView tvCancel = findViewById(R.id.tv_cancel);
        TextView tvConfirm = findViewById(R.id.tv_agreement);
        TextView tvContent = findViewById(R.id.tv_content);
        tvContent.setText(content);
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (childViewClickListener != null)
                    childViewClickListener.cancel();
            }
        });
        tvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (childViewClickListener != null)
                    childViewClickListener.sure();
            }
        });
    }


    @Override
    public View onCreateContentView() {
        return createPopupById(R.layout.pop_upload_pay_code);
    }

    /**
     * May be set any time before a tap, because the click handlers read this field when clicked.
     */
    public void setChildViewClickListener(ChildViewClickListener childViewClickListener) {
        this.childViewClickListener = childViewClickListener;
    }

    public interface ChildViewClickListener {
        void cancel();

        void sure();
    }
}
