/*
 * Connects views from an activity's layout to the activity's fields and routes clicks on ten views
 * to its single onViewClicked handler. The constructor looks each view up by resource id under a
 * root view and stores it on the target, casting it when a class is given. For every clickable
 * view it also keeps its own reference, so that unbind can later detach the listener. unbind nulls
 * each field it assigned on the activity and clears every listener, and it may run only once per
 * binding.
 */
package com.ixvera.hanchengeducation.activity.nactivity;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvera.hanchengeducation.R;
import com.ixvera.hanchengeducation.widget.CommentTitleBarNew;
import com.stx.xhb.androidx.XBanner;

import ezy.ui.layout.LoadingLayout;

/**
 * The target stays set from construction until unbind, and a null target means the bindings are
 * already cleared.
 */
public class SchoolDetailActivity_ViewBinding implements Unbinder {
  private SchoolDetailActivity target;

  /**
   * These ten references exist only so unbind can remove the click listeners; seven of these views
   * have no field on the activity, so this binding is the only place they are kept.
   */
  private View tvJisuanView;
  private View tv360View;
  private View imRightView;
  private View rlZixunView;
  private View rlShetuanView;
  private View publishTagView;
  private View tvGuanzhuView;
  private View videosView;
  private View rlClearView;
  private View layoutJuliView;

  /**
   * Uses the window's decor view as the search root, so the activity's content view must already
   * be set or the required lookups below will fail.
   */
  public SchoolDetailActivity_ViewBinding(SchoolDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SchoolDetailActivity_ViewBinding(final SchoolDetailActivity target, View source) {
    this.target = target;

    // Each lookup is required: a missing id or a view of the wrong class throws at bind time
    // instead of leaving a null field, and the quoted text only labels the error message.
    target.titleBar =
        Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", CommentTitleBarNew.class);
    target.loadingLayout = Utils.findRequiredViewAsType(source, R.id.loading_layout, "field 'loadingLayout'", LoadingLayout.class);
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", XBanner.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'name'", TextView.class);
    target.diqu = Utils.findRequiredViewAsType(source, R.id.tv_ditu, "field 'diqu'", TextView.class);
    target.types = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'types'", TextView.class);
    target.tvDesc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'tvDesc'", TextView.class);
    target.areanName = Utils.findRequiredViewAsType(source, R.id.area_name, "field 'areanName'", TextView.class);
    target.hukou = Utils.findRequiredViewAsType(source, R.id.hukou, "field 'hukou'", TextView.class);
    target.areaNum = Utils.findRequiredViewAsType(source, R.id.area_num, "field 'areaNum'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.popleName = Utils.findRequiredViewAsType(source, R.id.pople_num, "field 'popleName'", TextView.class);
    target.juliNum = Utils.findRequiredViewAsType(source, R.id.juliNum, "field 'juliNum'", TextView.class);
    target.textGuanzhu = Utils.findRequiredViewAsType(source, R.id.guanzhu_text, "field 'textGuanzhu'", TextView.class);
    target.play = Utils.findRequiredViewAsType(source, R.id.play, "field 'play'", ImageView.class);
    target.iconGuanzhu = Utils.findRequiredViewAsType(source, R.id.guanzhu_icon, "field 'iconGuanzhu'", ImageView.class);
    target.rv_yinxiang = Utils.findRequiredViewAsType(source, R.id.rv_yinxiang, "field 'rv_yinxiang'", RecyclerView.class);
    target.rv_tag = Utils.findRequiredViewAsType(source, R.id.rv_tag, "field 'rv_tag'", RecyclerView.class);
    target.cat_list = Utils.findRequiredViewAsType(source, R.id.cat_list, "field 'cat_list'", RecyclerView.class);
    target.webUrl = Utils.findRequiredViewAsType(source, R.id.web_url, "field 'webUrl'", WebView.class);
    // One local is reused for every clickable view; each view found is stored here and, when the
    // activity has a matching field, on the target too.
    View view;
    view = Utils.findRequiredView(source, R.id.tv_jisuan, "field 'tv_jisuan' and method 'onViewClicked'");
    target.tv_jisuan = view;
    tvJisuanView = view;
    // The debouncing listener ignores further clicks until its reset is posted to the main thread,
    // so a rapid double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All ten listeners call the same handler with the clicked view, so the activity has to
        // tell the sources apart from p0 itself, for example by its id.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_360, "field 'tv_360' and method 'onViewClicked'");
    target.tv_360 = view;
    tv360View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.im_right, "field 'im_right' and method 'onViewClicked'");
    target.im_right = view;
    imRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // From here on, views are bound only for clicks, and the activity gets no field for them.
    view = Utils.findRequiredView(source, R.id.rl_zixun, "method 'onViewClicked'");
    rlZixunView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_shetuan, "method 'onViewClicked'");
    rlShetuanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.publish_tag, "method 'onViewClicked'");
    publishTagView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_guanzhu, "method 'onViewClicked'");
    tvGuanzhuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.videos, "method 'onViewClicked'");
    videosView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_clear, "method 'onViewClicked'");
    rlClearView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // This is the last of the ten click bindings; unbind clears the same ten views in the same
    // order.
    view = Utils.findRequiredView(source, R.id.layout_juli, "method 'onViewClicked'");
    layoutJuliView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Copying the target to a local and nulling the field first makes a second unbind call hit the
    // null check and throw, rather than touching the activity again.
    SchoolDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping the activity's view references lets the view hierarchy be released; any activity
    // code that reads these fields after unbind sees null.
    target.titleBar = null;
    target.loadingLayout = null;
    target.banner = null;
    target.name = null;
    target.diqu = null;
    target.types = null;
    target.tvDesc = null;
    target.areanName = null;
    target.hukou = null;
    target.areaNum = null;
    target.tvAddress = null;
    target.popleName = null;
    target.juliNum = null;
    target.textGuanzhu = null;
    target.play = null;
    target.iconGuanzhu = null;
    target.rv_yinxiang = null;
    target.rv_tag = null;
    target.cat_list = null;
    target.webUrl = null;
    target.tv_jisuan = null;
    target.tv_360 = null;
    target.im_right = null;

    // Each listener captures the final target, so views left holding their listeners would keep
    // the activity reachable; clearing the listener comes before dropping the binding's own
    // reference to the view.
    tvJisuanView.setOnClickListener(null);
    tvJisuanView = null;
    tv360View.setOnClickListener(null);
    tv360View = null;
    imRightView.setOnClickListener(null);
    imRightView = null;
    rlZixunView.setOnClickListener(null);
    rlZixunView = null;
    rlShetuanView.setOnClickListener(null);
    rlShetuanView = null;
    publishTagView.setOnClickListener(null);
    publishTagView = null;
    tvGuanzhuView.setOnClickListener(null);
    tvGuanzhuView = null;
    videosView.setOnClickListener(null);
    videosView = null;
    rlClearView.setOnClickListener(null);
    rlClearView = null;
    // Only the view fields are nulled here, because target was already cleared above.
    layoutJuliView.setOnClickListener(null);
    layoutJuliView = null;
  }
}
