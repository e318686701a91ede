/*
 * Fills each exam-bank tile from its ExamBankBean with a background resource, an icon drawn above
 * the text, and the bank's name.
 */
package com.ixvera.hanchengeducation.adapter;

import android.graphics.drawable.Drawable;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.ixvera.hanchengeducation.R;
import com.ixvera.hanchengeducation.bean.ExamBankBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class ExamBankAdapter extends BaseQuickAdapter<ExamBankBean, BaseViewHolder> {

    public ExamBankAdapter() {
        super(R.layout.item_exam_bank);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder baseViewHolder,
                           ExamBankBean examBankBean) {
        TextView name = baseViewHolder.getView(R.id.tv_name);
        name.setBackgroundResource(examBankBean.getBg());

        Drawable drawable = getContext().getResources().getDrawable(examBankBean.getIcon());
        // setCompoundDrawables draws with the drawable's own bounds, which start at zero size, so
        // they are set here to its minimum width and height.
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        name.setCompoundDrawables(null, drawable, null, null);
        // Appending "" makes a null name show as the text "null".
        name.setText(examBankBean.getName() + "");
    }
}
