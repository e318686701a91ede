/*
 * A home-page header with a search entry and a location button. It inflates its layout, sizes a
 * spacer to the status bar height, and forwards the two taps to a listener as jumpSearch and
 * jumpGps. The location button can be hidden, and taps made before a listener is set are dropped.
 */
package com.ixvera.hanchengeducation.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ixvera.hanchengeducation.R;
import com.ixvera.hanchengeducation.utils.DensityUtils;

/**
 * 首页搜索标题
 */
public class SearchTitleBarNew extends RelativeLayout implements View.OnClickListener {

    TextView tvSearch;
    TextView tvGps;
    TextView tvBar;

    private SearchTitleChildClickListener searchTitleChildClickListener;

    public SearchTitleBarNew(Context context) {
        // Every constructor ends in the three-argument one, so inflation and setup happen once.
        this(context, null);
    }

    public SearchTitleBarNew(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SearchTitleBarNew(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Inflated with no parent, so the layout root's params are dropped and addView uses
        // RelativeLayout's default wrap-content params.
        View view = LayoutInflater.from(context).inflate(R.layout.widget_search_title_bar_new, null);
        initView(view);
        // initView must run first because tvBar is looked up there.
        ViewGroup.LayoutParams layoutParams = tvBar.getLayoutParams();
        layoutParams.height = DensityUtils.getStatusBarHeight();
        tvBar.setLayoutParams(layoutParams);

        addView(view);
    }

    private void initView(View view) {
        tvSearch = view.findViewById(R.id.tv_search);
        tvGps = view.findViewById(R.id.tv_gps);
        tvBar = view.findViewById(R.id.tv_bar);

        tvSearch.setOnClickListener(this);
        tvGps.setOnClickListener(this);
    }

    public void showGps(boolean isShow) {
        if (isShow) {
            tvGps.setVisibility(View.VISIBLE);
        } else {
            // GONE, so the search view can use the freed space.
            tvGps.setVisibility(View.GONE);
        }
    }

    @Override
    public void onClick(View v) {
        if (searchTitleChildClickListener == null) {
            return;
        }
        // Only the search view and the location view are registered with this listener.
        switch (v.getId()) {
            case R.id.tv_search:
                searchTitleChildClickListener.jumpSearch();
                break;
            case R.id.tv_gps:
                searchTitleChildClickListener.jumpGps();
                break;
        }
    }

    public void setSearchTitleChildClickListener(SearchTitleChildClickListener searchTitleChildClickListener) {
        this.searchTitleChildClickListener = searchTitleChildClickListener;
    }

    public interface SearchTitleChildClickListener {
        void jumpSearch();

        void jumpGps();
    }
}
