/*
 * Centered upgrade prompt that cannot be closed by touching outside it. setInfo fills the message
 * text. The confirm button first calls the registered ChildViewClickListener, if one is set, and
 * then dismisses; the close image only dismisses.
 */
package com.ixvera.hanchengeducation.pop;

import android.app.Activity;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.ixvera.hanchengeducation.R;

import razerdp.basepopup.BasePopupWindow;

/**
 * 版本升级的弹框
 */

public class PopUpdate extends BasePopupWindow {
    private Activity context;
    private TextView tvTitle;//信息

    /**
     * Gravity and outside-dismiss are set around the view lookup. The lookup needs the content
     * view that the base class builds during super.
     */
    public PopUpdate(Activity context) {
        super(context);
        this.context = context;
        this.setPopupGravity(Gravity.CENTER);
        myInitView();
        setOutSideDismiss(false);
    }

    private void myInitView() {
        tvTitle = (TextView) findViewById(R.id.tv_update_content);
        ImageView btnCancel = (ImageView) findViewById(R.id.btn_update_cancel);
        TextView btnSure = (TextView) findViewById(R.id.btn_update_sure);
        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        btnSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no listener set, confirm acts like cancel and just dismisses. The listener
                // is called before dismiss.
                if (childViewClickListener != null) {
                    childViewClickListener.sure();
                }
                dismiss();
            }
        });
    }

    /**
     * Call only after construction, since tvTitle is found in the constructor. The text replaces
     * any earlier message.
     */
    public void setInfo(String info) {
        tvTitle.setText(info);
    }

    @Override
    public View onCreateContentView() {
        return createPopupById(R.layout.pop_update);
    }

    private ChildViewClickListener childViewClickListener;

    public void setChildViewClickListener(ChildViewClickListener childViewClickListener) {
        this.childViewClickListener = childViewClickListener;
    }

    public interface ChildViewClickListener {
        void sure();
    }
}
