/*
 * Holds the result of a like or favorite toggle: a code, a message, and data with the updated
 * count and an integer status. CourseDetailActivity treats status 0 as not liked or not collected.
 */
package com.ixvera.hanchengeducation.new_version.activity.quality_classroom.course_detail;

/**
 * 点赞、收藏结果
 */
public class CourseDZBean {
    private String code;
    private String msg;
    private DataDTO data;

    public String getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public DataDTO getData() {
        return data;
    }

    public static class DataDTO {
        private Integer count;
        private int status;

        public Integer getCount() {
            return count;
        }

        public int getStatus() {
            return status;
        }
    }
}
