/*
 * Holds the result of cancelling an appointment: only a response code and a message, both strings,
 * with no data payload.
 */
package com.ixvera.hanchengeducation.new_version.activity.school_out_course;

/**
 * 取消预约结果
 */
public class CourseApplyCancleBean {
    private String code;
    private String msg;

    public String getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }
}
