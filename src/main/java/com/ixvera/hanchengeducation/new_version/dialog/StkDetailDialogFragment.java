/*
 * Shows the details of a course passed as the Serializable argument "STKDetail" and lets the user
 * confirm choosing it. The day list week_raw becomes one line per day, each pairing a day label
 * with that day's time. Confirm calls the listener, then dismisses.
 */
package com.ixvera.hanchengeducation.new_version.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.ixvera.hanchengeducation.R;
import com.ixvera.hanchengeducation.new_version.activity.stk_apply.StkDetailBean;

/**
 * STK素质课详情，确认选择
 */
public class StkDetailDialogFragment extends DialogFragment {
    private OnItemCheckClickListener onItemCheckClickListener;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_stk_detail, container, false);
        StkDetailBean.DataBean.ListBeanX bean = (StkDetailBean.DataBean.ListBeanX) getArguments().getSerializable("STKDetail");
        // Indexed by day number minus one, so day 1 uses times[0], which is getTime1.
        String[] times = {bean.getTime1(), bean.getTime2(), bean.getTime3(), bean.getTime4(), bean.getTime5()};
        StringBuilder time = new StringBuilder();
        // week_raw is a comma-separated list of day numbers from 1 to 5; for example, "1,3" gives
        // two lines, one with getTime1 and one with getTime3. A number outside 1 to 5, or a
        // non-number, throws an exception.
        for (String week : bean.getWeek_raw().split(",")) {
            time.append("周").append("一二三四五".charAt(Integer.parseInt(week) - 1)).append(" ").append(times[Integer.parseInt(week) - 1]).append("\n");
        }
        ((TextView) view.findViewById(R.id.tv_name)).setText(bean.getTitle());
        ((TextView) view.findViewById(R.id.tv_time)).setText(time.toString().trim());
        ((TextView) view.findViewById(R.id.tv_address)).setText(bean.getClass_address());
        ((TextView) view.findViewById(R.id.tv_num)).setText("剩余名额：" + bean.getRemaining_enrollment());
        // The listener is called before dismiss and only if one was set.
        view.findViewById(R.id.tv_sure).setOnClickListener(v -> {
            if (onItemCheckClickListener != null) onItemCheckClickListener.onItemCheck();
            dismiss();
        });
        return view;
    }

    public interface OnItemCheckClickListener {
        void onItemCheck();
    }

    public void setOnItemCheckClickListener(OnItemCheckClickListener listener) {
        this.onItemCheckClickListener = listener;
    }
}
