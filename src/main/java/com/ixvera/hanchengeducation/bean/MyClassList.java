/*
 * Read-only class entry: class name, teacher name and an int user count.
 */
package com.ixvera.hanchengeducation.bean;

public class MyClassList {

    private String className;
    private String teacherName;
    private int userNum;

    public String getClassName() {
        return className;
    }

    public String getTeacherName() {
        return teacherName;
    }

    public int getUserNum() {
        return userNum;
    }
}
