/*
 * Shows a class date and its schedule lines from two string arguments. "SKDate" is shown as given.
 * "SKDetail" is a JSON string array that Gson parses and that is joined with one entry per line.
 */
package com.ixvera.hanchengeducation.new_version.dialog;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.google.gson.Gson;
import com.ixvera.hanchengeducation.R;

/**
 * 上课日期
 */
public class StkClassDataDialogFragment extends DialogFragment {

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_stk_class_data, container, false);
        String[] days = new Gson().fromJson(getArguments().getString("SKDetail"), String[].class);
        ((TextView) view.findViewById(R.id.tv_date)).setText(getArguments().getString("SKDate"));
        ((TextView) view.findViewById(R.id.tv_detail)).setText(days == null ? "" : TextUtils.join("\n", days));
        view.findViewById(R.id.tv_sure).setOnClickListener(v -> dismiss());
        return view;
    }
}
