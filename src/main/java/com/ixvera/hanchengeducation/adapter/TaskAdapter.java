/*
 * Shows each Task as an item_task row: loads its image through GlideUtils, fills the course title
 * and work time, turns the numeric status into a label, and shows each teacher row only when that
 * teacher's name is non-empty. Every row colours its status text from the shared strColor field,
 * and setStrColor changes that colour for the whole list.
 */
package com.ixvera.hanchengeducation.adapter;

import android.graphics.Color;
import android.text.TextUtils;
import android.widget.ImageView;

import com.ixvera.hanchengeducation.R;
import com.ixvera.hanchengeducation.bean.Task;
import com.ixvera.hanchengeducation.utils.GlideUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class TaskAdapter extends BaseQuickAdapter<Task, BaseViewHolder> {
    public TaskAdapter() {
        super(R.layout.item_task);
    }



    /**
     * Read by Color.parseColor on every bind, so the value must be a colour string it accepts;
     * otherwise it throws IllegalArgumentException.
     */
    public String strColor = "#ff1469f0";

    @Override
    protected void convert(BaseViewHolder helper, Task item) {
        helper.setTextColor(R.id.tv_status,Color.parseColor(strColor));
        ImageView imageView = helper.getView(R.id.iv_goods);
        GlideUtils.loadImage(getContext(),item.getImg(),imageView);
        helper.setText(R.id.tv_course_name,item.getCourseTitle());
        helper.setText(R.id.tv_time,item.getWork_time());
        // Only 0, 1 and 2 set a label here; any other status value writes no text.
        switch (item.getStatus()){
            case 0:
                helper.setText(R.id.tv_status,"未完成");
                break;
            case 1:
                helper.setText(R.id.tv_status,"已完成");
                break;
            case 2:
                helper.setText(R.id.tv_status,"已批准");
                break;
        }
        // Both teacher rows are hidden first, so a reused view never keeps the visibility set for
        // an earlier item; each row is shown again only if its name is non-empty.
        helper.setGone(R.id.ll_private_teacher,true);
        helper.setGone(R.id.ll_publish_teacher,true);
        if (!TextUtils.isEmpty(item.getPrivateTeacherName())) {
            helper.setGone(R.id.ll_private_teacher,false);
            helper.setText(R.id.tv_private_teacher,item.getPrivateTeacherName());
        }
        if (!TextUtils.isEmpty(item.getPublicTeacherName())) {
            helper.setGone(R.id.ll_publish_teacher,false);
            helper.setText(R.id.tv_public_name,item.getPublicTeacherName());
        }
    }


    public void setStrColor(String s) {
        strColor = s;
        // Rebinds every row so the rows already on screen pick up the new colour.
        notifyDataSetChanged();
    }
}
