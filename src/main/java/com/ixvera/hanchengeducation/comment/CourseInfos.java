/*
 * Read-only school name and course image; AllCourseContract's View receives a list of these.
 */
package com.ixvera.hanchengeducation.comment;

public class CourseInfos {
    private String schoolName;
    private String courseImg;

    public String getSchoolName() {
        return schoolName;
    }

    public String getCourseImg() {
        return courseImg;
    }
}
