/*
 * Shows SchoolVideo items as item_school_video rows, each with an image loaded from its video URL
 * through GlideUtils and its course name.
 */
package com.ixvera.hanchengeducation.adapter;

import android.widget.ImageView;

import com.ixvera.hanchengeducation.R;
import com.ixvera.hanchengeducation.bean.SchoolVideo;
import com.ixvera.hanchengeducation.utils.GlideUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

/**
 * 学校视频适配器
 */

public class SchoolVideoAdapter extends BaseQuickAdapter<SchoolVideo, BaseViewHolder> {
    public SchoolVideoAdapter() {
        super(R.layout.item_school_video);
    }

    /**
     * Called for each bound row; both views are set every time, so recycled holders keep nothing
     * stale.
     */
    @Override
    protected void convert(BaseViewHolder holder, SchoolVideo item) {
        ImageView image = holder.getView(R.id.iv_video);
        GlideUtils.loadImage(getContext(), item.getVideoUrl(),image);
        holder.setText(R.id.tv_name,item.getCourseName());
    }
}
