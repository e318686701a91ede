/*
 * A search header that inflates its own layout, sizes a spacer to the status bar height, and
 * forwards taps and the keyboard's search action to one listener. A tap on the field calls
 * jumpSearch, a tap on cancel calls cancel, and the search action passes the trimmed text to
 * search. All of these are dropped while no listener is set. A line under the bar can be shown or
 * removed.
 */
package com.ixvera.hanchengeducation.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ixvera.hanchengeducation.R;
import com.ixvera.hanchengeducation.utils.DensityUtils;

/**
 * 搜索标题
 */
public class SearchTitleBar extends RelativeLayout implements View.OnClickListener {

    EditText etSearch;
    TextView tvCancel;
    TextView tvBar;
    TextView tvLine;

    private SearchTitleChildClickListener searchTitleChildClickListener;

    public SearchTitleBar(Context context) {
        // Every constructor ends in the three-argument one, so inflation and setup happen once
        // whichever is used.
        this(context, null);
    }

    public SearchTitleBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SearchTitleBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Inflated with no parent, so the root's own layout params are dropped and addView applies
        // RelativeLayout's default wrap-content params.
        View view = LayoutInflater.from(context).inflate(R.layout.widget_search_title_bar, null);
        initView(view);
        // initView must run first because tvBar is looked up there.
        ViewGroup.LayoutParams layoutParams = tvBar.getLayoutParams();
        layoutParams.height = DensityUtils.getStatusBarHeight();
        tvBar.setLayoutParams(layoutParams);

        addView(view);
    }

    private void initView(View view) {
        etSearch = view.findViewById(R.id.et_search);
        tvCancel = view.findViewById(R.id.tv_cancel);
        tvBar = view.findViewById(R.id.tv_bar);
        tvLine = view.findViewById(R.id.tv_line);

        etSearch.setOnClickListener(this);
        tvCancel.setOnClickListener(this);
        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH && searchTitleChildClickListener != null) {
                    // Trimmed, so a key of only spaces reaches search as an empty string.
                    searchTitleChildClickListener.search(etSearch.getText().toString().trim());
                }
                // Returning false leaves the action unconsumed, so the editor's default handling
                // still runs.
                return false;
            }
        });
    }

    public void showLine(boolean isShow) {
        if (isShow) {
            tvLine.setVisibility(View.VISIBLE);
        } else {
            // GONE rather than INVISIBLE, so the line also gives up its space.
            tvLine.setVisibility(View.GONE);
        }
    }

    public void setSearchKey(String key) {
        etSearch.setText(key);
    }

    @Override
    public void onClick(View v) {
        if (searchTitleChildClickListener == null) {
            return;
        }
        // Only the field and the cancel button are registered with this listener in initView.
        switch (v.getId()) {
            case R.id.et_search:
                searchTitleChildClickListener.jumpSearch();
                break;
            case R.id.tv_cancel:
                searchTitleChildClickListener.cancel();
                break;
        }
    }

    public void setSearchTitleChildClickListener(SearchTitleChildClickListener searchTitleChildClickListener) {
        this.searchTitleChildClickListener = searchTitleChildClickListener;
    }

    public interface SearchTitleChildClickListener {
        void search(String key);

        void jumpSearch();

        void cancel();
    }
}
