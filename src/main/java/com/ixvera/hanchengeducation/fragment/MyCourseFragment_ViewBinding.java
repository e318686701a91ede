/*
 * Finds the three views MyCourseFragment needs under the root view and stores them in its fields;
 * Utils throws if any id is missing or has the wrong type. unbind clears those fields and nulls
 * target, so a second call throws. No click listeners are attached here.
 */
package com.ixvera.hanchengeducation.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixvera.hanchengeducation.R;
import com.ixvera.hanchengeducation.widget.CommentTitleBar;

import ezy.ui.layout.LoadingLayout;

public class MyCourseFragment_ViewBinding implements Unbinder {
  private MyCourseFragment target;

  public MyCourseFragment_ViewBinding(MyCourseFragment target, View source) {
    this.target = target;

    target.rvWeek = Utils.findRequiredViewAsType(source, R.id.rv_week, "field 'rvWeek'", RecyclerView.class);
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", CommentTitleBar.class);
    target.loadingLayout = Utils.findRequiredViewAsType(source, R.id.loading_layout, "field 'loadingLayout'", LoadingLayout.class);
  }

  @Override
  public void unbind() {
    MyCourseFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvWeek = null;
    target.titleBar = null;
    target.loadingLayout = null;
  }
}
