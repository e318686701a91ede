/*
 * Shows a month calendar above a list of the courses for one day. On creation, the title bar and
 * list are set up, the time label and calendar selection are set to today, and the presenter is
 * asked for today's courses. Each later day tap on the calendar asks the presenter again with that
 * day's date string. The presenter answers through fillData, which replaces or empties the list. A
 * year-and-month picker moves the calendar to another month and updates the label without loading
 * courses, and tapping a course opens its introduction screen with that course's id.
 */
package com.ixvera.hanchengeducation.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixvera.hanchengeducation.R;
import com.ixvera.hanchengeducation.adapter.CalendarCourseAdapter;
import com.ixvera.hanchengeducation.base.activity.MVPActivity;
import com.ixvera.hanchengeducation.bean.CalendarCourse;
import com.ixvera.hanchengeducation.contract.CalendarContract;
import com.ixvera.hanchengeducation.presenter.CalendarPresenter;
import com.ixvera.hanchengeducation.utils.DateUtils;
import com.ixvera.hanchengeducation.widget.CommentTitleBar;
import com.ixvera.hanchengeducation.widget.MyCalendarView;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;

import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class CalendarActivity extends MVPActivity<CalendarPresenter> implements CalendarContract.View {
    @BindView(R.id.title_bar)
    CommentTitleBar titleBar;
    @BindView(R.id.calendar)
    MyCalendarView calendarView;
    @BindView(R.id.rv_course)
    RecyclerView rvCourse;
    @BindView(R.id.tv_time)
    TextView tvTime;
    /**
     * Created in initRV, which onCreate calls before any data request is made.
     */
    private CalendarCourseAdapter courseAdapter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_calendar;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initTitle();
        initRV();
        tvTime.setText(DateUtils.dateToStrLong2(Calendar.getInstance().getTime()));
        calendarView.setSelect(Calendar.getInstance());
        // The calendar hands back the tapped day already as a string, which goes to the presenter
        // unchanged.
        calendarView.setSelectDayListener(new MyCalendarView.SelectDayListener() {
            @Override
            public void selectDay(String date) {
                presenter.getData(date);
            }
        });
        // Loads today's courses once at start, formatting the date with DateUtils.dateToStrLong,
        // while the label above uses dateToStrLong2.
        presenter.getData(DateUtils.dateToStrLong(Calendar.getInstance().getTime()));
    }

    private void initRV() {
        courseAdapter = new CalendarCourseAdapter();
        rvCourse.setLayoutManager(new LinearLayoutManager(context));
        rvCourse.setAdapter(courseAdapter);

        courseAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // Reads the item at the tapped position from the adapter's current data, so it
                // matches whatever fillData last set.
                CourseIntroduceActivity.start(context,
                        courseAdapter.getItem(position).getCourse_id());
            }
        });
        rvCourse.setNestedScrollingEnabled(false);
    }

    private void initTitle() {
        titleBar.setTitle("课程日历");
        titleBar.setChildViewClickListener(new CommentTitleBar.TitleBarChildViewClickListener() {
            @Override
            public void leftBackClick() {
                finish();
            }

            @Override
            public void rightImgClick() {

            }

            @Override
            public void rightTextClick() {

            }
        });
    }

    public static void start(Activity activity) {
        activity.startActivity(new Intent(activity, CalendarActivity.class));
    }

    @Override
    protected CalendarPresenter initPresenter() {
        return new CalendarPresenter(context);
    }

    /**
     * Bound to the date-selection row; opens the month picker.
     */
    @OnClick(R.id.ll_select_data)
    public void onViewClicked() {
        showSelectData();
    }

    private void showSelectData() {
        // The boolean flags cover year, month, day, hour, minute and second, so only year and
        // month can be picked; the range has no lower bound and the current moment as its upper
        // bound, so future months cannot be chosen.
        new TimePickerBuilder(context, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                Calendar time = Calendar.getInstance();
                time.setTime(date);
                // Calendar.MONTH counts from zero, so it is raised by one: a pick in March gives 2
                // here, and 3 is passed with the year to build that month's days for the calendar.
                calendarView.setData(DateUtils.getSupportBeginDayOfMonth(time.get(Calendar.YEAR),
                        time.get(Calendar.MONTH) + 1));
                tvTime.setText(DateUtils.dateToStrLong2(date));
            }
        }).setRangDate(null, Calendar.getInstance())
                .setType(new boolean[]{true, true, false, false, false, false})
                .build().show();
    }

    /**
     * A non-empty list replaces the adapter's data; null or empty clears the current items in
     * place and refreshes, so the previous day's courses do not stay on screen.
     */
    @Override
    public void fillData(List<CalendarCourse> dataList) {
        if (dataList != null && dataList.size() > 0) {
            courseAdapter.setNewInstance(dataList);
        } else {
            courseAdapter.getData().clear();
            courseAdapter.notifyDataSetChanged();
        }
    }
}
