/*
 * Shows each SchoolVideoBean as a name and a cover picture, which GlideUtils loads into the
 * item_school_video_new layout.
 */
package com.ixvera.hanchengeducation.adapter.news;

import android.widget.ImageView;

import com.ixvera.hanchengeducation.R;
import com.ixvera.hanchengeducation.bean.news.SchoolVideoBean;
import com.ixvera.hanchengeducation.utils.GlideUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class SchoolVideoListAdapter extends BaseQuickAdapter<SchoolVideoBean, BaseViewHolder> {

    public SchoolVideoListAdapter() {
        super(R.layout.item_school_video_new);
    }

    @Override
    protected void convert(BaseViewHolder holder, SchoolVideoBean item) {

        // Any exception while binding is caught and printed, so a failing item may leave its row
        // partly bound instead of propagating out of convert.
        try {
            holder.setText(R.id.tv_name, item.getName());
            ImageView imageView = holder.getView(R.id.iv_video);
            GlideUtils.loadImage(getContext(), item.getPic(), imageView);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }
}
