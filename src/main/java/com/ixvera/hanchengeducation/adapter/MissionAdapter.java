/*
 * Binds mission list rows: task name, content, update time, teacher name, course title and a
 * status label. The row layout and the initial list come from the caller.
 */
package com.ixvera.hanchengeducation.adapter;

import com.ixvera.hanchengeducation.R;
import com.ixvera.hanchengeducation.bean.Mission;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

public class MissionAdapter extends BaseQuickAdapter<Mission, BaseViewHolder> {

    public MissionAdapter(int layoutResId, List<Mission> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, Mission item) {
        holder.setText(R.id.tv_title, item.getTaskName());
        holder.setText(R.id.tv_content, item.getTaskContent());
        holder.setText(R.id.tv_time, item.getUpdate_time());
        // The teacher can be absent. In that case the teacher view is not written at all, instead
        // of getting blank text.
        if(item.getTeacher()!=null) {
            holder.setText(R.id.tv_teacher, item.getTeacher().getName());
        }
        holder.setText(R.id.tv_course_name, item.getCourseTitle());
        // Status 0, 1 and 2 map to the incomplete, completed and approved labels, the same mapping
        // TaskDetailsActivity uses; other values set no text.
        switch (item.getStatus()){
            case 0:
                holder.setText(R.id.tv_status, "未完成");
                break;
            case 1:
                holder.setText(R.id.tv_status, "已完成");
                break;
            case 2:
                holder.setText(R.id.tv_status, "已批准");
                break;
        }
    }
}
