/*
 * Callbacks the presenter uses to deliver loaded application detail and report a completed
 * cancellation.
 */
package com.ixvera.hanchengeducation.new_version.activity.school_out_course_apply_detail;

public interface ISchoolOutCourseApplyDetail {
    void onShowCourseApplyDetail(CourseApplyDetailBean.DataDTO mCourseApplyDetailBean);

    void onApplyCancleSuccess();
}
