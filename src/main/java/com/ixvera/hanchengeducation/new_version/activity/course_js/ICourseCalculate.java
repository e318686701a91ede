/*
 * Callbacks through which CourseCalculatePresenter delivers the row adapter and the formatted
 * total.
 */
package com.ixvera.hanchengeducation.new_version.activity.course_js;

public interface ICourseCalculate {
    void onShowCourseAdapter(CourseAdapter adapter);

    void onShowCourseMoney(String money_sum);
}
