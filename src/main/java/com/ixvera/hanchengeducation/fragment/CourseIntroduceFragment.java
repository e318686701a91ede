/*
 * Fills the course introduction page from the host CourseIntroduceActivity's course details: the
 * weekday, the start date, the hour range and an HTML body shown in a WebView through
 * WebViewUtils. It reads everything in initView and loads nothing itself.
 */
package com.ixvera.hanchengeducation.fragment;

import android.webkit.WebView;
import android.widget.TextView;

import butterknife.BindView;

import com.ixvera.hanchengeducation.R;
import com.ixvera.hanchengeducation.activity.CourseIntroduceActivity;
import com.ixvera.hanchengeducation.base.fragment.BaseFragment;
import com.ixvera.hanchengeducation.utils.WebViewUtils;

public class CourseIntroduceFragment extends BaseFragment {
    @BindView(R.id.tv_week)
    TextView tvWeek;
    @BindView(R.id.tv_start_time)
    TextView tvStartTime;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.wv)
    WebView wv;

    public static CourseIntroduceFragment newInstance() {
        return new CourseIntroduceFragment();
    }

    @Override
    protected void initView() {
        // The cast requires a CourseIntroduceActivity host whose course details are already set.
        CourseIntroduceActivity courseIntroduceActivity = (CourseIntroduceActivity) getActivity();
        tvStartTime.setText(courseIntroduceActivity.getCourseDetails().getStart_date_text());
        // A full-width colon is appended after the weekday text.
        tvWeek.setText(courseIntroduceActivity.getCourseDetails().getWeek() + "：");
        // Joins the start and end hours with a hyphen, e.g. "09:00" and "10:30" give
        // "09:00-10:30".
        tvTime.setText(courseIntroduceActivity.getCourseDetails().getStart_time_h() + "-" + courseIntroduceActivity.getCourseDetails().getEnd_time_h());

        WebViewUtils.webViewLoadContent(context, wv, courseIntroduceActivity.getCourseDetails().getContent());

    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_course_introduce;
    }

    @Override
    protected void loadingData() {

    }
}
