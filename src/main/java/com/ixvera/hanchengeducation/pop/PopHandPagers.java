/*
 * Centred popup from pop_hand_pagers with a cancel button that dismisses it and a save button
 * whose action the caller supplies through setOnclick. Until setOnclick is called, this class
 * attaches no listener to save.
 */
package com.ixvera.hanchengeducation.pop;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.TextView;

import com.ixvera.hanchengeducation.R;

import razerdp.basepopup.BasePopupWindow;

/**
 * 继续手写弹窗
 */
public class PopHandPagers extends BasePopupWindow {


    TextView tvCancel, tvSave, tvTitle;

    public PopHandPagers(Context context) {
        super(context);
        mInitView();
    }

    private void mInitView() {
        tvTitle = (TextView) findViewById(R.id.tv_title);
        tvSave = (TextView) findViewById(R.id.tv_save);
        tvCancel = (TextView) findViewById(R.id.tv_cancel);
        tvCancel.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

    }


    public void setOnclick(OnClickListener onclick) {
        // Replaces any earlier listener on save. The passed listener does not close the popup
        // unless it calls dismiss itself.
        tvSave.setOnClickListener(onclick);
    }


    @Override
    public View onCreateContentView() {
        return createPopupById(R.layout.pop_hand_pagers);
    }

    public void show() {
        setPopupGravity(Gravity.CENTER);
        showPopupWindow();
    }



}
