/*
 * Read-only school detail: name, remark, and two string lists for banner images and video
 * addresses.
 */
package com.ixvera.hanchengeducation.bean;

import java.util.List;

public class SchoolDetails {

    /**
     * Either list stays null if absent, so check it before iterating.
     */
    private List<String> bannerImg;
    private String remark;
    private String schoolName;
    private List<String> videoUrl;

    public List<String> getBannerImg() {
        return bannerImg;
    }

    public String getRemark() {
        return remark;
    }

    public String getSchoolName() {
        return schoolName;
    }

    public List<String> getVideoUrl() {
        return videoUrl;
    }
}
