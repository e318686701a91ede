/*
 * Read-only id and name, both strings, for one selectable school.
 */
package com.ixvera.hanchengeducation.bean.news;

public class SelectSchoolNew {
    private String id;
    private String name;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
