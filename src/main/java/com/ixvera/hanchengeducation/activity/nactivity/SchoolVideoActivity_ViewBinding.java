/*
 * Finds the four views SchoolVideoActivity uses, by id, and assigns them to its fields; unbind
 * sets those fields back to null and may be called only once.
 */
package com.ixvera.hanchengeducation.activity.nactivity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixvera.hanchengeducation.R;
import com.ixvera.hanchengeducation.widget.CommentTitleBarNew;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import ezy.ui.layout.LoadingLayout;

public class SchoolVideoActivity_ViewBinding implements Unbinder {
  private SchoolVideoActivity target;

  public SchoolVideoActivity_ViewBinding(SchoolVideoActivity target) {
    // Uses the window's decor view as the search root, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public SchoolVideoActivity_ViewBinding(SchoolVideoActivity target, View source) {
    this.target = target;

    // Each lookup throws if its id is missing from the layout or the view has a different type.
    target.loading = Utils.findRequiredViewAsType(source, R.id.loading_layout, "field 'loading'", LoadingLayout.class);
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", CommentTitleBarNew.class);
    target.rv_msg = Utils.findRequiredViewAsType(source, R.id.rv_msg, "field 'rv_msg'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    SchoolVideoActivity target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.loading = null;
    target.titleBar = null;
    target.rv_msg = null;
    target.refreshLayout = null;
  }
}
