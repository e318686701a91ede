/*
 * Centred notice popup built from pop_pay_not_success whose only actions close it: both tv_check
 * and ll_close call dismiss. It exposes no listener, so callers just construct it and show it.
 */
package com.ixvera.hanchengeducation.pop;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixvera.hanchengeducation.R;

import razerdp.basepopup.BasePopupWindow;

public class PayNotSuccessPop extends BasePopupWindow {


    public PayNotSuccessPop(Context context) {
        super(context);
        setPopupGravity(Gravity.CENTER);
        mInitView();
    }

    private void mInitView() {
        TextView tvCheck = (TextView) findViewById(R.id.tv_check);
        // ll_close is cast to LinearLayout, so the layout must declare it as one or the cast
        // throws.
        LinearLayout ll_Close = (LinearLayout) findViewById(R.id.ll_close);
        tvCheck.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        ll_Close.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }


    @Override
    public View onCreateContentView() {
        return createPopupById(R.layout.pop_pay_not_success);
    }

}
