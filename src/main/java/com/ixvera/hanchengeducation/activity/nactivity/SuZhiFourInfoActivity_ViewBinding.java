/*
 * Binds the views of a SuZhiFourInfoActivity layout to the activity's fields, then releases them
 * again. The constructor looks up each required id in a source view and assigns the typed result
 * to the matching field. unbind sets those same fields back to null. Each binding can be unbound
 * only once, because unbind clears its reference to the activity first.
 */
package com.ixvera.hanchengeducation.activity.nactivity;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixvera.hanchengeducation.R;
import com.ixvera.hanchengeducation.widget.CommentRecyclerView;
import com.ixvera.hanchengeducation.widget.NoTitleBarNew;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.stx.xhb.androidx.XBanner;

import ezy.ui.layout.LoadingLayout;

public class SuZhiFourInfoActivity_ViewBinding implements Unbinder {
  private SuZhiFourInfoActivity target;

  /**
   * Searches the whole window decor view, so the activity's content view must already be set
   * before this runs.
   */
  public SuZhiFourInfoActivity_ViewBinding(SuZhiFourInfoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup fails at once if the id is missing from source or the view has another type, and
   * the error names the field. source may be any ancestor that contains all these ids.
   */
  public SuZhiFourInfoActivity_ViewBinding(SuZhiFourInfoActivity target, View source) {
    this.target = target;

    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", NoTitleBarNew.class);
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", XBanner.class);
    target.loadingLayout = Utils.findRequiredViewAsType(source, R.id.loading_layout, "field 'loadingLayout'", LoadingLayout.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.re_fenzhi = Utils.findRequiredViewAsType(source, R.id.re_fenzhi, "field 're_fenzhi'", CommentRecyclerView.class);
    target.re_xuetang = Utils.findRequiredViewAsType(source, R.id.re_xuetang, "field 're_xuetang'", CommentRecyclerView.class);
    target.web_info = Utils.findRequiredViewAsType(source, R.id.web_info, "field 'web_info'", WebView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.icon_tj = Utils.findRequiredViewAsType(source, R.id.icon_tj, "field 'icon_tj'", ImageView.class);
    // Kept as a plain View, so no type check is made for this one.
    target.lay1 = Utils.findRequiredView(source, R.id.lay1, "field 'lay1'");
    target.tv_youxuan = Utils.findRequiredViewAsType(source, R.id.tv_youxuan, "field 'tv_youxuan'", TextView.class);
  }

  @Override
  public void unbind() {
    SuZhiFourInfoActivity target = this.target;
    // A second call finds target already null and throws, so each binding must be unbound exactly
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.banner = null;
    target.loadingLayout = null;
    target.refreshLayout = null;
    target.re_fenzhi = null;
    target.re_xuetang = null;
    target.web_info = null;
    target.tv_name = null;
    target.icon_tj = null;
    target.lay1 = null;
    target.tv_youxuan = null;
  }
}
