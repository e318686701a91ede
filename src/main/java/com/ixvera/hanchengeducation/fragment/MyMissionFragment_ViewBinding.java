/*
 * Finds the RecyclerView, the SmartRefreshLayout and the LoadingLayout under the root view and
 * stores them in MyMissionFragment's fields; Utils throws if an id is missing or has the wrong
 * type. unbind clears those fields and nulls target, so a second call throws
 * IllegalStateException. No listeners are attached here.
 */
package com.ixvera.hanchengeducation.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixvera.hanchengeducation.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import ezy.ui.layout.LoadingLayout;

public class MyMissionFragment_ViewBinding implements Unbinder {
  private MyMissionFragment target;

  public MyMissionFragment_ViewBinding(MyMissionFragment target, View source) {
    this.target = target;

    target.rvContent = Utils.findRequiredViewAsType(source, R.id.rv_content, "field 'rvContent'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.loadingLayout = Utils.findRequiredViewAsType(source, R.id.loading_layout, "field 'loadingLayout'", LoadingLayout.class);
  }

  @Override
  public void unbind() {
    MyMissionFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvContent = null;
    target.refreshLayout = null;
    target.loadingLayout = null;
  }
}
