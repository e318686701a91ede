/*
 * Fills each page of an XBanner carousel with an image. The banner hands over each page's model,
 * which is cast to BannerListBean, and its thumb URL is loaded into the page's iv_banner view
 * through GlideUtils, using the Activity given at construction.
 */
package com.ixvera.hanchengeducation.adapter.news;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;

import com.ixvera.hanchengeducation.R;
import com.ixvera.hanchengeducation.bean.news.BannerListBean;
import com.ixvera.hanchengeducation.utils.GlideUtils;
import com.stx.xhb.androidx.XBanner;

public class BannerAdapterN implements XBanner.XBannerAdapter {
    private Activity context;

    public BannerAdapterN(Activity activity) {
        context = activity;
    }

    @Override
    public void loadBanner(XBanner banner, Object model, View view, int position) {
        // The cast requires every model in the banner's data list to be a BannerListBean; any
        // other type throws ClassCastException here.
        BannerListBean bannerListBean = (BannerListBean) model;
        ImageView imageView = view.findViewById(R.id.iv_banner);
        GlideUtils.loadImage(context, bannerListBean.getThumb(), imageView);
    }
}
