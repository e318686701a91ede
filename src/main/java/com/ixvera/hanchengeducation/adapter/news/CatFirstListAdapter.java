/*
 * Binds CatInfoBean entries to item_first_cat rows. Each row gets the entry's name and its getErji
 * text, plus a rounded image loaded through GlideUtils from the img URL using the Activity given
 * at construction.
 */
package com.ixvera.hanchengeducation.adapter.news;

import android.app.Activity;
import android.text.TextUtils;

import com.ixvera.hanchengeducation.R;
import com.ixvera.hanchengeducation.bean.news.CatInfoBean;
import com.ixvera.hanchengeducation.utils.GlideUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.makeramen.roundedimageview.RoundedImageView;

import org.jetbrains.annotations.NotNull;

public class CatFirstListAdapter extends BaseQuickAdapter<CatInfoBean, BaseViewHolder> {
    Activity context;

    public CatFirstListAdapter(Activity ctx) {
        super(R.layout.item_first_cat);
        context = ctx;
    }

    @Override
    protected void convert(@NotNull BaseViewHolder baseViewHolder, CatInfoBean data) {
        // The image load only runs when img is neither null nor empty. Empty URLs are never handed
        // to GlideUtils.
        if (!TextUtils.isEmpty(data.getImg())) {
            RoundedImageView imageView = (RoundedImageView) baseViewHolder.getView(R.id.images);
            GlideUtils.loadImage(context, data.getImg(), imageView);
        }
        baseViewHolder.setText(R.id.tv_name, data.getName());
        // tv_cat takes the getErji value as a second line beneath the name in tv_name.
        baseViewHolder.setText(R.id.tv_cat, data.getErji());
    }
}
