/*
 * Binds Pic360Bean entries to item_home_page_banner3 tiles. Each tile loads the thumb_url image
 * through GlideUtils and shows the name over a title bar whose background is made partly
 * transparent.
 */
package com.ixvera.hanchengeducation.adapter.news;

import android.widget.ImageView;
import android.widget.TextView;

import com.ixvera.hanchengeducation.R;
import com.ixvera.hanchengeducation.bean.news.Pic360Bean;
import com.ixvera.hanchengeducation.utils.GlideUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class ImagesAdapterN extends BaseQuickAdapter<Pic360Bean, BaseViewHolder> {
    public ImagesAdapterN() {
        super(R.layout.item_home_page_banner3);
    }


    @Override
    public void convert(BaseViewHolder vh, Pic360Bean msg) {
        ImageView imageView = vh.getView(R.id.iv_banner);
        GlideUtils.loadImage(getContext(), msg.getThumb_url(), imageView);
        vh.setText(R.id.title, msg.getName());

        TextView textView = (TextView) vh.getView(R.id.title);
        // mutate() gives this view its own drawable state, so the alpha change does not spread to
        // other views sharing that drawable. Alpha 80 of 255 is about 31% opacity.
        textView.getBackground().mutate().setAlpha(80);
    }
}
