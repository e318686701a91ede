/*
 * Shows teacher tags as selectable chips. Each SchoolTagBeans item's getIszan value picks between
 * an unselected and a selected look, which covers the icon, the background drawable and the title
 * color.
 */
package com.ixvera.hanchengeducation.adapter.news;

import android.widget.ImageView;

import com.ixvera.hanchengeducation.R;
import com.ixvera.hanchengeducation.bean.news.SchoolTagBeans;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class TearcherTagsListAdapter extends BaseQuickAdapter<SchoolTagBeans, BaseViewHolder> {

    public TearcherTagsListAdapter() {
        super(R.layout.item_tearcher_taglist);
    }

    @Override
    protected void convert(BaseViewHolder holder, SchoolTagBeans item) {

        // Exceptions during binding are printed and swallowed, so they do not propagate out of
        // convert.
        try {
            holder.setText(R.id.tv_title, item.getName());
            ImageView imageView = holder.getView(R.id.checked);

            // Zero means unselected: gray background, black text and the empty icon. Any other
            // value, negatives included, gets the selected drawables and white text.
            if (item.getIszan() == 0) {
                imageView.setImageResource(R.drawable.icon_tercher_none);
                holder.setBackgroundResource(R.id.view, R.drawable.bg_square_gray);
                holder.setTextColor(R.id.tv_title, getContext().getResources().getColor(R.color.black));

            } else {
                imageView.setImageResource(R.drawable.icon_tearcher_select);
                holder.setBackgroundResource(R.id.view, R.drawable.bg_square_tearcher);
                holder.setTextColor(R.id.tv_title, getContext().getResources().getColor(R.color.white));

            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
