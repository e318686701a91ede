/*
 * Binds class rows, showing the class name, the teacher name and the member count as text.
 */
package com.ixvera.hanchengeducation.adapter;

import com.ixvera.hanchengeducation.R;
import com.ixvera.hanchengeducation.bean.MyClassList;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class MyClassAdapter extends BaseQuickAdapter<MyClassList, BaseViewHolder> {
    public MyClassAdapter() {
        super(R.layout.item_my_class);
    }

    @Override
    protected void convert(BaseViewHolder holder, MyClassList item) {
        holder.setText(R.id.tv_class_name, item.getClassName());
        holder.setText(R.id.tv_teacher, item.getTeacherName());
        // Concatenation turns the count into text so the resource-id overload of setText is not
        // chosen.
        holder.setText(R.id.tv_num, item.getUserNum() + "");
    }
}
