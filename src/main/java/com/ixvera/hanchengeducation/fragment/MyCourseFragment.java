/*
 * Shows the user's courses as a list of weeks that expand and collapse on tap, under a title bar
 * whose right icon opens CalendarActivity. loadingData asks MyCoursePresenter for the data, and
 * fillData either fills the list or switches the LoadingLayout to its empty state. A course chosen
 * inside a week reaches this fragment through WeekAdapter's SelectCourseListener and opens
 * CourseIntroduceActivity.
 */
package com.ixvera.hanchengeducation.fragment;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.ixvera.hanchengeducation.R;
import com.ixvera.hanchengeducation.activity.CalendarActivity;
import com.ixvera.hanchengeducation.activity.CourseIntroduceActivity;
import com.ixvera.hanchengeducation.adapter.WeekAdapter;
import com.ixvera.hanchengeducation.base.fragment.MultiStateFragment;
import com.ixvera.hanchengeducation.bean.Week;
import com.ixvera.hanchengeducation.contract.MyCourseContract;
import com.ixvera.hanchengeducation.presenter.MyCoursePresenter;
import com.ixvera.hanchengeducation.widget.CommentTitleBar;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;

import ezy.ui.layout.LoadingLayout;

import java.util.List;

public class MyCourseFragment extends MultiStateFragment<MyCoursePresenter> implements MyCourseContract.View {

    @BindView(R.id.rv_week)
    RecyclerView rvWeek;
    @BindView(R.id.title_bar)
    CommentTitleBar titleBar;
    @BindView(R.id.loading_layout)
    LoadingLayout loadingLayout;
    private WeekAdapter weekAdapter;

    public static MyCourseFragment newInstance() {
        return new MyCourseFragment();
    }

    @Override
    public LoadingLayout getMultiplesStatusView() {
        return loadingLayout;
    }

    @Override
    protected MyCoursePresenter initPresenter() {
        return new MyCoursePresenter(context);
    }

    @Override
    protected void loadingData() {
        presenter.getData();
    }

    @Override
    protected void initView() {
        initTitleBar();
        initRv();
    }

    private void initRv() {
        weekAdapter = new WeekAdapter();
        rvWeek.setLayoutManager(new LinearLayoutManager(context));
        rvWeek.setAdapter(weekAdapter);
        // Registers relativeLayout as a child click target; without this registration
        // onItemChildClick is not called for taps on that view.
        weekAdapter.addChildClickViewIds(R.id.relativeLayout);
        weekAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (view.getId() == R.id.relativeLayout) {
                    // Flips the week's showChild flag in place and rebinds only that row. For
                    // example, a collapsed week at position 2 becomes expanded, and only position
                    // 2 is redrawn.
                    weekAdapter.getItem(position).setShowChild(!weekAdapter.getItem(position).isShowChild());
                    weekAdapter.notifyItemChanged(position);
                }
            }
        });
        weekAdapter.setSelectCourseListener(new WeekAdapter.SelectCourseListener() {
            @Override
            public void selectCourse(String courseId) {
                // The id arrives as a String and is parsed to an int; a non-numeric id throws
                // NumberFormatException.
                CourseIntroduceActivity.start(context, Integer.parseInt(courseId));
            }
        });
    }

    private void initTitleBar() {
        // The back icon is hidden, so leftBackClick has nothing to do; of the three callbacks,
        // only rightImgClick acts.
        titleBar.showBack(false);
        titleBar.setTitle("我的课程");
        titleBar.setRightImg(R.drawable.icon_calendar);
        titleBar.setChildViewClickListener(new CommentTitleBar.TitleBarChildViewClickListener() {
            @Override
            public void leftBackClick() {
            }

            @Override
            public void rightImgClick() {
                CalendarActivity.start(context);
            }

            @Override
            public void rightTextClick() {
            }
        });
    }

    @Override
    public void fillData(List<Week> weeks) {
        // A null list and an empty list both lead to showEmpty, and in that case the adapter keeps
        // whatever items it already held.
        if (weeks != null && weeks.size() > 0) {
            weekAdapter.setNewInstance(weeks);
            showContent();
        } else {
            showEmpty();
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.gragment_my_course;
    }
}
