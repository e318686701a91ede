/*
 * Fills ZixunListFragment's five view fields from its layout and nulls them again on unbind. Each
 * lookup is required and typed, so a layout that lacks one of these ids, or holds a view of
 * another class under it, fails at bind time instead of leaving a null field for later code to
 * trip over.
 */
package com.ixvera.hanchengeducation.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixvera.hanchengeducation.R;
import com.ixvera.hanchengeducation.widget.SearchTitleBarNew;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import ezy.ui.layout.LoadingLayout;

public class ZixunListFragment_ViewBinding implements Unbinder {
    private ZixunListFragment target;

    public ZixunListFragment_ViewBinding(ZixunListFragment target, View source) {
        this.target = target;

        target.searchTitleBar = Utils.findRequiredViewAsType(source, R.id.search_title_bar, "field 'searchTitleBar'", SearchTitleBarNew.class);
        // rvListClass is looked up under the id rv_list_clas, and rvList is typed as a ViewPager,
        // so the layout must use exactly these ids and view types.
        target.rvListClass = Utils.findRequiredViewAsType(source, R.id.rv_list_clas, "field 'rvListClass'", RecyclerView.class);
        target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", ViewPager.class);
        target.loadingLayout = Utils.findRequiredViewAsType(source, R.id.loading_layout,  "field 'loadingLayout'", LoadingLayout.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);

    }

    @Override
    public void unbind() {
        ZixunListFragment target = this.target;
        // Calling unbind twice throws, since the first call nulls target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.searchTitleBar = null;
        target.rvListClass = null;
        target.rvList = null;
        target.loadingLayout = null;
        target.refreshLayout = null;

    }
}
