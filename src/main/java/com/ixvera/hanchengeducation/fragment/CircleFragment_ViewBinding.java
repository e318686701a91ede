/*
 * Connects CircleFragment's title bar, tab layout, ViewPager and LoadingLayout fields to views in
 * the inflated layout, and sends clicks on iv_airplane to the fragment's onViewClicked. The
 * constructor does all the binding, and unbind undoes it, throwing if it is called a second time.
 * Each view is a required lookup, so a missing or wrongly typed view fails straight away.
 */
package com.ixvera.hanchengeducation.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvera.hanchengeducation.R;
import com.ixvera.hanchengeducation.widget.SearchTitleBar;
import com.flyco.tablayout.CommonTabLayout;

import ezy.ui.layout.LoadingLayout;

public class CircleFragment_ViewBinding implements Unbinder {
    private CircleFragment target;

    /**
     * Kept so that unbind can remove the click listener it set on this view.
     */
    private View ivAirplaneView;

    @UiThread
    public CircleFragment_ViewBinding(final CircleFragment target, View source) {
        this.target = target;

        target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", SearchTitleBar.class);
        target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", CommonTabLayout.class);
        target.vpContent = Utils.findRequiredViewAsType(source, R.id.vp_content, "field 'vpContent'", ViewPager.class);
        target.loadingLayout = Utils.findRequiredViewAsType(source, R.id.loading_layout, "field 'loadingLayout'", LoadingLayout.class);
        View view;
        view = Utils.findRequiredView(source, R.id.iv_airplane, "method 'onViewClicked'");
        ivAirplaneView = view;
        // DebouncingOnClickListener from ButterKnife drops clicks that repeat too quickly, so
        // onViewClicked does not run twice for a double tap.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        CircleFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.titleBar = null;
        target.tabLayout = null;
        target.vpContent = null;
        target.loadingLayout = null;

        // The listener captures the fragment, so removing it stops the view from holding a
        // reference to the fragment after unbind.
        ivAirplaneView.setOnClickListener(null);
        ivAirplaneView = null;
    }
}
