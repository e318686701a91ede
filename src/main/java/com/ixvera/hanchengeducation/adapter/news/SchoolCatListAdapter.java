/*
 * Renders SchoolContentBean tabs in which each item's checked flag picks the style. A checked item
 * shows the tv_image marker with larger black text. The others hide the marker and use smaller
 * text in the custom_transparent color.
 */
package com.ixvera.hanchengeducation.adapter.news;

import android.widget.TextView;

import com.ixvera.hanchengeducation.R;
import com.ixvera.hanchengeducation.bean.news.SchoolContentBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class SchoolCatListAdapter extends BaseQuickAdapter<SchoolContentBean, BaseViewHolder> {

    public SchoolCatListAdapter() {
        super(R.layout.item_school_class);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, SchoolContentBean s) {
        baseViewHolder.setText(R.id.tv_name, s.getTitle());

        TextView textView = baseViewHolder.getView(R.id.tv_name);
        // Both branches set the marker, the size and the color, so a recycled view that was
        // checked before is fully reset when it is rebound to an unchecked item; setTextSize
        // values are in sp.
        if (s.isChecked()) {
            baseViewHolder.setVisible(R.id.tv_image, true);
            textView.setTextSize(17);
            textView.setTextColor(getContext().getResources().getColor(R.color.black));
        } else {
            baseViewHolder.setGone(R.id.tv_image, true);
            textView.setTextSize(14);
            textView.setTextColor(getContext().getResources().getColor(R.color.custom_transparent));
        }
    }
}
