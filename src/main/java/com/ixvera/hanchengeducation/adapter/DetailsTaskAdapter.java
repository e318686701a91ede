/*
 * Shows a list of images where each item is a string handed straight to GlideUtils as the image
 * source.
 */
package com.ixvera.hanchengeducation.adapter;

import android.widget.ImageView;

import com.ixvera.hanchengeducation.R;
import com.ixvera.hanchengeducation.utils.GlideUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class DetailsTaskAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    public DetailsTaskAdapter() {
        super(R.layout.item_details_task);
    }

    @Override
    protected void convert(BaseViewHolder holder, String item) {
        // No text is bound; the row is only its image.
        ImageView imageView = holder.getView(R.id.iv_img);
        GlideUtils.loadImage(getContext(), item, imageView);
    }
}
