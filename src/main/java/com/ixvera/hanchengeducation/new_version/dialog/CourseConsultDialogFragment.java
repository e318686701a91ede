/*
 * Two-button dialog that shows a service time and offers a call button. The time comes from the
 * "ServiceTime" argument. Cancel only dismisses; the call button dismisses and then notifies the
 * listener.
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
 * 课程咨询：显示服务时间，拨打机构电话
 */
public class CourseConsultDialogFragment extends DialogFragment {
    /**
     * Kept only in this field. A re-created dialog has none, so the call button then just closes
     * it.
     */
    private OnCallClickListener listener;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Arguments are required: with none set, getArguments() returns null and the next line
        // throws. A missing "ServiceTime" key shows the text "null".
        View view = inflater.inflate(R.layout.dialog_twobtn, container, false);
        ((TextView) view.findViewById(R.id.tv_content)).setText("服务时间：" + getArguments().getString("ServiceTime"));
        ((TextView) view.findViewById(R.id.tv_sure)).setText("拨打电话");
        view.findViewById(R.id.tv_cancle).setOnClickListener(v -> dismiss());
        // The callback runs after dismiss and only when a listener has been set.
        view.findViewById(R.id.tv_sure).setOnClickListener(v -> {
            dismiss();
            if (listener != null) {
                listener.onCallClick();
            }
        });
        return view;
    }

    public void setOnCallClickListener(OnCallClickListener listener) {
        this.listener = listener;
    }

    public interface OnCallClickListener {
        void onCallClick();
    }
}
