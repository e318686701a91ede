/*
 * Shows each SelectGrade item's name in the tv_name text of an item_circle_classify row.
 */
package com.ixvera.hanchengeducation.adapter;

import com.ixvera.hanchengeducation.R;
import com.ixvera.hanchengeducation.bean.SelectGrade;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

/**
 * 选择年级adapter
 */

public class SelectGradeAdapter extends BaseQuickAdapter<SelectGrade, BaseViewHolder> {
    public SelectGradeAdapter() {
        super(R.layout.item_circle_classify);
    }

    /**
     * Only tv_name is set, so any other view in the shared layout shows its layout default.
     */
    @Override
    protected void convert(BaseViewHolder holder, SelectGrade item) {
        holder.setText(R.id.tv_name,item.getName());
    }
}
