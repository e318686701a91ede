/*
 * Renders ZiXunClass tabs in a layout the caller supplies. Each item's checked flag decides
 * whether the tv_image marker shows and how large the name text is.
 */
package com.ixvera.hanchengeducation.adapter.news;

import android.widget.TextView;

import androidx.annotation.Nullable;

import com.ixvera.hanchengeducation.R;
import com.ixvera.hanchengeducation.bean.news.ZiXunClass;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

public class ZixunClassListAdapter extends BaseQuickAdapter<ZiXunClass, BaseViewHolder> {


    public ZixunClassListAdapter(int layoutResId, @Nullable List<ZiXunClass> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, ZiXunClass item) {
        holder.setText(R.id.tv_name, item.getName());

        TextView textView = holder.getView(R.id.tv_name);

        // Checked items get 18sp text and a visible marker. Unchecked items get 16sp text and the
        // marker removed, which resets any recycled view.
        if (item.isChecked()) {
            holder.setVisible(R.id.tv_image, true);
            textView.setTextSize(18);
        } else {
            holder.setGone(R.id.tv_image, true);
            textView.setTextSize(16);
        }
    }
}
