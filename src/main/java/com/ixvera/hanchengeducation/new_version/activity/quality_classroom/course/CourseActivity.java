/*
 * Shows the course list screen: a horizontal row of course types above a two-column grid of
 * courses, with pull-to-refresh, load-more, an area picker and a search entry. The activity only
 * renders views and forwards input. ClassCoursePresenter builds both adapters and hands them back
 * through onShowCourseType and onShowCourse, and it receives type clicks, area choices, refreshes
 * and load-more requests. Tapping a course asks the presenter for the item at that position and
 * opens the detail screen with the course's id. The presenter is created in initPresenter and must
 * exist before initData or any callback uses it.
 */
package com.ixvera.hanchengeducation.new_version.activity.quality_classroom.course;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.ixvera.hanchengeducation.R;
import com.ixvera.hanchengeducation.new_version.activity.quality_classroom.course_detail.CourseDetailActivity;
import com.ixvera.hanchengeducation.new_version.activity.quality_classroom.course_search.CourseSearchActivity;
import com.ixvera.hanchengeducation.new_version.base.BaseActivity;
import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.contrarywind.view.WheelView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.ym.ymbasic.netstatus.NetUtils;
import com.ym.ymbasic.util.LogUtils;

import java.util.List;

public class CourseActivity extends BaseActivity implements IClassCourse, OnRefreshLoadMoreListener, View.OnClickListener {
    @BindView(R.id.iv_left)
    ImageView ivLeft;
    @BindView(R.id.ll_left)
    LinearLayout llLeft;
    @BindView(R.id.ll_search)
    LinearLayout llSearch;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.ll_title)
    LinearLayout llTitle;
    @BindView(R.id.rcv_type)
    RecyclerView rcvType;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.rcv_course)
    RecyclerView rcvCourse;
    @BindView(R.id.ll_area)
    LinearLayout llArea;
    @BindView(R.id.tv_area)
    TextView tvArea;
    /**
     * Owns the course data and paging state, and every callback in this activity delegates to it,
     * so it is null until initPresenter has run.
     */
    private ClassCoursePresenter presenter;

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_class_course;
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
        presenter = new ClassCoursePresenter(this);
    }

    @Override
    public void initView() {
        // Types scroll sideways in a single row, while courses fill a two-column grid.
        rcvType.setLayoutManager(new LinearLayoutManager(this,LinearLayoutManager.HORIZONTAL,false));
        rcvCourse.setLayoutManager(new GridLayoutManager(this,2));
        // Both pull-down refresh and pull-up load more come back to this activity, which passes
        // them to the presenter.
        refreshLayout.setOnRefreshLoadMoreListener(this);
        llLeft.setOnClickListener(this);
        llSearch.setOnClickListener(this);
        llArea.setOnClickListener(this);
    }

    @Override
    public void initData() {
        // Starts the presenter's loading; results reach the screen only through the IClassCourse
        // callbacks below.
        presenter.init();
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
            case R.id.ll_search:
                readyGo(CourseSearchActivity.class);
                break;
            case R.id.ll_left:
                finish();
                break;
            case R.id.ll_area:
                onAreaSelect();
                break;
        }
    }

    /**
     * Opens a one-column wheel picker over the area names the presenter holds at this moment. The
     * list is read once, so the picker and the selection handler see the same entries.
     */
    private void onAreaSelect() {
        List<String> optionsItems1 = presenter.getAreaDataList();
        OptionsPickerView pvOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                // With no areas loaded, confirming a choice changes nothing and the presenter is
                // not told.
                if(optionsItems1 != null && optionsItems1.size()>0) {
                    // Index 0 writes the fixed placeholder label back instead of showing the entry
                    // text. Every index, 0 included, is still passed on, so choosing the third
                    // entry shows its name and calls onAreaSelect(2).
                    if (options1 == 0) {
                        tvArea.setText("区域");
                    } else {
                        tvArea.setText(optionsItems1.get(options1));
                    }
                    presenter.onAreaSelect(options1);
                }
            }

        })
                //取消
                .setCancelText("取消")
                //确认
                .setSubmitText("确定")
                //字体大小
                .setContentTextSize(18)
                .setTitleSize(20)
                .setOutSideCancelable(true)
                .setTitleColor(Color.BLACK)
                .setSubmitColor(Color.BLACK)
                .setCancelColor(Color.BLACK)
                .setDividerType(WheelView.DividerType.FILL)
                .setDividerColor(Color.parseColor("#CEC7FF"))
                .setTitleBgColor(Color.WHITE)
                .setBgColor(Color.WHITE)
                .build();
        //添加数据
        pvOptions.setPicker(optionsItems1);
        pvOptions.show();
    }


    @Override
    public void onShowCourseType(ClassCourseTypeAdapter mCourseTypeAdapter) {
        // The adapter arrives ready from the presenter; a tap only reports the position, and the
        // presenter decides what follows.
        rcvType.setAdapter(mCourseTypeAdapter);
        mCourseTypeAdapter.setOnItemClickListener(new ClassCourseTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                presenter.onCourseTypeClick(position);
            }
        });
    }

    @Override
    public void onShowCourse(ClassCourseAdapter mClassCourseAdapter) {
        rcvCourse.setAdapter(mClassCourseAdapter);
        mClassCourseAdapter.setOnItemClickListener(new ClassCourseAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // Maps the tapped position back to its course through the presenter and sends the
                // id as a string under CourseID, so id 42 becomes "42".
                ClassCourseBean.DataDTOX.DataDTO courseInfoBean = presenter.getCourseInfoBean(position);
                Bundle bundle = new Bundle();
                bundle.putString("CourseID","" + courseInfoBean.getId());
                readyGo(CourseDetailActivity.class,bundle);
            }
        });
    }

    @Override
    public void onGetDataSuccess() {
        // The callback carries no hint of which gesture started the load, so both the load-more
        // and the refresh indicators are stopped.
        refreshLayout.finishLoadMore();
        refreshLayout.finishRefresh();
    }

    @Override
    public void onShowEmptyLayout(boolean isShow) {
        // true swaps in the empty view with its message and image; false clears the loading state
        // instead.
        if (isShow) {
            LogUtils.e("课程数量：showEmpty");
            showEmpty("暂无数据", R.drawable.kong3);
        } else {
            LogUtils.e("课程数量：hideLoading");
            hideLoading();
        }
    }
}
