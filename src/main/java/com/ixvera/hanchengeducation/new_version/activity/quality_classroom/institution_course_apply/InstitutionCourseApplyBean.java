/*
 * Holds a code and message alongside the Integer data. Because data is boxed, it can be null where
 * an int field would read 0.
 */
package com.ixvera.hanchengeducation.new_version.activity.quality_classroom.institution_course_apply;

/**
 * 机构课程报名结果，data为报名ID
 */
public class InstitutionCourseApplyBean {
    private String code;
    private String msg;
    private Integer data;

    public String getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public Integer getData() {
        return data;
    }
}
