/*
 * Read-only holder for a course id, an image reference and a school name, with getters and no
 * setters.
 */
package com.ixvera.hanchengeducation.bean;

public class HotCourseInfo {

    private int courseId;
    private String courseImg;
    private String schoolName;

    public int getCourseId() {
        return courseId;
    }

    public String getCourseImg() {
        return courseImg;
    }

    public String getSchoolName() {
        return schoolName;
    }
}
