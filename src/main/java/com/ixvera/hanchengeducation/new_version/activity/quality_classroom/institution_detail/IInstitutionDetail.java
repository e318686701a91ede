/*
 * Callbacks a presenter uses to push an institution's detail, like and collect results, load
 * failures and login requests back to its screen.
 */
package com.ixvera.hanchengeducation.new_version.activity.quality_classroom.institution_detail;

import com.ixvera.hanchengeducation.new_version.activity.quality_classroom.course_detail.CourseDZBean;

public interface IInstitutionDetail {
    void onShowInstitutionDetail(InstitutionDetailBean.DataDTO bean, boolean isRefresh);
    void onLoadFailed();
    void onShowInstitutionDz(CourseDZBean.DataDTO bean);
    void onShowInstitutionSc(CourseDZBean.DataDTO bean);
    void onGoLogin();
}
