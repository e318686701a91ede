/*
 * Read-only school entry of int id, image and name, used as the element type of CourseCateList's
 * school list.
 */
package com.ixvera.hanchengeducation.bean;

public class CourseSchool {

    private int schoolId;
    private String schoolImg;
    private String schoolName;

    public int getSchoolId() {
        return schoolId;
    }

    public String getSchoolImg() {
        return schoolImg;
    }

    public String getSchoolName() {
        return schoolName;
    }
}
