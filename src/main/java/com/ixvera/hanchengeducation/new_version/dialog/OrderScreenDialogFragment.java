/*
 * Dialog for picking a start and an end date to filter orders. Tapping either field asks the
 * listener to open a date picker. The chosen date comes back as an OrderScreenDateEvent on
 * EventBus and is stored and displayed. Confirm closes the dialog and passes both dates. The
 * dialog is registered with EventBus in onCreateView and unregistered in onDestroyView, so it
 * receives events only while its view exists.
 */
package com.ixvera.hanchengeducation.new_version.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.ixvera.hanchengeducation.R;
import com.ixvera.hanchengeducation.new_version.event.OrderScreenDateEvent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 订单按月份区间筛选
 */
public class OrderScreenDialogFragment extends DialogFragment {
    /**
     * Kept as fields so the event handler can write the chosen date back to the screen.
     */
    private TextView tvDateStart;
    private TextView tvDateEnd;
    /**
     * A date never picked is passed to the listener as an empty string.
     */
    private String mDateStart = "";
    private String mDateEnd = "";
    private OnDialogListener onDialogListener;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_order_screen, container, false);
        tvDateStart = view.findViewById(R.id.tv_date_start);
        tvDateEnd = view.findViewById(R.id.tv_date_end);
        tvDateStart.setOnClickListener(v -> {
            if (onDialogListener != null) {
                onDialogListener.onDateStartClick();
            }
        });
        tvDateEnd.setOnClickListener(v -> {
            if (onDialogListener != null) {
                onDialogListener.onDateEndClick();
            }
        });
        view.findViewById(R.id.tv_sure).setOnClickListener(v -> {
            dismiss();
            if (onDialogListener != null) {
                onDialogListener.onScreeSureClick(mDateStart, mDateEnd);
            }
        });
        // Registration is paired with unregister in onDestroyView, so each new view registers
        // exactly once.
        EventBus.getDefault().register(this);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDateSelect(OrderScreenDateEvent event) {
        // Only the exact type "Start" sets the start date; any other value sets the end date. A
        // null type throws here.
        if (event.getScreenDateType().equals("Start")) {
            mDateStart = event.getScreenDate();
            tvDateStart.setText(mDateStart);
        } else {
            mDateEnd = event.getScreenDate();
            tvDateEnd.setText(mDateEnd);
        }
    }

    public void setOnDialogListener(OnDialogListener onDialogListener) {
        this.onDialogListener = onDialogListener;
    }

    public interface OnDialogListener {
        void onDateStartClick();

        void onDateEndClick();

        void onScreeSureClick(String mDateStart, String mDateEnd);
    }
}
