/*
 * Lists the course sections of the hosting CourseIntroduceActivity in an expandable list, taking
 * the data straight from the activity's course details when the view is built. Tapping a row's
 * open/hide view flips that section's showChild flag and redraws only that row. Picking a child
 * course acts on its status: one value asks the activity for a room through getCarRoom, another
 * plays the course video. The host must be a CourseIntroduceActivity whose details are already
 * loaded, since nothing here fetches data.
 */
package com.ixvera.hanchengeducation.fragment;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.ixvera.hanchengeducation.R;
import com.ixvera.hanchengeducation.activity.CourseIntroduceActivity;
import com.ixvera.hanchengeducation.activity.PlayVideoActivity;
import com.ixvera.hanchengeducation.adapter.CourseInfoLevelOneAdapter;
import com.ixvera.hanchengeducation.base.fragment.BaseFragment;
import com.ixvera.hanchengeducation.bean.CourseInfoLevelTwo;
import com.ixvera.hanchengeducation.utils.UIUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;

public class CourseArrangeFragment extends BaseFragment {

    @BindView(R.id.rv_course)
    RecyclerView rvCourse;

    /**
     * Created in initRV and read by both listeners, so it must exist before any click can arrive.
     */
    private CourseInfoLevelOneAdapter courseInfoLevelOneAdapter;

    public static CourseArrangeFragment newInstance() {
        return new CourseArrangeFragment();
    }

    @Override
    protected void initView() {
        initRV();
    }

    private void initRV() {
        // The cast throws ClassCastException if another activity hosts this fragment; the
        // reference is used at the end of initRV to get the sections.
        CourseIntroduceActivity courseIntroduceActivity = (CourseIntroduceActivity) getActivity();
        courseInfoLevelOneAdapter = new CourseInfoLevelOneAdapter();
        // Only registered child view ids reach onItemChildClick, so without this the toggle would
        // never fire.
        courseInfoLevelOneAdapter.addChildClickViewIds(R.id.ll_open_hide);
        courseInfoLevelOneAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                if (view.getId() == R.id.ll_open_hide) {
                    // The flag is read and then inverted, e.g. an open section (true) becomes
                    // false and collapses.
                    boolean isOpen = courseInfoLevelOneAdapter.getItem(position).isShowChild();

                    courseInfoLevelOneAdapter.getItem(position).setShowChild(!isOpen);
                    // Rebinds just this row so the adapter redraws its child list for the new
                    // flag, without refreshing the whole list.
                    courseInfoLevelOneAdapter.notifyItemChanged(position);
                }
            }
        });
        courseInfoLevelOneAdapter.setSelectCourseListener(new CourseInfoLevelOneAdapter.SelectCourseListener() {
            @Override
            public void selectCourse(CourseInfoLevelTwo course) {
                // Status values other than 1 and 3 fall through and do nothing.
                switch (course.getStatus()) {
                    case 1:
                        ((CourseIntroduceActivity) getActivity()).getCarRoom(course.getAid() + "");
                        break;
                    case 3:
                        //回放
                        if (!TextUtils.isEmpty(course.getVideo_url())) {
                            // Passes the course aid as the third argument, so playback can be tied
                            // to this course.
                            PlayVideoActivity.start(context, course.getVideo_url(), course.getAid() + "");
                        } else {
                            // A null or empty URL shows a toast instead of opening the player.
                            UIUtils.showToast("暂无视频数据");
                        }
                        break;
                }
            }
        });
        rvCourse.setLayoutManager(new LinearLayoutManager(context));
        rvCourse.setAdapter(courseInfoLevelOneAdapter);
        // The data is set after the adapter is attached, so the rows appear at once.
        courseInfoLevelOneAdapter.setNewInstance(courseIntroduceActivity.getCourseDetails().getCourse_section());
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_course_arrange;
    }

    @Override
    protected void loadingData() {

    }
}
