/*
 * Callbacks through which CourseDetailPresenter delivers detail data, Dz and Sc results, and login
 * requests to the screen.
 */
package com.ixvera.hanchengeducation.new_version.activity.quality_classroom.course_detail;

public interface ICourseDetail {
    void onShowCourseDetail(CourseDetailBean.DataDTO data);
    void onGoLogin();
    void onShowCourseDz(CourseDZBean.DataDTO data);
    void onShowCourseSC(CourseDZBean.DataDTO data);
}
