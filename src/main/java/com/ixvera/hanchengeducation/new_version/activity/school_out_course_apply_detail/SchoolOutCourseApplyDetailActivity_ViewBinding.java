/*
 * Connects the activity's view fields to the views in its layout by ID and later releases them.
 * Each constructor stores the target and assigns every field in one pass with a checked lookup, so
 * a missing or mistyped view fails at binding time rather than on first use. unbind nulls the same
 * fields and may run only once per instance.
 */
package com.ixvera.hanchengeducation.new_version.activity.school_out_course_apply_detail;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixvera.hanchengeducation.R;

public class SchoolOutCourseApplyDetailActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind, which clears it to mark the bindings as released.
   */
  private SchoolOutCourseApplyDetailActivity target;

  /**
   * Uses the window's decor view as the search root, which contains the activity's content layout.
   */
  public SchoolOutCourseApplyDetailActivity_ViewBinding(SchoolOutCourseApplyDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SchoolOutCourseApplyDetailActivity_ViewBinding(SchoolOutCourseApplyDetailActivity target,
      View source) {
    this.target = target;

    // Each lookup finds the view by ID under source and throws, with the quoted field description
    // in the message, when it is absent or of another type.
    target.ivCoursePic = Utils.findRequiredViewAsType(source, R.id.iv_course_pic, "field 'ivCoursePic'", ImageView.class);
    target.tvCourseName = Utils.findRequiredViewAsType(source, R.id.tv_course_name, "field 'tvCourseName'", TextView.class);
    target.tvCourseJgName = Utils.findRequiredViewAsType(source, R.id.tv_course_jg_name, "field 'tvCourseJgName'", TextView.class);
    target.tvCancleApply = Utils.findRequiredViewAsType(source, R.id.tv_cancle_apply, "field 'tvCancleApply'", TextView.class);
    target.tvStudentName = Utils.findRequiredViewAsType(source, R.id.tv_student_name, "field 'tvStudentName'", TextView.class);
    target.tvStudentSex = Utils.findRequiredViewAsType(source, R.id.tv_student_sex, "field 'tvStudentSex'", TextView.class);
    target.tvStudentAge = Utils.findRequiredViewAsType(source, R.id.tv_student_age, "field 'tvStudentAge'", TextView.class);
    target.tvStudentPhone = Utils.findRequiredViewAsType(source, R.id.tv_student_phone, "field 'tvStudentPhone'", TextView.class);
    target.tvCourseNum = Utils.findRequiredViewAsType(source, R.id.tv_course_num, "field 'tvCourseNum'", TextView.class);
    target.tvCoursePrice = Utils.findRequiredViewAsType(source, R.id.tv_course_price, "field 'tvCoursePrice'", TextView.class);
    target.tvZixun = Utils.findRequiredViewAsType(source, R.id.tv_zixun, "field 'tvZixun'", TextView.class);
    target.tvPay = Utils.findRequiredViewAsType(source, R.id.tv_pay, "field 'tvPay'", TextView.class);
    target.ivLeft = Utils.findRequiredViewAsType(source, R.id.iv_left, "field 'ivLeft'", ImageView.class);
    target.llLeft = Utils.findRequiredViewAsType(source, R.id.ll_left, "field 'llLeft'", LinearLayout.class);
    target.llTitle = Utils.findRequiredViewAsType(source, R.id.ll_title, "field 'llTitle'", LinearLayout.class);
    target.llCoursePayInfo = Utils.findRequiredViewAsType(source, R.id.ll_course_pay_info, "field 'llCoursePayInfo'", LinearLayout.class);
    target.tvCourseStartTime = Utils.findRequiredViewAsType(source, R.id.tv_course_start_time, "field 'tvCourseStartTime'", TextView.class);
    target.tvCourseEndTime = Utils.findRequiredViewAsType(source, R.id.tv_course_end_time, "field 'tvCourseEndTime'", TextView.class);
    target.tvCoursePayPrice = Utils.findRequiredViewAsType(source, R.id.tv_course_pay_price, "field 'tvCoursePayPrice'", TextView.class);
    target.tvCourseKsNum = Utils.findRequiredViewAsType(source, R.id.tv_course_ks_num, "field 'tvCourseKsNum'", TextView.class);
    target.llCoursePayFinishInfo = Utils.findRequiredViewAsType(source, R.id.ll_course_pay_finish_info, "field 'llCoursePayFinishInfo'", LinearLayout.class);
    target.tvPayFinish = Utils.findRequiredViewAsType(source, R.id.tv_pay_finish, "field 'tvPayFinish'", TextView.class);
    target.llContainer = Utils.findRequiredViewAsType(source, R.id.ll_container, "field 'llContainer'", LinearLayout.class);
    // llTip is bound and cast as a TextView, matching its declared field type rather than its
    // prefix.
    target.llTip = Utils.findRequiredViewAsType(source, R.id.ll_tip, "field 'llTip'", TextView.class);
  }

  /**
   * Nulls every bound field so the activity no longer references its views after it is done with
   * them.
   */
  @Override
  public void unbind() {
    SchoolOutCourseApplyDetailActivity target = this.target;
    // A second call throws, since target was already cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so a repeated unbind hits the guard above.
    this.target = null;

    // The fields nulled here mirror those assigned in the constructor; a new binding needs an
    // entry in both.
    target.ivCoursePic = null;
    target.tvCourseName = null;
    target.tvCourseJgName = null;
    target.tvCancleApply = null;
    target.tvStudentName = null;
    target.tvStudentSex = null;
    target.tvStudentAge = null;
    target.tvStudentPhone = null;
    target.tvCourseNum = null;
    target.tvCoursePrice = null;
    target.tvZixun = null;
    target.tvPay = null;
    target.ivLeft = null;
    target.llLeft = null;
    target.llTitle = null;
    target.llCoursePayInfo = null;
    target.tvCourseStartTime = null;
    target.tvCourseEndTime = null;
    target.tvCoursePayPrice = null;
    target.tvCourseKsNum = null;
    target.llCoursePayFinishInfo = null;
    target.tvPayFinish = null;
    target.llContainer = null;
    target.llTip = null;
  }
}
