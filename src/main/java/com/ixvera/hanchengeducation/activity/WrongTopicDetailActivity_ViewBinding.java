/*
 * Binds WrongTopicDetailActivity's title bar, three buttons, bottom bar and pager from a layout
 * with ButterKnife's Utils helpers. The previous, next and delete buttons each get a
 * DebouncingOnClickListener that forwards to target.onViewClicked, which tells them apart by view
 * id. unbind() may run only once and clears the fields and those three listeners.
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

public class WrongTopicDetailActivity_ViewBinding implements Unbinder {
    private WrongTopicDetailActivity target;

    /**
     * Button references kept only so unbind() can remove their listeners.
     */
    private View tvLastView;
    private View tvNextView;
    private View tvAnswerView;

    /**
     * Searches the activity's decor view, so the layout must already be in place or the required
     * lookups throw.
     */
    public WrongTopicDetailActivity_ViewBinding(WrongTopicDetailActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Each lookup throws IllegalStateException if its id is missing or the view is of another
     * type; the quoted text only labels the field in that message.
     */
    public WrongTopicDetailActivity_ViewBinding(final WrongTopicDetailActivity target, View source) {
        this.target = target;

        target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", CommentTitleBar.class);
        View view;
        view = Utils.findRequiredView(source, R.id.tv_last, "field 'tvLast' and method 'onViewClicked'");
        target.tvLast = Utils.castView(view, R.id.tv_last, "field 'tvLast'", TextView.class);
        tvLastView = view;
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
        target.rlBottom = Utils.findRequiredViewAsType(source, R.id.rl_bottom, "field 'rlBottom'", RelativeLayout.class);
        target.vpView = Utils.findRequiredViewAsType(source, R.id.vp_view, "field 'vpView'", NoScrollViewPager.class);
    }

    /**
     * A second call throws because target is nulled first; detaching the listeners frees the
     * buttons from the anonymous objects that captured the activity.
     */
    @Override
    public void unbind() {
        WrongTopicDetailActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.titleBar = null;
        target.tvLast = null;
        target.tvNext = null;
        target.tvAnswer = null;
        target.rlBottom = null;
        target.vpView = null;

        tvLastView.setOnClickListener(null);
        tvLastView = null;
        tvNextView.setOnClickListener(null);
        tvNextView = null;
        tvAnswerView.setOnClickListener(null);
        tvAnswerView = null;
    }
}
