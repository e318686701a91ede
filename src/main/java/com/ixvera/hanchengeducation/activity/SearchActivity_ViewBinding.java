/*
 * Binds SearchActivity's views and clicks. The constructor looks up each required view in a source
 * view and stores five of them in the activity's fields. It gives three views click listeners that
 * all call the activity's onViewClicked. It keeps those three views in its own fields so that
 * unbind can detach their listeners after clearing the activity's fields.
 */
package com.ixvera.hanchengeducation.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvera.hanchengeducation.R;
import com.ixvera.hanchengeducation.widget.SearchTitleBar;

public class SearchActivity_ViewBinding implements Unbinder {
  private SearchActivity target;

  private View view7f090215;

  private View view7f090396;

  private View view7f090104;

  public SearchActivity_ViewBinding(SearchActivity target) {
    // The window's decor view is the search root, so all required ids must already be in the
    // activity's layout.
    this(target, target.getWindow().getDecorView());
  }

  public SearchActivity_ViewBinding(final SearchActivity target, View source) {
    this.target = target;

    // The lookup throws if the id is missing or the view has another type; the quoted text names
    // the field in that error.
    target.searchBar = Utils.findRequiredViewAsType(source, R.id.search_bar, "field 'searchBar'", SearchTitleBar.class);
    target.rvHistory = Utils.findRequiredViewAsType(source, R.id.rv_history, "field 'rvHistory'", RecyclerView.class);
    target.rvRecommendSearch = Utils.findRequiredViewAsType(source, R.id.rv_recommend_search, "field 'rvRecommendSearch'", RecyclerView.class);
    target.tv_editor = Utils.findRequiredViewAsType(source, R.id.tv_editor, "field 'tv_editor'", LinearLayout.class);
    View view;
    // iv_clean is both a field and a click target, so it is found once and then cast separately.
    view = Utils.findRequiredView(source, R.id.iv_clean, "field 'iv_clean' and method 'onViewClicked'");
    target.iv_clean = Utils.castView(view, R.id.iv_clean, "field 'iv_clean'", ImageView.class);
    view7f090215 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // All three listeners call one method, which must tell the views apart by p0.
    view = Utils.findRequiredView(source, R.id.ok, "method 'onViewClicked'");
    view7f090396 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.del_all, "method 'onViewClicked'");
    view7f090104 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SearchActivity target = this.target;
    // Clearing target first makes a second unbind call throw here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.searchBar = null;
    target.rvHistory = null;
    target.rvRecommendSearch = null;
    target.tv_editor = null;
    target.iv_clean = null;

    // The stored views are needed here because ok and del_all have no activity field to reach them
    // through.
    view7f090215.setOnClickListener(null);
    view7f090215 = null;
    view7f090396.setOnClickListener(null);
    view7f090396 = null;
    view7f090104.setOnClickListener(null);
    view7f090104 = null;
  }
}
