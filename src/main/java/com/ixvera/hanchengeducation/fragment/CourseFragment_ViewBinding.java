/*
 * Binds the fragment's two CommentRecyclerView fields and its LoadingLayout to views in the given
 * root, and unbind sets all three back to null. The binding holds its target only until the first
 * unbind.
 */
package com.ixvera.hanchengeducation.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixvera.hanchengeducation.R;
import com.ixvera.hanchengeducation.widget.CommentRecyclerView;

import ezy.ui.layout.LoadingLayout;

public class CourseFragment_ViewBinding implements Unbinder {
  private CourseFragment target;

  @UiThread
  public CourseFragment_ViewBinding(CourseFragment target, View source) {
    this.target = target;

    // Each lookup fails at bind time if the id is missing or the view has another type.
    target.rvCourse = Utils.findRequiredViewAsType(source, R.id.rv_course, "field 'rvCourse'", CommentRecyclerView.class);
    target.rvSchool = Utils.findRequiredViewAsType(source, R.id.rv_school, "field 'rvSchool'", CommentRecyclerView.class);
    target.loadingLayout = Utils.findRequiredViewAsType(source, R.id.loading_layout, "field 'loadingLayout'", LoadingLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CourseFragment target = this.target;
    // A null target means unbind already ran, so a repeat call is treated as an error.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing every bound field keeps the fragment from holding views after its view is
    // destroyed.
    target.rvCourse = null;
    target.rvSchool = null;
    target.loadingLayout = null;
  }
}
