/*
 * Centered popup that asks whether to save an image to the phone, reusing the pop_upload_pay_code
 * layout with fixed text. Cancel and confirm only call the matching ChildViewClickListener method
 * when one is set. The popup never dismisses itself, so the listener must do it, and without a
 * listener both buttons do nothing.
 */
package com.ixvera.hanchengeducation.pop;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.ixvera.hanchengeducation.R;

import razerdp.basepopup.BasePopupWindow;

/**
 * 保存图片到手机的提示
 */

public class UploadImagePop extends BasePopupWindow {
    ChildViewClickListener childViewClickListener;

    public UploadImagePop(Context context) {
        super(context);
        this.setPopupGravity(Gravity.CENTER);
        mInitView();
    }

    private void mInitView() {
        TextView tvCancel = findViewById(R.id.tv_cancel);
        TextView tvConfirm = findViewById(R.id.tv_agreement);
        // The fixed prompt overwrites whatever text the shared layout holds in tv_content.
        TextView tvContent=findViewById(R.id.tv_content);
        tvContent.setText("确定保存图片到手机？");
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
     * The handlers read this field at click time, so it may be set after construction.
     */
    public void setChildViewClickListener(ChildViewClickListener childViewClickListener) {
        this.childViewClickListener = childViewClickListener;
    }

    public interface ChildViewClickListener {
        void cancel();
        void sure();
    }

}
