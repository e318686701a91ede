/*
 * Adapts a single image URL to the XBanner BaseBannerInfo interface, returning the URL as the
 * banner item and an empty title.
 */
package com.ixvera.hanchengeducation.new_version.activity.quality_classroom.course_detail;

import com.stx.xhb.androidx.entity.BaseBannerInfo;

public class CourseDetailBannerBean implements BaseBannerInfo {
    private String url;

    public String getUrl() {
        return url;
    }

    @Override
    public Object getXBannerUrl() {
        return url;
    }

    @Override
    public String getXBannerTitle() {
        return "";
    }
}
