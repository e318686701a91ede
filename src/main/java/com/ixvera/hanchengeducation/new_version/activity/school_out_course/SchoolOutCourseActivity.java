/*
 * A screen that lists out-of-school course applications, with pull-to-refresh and load-more, and
 * leaves fetching to SchoolOutCoursePresenter through the ISchoolOutCourse callbacks.
 * initPresenter builds the presenter with this activity as its view. initData and both refresh
 * gestures call presenter, so it must exist before any of them runs. The presenter hands back a
 * ready adapter. The screen installs it, sends cancel taps back to the presenter, and opens the
 * detail screen for the tapped application.
 */
package com.ixvera.hanchengeducation.new_version.activity.school_out_course;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.ixvera.hanchengeducation.R;
import com.ixvera.hanchengeducation.new_version.activity.school_out_course_apply_detail.SchoolOutCourseApplyDetailActivity;
import com.ixvera.hanchengeducation.new_version.base.BaseActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.ym.ymbasic.netstatus.NetUtils;

public class SchoolOutCourseActivity extends BaseActivity implements View.OnClickListener, ISchoolOutCourse {
    @BindView(R.id.iv_left)
    ImageView ivLeft;
    @BindView(R.id.ll_left)
    LinearLayout llLeft;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.ll_container)
    LinearLayout llContainer;
    @BindView(R.id.ll_title)
    LinearLayout llTitle;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.iv_right)
    ImageView ivRight;
    @BindView(R.id.ll_right)
    LinearLayout llRight;

    private SchoolOutCoursePresenter presenter;

    /**
     * Opens this screen from any Activity; no extras are needed.
     */
    public static void start(Activity context) {
        context.startActivity(new Intent(context, SchoolOutCourseActivity.class));
    }

    @Override
    protected View getLoadingTargetView() {
        return llContainer;
    }

    @Override
    protected void onNetworkConnected(NetUtils.NetType type) {

    }

    @Override
    protected void onNetworkDisConnected() {

    }

    @Override
    public View getTitleView() {
        return null;
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_school_out_course;
    }

    @Override
    public void initPresenter() {
        presenter = new SchoolOutCoursePresenter(this);
    }

    @Override
    public void initView() {
        tvTitle.setText("校外课程");

        llLeft.setOnClickListener(this);
        recyclerview.setLayoutManager(new LinearLayoutManager(this));

        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Load-more passes false and pull-to-refresh passes true to the same presenter
                // call, and initData also uses true for the first load.
                presenter.onGetMySchoolOutCourse(false);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                presenter.onGetMySchoolOutCourse(true);
            }
        });
    }

    @Override
    public void initData() {
        // The loading state shown here is cleared in onShowSchoolOutCourseAdapter via hideLoading.
        showLoading("加载中");
        presenter.onGetMySchoolOutCourse(true);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_left:
                finish();
                break;
        }
    }

    @Override
    public void onShowSchoolOutCourseAdapter(SchoolOutCourseAdapter mAdapter) {
        hideLoading();
        // Every call swaps in the adapter it is given and registers a fresh listener on it, so the
        // presenter may hand over a new adapter or the same one.
        recyclerview.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new SchoolOutCourseAdapter.OnItemClickListener() {
            @Override
            public void onOrderCancleClick(View view, int position) {
                presenter.onOrderCancle(position);
            }

            @Override
            public void onItemClick(View view, int position) {
                // The bean is fetched from the presenter by adapter position. The "" +
                // concatenation turns whatever getId returns into the string passed as
                // CourseApplyID.
                SchoolOutCourseBean.DataDTOX.DataDTO mBean = presenter.onGetApplyBean(position);
                Bundle bundle = new Bundle();
                bundle.putString("CourseApplyID", "" + mBean.getId());
                readyGo(SchoolOutCourseApplyDetailActivity.class, bundle);
            }
        });

    }

    @Override
    public void onLoadFinish() {
        // Both are finished because this callback does not know whether a refresh or a load-more
        // started the request.
        refreshLayout.finishLoadMore();
        refreshLayout.finishRefresh();
    }

    @Override
    public void showEmyty() {
        // Shows the empty state with no text and the kong3 image.
        showEmpty("", R.mipmap.kong3);
    }
}
