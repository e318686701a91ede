/*
 * Centered confirmation popup built from the pop_order_cancle layout. Its cancel and agreement
 * views forward taps to a ChildViewClickListener set by the caller, and taps made before a
 * listener is set are ignored.
 */
package com.ixvera.hanchengeducation.new_version.fragment.order;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.ixvera.hanchengeducation.R;

import razerdp.basepopup.BasePopupWindow;

public class OrderCanclePop extends BasePopupWindow {

    ChildViewClickListener childViewClickListener;

    public OrderCanclePop(Context context) {
        super(context);
        setPopupGravity(Gravity.CENTER);
        mInitView();
    }

    /**
     * Wires both views once, from the constructor; each handler checks for a listener at tap time,
     * so the listener may be set after construction.
     */
    private void mInitView() {
        TextView tvCancle = (TextView) findViewById(R.id.tv_cancel);
        TextView tvAgreement = (TextView) findViewById(R.id.tv_agreement);
        tvCancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (childViewClickListener != null) {
                    childViewClickListener.cancel();
                }
            }
        });
        tvAgreement.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (childViewClickListener != null) {
                    childViewClickListener.sure();
                }
            }
        });
    }

    @Override
    public View onCreateContentView() {
        return createPopupById(R.layout.pop_order_cancle);
    }

    /**
     * cancel fires for tv_cancel and sure for tv_agreement; neither handler dismisses the popup,
     * so the listener decides what happens next.
     */
    public interface ChildViewClickListener {
        void cancel();

        void sure();
    }

    public void setChildViewClickListener(ChildViewClickListener childViewClickListener) {
        this.childViewClickListener = childViewClickListener;
    }
}
