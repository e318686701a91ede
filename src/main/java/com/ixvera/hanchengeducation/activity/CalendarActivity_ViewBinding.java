/*
 * Connects CalendarActivity to its layout: the constructor looks up the four view fields by id
 * under the given root (the activity's decor view by default) and routes clicks on the
 * date-selection row to onViewClicked. unbind reverses this and may run only once; a second call
 * throws IllegalStateException.
 */
package com.ixvera.hanchengeducation.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvera.hanchengeducation.R;
import com.ixvera.hanchengeducation.widget.CommentTitleBar;
import com.ixvera.hanchengeducation.widget.MyCalendarView;

public class CalendarActivity_ViewBinding implements Unbinder {
    private CalendarActivity target;

    /**
     * Kept so unbind can remove the click listener set on it.
     */
    private View llSelectDataView;

    public CalendarActivity_ViewBinding(CalendarActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public CalendarActivity_ViewBinding(final CalendarActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is absent or the view has another type, so a
        // layout mismatch surfaces here at once.
        target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", CommentTitleBar.class);
        target.calendarView = Utils.findRequiredViewAsType(source, R.id.calendar, "field 'calendarView'", MyCalendarView.class);
        target.rvCourse = Utils.findRequiredViewAsType(source, R.id.rv_course, "field 'rvCourse'", RecyclerView.class);
        target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
        View view;
        view = Utils.findRequiredView(source, R.id.ll_select_data, "method 'onViewClicked'");
        llSelectDataView = view;
        // DebouncingOnClickListener drops a click that follows another too quickly, so one quick
        // double tap calls onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
    }

    @Override
    public void unbind() {
        CalendarActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Clearing target before the fields is what makes the check above reject a repeated call.
        this.target = null;

        target.titleBar = null;
        target.calendarView = null;
        target.rvCourse = null;
        target.tvTime = null;

        llSelectDataView.setOnClickListener(null);
        llSelectDataView = null;
    }
}
