/*
 * Read-only value for one course entry: an int id plus date text, image, school, teacher and title
 * strings. With no constructor or setter, the fields keep Java defaults unless filled
 * reflectively.
 */
package com.ixvera.hanchengeducation.bean;

public class CalendarCourse {

    private int course_id;
    private String date_text;
    private String img;
    private String school;
    private String teacher;
    private String title;

    public int getCourse_id() {
        return course_id;
    }

    public String getDate_text() {
        return date_text;
    }

    public String getImg() {
        return img;
    }

    public String getSchool() {
        return school;
    }

    public String getTeacher() {
        return teacher;
    }

    public String getTitle() {
        return title;
    }
}
