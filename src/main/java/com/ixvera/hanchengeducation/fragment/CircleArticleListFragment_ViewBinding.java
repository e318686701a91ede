package com.ixvera.hanchengeducation.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixvera.hanchengeducation.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import ezy.ui.layout.LoadingLayout;

/**
 * Connects CircleArticleListFragment's RecyclerView, SmartRefreshLayout and LoadingLayout fields
 * to views in the inflated layout, and unbind clears those fields again. Each lookup is required,
 * so a missing id or a view of the wrong type fails at bind time, and the quoted field name
 * appears in the error.
 */
public class CircleArticleListFragment_ViewBinding implements Unbinder {
    private CircleArticleListFragment target;

    @UiThread
    public CircleArticleListFragment_ViewBinding(CircleArticleListFragment target, View source) {
        this.target = target;

        target.rvArticle = Utils.findRequiredViewAsType(source, R.id.rv_article, "field 'rvArticle'", RecyclerView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
        target.loadingLayout = Utils.findRequiredViewAsType(source, R.id.loading_layout, "field 'loadingLayout'", LoadingLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        CircleArticleListFragment target = this.target;
        // unbind may run only once per binding; a second call throws because target has already
        // been cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing the binding's own reference first means later calls fail, and the binding no
        // longer holds on to the fragment.
        this.target = null;

        target.rvArticle = null;
        target.refreshLayout = null;
        target.loadingLayout = null;
    }
}
