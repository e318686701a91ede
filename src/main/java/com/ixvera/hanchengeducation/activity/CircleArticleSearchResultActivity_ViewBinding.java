/*
 * Connects CircleArticleSearchResultActivity to its layout by finding the search bar, article
 * list, refresh layout and loading layout by id under the given root (the decor view when only the
 * activity is given). Each lookup throws if the view is absent or of another type. No click
 * handlers are wired, so unbind only nulls the fields, and a second unbind throws
 * IllegalStateException because target is already null.
 */
package com.ixvera.hanchengeducation.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixvera.hanchengeducation.R;
import com.ixvera.hanchengeducation.widget.SearchTitleBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import ezy.ui.layout.LoadingLayout;

public class CircleArticleSearchResultActivity_ViewBinding implements Unbinder {
    private CircleArticleSearchResultActivity target;

    public CircleArticleSearchResultActivity_ViewBinding(CircleArticleSearchResultActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public CircleArticleSearchResultActivity_ViewBinding(CircleArticleSearchResultActivity target, View source) {
        this.target = target;

        target.searchBar = Utils.findRequiredViewAsType(source, R.id.search_bar, "field 'searchBar'", SearchTitleBar.class);
        target.rvArticle = Utils.findRequiredViewAsType(source, R.id.rv_article, "field 'rvArticle'", RecyclerView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
        target.loadingLayout = Utils.findRequiredViewAsType(source, R.id.loading_layout, "field 'loadingLayout'", LoadingLayout.class);
    }

    @Override
    public void unbind() {
        CircleArticleSearchResultActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Nulled before the fields so that a repeated call fails at the check above.
        this.target = null;

        target.searchBar = null;
        target.rvArticle = null;
        target.refreshLayout = null;
        target.loadingLayout = null;
    }
}
