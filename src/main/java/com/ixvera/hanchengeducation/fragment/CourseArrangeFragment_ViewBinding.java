/*
 * Binds the fragment's rvCourse field to the rv_course view in the given root and clears it again
 * on unbind. The target is held until unbind, and a second unbind throws.
 */
package com.ixvera.hanchengeducation.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixvera.hanchengeducation.R;

public class CourseArrangeFragment_ViewBinding implements Unbinder {
  private CourseArrangeFragment target;

  @UiThread
  public CourseArrangeFragment_ViewBinding(CourseArrangeFragment target, View source) {
    this.target = target;

    // Fails if rv_course is absent from the layout or is not a RecyclerView.
    target.rvCourse = Utils.findRequiredViewAsType(source, R.id.rv_course, "field 'rvCourse'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CourseArrangeFragment target = this.target;
    // A null target means unbind already ran, so repeating it is an error.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Drops the view reference so the fragment stops holding the destroyed view.
    target.rvCourse = null;
  }
}
