/*
 * Looks up four required views and assigns them to the activity's fields, then clears them again.
 * The one-argument constructor searches the window's decor view, and the other searches any root
 * passed in. unbind nulls the same four fields and may be called once.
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

public class SheTuanGongGaoActivity_ViewBinding implements Unbinder {
  private SheTuanGongGaoActivity target;

  public SheTuanGongGaoActivity_ViewBinding(SheTuanGongGaoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SheTuanGongGaoActivity_ViewBinding(SheTuanGongGaoActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view is not of the given class, so the layout
    // must hold all four ids.
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", CommentTitleBarNew.class);
    target.rvMsg = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvMsg'", RecyclerView.class);
    target.loadingLayout = Utils.findRequiredViewAsType(source, R.id.loading_layout, "field 'loadingLayout'", LoadingLayout.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    SheTuanGongGaoActivity target = this.target;
    // The first call sets target to null, so a second call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.rvMsg = null;
    target.loadingLayout = null;
    target.refreshLayout = null;
  }
}
