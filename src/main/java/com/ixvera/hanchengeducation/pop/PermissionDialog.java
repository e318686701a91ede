/*
 * Centred permission prompt that shows a title and description from the caller and offers cancel
 * and agree buttons. Cancel only dismisses. Agree calls the optional listener's sure first and
 * then dismisses, so the listener runs while the popup is still showing. Title and description are
 * fixed at construction.
 */
package com.ixvera.hanchengeducation.pop;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.TextView;

import com.ixvera.hanchengeducation.R;

import razerdp.basepopup.BasePopupWindow;

public class PermissionDialog extends BasePopupWindow {
    private final String title;
    private final String desc;

    public PermissionDialog(Context context, String title, String desc) {
        super(context);
        setPopupGravity(Gravity.CENTER);
        // Both fields are assigned before mInitView because it copies them into the text views.
        // Calling it first would pass null to setText.
        this.title = title;
        this.desc = desc;
        mInitView();
    }

    private void mInitView() {
        TextView tv_title = (TextView) findViewById(R.id.tv_title);
        TextView tv_desc = (TextView) findViewById(R.id.tv_desc);
        tv_title.setText(title);
        tv_desc.setText(desc);
        TextView tvCancel = (TextView) findViewById(R.id.tv_cancel);
        TextView tvAgreement = (TextView) findViewById(R.id.tv_agreement);
        tvCancel.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        tvAgreement.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (childViewClickListener != null) childViewClickListener.sure();
                // Runs even when no listener is set, so agree always closes the dialog.
                dismiss();
            }
        });
    }


    @Override
    public View onCreateContentView() {
        return createPopupById(R.layout.dialog_permission);
    }

    ChildViewClickListener childViewClickListener;

    public void setChildViewClickListener(ChildViewClickListener childViewClickListener) {
        this.childViewClickListener = childViewClickListener;
    }

    public interface ChildViewClickListener {
        void sure();
    }

}
