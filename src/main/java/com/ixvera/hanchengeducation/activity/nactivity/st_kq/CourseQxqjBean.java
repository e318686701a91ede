/*
 * Holds a response's code and message, readable only through getters.
 */
package com.ixvera.hanchengeducation.activity.nactivity.st_kq;

public class CourseQxqjBean {
    private String code;
    private String msg;

    public String getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }
}
