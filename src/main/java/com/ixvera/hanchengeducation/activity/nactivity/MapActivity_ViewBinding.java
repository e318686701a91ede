/*
 * Binds thirteen view fields of MapActivity by ID from a root view, including the map, title bar,
 * info panel, drawer layout and left menu. clear_view is the only clickable binding and routes its
 * clicks to onclick through a debouncing listener. unbind clears every field and that listener,
 * and throws if it is called a second time.
 */
package com.ixvera.hanchengeducation.activity.nactivity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.drawerlayout.widget.DrawerLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.amap.api.maps.MapView;
import com.ixvera.hanchengeducation.R;
import com.ixvera.hanchengeducation.widget.LeftMenu;
import com.ixvera.hanchengeducation.widget.SearchTitleBar2New;
import com.makeramen.roundedimageview.RoundedImageView;

public class MapActivity_ViewBinding implements Unbinder {
  private MapActivity target;

  /**
   * Kept so unbind can remove the click listener from clear_view.
   */
  private View clearViewClick;

  @UiThread
  public MapActivity_ViewBinding(MapActivity target) {
    // Looks views up from the window's decor view, so MapActivity must have set its content view
    // first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MapActivity_ViewBinding(final MapActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the ID is absent or the view is not the expected class, such as
    // MapView for R.id.map.
    target.mMapView = Utils.findRequiredViewAsType(source, R.id.map, "field 'mMapView'", MapView.class);
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", SearchTitleBar2New.class);
    target.infoView = Utils.findRequiredViewAsType(source, R.id.info_v, "field 'infoView'", LinearLayout.class);
    target.imagesV = Utils.findRequiredViewAsType(source, R.id.iv_photo, "field 'imagesV'", RoundedImageView.class);
    target.titleV = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'titleV'", TextView.class);
    target.dituV = Utils.findRequiredViewAsType(source, R.id.tv_ditu, "field 'dituV'", TextView.class);
    target.typeV = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'typeV'", TextView.class);
    target.addressV = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'addressV'", TextView.class);
    target.views = Utils.findRequiredViewAsType(source, R.id.views, "field 'views'", TextView.class);
    target.tips = Utils.findRequiredViewAsType(source, R.id.tips, "field 'tips'", TextView.class);
    // clear_view is both assigned to clearView and used as the click source, so the field and the
    // listener share one view.
    view = Utils.findRequiredView(source, R.id.clear_view, "field 'clearView' and method 'onclick'");
    target.clearView = Utils.castView(view, R.id.clear_view, "field 'clearView'", TextView.class);
    clearViewClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    target.drawerLayout = Utils.findRequiredViewAsType(source, R.id.drawer_layout, "field 'drawerLayout'", DrawerLayout.class);
    target.left = Utils.findRequiredViewAsType(source, R.id.left, "field 'left'", LeftMenu.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MapActivity target = this.target;
    // target is null after the first unbind, so a repeat call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mMapView = null;
    target.titleBar = null;
    target.infoView = null;
    target.imagesV = null;
    target.titleV = null;
    target.dituV = null;
    target.typeV = null;
    target.addressV = null;
    target.views = null;
    target.tips = null;
    target.clearView = null;
    target.drawerLayout = null;
    target.left = null;

    // Detaching the listener drops the anonymous listener that refers to the activity.
    clearViewClick.setOnClickListener(null);
    clearViewClick = null;
  }
}
