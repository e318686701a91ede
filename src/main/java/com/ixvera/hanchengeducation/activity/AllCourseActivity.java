/*
 * Shows every course in a two-column grid. onCreate attaches the adapter to the list and asks the
 * presenter for the courses, and the presenter hands the result back through fillData. Loading,
 * empty and error states are drawn by the base class on the LoadingLayout returned from
 * getMultiplesStatusView.
 */
package com.ixvera.hanchengeducation.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixvera.hanchengeducation.R;
import com.ixvera.hanchengeducation.adapter.CoursesAdapter;
import com.ixvera.hanchengeducation.base.activity.MultiStateActivity;
import com.ixvera.hanchengeducation.comment.CourseInfos;
import com.ixvera.hanchengeducation.contract.AllCourseContract;
import com.ixvera.hanchengeducation.presenter.AllCoursePresenter;
import com.ixvera.hanchengeducation.widget.CommentTitleBar;

import java.util.List;

import butterknife.BindView;
import ezy.ui.layout.LoadingLayout;

/**
 * 全部课程
 */
public class AllCourseActivity extends MultiStateActivity<AllCoursePresenter> implements AllCourseContract.View {

    @BindView(R.id.title_bar)
    CommentTitleBar titleBar;
    @BindView(R.id.loading_layout)
    LoadingLayout loadingLayout;
    @BindView(R.id.rv_course)
    RecyclerView rvCourse;

    /**
     * Created with the activity and attached in onCreate, so fillData must run after onCreate has
     * set it on the list.
     */
    private final CoursesAdapter adapter = new CoursesAdapter();

    public static void start(Context context) {
        context.startActivity(new Intent(context, AllCourseActivity.class));
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_all_course;
    }

    @Override
    protected AllCoursePresenter initPresenter() {
        return new AllCoursePresenter(context);
    }

    @Override
    public LoadingLayout getMultiplesStatusView() {
        return loadingLayout;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        titleBar.setTitle("全部课程");
        // Two course cards per row.
        rvCourse.setLayoutManager(new GridLayoutManager(context, 2));
        rvCourse.setAdapter(adapter);
        // Called after the adapter is attached, so the result lands in a list that is already on
        // screen.
        presenter.getCourseList();
    }

    @Override
    public void fillData(List<CourseInfos> data) {
        // setNewInstance replaces the whole list rather than appending, so each load shows only
        // the latest result.
        adapter.setNewInstance(data);
    }
}
