/*
 * Read-only classify entry with image, name and an int type, all defaulting to null or 0 until
 * filled.
 */
package com.ixvera.hanchengeducation.bean;

public class CourseInfo {

    private String classifyImg;
    private String classifyName;
    private int classifyType;

    public String getClassifyImg() {
        return classifyImg;
    }

    public String getClassifyName() {
        return classifyName;
    }

    public int getClassifyType() {
        return classifyType;
    }
}
