/*
 * Binds the index screen's views to the matching fields of an IndexFragment, looking each one up
 * by id in the given root view. It also wires the more row's clicks to the fragment's
 * onViewClicked. unbind reverses this by clearing the fields and detaching the listener, and it
 * may be called only once per binding.
 */
package com.ixvera.hanchengeducation.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextSwitcher;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvera.hanchengeducation.R;
import com.ixvera.hanchengeducation.widget.CommentRecyclerView;
import com.ixvera.hanchengeducation.widget.SearchTitleBarNew;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.stx.xhb.androidx.XBanner;

import ezy.ui.layout.LoadingLayout;

public class IndexFragment_ViewBinding implements Unbinder {
  private IndexFragment target;

  /**
   * Kept separately so unbind can still reach the view to detach its listener after target.llMore
   * has been set to null.
   */
  private View llMoreView;

  public IndexFragment_ViewBinding(final IndexFragment target, View source) {
    this.target = target;

    target.searchTitleBar = Utils.findRequiredViewAsType(source, R.id.search_title_bar, "field 'searchTitleBar'", SearchTitleBarNew.class);
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", XBanner.class);
    target.rvZixun = Utils.findRequiredViewAsType(source, R.id.rv_zixun, "field 'rvZixun'", CommentRecyclerView.class);
    target.loadingLayout = Utils.findRequiredViewAsType(source, R.id.loading_layout, "field 'loadingLayout'", LoadingLayout.class);
    target.cats = Utils.findRequiredViewAsType(source, R.id.cats, "field 'cats'", LinearLayout.class);
    View view;
    // A single lookup serves both the field and the click handler, so a missing view reports both
    // uses in its error text.
    view = Utils.findRequiredView(source, R.id.ll_more, "field 'llMore' and method 'onViewClicked'");
    target.llMore = Utils.castView(view, R.id.ll_more, "field 'llMore'", LinearLayout.class);
    llMoreView = view;
    // ButterKnife's debouncing listener drops rapid repeat clicks before they reach
    // target.onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTextSwitcher = Utils.findRequiredViewAsType(source, R.id.text_switcher, "field 'mTextSwitcher'", TextSwitcher.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.ivApply = Utils.findRequiredViewAsType(source, R.id.iv_apply, "field 'ivApply'", ImageView.class);
  }

  @Override
  public void unbind() {
    IndexFragment target = this.target;
    // A null target marks a binding that was already cleared, so a second unbind call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.searchTitleBar = null;
    target.banner = null;
    target.rvZixun = null;
    target.loadingLayout = null;
    target.cats = null;
    target.llMore = null;
    target.mTextSwitcher = null;
    target.refreshLayout = null;
    target.ivApply = null;

    // The anonymous listener captures target, so it is removed to stop the view from keeping the
    // fragment reachable.
    llMoreView.setOnClickListener(null);
    llMoreView = null;
  }
}
