/*
 * Binds SettingActivity's title bar, push switch and version label fields, routes clicks on four
 * views to its handlers, and clears all of it on unbind. Clicks on re_update and rl_exit go to
 * onclick, and clicks on tv_phone and re_kf go to onViewClicked, each through a debouncing
 * listener. The four click views are kept only so their listeners can be detached. A second unbind
 * throws IllegalStateException.
 */
package com.ixvera.hanchengeducation.activity.nactivity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvera.hanchengeducation.R;
import com.ixvera.hanchengeducation.widget.CommentTitleBarNew;
import com.github.iielse.switchbutton.SwitchView;

public class SettingActivity_ViewBinding implements Unbinder {
    private SettingActivity target;

    private View reUpdateView;
    private View rlExitView;
    private View tvPhoneView;
    private View reKfView;

    /**
     * Searches from the window's decor view, so the content view must already be set or the
     * required lookups throw.
     */
    public SettingActivity_ViewBinding(SettingActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public SettingActivity_ViewBinding(final SettingActivity target, View source) {
        this.target = target;

        // Each lookup throws if the id is missing or the view has a different type, naming the
        // field in the message.
        target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", CommentTitleBarNew.class);
        target.switchView = Utils.findRequiredViewAsType(source, R.id.show, "field 'switchView'", SwitchView.class);
        target.tv_code = Utils.findRequiredViewAsType(source, R.id.tv_code, "field 'tv_code'", TextView.class);
        View view;
        // The four click views have no activity field. The handler switches on view id, so each id
        // bound here needs a matching case there, or the click does nothing.
        view = Utils.findRequiredView(source, R.id.re_update, "method 'onclick'");
        reUpdateView = view;
        // The debouncing listener ignores repeat taps until the main thread re-enables it, which
        // keeps one tap from opening two dialogs.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onclick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_exit, "method 'onclick'");
        rlExitView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onclick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_phone, "method 'onViewClicked'");
        tvPhoneView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.re_kf, "method 'onViewClicked'");
        reKfView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        SettingActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.titleBar = null;
        target.switchView = null;
        target.tv_code = null;

        // Each listener captures target, so it is removed before the view reference is dropped.
        reUpdateView.setOnClickListener(null);
        reUpdateView = null;
        rlExitView.setOnClickListener(null);
        rlExitView = null;
        tvPhoneView.setOnClickListener(null);
        tvPhoneView = null;
        reKfView.setOnClickListener(null);
        reKfView = null;
    }
}
