/*
 * Wires the views of one CourseAdapter.ViewHolder from its item layout and releases them again.
 * The constructor looks up each view by ID in source and assigns it to the matching holder field.
 * unbind clears the target and every field, and a second call to unbind throws
 * IllegalStateException.
 */
package com.ixvera.hanchengeducation.new_version.activity.course_js;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixvera.hanchengeducation.R;

public class CourseAdapter$ViewHolder_ViewBinding implements Unbinder {
  private CourseAdapter.ViewHolder target;

  public CourseAdapter$ViewHolder_ViewBinding(CourseAdapter.ViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the ID is absent or the view is not a TextView; the quoted
    // text names the field in that error.
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvApplyTime = Utils.findRequiredViewAsType(source, R.id.tv_apply_time, "field 'tvApplyTime'", TextView.class);
    target.tvKq = Utils.findRequiredViewAsType(source, R.id.tv_kq, "field 'tvKq'", TextView.class);
    target.tvKcStartTime = Utils.findRequiredViewAsType(source, R.id.tv_kc_start_time, "field 'tvKcStartTime'", TextView.class);
    target.tvKcEndTime = Utils.findRequiredViewAsType(source, R.id.tv_kc_end_time, "field 'tvKcEndTime'", TextView.class);
    target.tvKcCount = Utils.findRequiredViewAsType(source, R.id.tv_kc_count, "field 'tvKcCount'", TextView.class);
    target.tvKcSkCount = Utils.findRequiredViewAsType(source, R.id.tv_kc_sk_count, "field 'tvKcSkCount'", TextView.class);
    target.tvPriceTotal = Utils.findRequiredViewAsType(source, R.id.tv_price_total, "field 'tvPriceTotal'", TextView.class);
  }

  @Override
  public void unbind() {
    CourseAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first is what makes a repeated unbind fail at the check above.
    this.target = null;

    target.tvName = null;
    target.tvApplyTime = null;
    target.tvKq = null;
    target.tvKcStartTime = null;
    target.tvKcEndTime = null;
    target.tvKcCount = null;
    target.tvKcSkCount = null;
    target.tvPriceTotal = null;
  }
}
