/*
 * Read-only school id and name, both strings, unlike CourseSchool's int id.
 */
package com.ixvera.hanchengeducation.bean;

public class SelectSchool {

    private String schoolId;
    private String schoolName;

    public String getSchoolId() {
        return schoolId;
    }

    public String getSchoolName() {
        return schoolName;
    }
}
