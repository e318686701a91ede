/*
 * Finds each of a StkApplyActivity's views by resource id inside a root view and stores it in the
 * matching activity field, then sets those same fields back to null on unbind. The one-argument
 * constructor picks the window's decor view as the root and delegates to the two-argument one,
 * which does every lookup. The 38 fields assigned and the 38 cleared are the same set. Unbind may
 * run only once per binding, because it drops the stored target and a second call throws.
 */
package com.ixvera.hanchengeducation.new_version.activity.stk_apply;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixvera.hanchengeducation.R;

public class StkApplyActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity from construction until unbind. Null here means the bindings were already
   * cleared, which is the condition unbind checks.
   */
  private StkApplyActivity target;

  /**
   * Searches the whole window, so the activity's layout must already be inflated into it.
   * Otherwise the first required lookup throws.
   */
  public StkApplyActivity_ViewBinding(StkApplyActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each findRequiredViewAsType call looks up the id under source and throws if the view is absent
   * or not of the given class. The quoted field name only feeds that error message. Lookups run in
   * order, so a failure part way leaves the earlier fields already set.
   */
  public StkApplyActivity_ViewBinding(StkApplyActivity target, View source) {
    this.target = target;

    target.ivLeft = Utils.findRequiredViewAsType(source, R.id.iv_left, "field 'ivLeft'", ImageView.class);
    target.llLeft = Utils.findRequiredViewAsType(source, R.id.ll_left, "field 'llLeft'", LinearLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", ImageView.class);
    target.llRight = Utils.findRequiredViewAsType(source, R.id.ll_right, "field 'llRight'", LinearLayout.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    target.llTitle = Utils.findRequiredViewAsType(source, R.id.ll_title, "field 'llTitle'", LinearLayout.class);
    // Five week slots are bound in order 1 to 5, each as a text, an icon and a container. Adding a
    // slot needs the layout id, the activity field and a matching null line in unbind.
    target.tvWeek1 = Utils.findRequiredViewAsType(source, R.id.tv_week_1, "field 'tvWeek1'", TextView.class);
    target.ivWeek1 = Utils.findRequiredViewAsType(source, R.id.iv_week_1, "field 'ivWeek1'", ImageView.class);
    target.llWeek1 = Utils.findRequiredViewAsType(source, R.id.ll_week_1, "field 'llWeek1'", LinearLayout.class);
    target.tvWeek2 = Utils.findRequiredViewAsType(source, R.id.tv_week_2, "field 'tvWeek2'", TextView.class);
    target.ivWeek2 = Utils.findRequiredViewAsType(source, R.id.iv_week_2, "field 'ivWeek2'", ImageView.class);
    target.llWeek2 = Utils.findRequiredViewAsType(source, R.id.ll_week_2, "field 'llWeek2'", LinearLayout.class);
    target.tvWeek3 = Utils.findRequiredViewAsType(source, R.id.tv_week_3, "field 'tvWeek3'", TextView.class);
    target.ivWeek3 = Utils.findRequiredViewAsType(source, R.id.iv_week_3, "field 'ivWeek3'", ImageView.class);
    target.llWeek3 = Utils.findRequiredViewAsType(source, R.id.ll_week_3, "field 'llWeek3'", LinearLayout.class);
    target.tvWeek4 = Utils.findRequiredViewAsType(source, R.id.tv_week_4, "field 'tvWeek4'", TextView.class);
    target.ivWeek4 = Utils.findRequiredViewAsType(source, R.id.iv_week_4, "field 'ivWeek4'", ImageView.class);
    target.llWeek4 = Utils.findRequiredViewAsType(source, R.id.ll_week_4, "field 'llWeek4'", LinearLayout.class);
    target.tvWeek5 = Utils.findRequiredViewAsType(source, R.id.tv_week_5, "field 'tvWeek5'", TextView.class);
    target.ivWeek5 = Utils.findRequiredViewAsType(source, R.id.iv_week_5, "field 'ivWeek5'", ImageView.class);
    target.llWeek5 = Utils.findRequiredViewAsType(source, R.id.ll_week_5, "field 'llWeek5'", LinearLayout.class);
    // The N, A and B groups each bind an icon, a text, an open icon and a RecyclerView, in that
    // order.
    target.ivKcN = Utils.findRequiredViewAsType(source, R.id.iv_kc_n, "field 'ivKcN'", ImageView.class);
    target.tvKcN = Utils.findRequiredViewAsType(source, R.id.tv_kc_n, "field 'tvKcN'", TextView.class);
    target.ivKcNOpen = Utils.findRequiredViewAsType(source, R.id.iv_kc_n_open, "field 'ivKcNOpen'", ImageView.class);
    target.rcvKcN = Utils.findRequiredViewAsType(source, R.id.rcv_kc_n, "field 'rcvKcN'", RecyclerView.class);
    target.ivKcA = Utils.findRequiredViewAsType(source, R.id.iv_kc_a, "field 'ivKcA'", ImageView.class);
    target.tvKcA = Utils.findRequiredViewAsType(source, R.id.tv_kc_a, "field 'tvKcA'", TextView.class);
    target.ivKcAOpen = Utils.findRequiredViewAsType(source, R.id.iv_kc_a_open, "field 'ivKcAOpen'", ImageView.class);
    target.rcvKcA = Utils.findRequiredViewAsType(source, R.id.rcv_kc_a, "field 'rcvKcA'", RecyclerView.class);
    target.ivKcB = Utils.findRequiredViewAsType(source, R.id.iv_kc_b, "field 'ivKcB'", ImageView.class);
    target.tvKcB = Utils.findRequiredViewAsType(source, R.id.tv_kc_b, "field 'tvKcB'", TextView.class);
    target.ivKcBOpen = Utils.findRequiredViewAsType(source, R.id.iv_kc_b_open, "field 'ivKcBOpen'", ImageView.class);
    target.rcvKcB = Utils.findRequiredViewAsType(source, R.id.rcv_kc_b, "field 'rcvKcB'", RecyclerView.class);
    // The No group binds no RecyclerView. The tvApply view is bound between its text and its
    // container.
    target.ivKcNo = Utils.findRequiredViewAsType(source, R.id.iv_kc_no, "field 'ivKcNo'", ImageView.class);
    target.tvKcNo = Utils.findRequiredViewAsType(source, R.id.tv_kc_no, "field 'tvKcNo'", TextView.class);
    target.tvApply = Utils.findRequiredViewAsType(source, R.id.tv_apply, "field 'tvApply'", TextView.class);
    target.llKcNo = Utils.findRequiredViewAsType(source, R.id.ll_kc_no, "field 'llKcNo'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    // Copies the target to a local before the field is cleared, so the nulling below still reaches
    // the activity.
    StkApplyActivity target = this.target;
    // A null target means unbind already ran. The second call fails with this exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target first makes any later unbind call hit the guard above.
    this.target = null;

    // Drops each of the activity's view references. Code that reads these fields after unbind gets
    // null, so it must not touch the views afterwards.
    target.ivLeft = null;
    target.llLeft = null;
    target.tvTitle = null;
    target.ivRight = null;
    target.llRight = null;
    target.tvRight = null;
    target.llTitle = null;
    target.tvWeek1 = null;
    target.ivWeek1 = null;
    target.llWeek1 = null;
    target.tvWeek2 = null;
    target.ivWeek2 = null;
    target.llWeek2 = null;
    target.tvWeek3 = null;
    target.ivWeek3 = null;
    target.llWeek3 = null;
    target.tvWeek4 = null;
    target.ivWeek4 = null;
    target.llWeek4 = null;
    target.tvWeek5 = null;
    target.ivWeek5 = null;
    target.llWeek5 = null;
    target.ivKcN = null;
    target.tvKcN = null;
    target.ivKcNOpen = null;
    target.rcvKcN = null;
    target.ivKcA = null;
    target.tvKcA = null;
    target.ivKcAOpen = null;
    target.rcvKcA = null;
    target.ivKcB = null;
    target.tvKcB = null;
    target.ivKcBOpen = null;
    target.rcvKcB = null;
    target.ivKcNo = null;
    target.tvKcNo = null;
    target.tvApply = null;
    target.llKcNo = null;
  }
}
