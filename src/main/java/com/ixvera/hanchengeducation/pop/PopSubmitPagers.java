/*
 * Centered save/cancel prompt built from the pop_submit_pagers layout. Cancel only dismisses. The
 * save action is whatever listener setOnclick attaches, so the caller decides whether saving also
 * dismisses.
 */
package com.ixvera.hanchengeducation.pop;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.ixvera.hanchengeducation.R;

import razerdp.basepopup.BasePopupWindow;

/**
 * 保存续卷信息
 */

public class PopSubmitPagers extends BasePopupWindow {
    TextView tvTitle;
    TextView tvSave;
    TextView tvCancel;
    public PopSubmitPagers(Context context) {
        super(context);
        mInitView();
    }

    /**
     * Runs after super, because the views live in the content view that the base class creates
     * through onCreateContentView.
     */
    private void mInitView(){
        tvTitle = (TextView) findViewById(R.id.tv_title);
        tvSave = (TextView) findViewById(R.id.tv_save);
        tvCancel = (TextView) findViewById(R.id.tv_cancel);
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    public void setOnclick(View.OnClickListener onclick){
        tvSave.setOnClickListener(onclick);
    }

    @Override
    public View onCreateContentView() {
        return createPopupById(R.layout.pop_submit_pagers);
    }

    /**
     * Gravity is set on each call, before the popup is shown.
     */
    public void show(){
        setPopupGravity(Gravity.CENTER);
        showPopupWindow();
    }
}
