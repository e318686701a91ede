/*
 * Centred popup with two buttons that pass taps to an optional listener: tv_cancel calls cancel
 * and tv_agreement calls sure. Neither handler dismisses the popup, so closing after a choice is
 * up to the listener.
 */
package com.ixvera.hanchengeducation.pop;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.TextView;

import com.ixvera.hanchengeducation.R;

import razerdp.basepopup.BasePopupWindow;

public class ExitPop extends BasePopupWindow {

    public ExitPop(Context context) {
        super(context);
        setPopupGravity(Gravity.CENTER);
        mInitView();
    }

    private void mInitView() {
        // These lookups run right after super(context), so they rely on the layout from
        // onCreateContentView already being in place.
        TextView tvCancel = (TextView) findViewById(R.id.tv_cancel);
        TextView tvAgreement = (TextView) findViewById(R.id.tv_agreement);
        tvCancel.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (childViewClickListener != null) childViewClickListener.cancel();
            }
        });
        tvAgreement.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (childViewClickListener != null) childViewClickListener.sure();
            }
        });
    }


    @Override
    public View onCreateContentView() {
        return createPopupById(R.layout.exit_pop);
    }

    /**
     * The handlers read this field when tapped, so it can be set after construction. While it is
     * null, taps are ignored.
     */
    ChildViewClickListener childViewClickListener;

    public void setChildViewClickListener(ChildViewClickListener childViewClickListener) {
        this.childViewClickListener = childViewClickListener;
    }

    public interface ChildViewClickListener {
        void cancel();

        void sure();
    }

}
