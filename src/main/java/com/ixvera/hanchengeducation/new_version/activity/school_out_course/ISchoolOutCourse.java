/*
 * Screen callbacks for ending a load, showing the list adapter, and showing the empty state.
 */
package com.ixvera.hanchengeducation.new_version.activity.school_out_course;

public interface ISchoolOutCourse {
    void onLoadFinish();

    void onShowSchoolOutCourseAdapter(SchoolOutCourseAdapter mAdapter);

    void showEmyty();
}
