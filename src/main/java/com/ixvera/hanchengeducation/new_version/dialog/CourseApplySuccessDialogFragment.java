/*
 * Reuses the two-button dialog_twobtn layout with fixed texts. Cancel only dismisses. Confirm
 * dismisses and then notifies the listener.
 */
package com.ixvera.hanchengeducation.new_version.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.ixvera.hanchengeducation.R;

/**
 * 机构课程报名成功
 */
public class CourseApplySuccessDialogFragment extends DialogFragment {
    /**
     * Set by the caller and not kept in the arguments. A dialog the system re-creates has no
     * listener, so confirm then only dismisses.
     */
    private OnApplyClickListener listener;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_twobtn, container, false);
        ((TextView) view.findViewById(R.id.tv_content)).setText("报名成功，可在报名详情中查看并缴费");
        ((TextView) view.findViewById(R.id.tv_sure)).setText("查看详情");
        view.findViewById(R.id.tv_cancle).setOnClickListener(v -> dismiss());
        // The dialog is dismissed before the callback runs. The null check makes the listener
        // optional.
        view.findViewById(R.id.tv_sure).setOnClickListener(v -> {
            dismiss();
            if (listener != null) {
                listener.onApplyClick();
            }
        });
        return view;
    }

    public void setOnApplyClickListener(OnApplyClickListener listener) {
        this.listener = listener;
    }

    public interface OnApplyClickListener {
        void onApplyClick();
    }
}
