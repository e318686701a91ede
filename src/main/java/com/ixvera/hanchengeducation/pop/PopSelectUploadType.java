/*
 * Shows a choice between an inside option, an outside option and cancel at the bottom of the
 * screen, and reports the pick through SelectTypeListener. All three views share the one onClick
 * handler. It calls selectOutside or selectInside when a listener is set and always dismisses
 * afterwards; cancel only dismisses.
 */
package com.ixvera.hanchengeducation.pop;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.ixvera.hanchengeducation.R;

import razerdp.basepopup.BasePopupWindow;

public class PopSelectUploadType extends BasePopupWindow implements View.OnClickListener {
    /**
     * Null until setSelectTypeListener is called; until then taps just close the popup.
     */
    private SelectTypeListener selectTypeListener;

    private TextView tvInside;
    private TextView tvOutside;
    private TextView tvCancel;

    public PopSelectUploadType(Context context) {
        super(context);
        myInitView();
    }

    private void myInitView() {
        tvOutside = findViewById(R.id.tv_outside);
        tvInside = findViewById(R.id.tv_inside);
        tvCancel = findViewById(R.id.tv_cancel);
        tvOutside.setOnClickListener(this);
        tvInside.setOnClickListener(this);
        tvCancel.setOnClickListener(this);
    }

    @Override
    public View onCreateContentView() {
        return createPopupById(R.layout.pop_select_task);
    }

    @Override
    public void onClick(View v) {
        // Only the outside and inside ids have cases; any other clicked view, cancel included,
        // reaches dismiss without a callback.
        switch (v.getId()) {
            case R.id.tv_outside:
                if (selectTypeListener != null) {
                    selectTypeListener.selectOutside();
                }
                break;
            case R.id.tv_inside:
                if (selectTypeListener != null) {
                    selectTypeListener.selectInside();
                }
                break;
        }
        dismiss();
    }

    public void setSelectTypeListener(SelectTypeListener selectSexListener) {
        selectTypeListener = selectSexListener;
    }

    /**
     * Sets bottom gravity on every call before showing.
     */
    public void show() {
        setPopupGravity(Gravity.BOTTOM);
        showPopupWindow();
    }

    public interface SelectTypeListener {
        void selectInside();

        void selectOutside();
    }
}
