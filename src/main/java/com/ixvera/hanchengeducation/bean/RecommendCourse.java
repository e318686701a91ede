/*
 * Read-only recommended course entry with an int id, an image, a name and a type kept as a string.
 * HomePage lists these as its hot courses.
 */
package com.ixvera.hanchengeducation.bean;

public class RecommendCourse {

    private int courseId;
    private String courseImg;
    private String courseName;
    private String courseType;

    public int getCourseId() {
        return courseId;
    }

    public String getCourseImg() {
        return courseImg;
    }

    public String getCourseName() {
        return courseName;
    }

    public String getCourseType() {
        return courseType;
    }
}
