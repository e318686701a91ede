/*
 * Binds the four views of a course-check list row into the holder's fields and clears them again;
 * the constructor must run before unbind, and unbind may run only once.
 */
package com.ixvera.hanchengeducation.new_version.activity.school_out_course_pay;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixvera.hanchengeducation.R;

public class CourseCheckAdapter$ViewHolder_ViewBinding implements Unbinder {
  private CourseCheckAdapter.ViewHolder target;

  public CourseCheckAdapter$ViewHolder_ViewBinding(CourseCheckAdapter.ViewHolder target,
      View source) {
    // Kept so that unbind can later null the fields of this same holder.
    this.target = target;

    // Each lookup searches the row view by id and casts the result to the given type; ButterKnife
    // throws, naming the quoted field, if the view is missing.
    target.ivPayWxCheck = Utils.findRequiredViewAsType(source, R.id.iv_pay_wx_check, "field 'ivPayWxCheck'", ImageView.class);
    target.tvCourseName = Utils.findRequiredViewAsType(source, R.id.tv_course_name, "field 'tvCourseName'", TextView.class);
    target.tvPayMoney = Utils.findRequiredViewAsType(source, R.id.tv_pay_money, "field 'tvPayMoney'", TextView.class);
    target.tvCourseDesc = Utils.findRequiredViewAsType(source, R.id.tv_course_desc, "field 'tvCourseDesc'", TextView.class);
  }

  @Override
  public void unbind() {
    CourseCheckAdapter.ViewHolder target = this.target;
    // A second unbind finds the target already null and throws, so each binding can be released
    // only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivPayWxCheck = null;
    target.tvCourseName = null;
    target.tvPayMoney = null;
    target.tvCourseDesc = null;
  }
}
