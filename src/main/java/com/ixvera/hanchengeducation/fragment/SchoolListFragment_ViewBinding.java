/*
 * Binds the views of a SchoolListFragment layout to the fragment's fields and later releases them.
 * The constructor looks up each view by id in the source view and assigns it to the matching
 * fragment field. It also attaches a debounced click listener to the ll_check row that forwards
 * clicks to the fragment's onViewClicked. unbind must be called at most once, after binding: it
 * nulls every bound field, detaches that listener and throws if called again.
 */
package com.ixvera.hanchengeducation.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvera.hanchengeducation.R;
import com.ixvera.hanchengeducation.widget.CommentRecyclerView;
import com.ixvera.hanchengeducation.widget.LeftMenu;
import com.ixvera.hanchengeducation.widget.SearchTitleBarNew;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import ezy.ui.layout.LoadingLayout;

public class SchoolListFragment_ViewBinding implements Unbinder {
  private SchoolListFragment target;

  /**
   * Kept so unbind can remove the click listener from the same ll_check view after the fragment's
   * llCheck field has been cleared.
   */
  private View llCheckView;

  @UiThread
  public SchoolListFragment_ViewBinding(final SchoolListFragment target, View source) {
    this.target = target;

    // Each lookup fails with an exception if the id is absent or the view has a different type;
    // the quoted text only names the field in that error message.
    target.searchTitleBar = Utils.findRequiredViewAsType(source, R.id.search_title_bar, "field 'searchTitleBar'", SearchTitleBarNew.class);
    target.rv_list = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rv_list'", RecyclerView.class);
    target.rv_list_t = Utils.findRequiredViewAsType(source, R.id.rv_list_t, "field 'rv_list_t'", CommentRecyclerView.class);
    target.loadingLayout = Utils.findRequiredViewAsType(source, R.id.loading_layout, "field 'loadingLayout'", LoadingLayout.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", NestedScrollView.class);
    View view;
    // The ll_check view is looked up once and then used for both the llCheck field and the click
    // listener.
    view = Utils.findRequiredView(source, R.id.ll_check, "field 'llCheck' and method 'onViewClicked'");
    target.llCheck = Utils.castView(view, R.id.ll_check, "field 'llCheck'", LinearLayout.class);
    llCheckView = view;
    // The debouncing listener suppresses rapid repeat clicks before they reach onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'title'", TextView.class);
    target.drawerLayout = Utils.findRequiredViewAsType(source, R.id.drawer_layout, "field 'drawerLayout'", DrawerLayout.class);
    target.left = Utils.findRequiredViewAsType(source, R.id.left, "field 'left'", LeftMenu.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SchoolListFragment target = this.target;
    // A null target marks bindings that are already cleared, so a second unbind fails fast instead
    // of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.searchTitleBar = null;
    target.rv_list = null;
    target.rv_list_t = null;
    target.loadingLayout = null;
    target.scrollView = null;
    target.llCheck = null;
    target.title = null;
    target.drawerLayout = null;
    target.left = null;
    target.refreshLayout = null;

    // The anonymous listener captures the fragment, so detaching it stops the view from keeping
    // the fragment reachable after unbind.
    llCheckView.setOnClickListener(null);
    llCheckView = null;
  }
}
