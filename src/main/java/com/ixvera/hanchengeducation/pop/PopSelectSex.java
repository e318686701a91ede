/*
 * Offers a choice of boy, girl, secrecy or cancel at the bottom of the screen and reports the
 * choice through SelectSexListener callbacks. Each of the four text views routes to the one
 * onClick handler. That handler calls the matching callback when a listener is set and then
 * dismisses; cancel has no case and only dismisses.
 */
package com.ixvera.hanchengeducation.pop;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.ixvera.hanchengeducation.R;

import razerdp.basepopup.BasePopupWindow;

public class PopSelectSex extends BasePopupWindow implements View.OnClickListener {
    /**
     * May stay null; the handler checks it before every callback.
     */
    private SelectSexListener selectSexListener;

    private TextView tvBoy;
    private TextView tvGirl;
    private TextView tvCancel;
    private TextView tvSecrecy;

    public PopSelectSex(Context context) {
        super(context);
        myInitView();
    }

    private void myInitView() {
        tvBoy = findViewById(R.id.tv_boy);
        tvGirl = findViewById(R.id.tv_girl);
        tvCancel = findViewById(R.id.tv_cancel);
        tvSecrecy = findViewById(R.id.tv_secrecy);
        tvBoy.setOnClickListener(this);
        tvGirl.setOnClickListener(this);
        tvCancel.setOnClickListener(this);
        tvSecrecy.setOnClickListener(this);
    }

    @Override
    public View onCreateContentView() {
        return createPopupById(R.layout.pop_select_sex);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_boy:
                if (selectSexListener != null) {
                    selectSexListener.selectBoy();
                }
                break;
            case R.id.tv_girl:
                if (selectSexListener != null) {
                    selectSexListener.selectGirl();
                }
                break;
            case R.id.tv_secrecy:
                if (selectSexListener != null) {
                    selectSexListener.selectSecrecy();
                }
                break;
        }
        // Runs after every branch, so the popup closes whether or not a listener received the tap.
        dismiss();
    }

    public void setSelectSexListener(SelectSexListener selectSexListener) {
        this.selectSexListener = selectSexListener;
    }

    /**
     * Gravity is set to bottom again on every show, just before the window is displayed.
     */
    public void show() {
        setPopupGravity(Gravity.BOTTOM);
        showPopupWindow();
    }

    public interface SelectSexListener {
        void selectBoy();

        void selectGirl();

        void selectSecrecy();
    }
}
