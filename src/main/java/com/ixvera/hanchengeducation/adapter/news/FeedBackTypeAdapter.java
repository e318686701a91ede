/*
 * Binds FeedTypeBeans entries to item_feedback_type rows showing a title, a description and a
 * checkbox image. The image reflects the bean's isChecked value, so selection lives in the beans
 * themselves.
 */
package com.ixvera.hanchengeducation.adapter.news;

import com.ixvera.hanchengeducation.R;
import com.ixvera.hanchengeducation.bean.news.FeedTypeBeans;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import org.jetbrains.annotations.NotNull;

public class FeedBackTypeAdapter extends BaseQuickAdapter<FeedTypeBeans, BaseViewHolder> {

    public FeedBackTypeAdapter() {
        super(R.layout.item_feedback_type);
    }

    @Override
    protected void convert(@NotNull BaseViewHolder baseViewHolder, FeedTypeBeans msg) {
        // All three bindings run inside a single try, so an exception at any step ends binding for
        // that row.
        try {
            baseViewHolder.setText(R.id.tv_desc, msg.getDescribe());
            baseViewHolder.setText(R.id.tv_title, msg.getTitle());
            // Checked rows get the xuanz2 drawable and unchecked rows get xuanz. Marking a row
            // means changing the bean and having the adapter rebind it.
            if (msg.isChecked()) {
                baseViewHolder.setImageResource(R.id.checkbox, R.drawable.xuanz2);
            } else {
                baseViewHolder.setImageResource(R.id.checkbox, R.drawable.xuanz);
            }
        } catch (Exception e) {

        }

    }


}
