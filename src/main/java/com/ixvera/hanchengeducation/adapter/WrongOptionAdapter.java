/*
 * Draws each answer option of a wrong topic in an item_option row, with the option value as text
 * and a style chosen by two flags. A selected option is styled by isMyRight: if true it gets the
 * blue correct icon, colour and border, and if false it gets the red error icon, colour and
 * border. An unselected option is styled only when isRight is true, using the grey icon, text
 * colour and border; unselected options that are not right are left unchanged here.
 */
package com.ixvera.hanchengeducation.adapter;

import android.graphics.drawable.Drawable;
import android.widget.TextView;

import com.ixvera.hanchengeducation.R;
import com.ixvera.hanchengeducation.bean.WrongTopicDetailBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

/**
 * 错题选项
 */

public class WrongOptionAdapter extends BaseQuickAdapter<WrongTopicDetailBean.QuestionArrBean.OptionsArrBean, BaseViewHolder> {
    public WrongOptionAdapter() {
        super(R.layout.item_option);
    }


    @Override
    protected void convert(BaseViewHolder holder, WrongTopicDetailBean.QuestionArrBean.OptionsArrBean mBean) {
        TextView tvTitle = (TextView) holder.getView(R.id.tv_title);

        // Appending the empty string turns whatever getValue returns into text for setText.
        tvTitle.setText(mBean.getValue() + "");

        if (mBean.isSelect()){//用户选择了
            if (mBean.isMyRight()){//是自己的正确答案
                Drawable drawable = getContext().getResources().getDrawable(R.mipmap.ic_topic_correct);
                // setCompoundDrawables draws nothing unless the drawable's bounds are already set,
                // so each branch sizes its icon to its minimum width and height first.
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                tvTitle.setTextColor(getContext().getResources().getColor(R.color.color_1469F0));
                tvTitle.setCompoundDrawables(null,null, drawable,null);
                tvTitle.setBackgroundResource(R.drawable.shape_8radius_border_1469f0);
            }else {//我的错误答案
                Drawable drawable = getContext().getResources().getDrawable(R.mipmap.ic_topic_error);
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                tvTitle.setTextColor(getContext().getResources().getColor(R.color.color_EC5647));
                tvTitle.setCompoundDrawables(null,null, drawable,null);
                tvTitle.setBackgroundResource(R.drawable.shape_8radius_border_1c5647);
            }
        }else {//用户未选择
            // Marks the correct answer the user did not pick, so the right option stays visible
            // next to the user's wrong choice.
            if (mBean.isRight()){//是正确答案
                Drawable drawable = getContext().getResources().getDrawable(R.mipmap.ic_topic_selett_error);
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                tvTitle.setTextColor(getContext().getResources().getColor(R.color.color_333333));
                tvTitle.setCompoundDrawables(null,null, drawable,null);
                tvTitle.setBackgroundResource(R.drawable.shape_8radius_border_bfbfbf);
            }
        }
    }
}
