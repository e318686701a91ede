/*
 * Binds FirstOpenSplashActivity's view fields by ID from a root view and routes clicks on start,
 * start1, open, imagev and jump to its onViewClicked. Each clickable view is kept in its own field
 * so unbind can detach its listener later. unbind clears the target's fields and those listeners,
 * and may run once per binding.
 */
package com.ixvera.hanchengeducation.activity.nactivity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvera.hanchengeducation.R;
import com.ixvera.hanchengeducation.widget.CounterButton;

public class FirstOpenSplashActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which uses it to detect a second unbind.
   */
  private FirstOpenSplashActivity target;

  private View startClick;
  private View start1Click;
  private View openClick;
  private View imagevClick;
  private View jumpClick;

  @UiThread
  public FirstOpenSplashActivity_ViewBinding(FirstOpenSplashActivity target) {
    // Uses the window's decor view as the lookup root, so the activity's content view must already
    // be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FirstOpenSplashActivity_ViewBinding(final FirstOpenSplashActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the ID is missing from the layout or the view has another type; the quoted text
    // names the field in that error.
    target.splashVp = Utils.findRequiredViewAsType(source, R.id.splash_vp, "field 'splashVp'", ViewPager.class);
    target.layoutGuide = Utils.findRequiredViewAsType(source, R.id.layout_guide, "field 'layoutGuide'", LinearLayout.class);
    // The view is looked up once, then cast for the field and also kept as the click source, so
    // both refer to the same object.
    view = Utils.findRequiredView(source, R.id.start, "field 'start' and method 'onViewClicked'");
    target.start = Utils.castView(view, R.id.start, "field 'start'", TextView.class);
    startClick = view;
    // DebouncingOnClickListener ignores a click that arrives too soon after the previous one, so a
    // fast double tap does not run onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.start1, "field 'start1' and method 'onViewClicked'");
    target.start1 = Utils.castView(view, R.id.start1, "field 'start1'", TextView.class);
    start1Click = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.open, "field 'open' and method 'onViewClicked'");
    target.open = Utils.castView(view, R.id.open, "field 'open'", TextView.class);
    openClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.pager = Utils.findRequiredViewAsType(source, R.id.pager, "field 'pager'", RelativeLayout.class);
    target.imager = Utils.findRequiredViewAsType(source, R.id.imager, "field 'imager'", RelativeLayout.class);
    target.guangao = Utils.findRequiredViewAsType(source, R.id.guangao, "field 'guangao'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.imagev, "field 'imagev' and method 'onViewClicked'");
    target.imagev = Utils.castView(view, R.id.imagev, "field 'imagev'", ImageView.class);
    imagevClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.jump, "field 'jump' and method 'onViewClicked'");
    target.jump = Utils.castView(view, R.id.jump, "field 'jump'", CounterButton.class);
    jumpClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    FirstOpenSplashActivity target = this.target;
    // A second unbind throws instead of failing on the already-cleared click fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.splashVp = null;
    target.layoutGuide = null;
    target.start = null;
    target.start1 = null;
    target.open = null;
    target.pager = null;
    target.imager = null;
    target.guangao = null;
    target.imagev = null;
    target.jump = null;

    // Removing each listener drops the anonymous listener that refers to target, so the views no
    // longer reach the activity.
    startClick.setOnClickListener(null);
    startClick = null;
    start1Click.setOnClickListener(null);
    start1Click = null;
    openClick.setOnClickListener(null);
    openClick = null;
    imagevClick.setOnClickListener(null);
    imagevClick = null;
    jumpClick.setOnClickListener(null);
    jumpClick = null;
  }
}
