/*
 * Two-button confirmation dialog whose prompt comes from getContent, which the add and bind
 * dialogs override. Cancel only dismisses; confirm dismisses and then calls the listener set
 * beforehand.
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
 * 删除学生确认
 */
public class DeleteStudentDialogFragment extends DialogFragment {
    /**
     * Optional; if it is not set before confirm is tapped, confirm only closes the dialog.
     */
    private OnDeleteClickListener onDeleteClickListener;

    protected String getContent() {
        return "确定删除该学生信息吗？";
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_twobtn, container, false);
        ((TextView) view.findViewById(R.id.tv_content)).setText(getContent());
        view.findViewById(R.id.tv_cancle).setOnClickListener(v -> dismiss());
        // dismiss runs first, so the listener acts while the dialog is already closing.
        view.findViewById(R.id.tv_sure).setOnClickListener(v -> {
            dismiss();
            if (onDeleteClickListener != null) onDeleteClickListener.onDeleteClick();
        });
        return view;
    }

    public void setOnDeleteClickListener(OnDeleteClickListener onDeleteClickListener) {
        this.onDeleteClickListener = onDeleteClickListener;
    }

    public interface OnDeleteClickListener {
        void onDeleteClick();
    }
}
