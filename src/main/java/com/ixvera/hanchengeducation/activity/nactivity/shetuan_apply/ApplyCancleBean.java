/*
 * Holds a response's code and message, readable only through getters.
 */
package com.ixvera.hanchengeducation.activity.nactivity.shetuan_apply;

public class ApplyCancleBean {
    private String code;
    private String msg;

    public String getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }
}
