/*
 * Callbacks the search presenter uses to show the result adapter, end loading and toggle the empty
 * view.
 */
package com.ixvera.hanchengeducation.new_version.activity.quality_classroom.course_search;

import com.ixvera.hanchengeducation.new_version.activity.quality_classroom.course.ClassCourseAdapter;

public interface ICourseSearch {
    void onGetDataSuccess();
    void onShowCourse(ClassCourseAdapter mClassCourseAdapter);
    void onShowEmptyLayout(boolean isShow);
}
