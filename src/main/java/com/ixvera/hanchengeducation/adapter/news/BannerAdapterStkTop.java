/*
 * Binds XBanner pages to BannerUpDTO entries from SZKTHomeBean. Each page's iv_banner is set to
 * centre-crop, and the entry's thumb URL is loaded into it through GlideUtils with the Activity
 * passed in at construction.
 */
package com.ixvera.hanchengeducation.adapter.news;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;

import com.ixvera.hanchengeducation.R;
import com.ixvera.hanchengeducation.new_version.activity.quality_classroom.classroom.SZKTHomeBean;
import com.ixvera.hanchengeducation.utils.GlideUtils;
import com.stx.xhb.androidx.XBanner;

public class BannerAdapterStkTop implements XBanner.XBannerAdapter {
    private Activity context;

    public BannerAdapterStkTop(Activity activity) {
        context = activity;
    }

    @Override
    public void loadBanner(XBanner banner, Object model, View view, int position) {
        // Every model supplied to this banner must be a SZKTHomeBean.DataDTO.BannerUpDTO, or this
        // cast throws.
        SZKTHomeBean.DataDTO.BannerUpDTO bannerListBean = (SZKTHomeBean.DataDTO.BannerUpDTO) model;
        ImageView imageView = view.findViewById(R.id.iv_banner);
        // CENTER_CROP scales the image to cover the whole view and trims whatever spills over, so
        // the pages stay filled whatever the image's aspect ratio.
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        GlideUtils.loadImage(context, bannerListBean.getThumb(), imageView);
    }
}
