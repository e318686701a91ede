/*
 * Binds the views of HistoryCourseActivity's layout to the activity's fields, and later clears
 * them. The constructor looks up each view by resource id under a source view and assigns it
 * directly into the activity's fields, so those fields must be reachable from this package.
 * unbind() then nulls the same fields and releases the held activity. It may be called only once
 * per binding.
 */
package com.ixvera.hanchengeducation.new_version.activity.history_course;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixvera.hanchengeducation.R;

public class HistoryCourseActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled. It is set in the two-argument constructor and nulled by
   * unbind(), which treats null as the sign that bindings are already cleared.
   */
  private HistoryCourseActivity target;

  /**
   * Uses the window's decor view as the search root, so the activity's content view must already
   * be set; otherwise the required lookups below throw.
   */
  public HistoryCourseActivity_ViewBinding(HistoryCourseActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * The source can be any view that contains these ids. Lookups run in order, and the first
   * missing or wrongly typed view throws, leaving the fields before it already assigned.
   */
  public HistoryCourseActivity_ViewBinding(HistoryCourseActivity target, View source) {
    this.target = target;

    // The quoted string only names the field in the exception message, used when the id is absent
    // or the view is not an ImageView.
    target.ivLeft = Utils.findRequiredViewAsType(source, R.id.iv_left, "field 'ivLeft'", ImageView.class);
    target.llLeft = Utils.findRequiredViewAsType(source, R.id.ll_left, "field 'llLeft'", LinearLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", ImageView.class);
    target.llRight = Utils.findRequiredViewAsType(source, R.id.ll_right, "field 'llRight'", LinearLayout.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    target.llTitle = Utils.findRequiredViewAsType(source, R.id.ll_title, "field 'llTitle'", LinearLayout.class);
    target.ivUserHead = Utils.findRequiredViewAsType(source, R.id.iv_user_head, "field 'ivUserHead'", ImageView.class);
    target.tvUserName = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'tvUserName'", TextView.class);
    target.tvUserGradle = Utils.findRequiredViewAsType(source, R.id.tv_user_gradle, "field 'tvUserGradle'", TextView.class);
    target.tvUserSchool = Utils.findRequiredViewAsType(source, R.id.tv_user_school, "field 'tvUserSchool'", TextView.class);
    target.ivChangeUser = Utils.findRequiredViewAsType(source, R.id.iv_change_user, "field 'ivChangeUser'", ImageView.class);
    target.tvBmStartTime = Utils.findRequiredViewAsType(source, R.id.tv_bm_start_time, "field 'tvBmStartTime'", TextView.class);
    target.tvBmStartYear = Utils.findRequiredViewAsType(source, R.id.tv_bm_start_year, "field 'tvBmStartYear'", TextView.class);
    target.tvBmEndTime = Utils.findRequiredViewAsType(source, R.id.tv_bm_end_time, "field 'tvBmEndTime'", TextView.class);
    target.tvBmEndYear = Utils.findRequiredViewAsType(source, R.id.tv_bm_end_year, "field 'tvBmEndYear'", TextView.class);
    target.tvSkStartTime = Utils.findRequiredViewAsType(source, R.id.tv_sk_start_time, "field 'tvSkStartTime'", TextView.class);
    target.tvSkStartYear = Utils.findRequiredViewAsType(source, R.id.tv_sk_start_year, "field 'tvSkStartYear'", TextView.class);
    target.tvSkEndTime = Utils.findRequiredViewAsType(source, R.id.tv_sk_end_time, "field 'tvSkEndTime'", TextView.class);
    target.tvSkEndYear = Utils.findRequiredViewAsType(source, R.id.tv_sk_end_year, "field 'tvSkEndYear'", TextView.class);
    // Each ...Line field is bound as a TextView like its neighbour, so the layout element behind
    // it must be a TextView or a subclass to pass the type check.
    target.tvAllLine = Utils.findRequiredViewAsType(source, R.id.tv_all_line, "field 'tvAllLine'", TextView.class);
    target.tvAll = Utils.findRequiredViewAsType(source, R.id.tv_all, "field 'tvAll'", TextView.class);
    target.tvJxzLine = Utils.findRequiredViewAsType(source, R.id.tv_jxz_line, "field 'tvJxzLine'", TextView.class);
    target.tvJxz = Utils.findRequiredViewAsType(source, R.id.tv_jxz, "field 'tvJxz'", TextView.class);
    target.tvWcLine = Utils.findRequiredViewAsType(source, R.id.tv_wc_line, "field 'tvWcLine'", TextView.class);
    target.tvWc = Utils.findRequiredViewAsType(source, R.id.tv_wc, "field 'tvWc'", TextView.class);
    target.tvWksLine = Utils.findRequiredViewAsType(source, R.id.tv_wks_line, "field 'tvWksLine'", TextView.class);
    target.tvWks = Utils.findRequiredViewAsType(source, R.id.tv_wks, "field 'tvWks'", TextView.class);
    // Bound as the androidx RecyclerView class; a layout that declares a different RecyclerView
    // class fails the type check here.
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.llContainer = Utils.findRequiredViewAsType(source, R.id.ll_container, "field 'llContainer'", LinearLayout.class);
    target.llBmStartTime = Utils.findRequiredViewAsType(source, R.id.ll_bm_start_time, "field 'llBmStartTime'", LinearLayout.class);
    target.llBmEndTime = Utils.findRequiredViewAsType(source, R.id.ll_bm_end_time, "field 'llBmEndTime'", LinearLayout.class);
    target.llSkStartTime = Utils.findRequiredViewAsType(source, R.id.ll_sk_start_time, "field 'llSkStartTime'", LinearLayout.class);
    target.llSkEndTime = Utils.findRequiredViewAsType(source, R.id.ll_sk_end_time, "field 'llSkEndTime'", LinearLayout.class);
    target.tvJs = Utils.findRequiredViewAsType(source, R.id.tv_js, "field 'tvJs'", TextView.class);
    target.llAll = Utils.findRequiredViewAsType(source, R.id.ll_all, "field 'llAll'", LinearLayout.class);
    target.llJxz = Utils.findRequiredViewAsType(source, R.id.ll_jxz, "field 'llJxz'", LinearLayout.class);
    target.llWc = Utils.findRequiredViewAsType(source, R.id.ll_wc, "field 'llWc'", LinearLayout.class);
    target.llWks = Utils.findRequiredViewAsType(source, R.id.ll_wks, "field 'llWks'", LinearLayout.class);
    target.llEmpty = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'llEmpty'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    // Copies the field into a local first so the binding's own reference can be nulled before the
    // activity's fields are cleared; a second call sees null and throws.
    HistoryCourseActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping the reference first means this binding no longer holds the activity even if a later
    // line fails.
    this.target = null;

    // Nulls every field the constructor assigned, in the same order, so the activity keeps no
    // references to views from its old layout.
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
    target.tvBmStartTime = null;
    target.tvBmStartYear = null;
    target.tvBmEndTime = null;
    target.tvBmEndYear = null;
    target.tvSkStartTime = null;
    target.tvSkStartYear = null;
    target.tvSkEndTime = null;
    target.tvSkEndYear = null;
    target.tvAllLine = null;
    target.tvAll = null;
    target.tvJxzLine = null;
    target.tvJxz = null;
    target.tvWcLine = null;
    target.tvWc = null;
    target.tvWksLine = null;
    target.tvWks = null;
    target.recyclerview = null;
    target.llContainer = null;
    target.llBmStartTime = null;
    target.llBmEndTime = null;
    target.llSkStartTime = null;
    target.llSkEndTime = null;
    target.tvJs = null;
    target.llAll = null;
    target.llJxz = null;
    target.llWc = null;
    target.llWks = null;
    target.llEmpty = null;
  }
}
