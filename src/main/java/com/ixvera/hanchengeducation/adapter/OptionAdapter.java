/*
 * Styles each answer option of a question from three facts: whether the question is marked as made
 * (isMake), whether the user selected the option (isSelect), and whether indexOf finds the
 * option's id in getAnswerId(). Before the question is made, only selection shows, using the blue
 * style with the correct icon. Once it is made, a selected right option is blue with the correct
 * icon and a selected wrong one is red with the error icon. An unselected right option stays grey
 * but gets its own icon.
 */
package com.ixvera.hanchengeducation.adapter;

import android.graphics.drawable.Drawable;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.ixvera.hanchengeducation.R;
import com.ixvera.hanchengeducation.bean.TopicTypeBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class OptionAdapter extends BaseQuickAdapter<TopicTypeBean.ListBean.OptionsArrBean, BaseViewHolder> {

    public OptionAdapter() {
        super(R.layout.item_option);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, TopicTypeBean.ListBean.OptionsArrBean mBean) {
        TextView tvTitle = holder.getView(R.id.tv_title);
        tvTitle.setText(mBean.getValue() + "");


        // Binding also changes the bean: an option whose id is found in getAnswerId() gets
        // setRight(true), and nothing here sets it back to false.
        if (mBean.getAnswerId().indexOf(mBean.getId()) != -1) {
            mBean.setRight(true);
        }

        if (mBean.isMake()) {
            if (mBean.isSelect()) {
                if (mBean.getAnswerId().indexOf(mBean.getId()) != -1) {
                    // Bounds are set because setCompoundDrawables uses them as given. Each branch
                    // sets text colour, icon and background together, so a recycled view keeps
                    // nothing from the option it showed before.
                    Drawable drawable = getContext().getResources().getDrawable(R.mipmap.ic_topic_correct);
                    drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                    tvTitle.setTextColor(getContext().getResources().getColor(R.color.color_1469F0));
                    tvTitle.setCompoundDrawables(null, null, drawable, null);
                    tvTitle.setBackgroundResource(R.drawable.shape_8radius_border_1469f0);
                } else {
                    // For example, with isMake and isSelect both true and the id not found in
                    // getAnswerId(), the option lands here and gets red text, the error icon and a
                    // red border.
                    Drawable drawable = getContext().getResources().getDrawable(R.mipmap.ic_topic_error);
                    drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                    tvTitle.setTextColor(getContext().getResources().getColor(R.color.color_EC5647));
                    tvTitle.setCompoundDrawables(null, null, drawable, null);
                    tvTitle.setBackgroundResource(R.drawable.shape_8radius_border_1c5647);
                }
            } else {
                if (mBean.getAnswerId().indexOf(mBean.getId()) != -1) {
                    // A right option the user did not pick keeps grey text and a grey border but
                    // gets this icon, so the missed answer is still marked.
                    Drawable drawable = getContext().getResources().getDrawable(R.mipmap.ic_topic_selett_error);
                    drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                    tvTitle.setTextColor(getContext().getResources().getColor(R.color.color_333333));
                    tvTitle.setCompoundDrawables(null, null, drawable, null);
                    tvTitle.setBackgroundResource(R.drawable.shape_8radius_border_bfbfbf);
                } else {
                    tvTitle.setTextColor(getContext().getResources().getColor(R.color.color_333333));
                    tvTitle.setCompoundDrawables(null, null, null, null);
                    tvTitle.setBackgroundResource(R.drawable.shape_8radius_border_bfbfbf);
                }
            }
        } else {
            if (mBean.isSelect()) {
                Drawable drawable = getContext().getResources().getDrawable(R.mipmap.ic_topic_correct);
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                tvTitle.setTextColor(getContext().getResources().getColor(R.color.color_1469F0));
                tvTitle.setCompoundDrawables(null, null, drawable, null);
                tvTitle.setBackgroundResource(R.drawable.shape_8radius_border_1469f0);
            } else {
                tvTitle.setTextColor(getContext().getResources().getColor(R.color.color_333333));
                tvTitle.setCompoundDrawables(null, null, null, null);
                tvTitle.setBackgroundResource(R.drawable.shape_8radius_border_bfbfbf);
            }
        }
    }
}
