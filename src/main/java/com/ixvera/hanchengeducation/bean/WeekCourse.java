/*
 * Read-only id, image and title for one course item in a Week's list.
 */
package com.ixvera.hanchengeducation.bean;

public class WeekCourse {

    private String id;
    private String img;
    private String title;

    public String getId() {
        return id;
    }

    public String getImg() {
        return img;
    }

    public String getTitle() {
        return title;
    }
}
