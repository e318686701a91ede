/*
 * Holds the result of submitting an application: only a response code and a message, both strings.
 */
package com.ixvera.hanchengeducation.new_version.activity.stk_apply_submit;

public class ApplySubmitBean {
    private String code;
    private String msg;

    public String getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }
}
