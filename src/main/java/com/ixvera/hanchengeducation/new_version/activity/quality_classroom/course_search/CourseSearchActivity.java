/*
 * Searches courses by keyword and shows the results in a two-column grid with refresh and
 * load-more, reusing the course list's ClassCourseAdapter. A search starts either from the
 * keyboard's search action or from the search text button. Both paths trim the input, ignore it
 * when blank, and then pass it to CourseSearchPresenter.onSearch. The presenter returns the
 * adapter through onShowCourse, ends loading through onGetDataSuccess and toggles the empty view;
 * tapping a result opens the detail screen with that course's id. The presenter is created in
 * initPresenter and must exist before any of these callbacks run.
 */
package com.ixvera.hanchengeducation.new_version.activity.quality_classroom.course_search;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.ixvera.hanchengeducation.R;
import com.ixvera.hanchengeducation.new_version.activity.quality_classroom.course.ClassCourseAdapter;
import com.ixvera.hanchengeducation.new_version.activity.quality_classroom.course.ClassCourseBean;
import com.ixvera.hanchengeducation.new_version.activity.quality_classroom.course_detail.CourseDetailActivity;
import com.ixvera.hanchengeducation.new_version.base.BaseActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.ym.ymbasic.netstatus.NetUtils;
import com.ym.ymbasic.util.LogUtils;

public class CourseSearchActivity extends BaseActivity implements ICourseSearch, OnRefreshLoadMoreListener, View.OnClickListener {

    @BindView(R.id.iv_left)
    ImageView ivLeft;
    @BindView(R.id.ll_left)
    LinearLayout llLeft;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.ll_title)
    LinearLayout llTitle;
    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.tv_search)
    TextView tvSearch;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.rcv_course)
    RecyclerView rcvCourse;
    /**
     * Holds the query and the result paging; refresh, load more and result taps all go through it.
     */
    private CourseSearchPresenter presenter;

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_course_search;
    }

    @Override
    public View getTitleView() {
        return null;
    }

    @Override
    protected void onNetworkConnected(NetUtils.NetType type) {

    }

    @Override
    protected void onNetworkDisConnected() {

    }

    @Override
    public void initPresenter() {
        presenter = new CourseSearchPresenter(this);
    }

    @Override
    public void initView() {
        rcvCourse.setLayoutManager(new GridLayoutManager(this,2));
        refreshLayout.setOnRefreshLoadMoreListener(this);
        llLeft.setOnClickListener(this);
        // Handles the keyboard's search key, so a query can run without touching the button.
        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
                // Only the search action is handled. Returning false for other actions leaves them
                // to the editor's default behaviour, while the search action is consumed even when
                // the text is blank.
                if (i == EditorInfo.IME_ACTION_SEARCH) {
                    String searchStr = etSearch.getText().toString().trim();
                    // Whitespace-only input trims to empty and is ignored, so "  " sends nothing
                    // while " math " sends "math".
                    if (!TextUtils.isEmpty(searchStr)) {
                        //隐藏键盘
                        InputMethodManager inputMethodManager = (InputMethodManager) etSearch.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                        // The keyboard is hidden before searching so it doesn't cover the results.
                        inputMethodManager.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                        presenter.onSearch(searchStr);
                    }
                    return true;
                }
                return false;
            }
        });
    }

    @Override
    public void initData() {
        // The button path repeats the trim and blank check but leaves the keyboard open.
        tvSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String searchStr = etSearch.getText().toString().trim();
                if(!TextUtils.isEmpty(searchStr)) {
                    presenter.onSearch(searchStr);
                }
            }
        });
    }

    @Override
    protected View getLoadingTargetView() {
        return refreshLayout;
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        presenter.onLoadMore();
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        presenter.onRefresh();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.ll_left:
                finish();
                break;
        }
    }

    @Override
    public void onGetDataSuccess() {
        // Both indicators are stopped because the callback doesn't say whether a refresh or a load
        // more finished.
        refreshLayout.finishLoadMore();
        refreshLayout.finishRefresh();
    }

    @Override
    public void onShowCourse(ClassCourseAdapter mClassCourseAdapter) {
        rcvCourse.setAdapter(mClassCourseAdapter);
        mClassCourseAdapter.setOnItemClickListener(new ClassCourseAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // Maps the tapped position back to its course through the presenter and passes the
                // id as a string under CourseID, the same key the course list screen uses.
                ClassCourseBean.DataDTOX.DataDTO courseInfoBean = presenter.getCourseInfoBean(position);
                Bundle bundle = new Bundle();
                bundle.putString("CourseID","" + courseInfoBean.getId());
                readyGo(CourseDetailActivity.class,bundle);
            }
        });
    }

    @Override
    public void onShowEmptyLayout(boolean isShow) {
        // true shows the empty message and image; false clears the loading state.
        if (isShow) {
            LogUtils.e("课程数量：showEmpty");
            showEmpty("暂无数据", R.drawable.kong3);
        } else {
            LogUtils.e("课程数量：hideLoading");
            hideLoading();
        }
    }
}
