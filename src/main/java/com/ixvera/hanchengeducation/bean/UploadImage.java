/*
 * Holds an id and a path as read-only strings; no code here assigns either field.
 */
package com.ixvera.hanchengeducation.bean;

public class UploadImage {

    private String id;
    private String path;

    public String getId() {
        return id;
    }

    public String getPath() {
        return path;
    }
}
