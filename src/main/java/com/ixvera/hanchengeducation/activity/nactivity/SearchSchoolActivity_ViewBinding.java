/*
 * Connects SearchSchoolActivity's view fields and click handlers to views found under a root view,
 * and later removes those connections. The constructor looks up each required view by id and casts
 * it into the matching activity field. Clickable views also get a debouncing listener: the two tab
 * rows and rl forward to onViewClicked1, and iv_clean, ok and del_all forward to onViewClicked.
 * Clickable views are also kept in private fields so that unbind can detach their listeners.
 * unbind can succeed only once; a second call throws IllegalStateException because target has
 * already been set to null.
 */
package com.ixvera.hanchengeducation.activity.nactivity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvera.hanchengeducation.R;
import com.ixvera.hanchengeducation.widget.CommentRecyclerView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import ezy.ui.layout.LoadingLayout;

public class SearchSchoolActivity_ViewBinding implements Unbinder {
    /**
     * The bound activity. unbind sets it to null, and that null also marks the bindings as already
     * cleared.
     */
    private SearchSchoolActivity target;

    /**
     * These clickable views are held so unbind can clear their listeners. rl, ok and del_all have
     * no activity field, so these fields are the only references to them here.
     */
    private View tyZixunView;
    private View tySchoolView;
    private View ivCleanView;
    private View rlView;
    private View okView;
    private View delAllView;

    /**
     * The window's decor view is the search root, so the activity's content view must already be
     * set, or the required lookups throw.
     */
    public SearchSchoolActivity_ViewBinding(SearchSchoolActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Each findRequired call throws if the id is absent under source. The description string names
     * the field or method in that error message.
     */
    public SearchSchoolActivity_ViewBinding(final SearchSchoolActivity target, View source) {
        this.target = target;

        target.searchInput = Utils.findRequiredViewAsType(source, R.id.tv_search, "field 'searchInput'", EditText.class);
        View view;
        // A view that is both a field and a click target is found once. castView checks its type
        // before storing it, and the same View object then receives the listener.
        view = Utils.findRequiredView(source, R.id.ty_zixun, "field 'tyZixun' and method 'onViewClicked1'");
        target.tyZixun = Utils.castView(view, R.id.ty_zixun, "field 'tyZixun'", RelativeLayout.class);
        tyZixunView = view;
        // The debouncing listener ignores further clicks until the main thread re-enables it, so
        // rapid taps call the handler only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked1(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ty_school, "field 'tySchool' and method 'onViewClicked1'");
        target.tySchool = Utils.castView(view, R.id.ty_school, "field 'tySchool'", RelativeLayout.class);
        tySchoolView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked1(p0);
            }
        });
        target.searchSchool = Utils.findRequiredViewAsType(source, R.id.search_school, "field 'searchSchool'", CommentRecyclerView.class);
        target.searchZixun = Utils.findRequiredViewAsType(source, R.id.search_zixun, "field 'searchZixun'", CommentRecyclerView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
        target.loading = Utils.findRequiredViewAsType(source, R.id.loading_layout, "field 'loading'", LoadingLayout.class);
        target.iconZixun = Utils.findRequiredViewAsType(source, R.id.icon_zixun, "field 'iconZixun'", ImageView.class);
        target.iconSchool = Utils.findRequiredViewAsType(source, R.id.icon_school, "field 'iconSchool'", ImageView.class);
        target.rvHistory = Utils.findRequiredViewAsType(source, R.id.rv_history, "field 'rvHistory'", RecyclerView.class);
        target.rvRecommendSearch = Utils.findRequiredViewAsType(source, R.id.rv_recommend_search, "field 'rvRecommendSearch'", RecyclerView.class);
        target.tv_editor = Utils.findRequiredViewAsType(source, R.id.tv_editor, "field 'tv_editor'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.iv_clean, "field 'iv_clean' and method 'onViewClicked'");
        target.iv_clean = Utils.castView(view, R.id.iv_clean, "field 'iv_clean'", ImageView.class);
        ivCleanView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.search_his = Utils.findRequiredViewAsType(source, R.id.search_his, "field 'search_his'", LinearLayout.class);
        target.search_re = Utils.findRequiredViewAsType(source, R.id.search_re, "field 'search_re'", LinearLayout.class);
        // rl, ok and del_all are bound for clicks only. The receiving handler must tell them apart
        // by view id.
        view = Utils.findRequiredView(source, R.id.rl, "method 'onViewClicked1'");
        rlView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked1(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ok, "method 'onViewClicked'");
        okView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.del_all, "method 'onViewClicked'");
        delAllView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        SearchSchoolActivity target = this.target;
        // A second call finds target already null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Setting the fields to null lets the activity's views be collected. Any later use of
        // these fields fails with a NullPointerException.
        target.searchInput = null;
        target.tyZixun = null;
        target.tySchool = null;
        target.searchSchool = null;
        target.searchZixun = null;
        target.refreshLayout = null;
        target.loading = null;
        target.iconZixun = null;
        target.iconSchool = null;
        target.rvHistory = null;
        target.rvRecommendSearch = null;
        target.tv_editor = null;
        target.iv_clean = null;
        target.search_his = null;
        target.search_re = null;

        // Each listener captures target, so it is removed before the view reference is dropped.
        tyZixunView.setOnClickListener(null);
        tyZixunView = null;
        tySchoolView.setOnClickListener(null);
        tySchoolView = null;
        ivCleanView.setOnClickListener(null);
        ivCleanView = null;
        rlView.setOnClickListener(null);
        rlView = null;
        okView.setOnClickListener(null);
        okView = null;
        delAllView.setOnClickListener(null);
        delAllView = null;
    }
}
