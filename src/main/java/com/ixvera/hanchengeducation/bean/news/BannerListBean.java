/*
 * A banner entry that plugs into the XBanner library through BaseBannerInfo. getXBannerUrl
 * supplies thumb as the image source, and getXBannerTitle supplies title.
 */
package com.ixvera.hanchengeducation.bean.news;

import com.stx.xhb.androidx.entity.BaseBannerInfo;

public class BannerListBean implements BaseBannerInfo {
    private String thumb;
    private String pad_thumb;
    private int type;
    private int target_id;
    private String weburl;
    private String title;

    /**
     * Sets only thumb, type and target_id. pad_thumb, weburl and title stay null, so a banner
     * built this way reports a null XBanner title.
     */
    public BannerListBean(String thumb, int type, int target_id) {
        this.thumb = thumb;
        this.type = type;
        this.target_id = target_id;
    }

    public String getThumb() {
        return thumb;
    }

    public String getPad_thumb() {
        return pad_thumb;
    }

    public int getType() {
        return type;
    }

    public int getTarget_id() {
        return target_id;
    }

    public String getWeburl() {
        return weburl;
    }

    @Override
    public Object getXBannerUrl() {
        return thumb;
    }

    @Override
    public String getXBannerTitle() {
        return title;
    }
}
