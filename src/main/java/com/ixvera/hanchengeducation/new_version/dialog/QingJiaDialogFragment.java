/*
 * Asks the user to confirm requesting leave, or cancelling it, for one attendance entry passed in
 * the arguments. Status 3 selects the cancel mode, which hides the cause field. Otherwise the
 * field is shown, and its trimmed text is passed to the listener on confirm.
 */
package com.ixvera.hanchengeducation.new_version.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.ixvera.hanchengeducation.R;
import com.ixvera.hanchengeducation.activity.nactivity.st_kq.KqBean;

/**
 * 请假 / 取消请假
 */
public class QingJiaDialogFragment extends DialogFragment {
    private OnItemClickListener onItemClickListener;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_qing_jia, container, false);
        // The arguments must hold a KqBean list entry under "KQBean" before the dialog is shown.
        KqBean.DataDTO.ListDTO bean = (KqBean.DataDTO.ListDTO) getArguments().getSerializable("KQBean");
        EditText etCause = view.findViewById(R.id.et_cause);
        boolean isCancle = bean.getStatus() == 3;
        ((TextView) view.findViewById(R.id.tv_title)).setText((isCancle ? "取消请假：" : "请假：") + bean.getDate());
        etCause.setVisibility(isCancle ? View.GONE : View.VISIBLE);
        view.findViewById(R.id.tv_sure).setOnClickListener(v -> {
            // The listener is called before dismiss; in cancel mode it still gets the trimmed text
            // of the hidden field.
            if (onItemClickListener != null) onItemClickListener.onItemClick(etCause.getText().toString().trim());
            dismiss();
        });
        return view;
    }

    public interface OnItemClickListener {
        void onItemClick(String cause);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.onItemClickListener = listener;
    }
}
