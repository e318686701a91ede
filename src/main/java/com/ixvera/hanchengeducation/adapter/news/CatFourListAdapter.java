/*
 * Binds CatInfoBean entries to item_four_cat rows. Each row shows the entry's name, and the image
 * view is filled from banner_img through GlideUtils with the Activity passed in at construction.
 */
package com.ixvera.hanchengeducation.adapter.news;

import android.app.Activity;
import android.text.TextUtils;
import android.widget.ImageView;

import com.ixvera.hanchengeducation.R;
import com.ixvera.hanchengeducation.bean.news.CatInfoBean;
import com.ixvera.hanchengeducation.utils.GlideUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import org.jetbrains.annotations.NotNull;

public class CatFourListAdapter extends BaseQuickAdapter<CatInfoBean, BaseViewHolder> {
    Activity context;

    public CatFourListAdapter(Activity ctx) {
        super(R.layout.item_four_cat);
        context = ctx;
    }

    @Override
    protected void convert(@NotNull BaseViewHolder baseViewHolder, CatInfoBean data) {
        // This adapter reads banner_img rather than the img field used by CatFirstListAdapter. The
        // load is only attempted when that URL is neither null nor empty.
        if (!TextUtils.isEmpty(data.getBanner_img())) {
            ImageView imageView = (ImageView) baseViewHolder.getView(R.id.images);
            GlideUtils.loadImage(context, data.getBanner_img(), imageView);
        }
        baseViewHolder.setText(R.id.tv_name, data.getName());
    }
}
