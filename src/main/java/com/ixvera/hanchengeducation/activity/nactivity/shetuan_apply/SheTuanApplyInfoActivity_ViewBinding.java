/*
 * Fills the view fields of SheTuanApplyInfoActivity from its layout and clears them again,
 * following the ButterKnife Unbinder contract. One constructor finds each view by resource id
 * under a root view and stores it in the matching activity field. unbind later nulls those same
 * fields so the activity no longer holds the views. The binding keeps its target only between
 * construction and the first unbind call, so unbind may run at most once per binding.
 */
package com.ixvera.hanchengeducation.activity.nactivity.shetuan_apply;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixvera.hanchengeducation.R;
import com.ixvera.hanchengeducation.widget.CommentTitleBarNew;

public class SheTuanApplyInfoActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are written. The constructor sets it and unbind clears it, and unbind
   * uses null here to detect a second call.
   */
  private SheTuanApplyInfoActivity target;

  /**
   * Uses the window's decor view as the lookup root, so the activity's content view must already
   * be set when this runs. If it is not, the required lookups find nothing and fail.
   */
  public SheTuanApplyInfoActivity_ViewBinding(SheTuanApplyInfoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup searches source for the id and casts the view to the given class.
   * Utils.findRequiredViewAsType throws IllegalStateException when the id is missing or the type
   * does not match, and its message names the field. One absent view therefore stops binding at
   * that point, and the fields bound before it stay set.
   */
  public SheTuanApplyInfoActivity_ViewBinding(SheTuanApplyInfoActivity target, View source) {
    this.target = target;

    // title_bar is bound as CommentTitleBarNew, so the layout must use that widget type or the
    // cast inside the lookup fails.
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", CommentTitleBarNew.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvFw = Utils.findRequiredViewAsType(source, R.id.tv_fw, "field 'tvFw'", TextView.class);
    target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", TextView.class);
    target.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'ivHead'", ImageView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.tvTeacherName = Utils.findRequiredViewAsType(source, R.id.tv_teacher_name, "field 'tvTeacherName'", TextView.class);
    target.tvKsNum = Utils.findRequiredViewAsType(source, R.id.tv_ks_num, "field 'tvKsNum'", TextView.class);
    target.llKq = Utils.findRequiredViewAsType(source, R.id.ll_kq, "field 'llKq'", LinearLayout.class);
    target.tvApplyCancle = Utils.findRequiredViewAsType(source, R.id.ll_apply_cancle, "field 'tvApplyCancle'", TextView.class);
    target.tvUserName = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'tvUserName'", TextView.class);
    // The week, day and image rows are bound as separate fields, one for each id suffix 1 to 7,
    // rather than as an array. Adding or removing a row means editing both the constructor and
    // unbind.
    target.tvWeek1 = Utils.findRequiredViewAsType(source, R.id.tv_week_1, "field 'tvWeek1'", TextView.class);
    target.tvWeek2 = Utils.findRequiredViewAsType(source, R.id.tv_week_2, "field 'tvWeek2'", TextView.class);
    target.tvWeek3 = Utils.findRequiredViewAsType(source, R.id.tv_week_3, "field 'tvWeek3'", TextView.class);
    target.tvWeek4 = Utils.findRequiredViewAsType(source, R.id.tv_week_4, "field 'tvWeek4'", TextView.class);
    target.tvWeek5 = Utils.findRequiredViewAsType(source, R.id.tv_week_5, "field 'tvWeek5'", TextView.class);
    target.tvWeek6 = Utils.findRequiredViewAsType(source, R.id.tv_week_6, "field 'tvWeek6'", TextView.class);
    target.tvWeek7 = Utils.findRequiredViewAsType(source, R.id.tv_week_7, "field 'tvWeek7'", TextView.class);
    target.tvDay1 = Utils.findRequiredViewAsType(source, R.id.tv_day_1, "field 'tvDay1'", TextView.class);
    target.tvDay2 = Utils.findRequiredViewAsType(source, R.id.tv_day_2, "field 'tvDay2'", TextView.class);
    target.tvDay3 = Utils.findRequiredViewAsType(source, R.id.tv_day_3, "field 'tvDay3'", TextView.class);
    target.tvDay4 = Utils.findRequiredViewAsType(source, R.id.tv_day_4, "field 'tvDay4'", TextView.class);
    target.tvDay5 = Utils.findRequiredViewAsType(source, R.id.tv_day_5, "field 'tvDay5'", TextView.class);
    target.tvDay6 = Utils.findRequiredViewAsType(source, R.id.tv_day_6, "field 'tvDay6'", TextView.class);
    target.tvDay7 = Utils.findRequiredViewAsType(source, R.id.tv_day_7, "field 'tvDay7'", TextView.class);
    target.llKcap = Utils.findRequiredViewAsType(source, R.id.ll_kcap, "field 'llKcap'", LinearLayout.class);
    target.llKcapDetail = Utils.findRequiredViewAsType(source, R.id.ll_kcap_detail, "field 'llKcapDetail'", LinearLayout.class);
    target.ivDay1 = Utils.findRequiredViewAsType(source, R.id.iv_day_1, "field 'ivDay1'", ImageView.class);
    target.ivDay2 = Utils.findRequiredViewAsType(source, R.id.iv_day_2, "field 'ivDay2'", ImageView.class);
    target.ivDay3 = Utils.findRequiredViewAsType(source, R.id.iv_day_3, "field 'ivDay3'", ImageView.class);
    target.ivDay4 = Utils.findRequiredViewAsType(source, R.id.iv_day_4, "field 'ivDay4'", ImageView.class);
    target.ivDay5 = Utils.findRequiredViewAsType(source, R.id.iv_day_5, "field 'ivDay5'", ImageView.class);
    target.ivDay6 = Utils.findRequiredViewAsType(source, R.id.iv_day_6, "field 'ivDay6'", ImageView.class);
    target.ivDay7 = Utils.findRequiredViewAsType(source, R.id.iv_day_7, "field 'ivDay7'", ImageView.class);
    target.tvApplyDate = Utils.findRequiredViewAsType(source, R.id.tv_apply_date, "field 'tvApplyDate'", TextView.class);
    target.llClassData = Utils.findRequiredViewAsType(source, R.id.ll_class_data, "field 'llClassData'", LinearLayout.class);
    target.tvKsMoney = Utils.findRequiredViewAsType(source, R.id.tv_ks_money, "field 'tvKsMoney'", TextView.class);
    target.tvDiscuss = Utils.findRequiredViewAsType(source, R.id.tv_discuss, "field 'tvDiscuss'", TextView.class);
    target.llQj = Utils.findRequiredViewAsType(source, R.id.ll_qj, "field 'llQj'", LinearLayout.class);
    target.tvQj = Utils.findRequiredViewAsType(source, R.id.tv_qj, "field 'tvQj'", TextView.class);
  }

  @Override
  public void unbind() {
    // The target is read into a local and the field is cleared before any views are nulled. A
    // second call then sees null and throws instead of silently doing nothing.
    SheTuanApplyInfoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears every field the constructor set, in the same order, so the activity drops its
    // references to the view tree. A field bound in the constructor but not cleared here would
    // keep that view reachable.
    target.titleBar = null;
    target.tvName = null;
    target.tvFw = null;
    target.tvNum = null;
    target.ivHead = null;
    target.tvDate = null;
    target.tvAddress = null;
    target.tvTeacherName = null;
    target.tvKsNum = null;
    target.llKq = null;
    target.tvApplyCancle = null;
    target.tvUserName = null;
    target.tvWeek1 = null;
    target.tvWeek2 = null;
    target.tvWeek3 = null;
    target.tvWeek4 = null;
    target.tvWeek5 = null;
    target.tvWeek6 = null;
    target.tvWeek7 = null;
    target.tvDay1 = null;
    target.tvDay2 = null;
    target.tvDay3 = null;
    target.tvDay4 = null;
    target.tvDay5 = null;
    target.tvDay6 = null;
    target.tvDay7 = null;
    target.llKcap = null;
    target.llKcapDetail = null;
    target.ivDay1 = null;
    target.ivDay2 = null;
    target.ivDay3 = null;
    target.ivDay4 = null;
    target.ivDay5 = null;
    target.ivDay6 = null;
    target.ivDay7 = null;
    target.tvApplyDate = null;
    target.llClassData = null;
    target.tvKsMoney = null;
    target.tvDiscuss = null;
    target.llQj = null;
    target.tvQj = null;
  }
}
