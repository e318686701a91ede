/*
 * Callbacks the presenter uses to push loaded course details and a new enrolment id to the screen.
 */
package com.ixvera.hanchengeducation.new_version.activity.quality_classroom.institution_course_apply;

public interface IInstitutionCourseApply {
    //显示课程内容信息
    void onShowCourseInfo(InstitutionCourseInfoBean.DataDTO mCourseInfoBean);

    //机构课程报名成功
    void onApplySuccess(String mCourseApplyID);
}
