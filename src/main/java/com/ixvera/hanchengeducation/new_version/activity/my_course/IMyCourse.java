/*
 * Declares two view callbacks: one receives a MyCourseBean.DataBean, the other signals no student.
 */
package com.ixvera.hanchengeducation.new_version.activity.my_course;

public interface IMyCourse {
    void onShowCourse(MyCourseBean.DataBean mCourseBean);

    void showNoStudent();
}
