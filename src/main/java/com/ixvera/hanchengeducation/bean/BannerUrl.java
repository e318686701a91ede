/*
 * Holds one banner entry and implements the XBanner library's BaseBannerInfo interface, so the
 * banner widget takes the image string as its URL and gets null as its title.
 */
package com.ixvera.hanchengeducation.bean;

import com.stx.xhb.androidx.entity.BaseBannerInfo;

public class BannerUrl implements BaseBannerInfo {

    private String bannerImg;
    private String bannerJumpId;
    private int bannerType;

    public String getBannerImg() {
        return bannerImg;
    }

    public void setBannerImg(String bannerImg) {
        this.bannerImg = bannerImg;
    }

    public String getBannerJumpId() {
        return bannerJumpId;
    }

    public int getBannerType() {
        return bannerType;
    }

    @Override
    public Object getXBannerUrl() {
        return bannerImg;
    }

    @Override
    public String getXBannerTitle() {
        return null;
    }
}
