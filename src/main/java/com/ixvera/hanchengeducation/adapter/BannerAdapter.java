/*
 * Fills each XBanner page by casting its model to BannerUrl and loading that image into the page's
 * iv_banner view through GlideUtils, using the Activity passed to the constructor.
 */
package com.ixvera.hanchengeducation.adapter;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;

import com.ixvera.hanchengeducation.R;
import com.ixvera.hanchengeducation.bean.BannerUrl;
import com.ixvera.hanchengeducation.utils.GlideUtils;
import com.stx.xhb.androidx.XBanner;

/***
 * 处理轮播图数据
 */
public class BannerAdapter implements XBanner.XBannerAdapter {
    private Activity context;

    public BannerAdapter(Activity context) {
        this.context = context;
    }

    @Override
    public void loadBanner(XBanner banner, Object model, View view, int position) {
        // A model that is not a BannerUrl throws ClassCastException here.
        final BannerUrl bean = (BannerUrl) model;
        ImageView ivBanner = view.findViewById(R.id.iv_banner);

        GlideUtils.loadImage(context,bean.getBannerImg(),ivBanner);

    }


}
