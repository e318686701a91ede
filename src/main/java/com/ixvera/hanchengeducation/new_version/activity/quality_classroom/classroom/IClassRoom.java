/*
 * Callbacks the presenter uses to push banner lists, ready-made adapters and load failures to the
 * classroom view.
 */
package com.ixvera.hanchengeducation.new_version.activity.quality_classroom.classroom;

import java.util.List;

public interface IClassRoom {
    void onShowTopBanner(List<SZKTHomeBean.DataDTO.BannerUpDTO> bannerUpList);
    void onShowCenterBanner(List<SZKTHomeBean.DataDTO.BannerDownDTO> bannerDownList);
    void onShowCourse(CourseAdapter courseAdapter);
    void onShowInstitution(InstitutionAdapter institutionAdapter);
    void onLoadFailed();
}
