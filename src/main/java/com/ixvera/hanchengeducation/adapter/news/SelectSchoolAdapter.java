/*
 * Displays each SelectSchoolNew item's name as a single text field in the item_circle_classify
 * layout; the adapter keeps no state of its own beyond the list data.
 */
package com.ixvera.hanchengeducation.adapter.news;

import com.ixvera.hanchengeducation.R;
import com.ixvera.hanchengeducation.bean.news.SelectSchoolNew;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class SelectSchoolAdapter extends BaseQuickAdapter<SelectSchoolNew, BaseViewHolder> {

    public SelectSchoolAdapter() {
        super(R.layout.item_circle_classify);
    }

    @Override
    protected void convert(BaseViewHolder holder, SelectSchoolNew item) {
        holder.setText(R.id.tv_name, item.getName());
    }
}
