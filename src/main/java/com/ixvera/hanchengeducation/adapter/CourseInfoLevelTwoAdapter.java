/*
 * Binds second-level course items with a title, a time line, and a status label chosen by a switch
 * over the item's numeric status.
 */
package com.ixvera.hanchengeducation.adapter;

import com.ixvera.hanchengeducation.R;
import com.ixvera.hanchengeducation.bean.CourseInfoLevelTwo;
import com.ixvera.hanchengeducation.utils.DateUtils;
import com.ixvera.hanchengeducation.utils.TimeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.Date;

/***
 * 课程信息二级分类
 */

public class CourseInfoLevelTwoAdapter extends BaseQuickAdapter<CourseInfoLevelTwo, BaseViewHolder> {


    public CourseInfoLevelTwoAdapter() {
        super(R.layout.item_course_info_level_two);
    }

    @Override
    protected void convert(BaseViewHolder holder, CourseInfoLevelTwo mBean) {
        holder.setText(R.id.tv_title, mBean.getTitle());

        // Start and end times are in seconds. Multiplying by 1000L makes the milliseconds a long,
        // so a value like 1600000000 seconds does not overflow int.
        String time = mBean.getDate() + " " + mBean.getWeek() + " " + DateUtils.dateToStrLong4(new Date(mBean.getStart_time() * 1000L)) + "-" + DateUtils.dateToStrLong4(new Date(mBean.getEnd_time() * 1000L));
        // The status label is shown by default; only status 3 hides it.
        holder.setGone(R.id.tv_status, false);
        // Status 0 shows waiting-for-live and 1 shows live, both with the time; 2 shows
        // transcoding and 4 shows ended-without-replay, both with no time; 3 shows the replay
        // duration. Any other value writes nothing, so a recycled row keeps its earlier texts.
        switch (mBean.getStatus()) {
            case 0:
                holder.setText(R.id.tv_time, time);
                holder.setText(R.id.tv_status, "等待直播");
                break;
            case 1:
                holder.setText(R.id.tv_time, time);
                holder.setText(R.id.tv_status, "直播中");
                break;
            case 2:
                holder.setText(R.id.tv_time, "");
                holder.setText(R.id.tv_status, "转码中");
                break;
            case 3:
                holder.setText(R.id.tv_time, "回放 " + "时长 " + TimeUtils.secondToTime(mBean.getDuration()));
                holder.setGone(R.id.tv_status, true);
                break;
            case 4:
                holder.setText(R.id.tv_time, "");
                holder.setText(R.id.tv_status, "直播结束，暂无回放");
                break;

        }
    }
}
