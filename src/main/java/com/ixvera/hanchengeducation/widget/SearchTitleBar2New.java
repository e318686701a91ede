/*
 * A map-page header with back, search, school search and location buttons. It inflates its layout,
 * sizes a spacer to the status bar height, and sends each tap to its own listener method. Back
 * calls close, the search text calls jumpSearch, school search calls jumpSearchSchool, and the
 * location button calls jumpGps. Taps made before a listener is set do nothing.
 */
package com.ixvera.hanchengeducation.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ixvera.hanchengeducation.R;
import com.ixvera.hanchengeducation.utils.DensityUtils;

/**
 * 地图找学校标题
 */
public class SearchTitleBar2New extends RelativeLayout implements View.OnClickListener {

    ImageView ivBack;
    TextView tvSearch;
    TextView tvSearchSchool;
    TextView tvGps;
    TextView tvBar;

    private SearchTitleChildClickListener searchTitleChildClickListener;

    public SearchTitleBar2New(Context context) {
        // Every constructor ends in the three-argument one, so setup runs once.
        this(context, null);
    }

    public SearchTitleBar2New(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SearchTitleBar2New(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Inflated with no parent, so the root's layout params are dropped and addView gives it
        // RelativeLayout's default wrap-content params.
        View view = LayoutInflater.from(context).inflate(R.layout.widget_search_title_bar2_new, null);
        initView(view);
        // tvBar is found in initView, so that call must come first.
        ViewGroup.LayoutParams layoutParams = tvBar.getLayoutParams();
        layoutParams.height = DensityUtils.getStatusBarHeight();
        tvBar.setLayoutParams(layoutParams);

        addView(view);
    }

    private void initView(View view) {
        ivBack = view.findViewById(R.id.iv_back);
        tvSearch = view.findViewById(R.id.tv_search);
        tvSearchSchool = view.findViewById(R.id.tv_search_school);
        tvGps = view.findViewById(R.id.tv_gps);
        tvBar = view.findViewById(R.id.tv_bar);

        ivBack.setOnClickListener(this);
        tvSearch.setOnClickListener(this);
        tvSearchSchool.setOnClickListener(this);
        tvGps.setOnClickListener(this);
    }

    public void setTitle(String title) {
        // The title is the text of the tappable search view, so it changes what the search entry
        // reads.
        tvSearch.setText(title);
    }

    @Override
    public void onClick(View v) {
        if (searchTitleChildClickListener == null) {
            return;
        }
        // Only the four views registered in initView are handled; other ids fall through and do
        // nothing.
        switch (v.getId()) {
            case R.id.iv_back:
                searchTitleChildClickListener.close();
                break;
            case R.id.tv_search:
                searchTitleChildClickListener.jumpSearch();
                break;
            case R.id.tv_search_school:
                searchTitleChildClickListener.jumpSearchSchool();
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

        void jumpSearchSchool();

        void jumpGps();

        void close();
    }
}
