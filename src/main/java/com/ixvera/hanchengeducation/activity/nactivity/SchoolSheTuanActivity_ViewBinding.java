/*
 * Looks up the views SchoolSheTuanActivity needs from a source view, stores them in the activity's
 * fields, and sends clicks on seven containers to the activity's single onClick method. The
 * one-argument constructor uses the window's decor view as the source, so the activity's content
 * must already be set when it runs. unbind reverses the work: it clears every field the
 * constructor filled, detaches the seven click listeners, and may run only once.
 */
package com.ixvera.hanchengeducation.activity.nactivity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvera.hanchengeducation.R;
import com.ixvera.hanchengeducation.widget.CommentTitleBarNew;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import ezy.ui.layout.LoadingLayout;

public class SchoolSheTuanActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled; set to null by unbind, which is how a second unbind call
   * is detected.
   */
  private SchoolSheTuanActivity target;

  /**
   * Each of these seven fields keeps the view that received a click listener, so unbind can remove
   * the listener after the activity's own field has been nulled.
   */
  private View llStMoreClickView;

  private View rlActiveClickView;

  private View rlZixunClickView;

  private View rlGonggaoClickView;

  private View llKc1ClickView;

  private View llKc2ClickView;

  private View llKc3ClickView;

  /**
   * Delegates to the two-argument constructor with the whole window as the search root.
   */
  public SchoolSheTuanActivity_ViewBinding(SchoolSheTuanActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SchoolSheTuanActivity_ViewBinding(final SchoolSheTuanActivity target, View source) {
    this.target = target;

    // Reused as a temporary for each view that is both a field and a click target.
    View view;
    // findRequiredViewAsType fails with an exception carrying the quoted description if the id is
    // absent or the view has another type, so every view listed here must exist in the layout.
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", CommentTitleBarNew.class);
    target.rvMsg = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvMsg'", RecyclerView.class);
    target.loadingLayout = Utils.findRequiredViewAsType(source, R.id.loading_layout, "field 'loadingLayout'", LoadingLayout.class);
    target.im_images1 = Utils.findRequiredViewAsType(source, R.id.im_images1, "field 'im_images1'", ImageView.class);
    target.im_images = Utils.findRequiredViewAsType(source, R.id.im_images, "field 'im_images'", ImageView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
    // The view is looked up once and then cast separately, because the same instance becomes both
    // the activity field and the click target; the description names both uses for the error
    // message.
    view = Utils.findRequiredView(source, R.id.ll_st_more, "field 'llStMore' and method 'onClick'");
    target.llStMore = Utils.castView(view, R.id.ll_st_more, "field 'llStMore'", LinearLayout.class);
    llStMoreClickView = view;
    // The debouncing listener suppresses rapid repeat clicks; all seven views call the same
    // onClick, which has to tell them apart by the view passed in.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.ll = Utils.findRequiredViewAsType(source, R.id.ll, "field 'll'", ImageView.class);
    target.t2 = Utils.findRequiredViewAsType(source, R.id.t2, "field 't2'", TextView.class);
    target.reTop = Utils.findRequiredViewAsType(source, R.id.re_top, "field 'reTop'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.rl_active, "field 'rlActive' and method 'onClick'");
    target.rlActive = Utils.castView(view, R.id.rl_active, "field 'rlActive'", LinearLayout.class);
    rlActiveClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_zixun, "field 'rlZixun' and method 'onClick'");
    target.rlZixun = Utils.castView(view, R.id.rl_zixun, "field 'rlZixun'", LinearLayout.class);
    rlZixunClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_gonggao, "field 'rlGonggao' and method 'onClick'");
    target.rlGonggao = Utils.castView(view, R.id.rl_gonggao, "field 'rlGonggao'", LinearLayout.class);
    rlGonggaoClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.t1 = Utils.findRequiredViewAsType(source, R.id.t1, "field 't1'", TextView.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", NestedScrollView.class);
    target.tvKc1Time = Utils.findRequiredViewAsType(source, R.id.tv_kc_1_time, "field 'tvKc1Time'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_kc_1, "field 'llKc1' and method 'onClick'");
    target.llKc1 = Utils.castView(view, R.id.ll_kc_1, "field 'llKc1'", LinearLayout.class);
    llKc1ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvKc2Time = Utils.findRequiredViewAsType(source, R.id.tv_kc_2_time, "field 'tvKc2Time'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_kc_2, "field 'llKc2' and method 'onClick'");
    target.llKc2 = Utils.castView(view, R.id.ll_kc_2, "field 'llKc2'", LinearLayout.class);
    llKc2ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvKc3Time = Utils.findRequiredViewAsType(source, R.id.tv_kc_3_time, "field 'tvKc3Time'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_kc_3, "field 'llKc3' and method 'onClick'");
    target.llKc3 = Utils.castView(view, R.id.ll_kc_3, "field 'llKc3'", LinearLayout.class);
    llKc3ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvCourseName1 = Utils.findRequiredViewAsType(source, R.id.tv_course_name_1, "field 'tvCourseName1'", TextView.class);
    target.tvCourseName2 = Utils.findRequiredViewAsType(source, R.id.tv_course_name_2, "field 'tvCourseName2'", TextView.class);
    target.tvCourseName3 = Utils.findRequiredViewAsType(source, R.id.tv_course_name_3, "field 'tvCourseName3'", TextView.class);
  }

  @Override
  public void unbind() {
    SchoolSheTuanActivity target = this.target;
    // A second unbind on the same binding throws here instead of touching views again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so that any later call sees the binding as already released.
    this.target = null;

    // Nulling the fields stops the activity from holding its views after unbinding.
    target.titleBar = null;
    target.rvMsg = null;
    target.loadingLayout = null;
    target.im_images1 = null;
    target.im_images = null;
    target.refreshLayout = null;
    target.llStMore = null;
    target.ll = null;
    target.t2 = null;
    target.reTop = null;
    target.rlActive = null;
    target.rlZixun = null;
    target.rlGonggao = null;
    target.t1 = null;
    target.scrollView = null;
    target.tvKc1Time = null;
    target.llKc1 = null;
    target.tvKc2Time = null;
    target.llKc2 = null;
    target.tvKc3Time = null;
    target.llKc3 = null;
    target.tvCourseName1 = null;
    target.tvCourseName2 = null;
    target.tvCourseName3 = null;

    // The anonymous listeners capture the activity, so removing them keeps the views from holding
    // the activity reachable.
    llStMoreClickView.setOnClickListener(null);
    llStMoreClickView = null;
    rlActiveClickView.setOnClickListener(null);
    rlActiveClickView = null;
    rlZixunClickView.setOnClickListener(null);
    rlZixunClickView = null;
    rlGonggaoClickView.setOnClickListener(null);
    rlGonggaoClickView = null;
    llKc1ClickView.setOnClickListener(null);
    llKc1ClickView = null;
    llKc2ClickView.setOnClickListener(null);
    llKc2ClickView = null;
    llKc3ClickView.setOnClickListener(null);
    llKc3ClickView = null;
  }
}
