/*
 * ButterKnife binding for the fee calculator. The constructor looks up each required view under
 * the given root, assigns it to the activity's field, and wires tv_save to onViewClicked through a
 * debouncing listener. unbind clears those fields, detaches the click listener and drops the
 * activity reference, and it may run only once.
 */
package com.ixvera.hanchengeducation.activity.nactivity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvera.hanchengeducation.R;
import com.ixvera.hanchengeducation.widget.CommentTitleBarNew;

import ezy.ui.layout.LoadingLayout;

public class FeiYongJisuanActivity_ViewBinding implements Unbinder {
  private FeiYongJisuanActivity target;

  private View tvSaveView;

  /**
   * Uses the window's decor view as the root, so the activity's content view must already be set.
   */
  public FeiYongJisuanActivity_ViewBinding(FeiYongJisuanActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public FeiYongJisuanActivity_ViewBinding(final FeiYongJisuanActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view has another type, and the
    // quoted text names the field in that error.
    target.titleBarNew = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBarNew'", CommentTitleBarNew.class);
    target.loadingLayout = Utils.findRequiredViewAsType(source, R.id.loading_layout, "field 'loadingLayout'", LoadingLayout.class);
    target.tvList = Utils.findRequiredViewAsType(source, R.id.tv_list, "field 'tvList'", LinearLayout.class);
    target.jisLay = Utils.findRequiredViewAsType(source, R.id.jis_lay, "field 'jisLay'", LinearLayout.class);
    target.jisPrice = Utils.findRequiredViewAsType(source, R.id.jis_price, "field 'jisPrice'", TextView.class);
    target.jies_icon = Utils.findRequiredViewAsType(source, R.id.jies_icon, "field 'jies_icon'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_save, "method 'onViewClicked'");
    tvSaveView = view;
    // DebouncingOnClickListener ignores clicks that arrive too soon after one it has accepted,
    // which blocks repeated save requests from a double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    FeiYongJisuanActivity target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBarNew = null;
    target.loadingLayout = null;
    target.tvList = null;
    target.jisLay = null;
    target.jisPrice = null;
    target.jies_icon = null;

    // Removing the listener stops the save view from keeping a reference to the activity after
    // unbinding.
    tvSaveView.setOnClickListener(null);
    tvSaveView = null;
  }
}
