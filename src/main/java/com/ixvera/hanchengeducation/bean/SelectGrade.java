/*
 * Read-only id and name, with the id kept as a string.
 */
package com.ixvera.hanchengeducation.bean;

public class SelectGrade {

    private String id;
    private String name;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
