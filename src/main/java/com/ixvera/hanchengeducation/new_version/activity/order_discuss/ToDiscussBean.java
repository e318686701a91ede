/*
 * Carries a string code and message, which are readable only through getters.
 */
package com.ixvera.hanchengeducation.new_version.activity.order_discuss;

public class ToDiscussBean {
    private String code;
    private String msg;

    public String getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }
}
