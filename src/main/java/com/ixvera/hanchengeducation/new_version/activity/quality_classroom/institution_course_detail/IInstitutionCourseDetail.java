/*
 * View callbacks that InstitutionCourseDetailPresenter calls with parsed data after its detail, Sc
 * and Dz requests succeed.
 */
package com.ixvera.hanchengeducation.new_version.activity.quality_classroom.institution_course_detail;

public interface IInstitutionCourseDetail {
    void onShowCourseDetail(InstitutionCourseBean.DataDTO bean);

    void onShowCourseScStatus(InstitutionCourseScBean.DataDTO bean);

    void onShowCourseDztatus(InstitutionCourseScBean.DataDTO bean);
}
