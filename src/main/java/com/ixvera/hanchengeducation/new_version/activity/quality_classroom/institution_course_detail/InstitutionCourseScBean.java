/*
 * Holds the result of a toggle on an institution course: a message and a DataDTO. The activity
 * reads status as 0 versus any other value, and shows count only after the dz toggle.
 */
package com.ixvera.hanchengeducation.new_version.activity.quality_classroom.institution_course_detail;

/**
 * 机构课程点赞、收藏结果
 */
public class InstitutionCourseScBean {
    private String msg;
    private DataDTO data;

    public String getMsg() {
        return msg;
    }

    public DataDTO getData() {
        return data;
    }

    public static class DataDTO {
        /**
         * count is an Integer and stays null when absent, while status falls back to 0.
         */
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
