/*
 * Connects VideoTaskFragment's layout to its fields. The constructor finds the task list and the
 * upload button in the source view, casts them and wires the button to onViewClicked through a
 * debounced listener. unbind nulls those fields and removes the listener.
 */
package com.ixvera.hanchengeducation.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvera.hanchengeducation.R;

public class VideoTaskFragment_ViewBinding implements Unbinder {
    private VideoTaskFragment target;

    private View view7f0906af;

    public VideoTaskFragment_ViewBinding(final VideoTaskFragment target, View source) {
        this.target = target;

        View view;
        target.rvTask = Utils.findRequiredViewAsType(source, R.id.rv_task, "field 'rvTask'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.tv_upload, "field 'tvUpload' and method 'onViewClicked'");
        target.tvUpload = Utils.castView(view, R.id.tv_upload, "field 'tvUpload'", TextView.class);
        // The button is kept here so unbind can remove its click listener after the fragment's
        // fields are nulled.
        view7f0906af = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
    }

    @Override
    public void unbind() {
        VideoTaskFragment target = this.target;
        // A second unbind fails fast because the first call has already cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rvTask = null;
        target.tvUpload = null;

        view7f0906af.setOnClickListener(null);
        view7f0906af = null;
    }
}
