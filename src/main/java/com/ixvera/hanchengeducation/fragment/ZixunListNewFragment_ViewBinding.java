/*
 * Fills ZixunListNewFragment's search bar, tab strip, pager, loading layout and refresh layout
 * from its layout, and nulls all five on unbind. Each lookup is required and typed, so a missing
 * id or a view of the wrong class fails when binding instead of showing up later as a null field.
 */
package com.ixvera.hanchengeducation.fragment;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixvera.hanchengeducation.R;
import com.ixvera.hanchengeducation.widget.SearchTitleBarNew;
import com.flyco.tablayout.SlidingTabLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import ezy.ui.layout.LoadingLayout;

public class ZixunListNewFragment_ViewBinding implements Unbinder {
    private ZixunListNewFragment target;

    public ZixunListNewFragment_ViewBinding(ZixunListNewFragment target, View source) {
        this.target = target;

        // These ids must match the @BindView ids on the fragment's fields, since the fragment's
        // methods read these fields directly.
        target.searchTitleBar = Utils.findRequiredViewAsType(source, R.id.search_title_bar, "field 'searchTitleBar'", SearchTitleBarNew.class);
        target.tabLayout1 = Utils.findRequiredViewAsType(source, R.id.tab_layout1, "field 'tabLayout1'", SlidingTabLayout.class);
        target.vpContent = Utils.findRequiredViewAsType(source, R.id.vp_content, "field 'vpContent'", ViewPager.class);
        target.loadingLayout = Utils.findRequiredViewAsType(source, R.id.loading_layout, "field 'loadingLayout'", LoadingLayout.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);

    }

    @Override
    public void unbind() {
        ZixunListNewFragment target = this.target;
        // A repeated unbind throws because target was nulled by the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.searchTitleBar = null;
        target.tabLayout1 = null;
        target.vpContent = null;
        target.loadingLayout = null;
        target.refreshLayout = null;

    }
}
