/*
 * Connects a MyCourseActivity to the views of its layout: each constructor looks up every view by
 * resource id under a root view and stores it in the matching activity field, and unbind() later
 * sets all those fields back to null. The views fall into three groups: a title bar, a user info
 * area, and five numbered groups of course text views with their containers. The activity fields
 * can be used only between construction and unbind(), and unbind() may be called only once for
 * each instance.
 */
package com.ixvera.hanchengeducation.new_version.activity.my_course;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixvera.hanchengeducation.R;

public class MyCourseActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound; set to null by unbind(), which then serves as the marker that the
   * bindings are gone.
   */
  private MyCourseActivity target;

  /**
   * Uses the window's decor view as the lookup root, so the activity's content view must already
   * be set, or the required lookups below will fail.
   */
  public MyCourseActivity_ViewBinding(MyCourseActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each findRequiredViewAsType call throws if the id is missing under source or the view is not
   * of the given class. The quoted field description goes into that error message, so a layout
   * change that drops or retypes a view fails here rather than later with a null field.
   */
  public MyCourseActivity_ViewBinding(MyCourseActivity target, View source) {
    this.target = target;

    // Title bar views: left and right icons with their wrappers, the title text and the right-hand
    // text.
    target.ivLeft = Utils.findRequiredViewAsType(source, R.id.iv_left, "field 'ivLeft'", ImageView.class);
    target.llLeft = Utils.findRequiredViewAsType(source, R.id.ll_left, "field 'llLeft'", LinearLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", ImageView.class);
    target.llRight = Utils.findRequiredViewAsType(source, R.id.ll_right, "field 'llRight'", LinearLayout.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    target.llTitle = Utils.findRequiredViewAsType(source, R.id.ll_title, "field 'llTitle'", LinearLayout.class);
    // User info area: avatar, name, two more text lines and the switch icon.
    target.ivUserHead = Utils.findRequiredViewAsType(source, R.id.iv_user_head, "field 'ivUserHead'", ImageView.class);
    target.tvUserName = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'tvUserName'", TextView.class);
    target.tvUserGradle = Utils.findRequiredViewAsType(source, R.id.tv_user_gradle, "field 'tvUserGradle'", TextView.class);
    target.tvUserSchool = Utils.findRequiredViewAsType(source, R.id.tv_user_school, "field 'tvUserSchool'", TextView.class);
    target.ivChangeUser = Utils.findRequiredViewAsType(source, R.id.iv_change_user, "field 'ivChangeUser'", ImageView.class);
    // Five numbered groups follow, each with the same five text views (type, data, name, time,
    // address), one field per view.
    target.tvKc1Type = Utils.findRequiredViewAsType(source, R.id.tv_kc_1_type, "field 'tvKc1Type'", TextView.class);
    target.tvKc1KcData = Utils.findRequiredViewAsType(source, R.id.tv_kc_1_kc_data, "field 'tvKc1KcData'", TextView.class);
    target.tvKc1Name = Utils.findRequiredViewAsType(source, R.id.tv_kc_1_name, "field 'tvKc1Name'", TextView.class);
    target.tvKc1Time = Utils.findRequiredViewAsType(source, R.id.tv_kc_1_time, "field 'tvKc1Time'", TextView.class);
    target.tvKc1Address = Utils.findRequiredViewAsType(source, R.id.tv_kc_1_address, "field 'tvKc1Address'", TextView.class);
    target.tvKc2Type = Utils.findRequiredViewAsType(source, R.id.tv_kc_2_type, "field 'tvKc2Type'", TextView.class);
    target.tvKc2KcData = Utils.findRequiredViewAsType(source, R.id.tv_kc_2_kc_data, "field 'tvKc2KcData'", TextView.class);
    target.tvKc2Name = Utils.findRequiredViewAsType(source, R.id.tv_kc_2_name, "field 'tvKc2Name'", TextView.class);
    target.tvKc2Time = Utils.findRequiredViewAsType(source, R.id.tv_kc_2_time, "field 'tvKc2Time'", TextView.class);
    target.tvKc2Address = Utils.findRequiredViewAsType(source, R.id.tv_kc_2_address, "field 'tvKc2Address'", TextView.class);
    target.tvKc3Type = Utils.findRequiredViewAsType(source, R.id.tv_kc_3_type, "field 'tvKc3Type'", TextView.class);
    target.tvKc3KcData = Utils.findRequiredViewAsType(source, R.id.tv_kc_3_kc_data, "field 'tvKc3KcData'", TextView.class);
    target.tvKc3Name = Utils.findRequiredViewAsType(source, R.id.tv_kc_3_name, "field 'tvKc3Name'", TextView.class);
    target.tvKc3Time = Utils.findRequiredViewAsType(source, R.id.tv_kc_3_time, "field 'tvKc3Time'", TextView.class);
    target.tvKc3Address = Utils.findRequiredViewAsType(source, R.id.tv_kc_3_address, "field 'tvKc3Address'", TextView.class);
    target.tvKc4Type = Utils.findRequiredViewAsType(source, R.id.tv_kc_4_type, "field 'tvKc4Type'", TextView.class);
    target.tvKc4KcData = Utils.findRequiredViewAsType(source, R.id.tv_kc_4_kc_data, "field 'tvKc4KcData'", TextView.class);
    target.tvKc4Name = Utils.findRequiredViewAsType(source, R.id.tv_kc_4_name, "field 'tvKc4Name'", TextView.class);
    target.tvKc4Time = Utils.findRequiredViewAsType(source, R.id.tv_kc_4_time, "field 'tvKc4Time'", TextView.class);
    target.tvKc4Address = Utils.findRequiredViewAsType(source, R.id.tv_kc_4_address, "field 'tvKc4Address'", TextView.class);
    target.tvKc5Type = Utils.findRequiredViewAsType(source, R.id.tv_kc_5_type, "field 'tvKc5Type'", TextView.class);
    target.tvKc5KcData = Utils.findRequiredViewAsType(source, R.id.tv_kc_5_kc_data, "field 'tvKc5KcData'", TextView.class);
    target.tvKc5Name = Utils.findRequiredViewAsType(source, R.id.tv_kc_5_name, "field 'tvKc5Name'", TextView.class);
    target.tvKc5Time = Utils.findRequiredViewAsType(source, R.id.tv_kc_5_time, "field 'tvKc5Time'", TextView.class);
    target.tvKc5Address = Utils.findRequiredViewAsType(source, R.id.tv_kc_5_address, "field 'tvKc5Address'", TextView.class);
    // The containing layout of each of the five groups, in the same numbering, followed by the
    // outer container.
    target.llKc1 = Utils.findRequiredViewAsType(source, R.id.ll_kc_1, "field 'llKc1'", LinearLayout.class);
    target.llKc2 = Utils.findRequiredViewAsType(source, R.id.ll_kc_2, "field 'llKc2'", LinearLayout.class);
    target.llKc3 = Utils.findRequiredViewAsType(source, R.id.ll_kc_3, "field 'llKc3'", LinearLayout.class);
    target.llKc4 = Utils.findRequiredViewAsType(source, R.id.ll_kc_4, "field 'llKc4'", LinearLayout.class);
    target.llKc5 = Utils.findRequiredViewAsType(source, R.id.ll_kc_5, "field 'llKc5'", LinearLayout.class);
    target.llContainer = Utils.findRequiredViewAsType(source, R.id.ll_container, "field 'llContainer'", LinearLayout.class);
  }

  /**
   * Fails with IllegalStateException on a second call, because the first call already cleared
   * target.
   */
  @Override
  public void unbind() {
    MyCourseActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields means a repeated call hits the check above instead of
    // reaching a null target.
    this.target = null;

    // Drops every view reference held by the activity, so any use of these fields after this point
    // gets null.
    target.ivLeft = null;
    target.llLeft = null;
    target.tvTitle = null;
    target.ivRight = null;
    target.llRight = null;
    target.tvRight = null;
    target.llTitle = null;
    target.ivUserHead = null;
    target.tvUserName = null;
    target.tvUserGradle = null;
    target.tvUserSchool = null;
    target.ivChangeUser = null;
    target.tvKc1Type = null;
    target.tvKc1KcData = null;
    target.tvKc1Name = null;
    target.tvKc1Time = null;
    target.tvKc1Address = null;
    target.tvKc2Type = null;
    target.tvKc2KcData = null;
    target.tvKc2Name = null;
    target.tvKc2Time = null;
    target.tvKc2Address = null;
    target.tvKc3Type = null;
    target.tvKc3KcData = null;
    target.tvKc3Name = null;
    target.tvKc3Time = null;
    target.tvKc3Address = null;
    target.tvKc4Type = null;
    target.tvKc4KcData = null;
    target.tvKc4Name = null;
    target.tvKc4Time = null;
    target.tvKc4Address = null;
    target.tvKc5Type = null;
    target.tvKc5KcData = null;
    target.tvKc5Name = null;
    target.tvKc5Time = null;
    target.tvKc5Address = null;
    target.llKc1 = null;
    target.llKc2 = null;
    target.llKc3 = null;
    target.llKc4 = null;
    target.llKc5 = null;
    target.llContainer = null;
  }
}
