/*
 * Binds SuZhiSchoolBean entries to item_four_school rows. Each row shows the school's name, and
 * its thumb_image URL is loaded through GlideUtils into a CustomImageView43 using the Activity
 * given at construction.
 */
package com.ixvera.hanchengeducation.adapter.news;

import android.app.Activity;
import android.text.TextUtils;

import com.ixvera.hanchengeducation.R;
import com.ixvera.hanchengeducation.bean.news.SuZhiSchoolBean;
import com.ixvera.hanchengeducation.utils.GlideUtils;
import com.ixvera.hanchengeducation.widget.CustomImageView43;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import org.jetbrains.annotations.NotNull;

public class CatFourSchoolListAdapter extends BaseQuickAdapter<SuZhiSchoolBean, BaseViewHolder> {
    Activity context;

    public CatFourSchoolListAdapter(Activity ctx) {
        super(R.layout.item_four_school);
        context = ctx;
    }

    @Override
    protected void convert(@NotNull BaseViewHolder baseViewHolder, SuZhiSchoolBean data) {
        // The load is only attempted when thumb_image holds text. The cast below requires the
        // layout's images view to be a CustomImageView43.
        if (!TextUtils.isEmpty(data.getThumb_image())) {
            CustomImageView43 imageView = (CustomImageView43) baseViewHolder.getView(R.id.images);
            GlideUtils.loadImage(context, data.getThumb_image(), imageView);
        }
        baseViewHolder.setText(R.id.tv_name, data.getName());
    }
}
