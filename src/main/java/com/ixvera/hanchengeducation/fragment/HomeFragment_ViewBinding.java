/*
 * Connects HomeFragment's annotated fields to views found under the given root view and routes
 * taps on iv_course and ll_more to onViewClicked; unbind undoes both. Each lookup goes through
 * Utils.findRequired…, which throws if a view is missing or has the wrong type. The two clickable
 * views are kept in fields so that unbind can remove their listeners.
 */
package com.ixvera.hanchengeducation.fragment;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvera.hanchengeducation.R;
import com.ixvera.hanchengeducation.widget.CommentRecyclerView;
import com.ixvera.hanchengeducation.widget.SearchTitleBar;
import com.stx.xhb.androidx.XBanner;

import ezy.ui.layout.LoadingLayout;

public class HomeFragment_ViewBinding implements Unbinder {
  private HomeFragment target;

  /**
   * Kept only so that unbind can detach the listener set on it.
   */
  private View ivCourseClickView;

  private View llMoreView;

  public HomeFragment_ViewBinding(final HomeFragment target, View source) {
    this.target = target;

    View view;
    target.searchTitleBar = Utils.findRequiredViewAsType(source, R.id.search_title_bar, "field 'searchTitleBar'", SearchTitleBar.class);
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", XBanner.class);
    target.rvCourse = Utils.findRequiredViewAsType(source, R.id.rv_course, "field 'rvCourse'", CommentRecyclerView.class);
    // iv_course is both a field and a click target, so it is looked up once as a plain View, cast
    // for the field, and then given the listener.
    view = Utils.findRequiredView(source, R.id.iv_course, "field 'ivCourse' and method 'onViewClicked'");
    target.ivCourse = Utils.castView(view, R.id.iv_course, "field 'ivCourse'", ImageView.class);
    ivCourseClickView = view;
    // ButterKnife's debouncing listener filters rapid repeat clicks before it calls doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.rvHotCourse = Utils.findRequiredViewAsType(source, R.id.rv_hot_course, "field 'rvHotCourse'", CommentRecyclerView.class);
    target.rvHotSchool = Utils.findRequiredViewAsType(source, R.id.rv_hot_school, "field 'rvHotSchool'", CommentRecyclerView.class);
    target.rvRecommendCourse = Utils.findRequiredViewAsType(source, R.id.rv_recommend_course, "field 'rvRecommendCourse'", CommentRecyclerView.class);
    target.loadingLayout = Utils.findRequiredViewAsType(source, R.id.loading_layout, "field 'loadingLayout'", LoadingLayout.class);
    // ll_more has no matching field; only its click listener is bound.
    view = Utils.findRequiredView(source, R.id.ll_more, "method 'onViewClicked'");
    llMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    HomeFragment target = this.target;
    // target is nulled on the first call, so a second unbind throws here instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.searchTitleBar = null;
    target.banner = null;
    target.rvCourse = null;
    target.ivCourse = null;
    target.rvHotCourse = null;
    target.rvHotSchool = null;
    target.rvRecommendCourse = null;
    target.loadingLayout = null;

    // Listeners are removed before the view references are dropped, so the views no longer call
    // back into the fragment.
    ivCourseClickView.setOnClickListener(null);
    ivCourseClickView = null;
    llMoreView.setOnClickListener(null);
    llMoreView = null;
  }
}
