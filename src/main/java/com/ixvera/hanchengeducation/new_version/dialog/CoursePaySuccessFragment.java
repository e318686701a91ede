/*
 * Two-button dialog that shows the paid amount from the "CourseMoney" argument. Cancel closes it.
 * The second button closes it and then notifies the listener.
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
 * 机构课程缴费成功
 */
public class CoursePaySuccessFragment extends DialogFragment {
    /**
     * Not saved with the arguments, so it is lost when the system re-creates the dialog.
     */
    private OnInfoClickListener listener;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Arguments must be set before this runs. A missing "CourseMoney" key makes the amount
        // read "null".
        View view = inflater.inflate(R.layout.dialog_twobtn, container, false);
        ((TextView) view.findViewById(R.id.tv_content)).setText("缴费成功：￥" + getArguments().getString("CourseMoney"));
        ((TextView) view.findViewById(R.id.tv_sure)).setText("完成");
        view.findViewById(R.id.tv_cancle).setOnClickListener(v -> dismiss());
        // The dialog is closed first; the callback fires only if a listener is set.
        view.findViewById(R.id.tv_sure).setOnClickListener(v -> {
            dismiss();
            if (listener != null) {
                listener.onInfoClick();
            }
        });
        return view;
    }

    public void setOnInfoClickListener(OnInfoClickListener listener) {
        this.listener = listener;
    }

    public interface OnInfoClickListener {
        void onInfoClick();
    }
}
