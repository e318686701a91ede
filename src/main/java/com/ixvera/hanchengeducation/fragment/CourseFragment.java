/*
 * Shows, for one category id given as an argument, a horizontal row of videos and a two-column
 * grid of schools inside a LoadingLayout that the multi-state base class drives. loadingData
 * passes the id to CourseFragmentPresenter.getData, and the presenter delivers its result through
 * fillData, which replaces both adapters' lists. A video tap plays its URL or shows a toast when
 * there is none. A school tap opens that school's video list with its id and name. Both adapters
 * are created in initView, so they exist before fillData fills them.
 */
package com.ixvera.hanchengeducation.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;

import com.ixvera.hanchengeducation.R;
import com.ixvera.hanchengeducation.activity.PlayVideoActivity;
import com.ixvera.hanchengeducation.activity.SchoolCourseVideoListActivity;
import com.ixvera.hanchengeducation.adapter.CourseSchoolAdapter;
import com.ixvera.hanchengeducation.adapter.CourseVideoAdapter;
import com.ixvera.hanchengeducation.base.fragment.MultiStateFragment;
import com.ixvera.hanchengeducation.bean.CourseCateList;
import com.ixvera.hanchengeducation.contract.CourseFragmentContract;
import com.ixvera.hanchengeducation.presenter.CourseFragmentPresenter;
import com.ixvera.hanchengeducation.utils.UIUtils;
import com.ixvera.hanchengeducation.widget.CommentRecyclerView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;

import ezy.ui.layout.LoadingLayout;

public class CourseFragment extends MultiStateFragment<CourseFragmentPresenter> implements CourseFragmentContract.View {

    @BindView(R.id.rv_course)
    CommentRecyclerView rvCourse;
    @BindView(R.id.rv_school)
    CommentRecyclerView rvSchool;
    @BindView(R.id.loading_layout)
    LoadingLayout loadingLayout;

    private CourseVideoAdapter courseVideoAdapter;
    private CourseSchoolAdapter courseSchoolAdapter;

    /**
     * Storing the id in the arguments Bundle lets it survive when Android recreates the fragment,
     * which a constructor field would not.
     */
    public static CourseFragment newInstance(String id) {
        CourseFragment fragment = new CourseFragment();
        Bundle bundle = new Bundle();
        bundle.putString("id", id);
        fragment.setArguments(bundle);
        return fragment;
    }

    private String getClassifyId() {
        // Works only for instances made through newInstance; otherwise getArguments returns null
        // and this throws.
        return getArguments().getString("id");
    }

    @Override
    public LoadingLayout getMultiplesStatusView() {
        return loadingLayout;
    }

    @Override
    protected CourseFragmentPresenter initPresenter() {
        return new CourseFragmentPresenter(context);
    }

    @Override
    protected void initView() {
        initCourseRV();
        initSchoolRV();
    }

    private void initSchoolRV() {
        courseSchoolAdapter = new CourseSchoolAdapter();
        // Two columns, so schools fill the grid two to a row, left to right.
        rvSchool.setLayoutManager(new GridLayoutManager(context, 2));
        rvSchool.setAdapter(courseSchoolAdapter);
        courseSchoolAdapter.notifyDataSetChanged();
        courseSchoolAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // The item at the tapped position supplies both the school id and the display name
                // to the next screen.
                SchoolCourseVideoListActivity.start(context, courseSchoolAdapter.getItem(position).getSchoolId(),courseSchoolAdapter.getItem(position).getSchoolName());
            }
        });
    }

    private void initCourseRV() {
        courseVideoAdapter = new CourseVideoAdapter();
        // Horizontal and not reversed, so the first video sits at the start edge.
        rvCourse.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        rvCourse.setAdapter(courseVideoAdapter);
        courseVideoAdapter.notifyDataSetChanged();
        courseVideoAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // A null or empty URL shows a toast instead of starting playback.
                if (!TextUtils.isEmpty(courseVideoAdapter.getItem(position).getVideoUrl())) {
                    // An empty string goes where the course arrangement screen passes a course id,
                    // since these videos carry none.
                    PlayVideoActivity.start(context, courseVideoAdapter.getItem(position).getVideoUrl(), "");
                } else {
                    UIUtils.showToast("暂无视频数据");
                }
            }
        });
    }

    @Override
    public void loadingData() {
        // The category id comes from the arguments set in newInstance.
        presenter.getData(getClassifyId());
    }

    @Override
    public void fillData(CourseCateList courseCateList) {
        // setNewInstance replaces each list rather than appending, so each result shows only the
        // latest data.
        courseVideoAdapter.setNewInstance(courseCateList.getVideoList());
        courseSchoolAdapter.setNewInstance(courseCateList.getSchoolList());
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_course;
    }
}
