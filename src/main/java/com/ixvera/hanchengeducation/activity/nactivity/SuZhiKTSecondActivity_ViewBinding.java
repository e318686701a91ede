/*
 * Connects SuZhiKTSecondActivity to its layout. The constructor looks up six views by id and
 * stores them in the activity's fields, then routes clicks on im_left and im_right to the
 * activity's single onClick handler. unbind must be called exactly once afterwards: it clears
 * those fields and detaches both listeners, and a second call throws.
 */
package com.ixvera.hanchengeducation.activity.nactivity;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvera.hanchengeducation.R;
import com.ixvera.hanchengeducation.widget.CommentTitleBarNew;
import com.flyco.tablayout.SlidingTabLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.stx.xhb.androidx.XBanner;

import ezy.ui.layout.LoadingLayout;

public class SuZhiKTSecondActivity_ViewBinding implements Unbinder {
  /**
   * Holds the bound activity until unbind; null means the bindings have already been cleared.
   */
  private SuZhiKTSecondActivity target;

  /**
   * Kept only so unbind can remove the click listener from this view.
   */
  private View imLeftView;

  private View imRightView;

  /**
   * Uses the window's decor view as the lookup root, so every id below must exist somewhere in the
   * activity's whole view tree.
   */
  public SuZhiKTSecondActivity_ViewBinding(SuZhiKTSecondActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SuZhiKTSecondActivity_ViewBinding(final SuZhiKTSecondActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is missing or the view has a different type, and the
    // quoted text names the field in that error.
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", CommentTitleBarNew.class);
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", XBanner.class);
    target.loadingLayout = Utils.findRequiredViewAsType(source, R.id.loading_layout, "field 'loadingLayout'", LoadingLayout.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.tabLayout1 = Utils.findRequiredViewAsType(source, R.id.tab_layout1, "field 'tabLayout1'", SlidingTabLayout.class);
    target.vpContent = Utils.findRequiredViewAsType(source, R.id.vp_content, "field 'vpContent'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.im_left, "method 'onClick'");
    imLeftView = view;
    // ButterKnife's debouncing listener filters rapid repeat taps before they reach onClick, which
    // then has to tell the views apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.im_right, "method 'onClick'");
    imRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SuZhiKTSecondActivity target = this.target;
    // Guards against a second unbind, because target would already be null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.banner = null;
    target.loadingLayout = null;
    target.refreshLayout = null;
    target.tabLayout1 = null;
    target.vpContent = null;

    // Both click views were found with findRequiredView, so they are non-null here unless unbind
    // has already run, and that case throws above.
    imLeftView.setOnClickListener(null);
    imLeftView = null;
    imRightView.setOnClickListener(null);
    imRightView = null;
  }
}
