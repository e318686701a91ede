/*
 * Shows each SelectSchool item's school name in the tv_name text of an item_circle_classify row.
 */
package com.ixvera.hanchengeducation.adapter;

import com.ixvera.hanchengeducation.R;
import com.ixvera.hanchengeducation.bean.SelectSchool;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

/**
 * 选择学校adapter
 */

public class SelectSchoolAdapter extends BaseQuickAdapter<SelectSchool, BaseViewHolder> {
    public SelectSchoolAdapter() {
        super(R.layout.item_circle_classify);
    }

    /**
     * Runs for every bound row and overwrites tv_name, so a recycled holder never shows the
     * previous school.
     */
    @Override
    protected void convert(BaseViewHolder holder, SelectSchool item) {
        holder.setText(R.id.tv_name,item.getSchoolName());
    }
}
