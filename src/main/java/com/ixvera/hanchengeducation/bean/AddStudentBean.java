/*
 * Holds a response's code and message, readable only through getters.
 */
package com.ixvera.hanchengeducation.bean;

public class AddStudentBean {

    private String code;
    private String msg;

    public String getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }
}
