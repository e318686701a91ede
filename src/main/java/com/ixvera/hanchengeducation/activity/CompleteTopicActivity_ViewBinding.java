/*
 * Binds the views of CompleteTopicActivity's layout into its fields and sends clicks on the
 * previous, next and answer buttons to its onViewClicked. The constructor that takes only the
 * activity searches from the window's decor view. Every lookup is required and throws if the id is
 * missing or the view has the wrong type, so the layout must contain all of them. unbind undoes
 * the binding once: it nulls the target's fields and removes the three click listeners, and it
 * throws if called a second time.
 */
package com.ixvera.hanchengeducation.activity;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvera.hanchengeducation.R;
import com.ixvera.hanchengeducation.widget.CommentTitleBar;
import com.ixvera.hanchengeducation.widget.NoScrollViewPager;

public class CompleteTopicActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind; a null value here is how a second unbind call is detected.
     */
    private CompleteTopicActivity target;

    /**
     * The three clickable views are kept so that unbind can remove the listeners set on them.
     */
    private View tvLastView;
    private View tvNextView;
    private View tvAnswerView;

    public CompleteTopicActivity_ViewBinding(CompleteTopicActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public CompleteTopicActivity_ViewBinding(final CompleteTopicActivity target, View source) {
        this.target = target;

        target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", CommentTitleBar.class);
        View view;
        // The description text names both the field and the click method, and it is used in the
        // error thrown when the view is missing.
        view = Utils.findRequiredView(source, R.id.tv_last, "field 'tvLast' and method 'onViewClicked'");
        target.tvLast = Utils.castView(view, R.id.tv_last, "field 'tvLast'", TextView.class);
        tvLastView = view;
        // The listener is debounced, so a click that arrives right after another is dropped. All
        // three buttons share one handler, which tells them apart by the view it receives.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_next, "field 'tvNext' and method 'onViewClicked'");
        target.tvNext = Utils.castView(view, R.id.tv_next, "field 'tvNext'", TextView.class);
        tvNextView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_answer, "field 'tvAnswer' and method 'onViewClicked'");
        target.tvAnswer = Utils.castView(view, R.id.tv_answer, "field 'tvAnswer'", TextView.class);
        tvAnswerView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The remaining views are bound only as fields, with no listeners.
        target.rlBottom = Utils.findRequiredViewAsType(source, R.id.rl_bottom, "field 'rlBottom'", RelativeLayout.class);
        target.vpView = Utils.findRequiredViewAsType(source, R.id.vp_view, "field 'vpView'", NoScrollViewPager.class);
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        target.tvNumber = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'tvNumber'", TextView.class);
        target.rlName = Utils.findRequiredViewAsType(source, R.id.rl_name, "field 'rlName'", RelativeLayout.class);
        target.vpView2 = Utils.findRequiredViewAsType(source, R.id.vp_view2, "field 'vpView2'", NoScrollViewPager.class);
        target.vpView3 = Utils.findRequiredViewAsType(source, R.id.vp_view3, "field 'vpView3'", NoScrollViewPager.class);
        target.vpView4 = Utils.findRequiredViewAsType(source, R.id.vp_view4, "field 'vpView4'", NoScrollViewPager.class);
        target.vpView5 = Utils.findRequiredViewAsType(source, R.id.vp_view5, "field 'vpView5'", NoScrollViewPager.class);
        target.vpView6 = Utils.findRequiredViewAsType(source, R.id.vp_view6, "field 'vpView6'", NoScrollViewPager.class);
        target.tvScore = Utils.findRequiredViewAsType(source, R.id.tv_score, "field 'tvScore'", TextView.class);
    }

    @Override
    public void unbind() {
        CompleteTopicActivity target = this.target;
        // Guards against a repeated unbind, because after the first call the target and the saved
        // views are already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.titleBar = null;
        target.tvLast = null;
        target.tvNext = null;
        target.tvAnswer = null;
        target.rlBottom = null;
        target.vpView = null;
        target.tvName = null;
        target.tvNumber = null;
        target.rlName = null;
        target.vpView2 = null;
        target.vpView3 = null;
        target.vpView4 = null;
        target.vpView5 = null;
        target.vpView6 = null;
        target.tvScore = null;

        // Each anonymous listener holds the activity, so removing the listeners stops these views
        // from keeping it alive after unbind.
        tvLastView.setOnClickListener(null);
        tvLastView = null;
        tvNextView.setOnClickListener(null);
        tvNextView = null;
        tvAnswerView.setOnClickListener(null);
        tvAnswerView = null;
    }
}
