/*
 * Fills each view field of a course row holder by finding a required child view by id under the
 * given root, and later clears those fields again. The constructor must run first. After that,
 * unbind works once: it nulls the stored target, so a second call throws.
 */
package com.ixvera.hanchengeducation.new_version.activity.history_course;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixvera.hanchengeducation.R;

public class HisToryCourseAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields this binding fills; set to null by unbind, which is how a repeated unbind
   * is detected.
   */
  private HisToryCourseAdapter.ViewHolder target;

  public HisToryCourseAdapter$ViewHolder_ViewBinding(HisToryCourseAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws with a message naming the field if the id is missing from the row layout
    // or the view has another type, so binding fails at once rather than leaving a null field.
    target.tvKcType = Utils.findRequiredViewAsType(source, R.id.tv_kc_type, "field 'tvKcType'", TextView.class);
    target.tvKcStatus = Utils.findRequiredViewAsType(source, R.id.tv_kc_status, "field 'tvKcStatus'", TextView.class);
    target.tvKcName = Utils.findRequiredViewAsType(source, R.id.tv_kc_name, "field 'tvKcName'", TextView.class);
    target.tvKcApplyTime = Utils.findRequiredViewAsType(source, R.id.tv_kc_apply_time, "field 'tvKcApplyTime'", TextView.class);
    target.tvKcStartTime = Utils.findRequiredViewAsType(source, R.id.tv_kc_start_time, "field 'tvKcStartTime'", TextView.class);
    target.tvKcEndTime = Utils.findRequiredViewAsType(source, R.id.tv_kc_end_time, "field 'tvKcEndTime'", TextView.class);
    target.tvKcCount = Utils.findRequiredViewAsType(source, R.id.tv_kc_count, "field 'tvKcCount'", TextView.class);
    target.tvKcSkCount = Utils.findRequiredViewAsType(source, R.id.tv_kc_sk_count, "field 'tvKcSkCount'", TextView.class);
    target.tvKcPrice = Utils.findRequiredViewAsType(source, R.id.tv_kc_price, "field 'tvKcPrice'", TextView.class);
    target.ivCheck = Utils.findRequiredViewAsType(source, R.id.iv_check, "field 'ivCheck'", ImageView.class);
    target.llCheck = Utils.findRequiredViewAsType(source, R.id.ll_check, "field 'llCheck'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copying target to a local before nulling the field lets the clearing below proceed while
    // making any later unbind fail with the already-cleared exception.
    HisToryCourseAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping every view reference means the holder no longer keeps the row's views reachable
    // through these fields.
    target.tvKcType = null;
    target.tvKcStatus = null;
    target.tvKcName = null;
    target.tvKcApplyTime = null;
    target.tvKcStartTime = null;
    target.tvKcEndTime = null;
    target.tvKcCount = null;
    target.tvKcSkCount = null;
    target.tvKcPrice = null;
    target.ivCheck = null;
    target.llCheck = null;
  }
}
