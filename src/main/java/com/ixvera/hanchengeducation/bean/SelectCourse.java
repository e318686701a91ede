/*
 * Read-only id and title, with the id kept as a string.
 */
package com.ixvera.hanchengeducation.bean;

public class SelectCourse {

    private String id;
    private String title;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }
}
