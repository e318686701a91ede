/*
 * Read-only task entry with an int id and status, a course title, an image, a work time and two
 * separate teacher names.
 */
package com.ixvera.hanchengeducation.bean;

public class Task {

    private int aid;
    private String courseTitle;
    private String img;
    /**
     * The private and public teacher names are independent strings. Either may be null while the
     * other is set.
     */
    private String privateTeacherName;
    private String publicTeacherName;
    private int status;
    private String work_time;

    public int getAid() {
        return aid;
    }

    public String getCourseTitle() {
        return courseTitle;
    }

    public String getImg() {
        return img;
    }

    public String getPrivateTeacherName() {
        return privateTeacherName;
    }

    public String getPublicTeacherName() {
        return publicTeacherName;
    }

    public int getStatus() {
        return status;
    }

    public String getWork_time() {
        return work_time;
    }
}
