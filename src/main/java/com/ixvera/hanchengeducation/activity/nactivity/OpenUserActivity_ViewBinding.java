/*
 * Looks up an OpenUserActivity's image view and two layout views in its view tree and assigns them
 * to the activity's fields. It also sends clicks on four views to the activity's onclick method.
 * The constructor does all lookups and listener setup. unbind reverses it and may be called only
 * once.
 */
package com.ixvera.hanchengeducation.activity.nactivity;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvera.hanchengeducation.R;

public class OpenUserActivity_ViewBinding implements Unbinder {

  private OpenUserActivity target;

  private View viewNext;

  private View viewNext1;

  private View viewJump;

  private View viewJump1;

  /**
   * Searches from the window's decor view, so the activity's content view must already be set when
   * this runs.
   */
  public OpenUserActivity_ViewBinding(OpenUserActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup throws if the id is missing under source; the quoted string names the field or
   * method in that error.
   */
  public OpenUserActivity_ViewBinding(final OpenUserActivity target, View source) {
    this.target = target;

    target.h1 = Utils.findRequiredViewAsType(source, R.id.h1, "field 'h1'", ImageView.class);
    target.lay = Utils.findRequiredView(source, R.id.lay, "field 'lay'");
    target.lay1 = Utils.findRequiredView(source, R.id.lay1, "field 'lay1'");
    viewNext = Utils.findRequiredView(source, R.id.next, "method 'onclick'");
    // The debouncing listener ignores further clicks until the main thread's next turn, so a quick
    // double tap calls onclick once.
    viewNext.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All four views share onclick, which must tell them apart by the id of p0.
        target.onclick(p0);
      }
    });
    viewNext1 = Utils.findRequiredView(source, R.id.next1, "method 'onclick'");
    viewNext1.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    viewJump = Utils.findRequiredView(source, R.id.jump, "method 'onclick'");
    viewJump.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    viewJump1 = Utils.findRequiredView(source, R.id.jump1, "method 'onclick'");
    viewJump1.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Clearing target first makes a second unbind throw instead of running again.
    OpenUserActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.h1 = null;
    target.lay = null;
    target.lay1 = null;

    // Removing the listeners drops the anonymous classes' hold on the activity.
    viewNext.setOnClickListener(null);
    viewNext = null;
    viewNext1.setOnClickListener(null);
    viewNext1 = null;
    viewJump.setOnClickListener(null);
    viewJump = null;
    viewJump1.setOnClickListener(null);
    viewJump1 = null;
  }
}
