/*
 * Callbacks the course list presenter uses to hand adapters to the screen and report load results.
 */
package com.ixvera.hanchengeducation.new_version.activity.quality_classroom.course;

public interface IClassCourse {
    void onShowCourseType(ClassCourseTypeAdapter mCourseTypeAdapter);
    void onShowCourse(ClassCourseAdapter mClassCourseAdapter);
    void onGetDataSuccess();
    void onShowEmptyLayout(boolean isShow);
}
