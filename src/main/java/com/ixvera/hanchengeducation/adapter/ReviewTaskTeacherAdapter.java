/*
 * Supplies item_review_teacher rows for ReviewTaskTeacher items; convert writes nothing from the
 * item into them, so each row shows the layout as inflated.
 */
package com.ixvera.hanchengeducation.adapter;

import com.ixvera.hanchengeducation.R;
import com.ixvera.hanchengeducation.bean.ReviewTaskTeacher;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class ReviewTaskTeacherAdapter extends BaseQuickAdapter<ReviewTaskTeacher, BaseViewHolder> {
    public ReviewTaskTeacherAdapter() {
        super(R.layout.item_review_teacher);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, ReviewTaskTeacher reviewTaskTeacher) {

    }
}
