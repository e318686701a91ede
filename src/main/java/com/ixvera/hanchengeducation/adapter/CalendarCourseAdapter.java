/*
 * Binds calendar course rows, loading the course image through GlideUtils and writing title,
 * school, teacher and date text into the row's views.
 */
package com.ixvera.hanchengeducation.adapter;

import android.widget.ImageView;

import com.ixvera.hanchengeducation.R;
import com.ixvera.hanchengeducation.bean.CalendarCourse;
import com.ixvera.hanchengeducation.utils.GlideUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class CalendarCourseAdapter extends BaseQuickAdapter<CalendarCourse, BaseViewHolder> {
    public CalendarCourseAdapter() {
        super(R.layout.item_calend_course);
    }

    @Override
    protected void convert(BaseViewHolder helper, CalendarCourse item) {

        // The image view comes from the recycled holder, so each bind starts a load of the current
        // item's image into it.
        ImageView imageView = helper.getView(R.id.iv_course_photo);
        GlideUtils.loadImage(getContext(), item.getImg(), imageView);

        helper.setText(R.id.tv_course_name, item.getTitle());
        helper.setText(R.id.tv_school_name, item.getSchool());

        helper.setText(R.id.tv_teacher, item.getTeacher());
        helper.setText(R.id.tv_time, item.getDate_text());
    }
}
