/*
 * Dialog for entering an invoice title for a course. The course name and price come from the
 * "CourseTitle" and "CoursePrice" arguments. Confirm closes the dialog and passes the trimmed text
 * to the listener. Cancel only closes it.
 */
package com.ixvera.hanchengeducation.new_version.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.ixvera.hanchengeducation.R;

/**
 * 申请开票：填写发票抬头
 */
public class InvoiceApplyDialogFragment extends DialogFragment {
    /**
     * Held only in memory; a dialog the system re-creates has no listener, so confirm then only
     * closes it.
     */
    private OnApplyClickListener onApplyClickListener;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // With no arguments set, getArguments() returns null and the reads below throw. A missing
        // price key shows "￥null".
        View view = inflater.inflate(R.layout.dialog_invoice_apply, container, false);
        ((TextView) view.findViewById(R.id.tv_course_name)).setText(getArguments().getString("CourseTitle"));
        ((TextView) view.findViewById(R.id.tv_price)).setText("￥" + getArguments().getString("CoursePrice"));
        EditText etName = view.findViewById(R.id.et_name);
        view.findViewById(R.id.tv_cancel).setOnClickListener(v -> dismiss());
        // No check is made on the text, so the listener can receive an empty string; for example,
        // input "  " arrives as "".
        view.findViewById(R.id.tv_sure).setOnClickListener(v -> {
            dismiss();
            if (onApplyClickListener != null) {
                onApplyClickListener.onApplyClick(etName.getText().toString().trim());
            }
        });
        return view;
    }

    public void setOnApplyClickListener(OnApplyClickListener onApplyClickListener) {
        this.onApplyClickListener = onApplyClickListener;
    }

    public interface OnApplyClickListener {
        void onApplyClick(String mInvoiceName);
    }
}
