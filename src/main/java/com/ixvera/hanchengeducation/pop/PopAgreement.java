/*
 * Centred popup from pop_agreement with three buttons, tv_cancel, tv_sure and tv_see. Each maps
 * one to one onto the cancel, sure and see methods of an optional listener. None of the handlers
 * dismisses the popup, so the listener owns closing it.
 */
package com.ixvera.hanchengeducation.pop;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.TextView;

import com.ixvera.hanchengeducation.R;

import razerdp.basepopup.BasePopupWindow;

public class PopAgreement extends BasePopupWindow {

    public PopAgreement(Context context) {
        super(context);
        setPopupGravity(Gravity.CENTER);
        mInitView();
    }
    /**
     * The buttons are wired once here. Replacing the listener later still works, because each
     * handler reads the field when it is tapped.
     */
    private void mInitView() {
        TextView tvCancel = (TextView) findViewById(R.id.tv_cancel);
        TextView tvSure = (TextView) findViewById(R.id.tv_sure);
        TextView tvSee = (TextView) findViewById(R.id.tv_see);
        tvCancel.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if(childViewClickListener != null) childViewClickListener.cancel();
            }
        });
        tvSure.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if(childViewClickListener != null) childViewClickListener.sure();
            }
        });
        tvSee.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if(childViewClickListener != null) childViewClickListener.see();
            }
        });
    }


    @Override
    public View onCreateContentView() {
        return createPopupById(R.layout.pop_agreement);
    }

    /**
     * Null until setChildViewClickListener is called, and taps made before then are ignored.
     */
    ChildViewClickListener childViewClickListener;

    public void setChildViewClickListener(ChildViewClickListener childViewClickListener) {
        this.childViewClickListener = childViewClickListener;
    }

    public interface ChildViewClickListener {
        void cancel();
        void sure();
        void see();
    }

}
