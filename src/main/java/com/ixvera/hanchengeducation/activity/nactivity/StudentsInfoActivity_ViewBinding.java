/*
 * Assigns the student info activity's views to its fields and sends clicks on ten views to the
 * single handler onViewClicked. The handler receives the clicked view and must tell the views
 * apart by id. Each clickable view is also kept in a field of this binding, so that unbind can
 * detach its listener after nulling the activity's fields. The constructor must run before unbind,
 * and unbind can run only once.
 */
package com.ixvera.hanchengeducation.activity.nactivity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvera.hanchengeducation.R;
import com.ixvera.hanchengeducation.widget.CommentTitleBarNew;

public class StudentsInfoActivity_ViewBinding implements Unbinder {
  private StudentsInfoActivity target;

  /**
   * These references are kept apart from the activity's fields because check_man and check_nv have
   * no activity field. unbind needs all ten to remove their listeners.
   */
  private View tvSchoolView;
  private View tvClassView;
  private View tvJieDuanView;
  private View tvAreaView;
  private View tvBirthdayView;
  private View tvSaveView;
  private View skipView;
  private View tvBjView;
  private View checkManView;
  private View checkNvView;

  /**
   * This searches the whole window, so it must run after the activity's content view is set, or
   * the required lookups throw.
   */
  public StudentsInfoActivity_ViewBinding(StudentsInfoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public StudentsInfoActivity_ViewBinding(final StudentsInfoActivity target, View source) {
    this.target = target;

    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", CommentTitleBarNew.class);
    target.tvNan = Utils.findRequiredViewAsType(source, R.id.tv_nan, "field 'tvNan'", ImageView.class);
    target.tvNv = Utils.findRequiredViewAsType(source, R.id.tv_nv, "field 'tvNv'", ImageView.class);
    target.edName = Utils.findRequiredViewAsType(source, R.id.ed_name, "field 'edName'", EditText.class);
    target.edAge = Utils.findRequiredViewAsType(source, R.id.ed_age, "field 'edAge'", TextView.class);
    // One local is reused for each clickable view. It is found untyped, cast for the activity
    // field, stored for unbind, and then given a listener.
    View view;
    view = Utils.findRequiredView(source, R.id.tv_school, "field 'tvSchool' and method 'onViewClicked'");
    target.tvSchool = Utils.castView(view, R.id.tv_school, "field 'tvSchool'", TextView.class);
    tvSchoolView = view;
    // Every listener here forwards the clicked view unchanged, so one handler serves all ten. The
    // debouncing base class drops rapid repeat clicks before they reach it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_class, "field 'tvClass' and method 'onViewClicked'");
    target.tvClass = Utils.castView(view, R.id.tv_class, "field 'tvClass'", TextView.class);
    tvClassView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_jieduan, "field 'tvJieDuan' and method 'onViewClicked'");
    target.tvJieDuan = Utils.castView(view, R.id.tv_jieduan, "field 'tvJieDuan'", TextView.class);
    tvJieDuanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_area, "field 'tvArea' and method 'onViewClicked'");
    target.tvArea = Utils.castView(view, R.id.tv_area, "field 'tvArea'", TextView.class);
    tvAreaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_birthday, "field 'tvBirthday' and method 'onViewClicked'");
    target.tvBirthday = Utils.castView(view, R.id.tv_birthday, "field 'tvBirthday'", TextView.class);
    tvBirthdayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // views only gets a field and no click listener.
    target.views = Utils.findRequiredView(source, R.id.view, "field 'views'");
    view = Utils.findRequiredView(source, R.id.tv_save, "field 'save' and method 'onViewClicked'");
    target.save = Utils.castView(view, R.id.tv_save, "field 'save'", TextView.class);
    tvSaveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.skip, "field 'skip' and method 'onViewClicked'");
    // skip is stored as a plain View, so unlike its neighbours it needs no cast.
    target.skip = view;
    skipView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTishi = Utils.findRequiredViewAsType(source, R.id.tv_tishi, "field 'tvTishi'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_bj, "field 'tvBj' and method 'onViewClicked'");
    target.tvBj = Utils.castView(view, R.id.tv_bj, "field 'tvBj'", TextView.class);
    tvBjView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvAuthRemark = Utils.findRequiredViewAsType(source, R.id.tv_auth_remark, "field 'tvAuthRemark'", TextView.class);
    target.llAuthRemark = Utils.findRequiredViewAsType(source, R.id.ll_auth_remark, "field 'llAuthRemark'", LinearLayout.class);
    // check_man and check_nv are looked up only to receive clicks. The activity keeps no field for
    // them, which is why the description names only the method.
    view = Utils.findRequiredView(source, R.id.check_man, "method 'onViewClicked'");
    checkManView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.check_nv, "method 'onViewClicked'");
    checkNvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    StudentsInfoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields so that a repeated call stops at the check above.
    this.target = null;

    // Nulling these drops the activity's references to views that this binding assigned. Views the
    // activity might hold elsewhere are not touched.
    target.titleBar = null;
    target.tvNan = null;
    target.tvNv = null;
    target.edName = null;
    target.edAge = null;
    target.tvSchool = null;
    target.tvClass = null;
    target.tvJieDuan = null;
    target.tvArea = null;
    target.tvBirthday = null;
    target.views = null;
    target.save = null;
    target.skip = null;
    target.tvTishi = null;
    target.tvBj = null;
    target.tvAuthRemark = null;
    target.llAuthRemark = null;

    // The anonymous listeners capture target, so each must be detached. Otherwise the views would
    // keep the activity reachable after unbinding.
    tvSchoolView.setOnClickListener(null);
    tvSchoolView = null;
    tvClassView.setOnClickListener(null);
    tvClassView = null;
    tvJieDuanView.setOnClickListener(null);
    tvJieDuanView = null;
    tvAreaView.setOnClickListener(null);
    tvAreaView = null;
    tvBirthdayView.setOnClickListener(null);
    tvBirthdayView = null;
    tvSaveView.setOnClickListener(null);
    tvSaveView = null;
    skipView.setOnClickListener(null);
    skipView = null;
    tvBjView.setOnClickListener(null);
    tvBjView = null;
    checkManView.setOnClickListener(null);
    checkManView = null;
    checkNvView.setOnClickListener(null);
    checkNvView = null;
  }
}
