/*
 * Shows each SelectCourse item's title in the tv_name text of an item_circle_classify row.
 */
package com.ixvera.hanchengeducation.adapter;

import com.ixvera.hanchengeducation.R;
import com.ixvera.hanchengeducation.bean.SelectCourse;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

/**
 * 选择课程adapter
 */
public class SelectCourseAdapter extends BaseQuickAdapter<SelectCourse, BaseViewHolder> {
    /**
     * This row layout is shared with the grade and school adapters.
     */
    public SelectCourseAdapter() {
        super(R.layout.item_circle_classify);
    }

    @Override
    protected void convert(BaseViewHolder holder, SelectCourse item) {
        holder.setText(R.id.tv_name,item.getTitle());
    }
}
